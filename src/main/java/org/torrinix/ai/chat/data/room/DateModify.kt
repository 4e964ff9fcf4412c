/*
 * Holds a row id and a new dateModify for partial updates of Chat or History rows.
 */
package org.torrinix.ai.chat.data.room

data class DateModify(val id:Long, val dateModify:Long)
