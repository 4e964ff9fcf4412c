/*
 * Room entity for a chat whose id is assigned on insert when left at 0; both timestamps start at
 * the moment of construction.
 */
package org.torrinix.ai.chat.data.items

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Locale

@Entity
class Chat(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {
    var dateCreated: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis
    var dateModify: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis
}
