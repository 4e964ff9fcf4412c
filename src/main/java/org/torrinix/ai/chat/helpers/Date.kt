/*
 * Reads the current day of the year in the default calendar.
 */
package org.torrinix.ai.chat.helpers

import java.util.Calendar

fun dayOfYear(): Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
