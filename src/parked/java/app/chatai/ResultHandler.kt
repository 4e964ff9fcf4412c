/*
 * Bundles many unrelated single-argument callbacks behind one Function1, chosen by id. They cover
 * database statement stepping and a History query, JSON serializer descriptor building and
 * object-entry printing, string capitalisation, byte-to-hex formatting, and setting boolean extras
 * on an Intent. Many ids only cast their argument and return Unit or true, so the cast still
 * rejects an argument of the wrong type. The result type depends on id, so callers must cast it
 * back themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatai

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import model.History
import model.HistoryItemRef
import model.SuggestionItem
import app.bitmap.AppUtils

// Single-argument function whose behaviour is selected by [id].
class ResultHandler(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val intent = p1 as Intent
                AppUtils.markAsHistory(intent)
                return Unit
            }
            1 -> {
                // Ids 1, 4, 5, 9, 12 to 19, 22 and 23 only check the argument's type by casting
                // and return Unit. A null argument fails the cast for all of them except id 14,
                // which accepts Uri?.
                p1 as Int
                return Unit
            }
            2 -> {
                val statement = p1 as SQLiteStatement
                // Steps once and returns whether a row was produced, as a Boolean.
                return statement.step()
            }
            3 -> {
                val statement = p1 as SQLiteStatement
                // Reads column 0 of every row as a Long and narrows it to Int, which keeps only
                // its low 32 bits. No rows gives an empty list.
                return buildList {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            4 -> {
                p1 as Boolean
                return Unit
            }
            5 -> {
                p1 as ClassSerialDescriptorBuilder
                return Unit
            }
            6 -> {
                // Rows come back newest first, sorted by dateModify descending. The statement is
                // closed in finally, even when a column lookup or a read throws.
                val statement = (p1 as SQLiteConnection).prepare("SELECT * FROM History ORDER BY dateModify DESC")
                try {
                    // Column positions are resolved by name once, before the loop. A missing
                    // column throws before any row is read.
                    val chatIdIndex = getColumnIndexOrThrow(statement, "chat_id")
                    val historyNameIndex = getColumnIndexOrThrow(statement, "history_name")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val dateCreatedIndex = getColumnIndexOrThrow(statement, "dateCreated")
                    val dateModifyIndex = getColumnIndexOrThrow(statement, "dateModify")
                    val list = ArrayList<History>()
                    while (statement.step()) {
                        val chatId = statement.getLong(chatIdIndex)
                        // history_name is the only column checked for null here; the others are
                        // read directly as Long.
                        val historyName = if (statement.isNull(historyNameIndex)) null else statement.getText(historyNameIndex)
                        val historyId = statement.getLong(idIndex)
                        val dateCreated = statement.getLong(dateCreatedIndex)
                        val dateModify = statement.getLong(dateModifyIndex)
                        list.add(History(chatId, historyName, historyId, dateCreated, dateModify))
                    }
                    return list
                } finally {
                    statement.close()
                }
            }
            7 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // defer wraps each descriptor lookup in a lambda, so the element serializers are
                // not touched while this descriptor is being built.
                builder.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                builder.element("JsonNull", defer { JsonNullSerializer.descriptor })
                builder.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                builder.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                builder.element("JsonArray", defer { JsonArraySerializer.descriptor })
                return Unit
            }
            8 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                val builder = StringBuilder()
                // For an entry with key a and value 1, this yields "a":1. The key is quoted and
                // escaped, and the value appears in its own toString form.
                builder.printQuoted(key)
                return builder.append(':').append(value).toString()
            }
            9 -> {
                p1 as Intent
                return Unit
            }
            10 -> {
                val str = p1 as String
                // Uppercases only the first character, so hello becomes Hello. An empty string is
                // returned unchanged, which keeps get(0) from failing.
                if (str.isNotEmpty()) {
                    val sb = StringBuilder()
                    sb.append(str.get(0).uppercase())
                    sb.append(str.substring(1))
                    return sb.toString()
                }
                return str
            }
            11 -> {
                val byte = p1 as Byte
                // Formats the byte as two lowercase hex digits. A negative byte such as -1 gives
                // ff, because %x formats a Byte in its unsigned form.
                return java.lang.String.format("%02x", byte)
            }
            12 -> {
                p1 as HistoryItemRef
                return Unit
            }
            13 -> {
                p1 as SuggestionItem
                return Unit
            }
            14 -> {
                p1 as Uri?
                return Unit
            }
            15 -> {
                p1 as Boolean
                return Unit
            }
            16 -> {
                p1 as ActivityResult
                return Unit
            }
            17 -> {
                p1 as Uri
                return Unit
            }
            18 -> {
                p1 as Uri
                return Unit
            }
            19 -> {
                p1 as String
                return Unit
            }
            20 -> {
                p1 as Resources
                // Ids 20 and 21 ignore the Resources and always return true.
                return true
            }
            21 -> {
                p1 as Resources
                return true
            }
            22 -> {
                p1 as Intent
                return Unit
            }
            23 -> {
                p1 as OnBackPressedCallback
                return Unit
            }
            24 -> {
                val intent = p1 as Intent
                // Id 24 and the else branch differ only in which boolean extra they set to true on
                // the Intent. Any id above 24 or below 0 takes the else branch.
                intent.putExtra("open_from_onboarding", true)
                return Unit
            }
            else -> {
                val intent = p1 as Intent
                intent.putExtra("open_from_splash", true)
                return Unit
            }
        }
    }
}
