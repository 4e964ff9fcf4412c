/*
 * Holds the item list shared by the chat adapters; setMessages copies the input into a new list
 * and redraws every row.
 */
package app.chat.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var messages: ArrayList<Any> = ArrayList()
    override fun getItemCount(): Int = messages.size

    fun setMessages(newMessages: List<Any>) {
        messages = ArrayList(newMessages)
        notifyDataSetChanged()
    }
}
