/*
 * Declares an empty singleton object that defines no constants or members.
 */
package org.torrinix.ai.chat.helpers

object BroadCastKeys {

}
