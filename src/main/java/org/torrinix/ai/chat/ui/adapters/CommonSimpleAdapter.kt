/*
 * Base RecyclerView adapter that keeps its rows in one list; subclasses supply holders and read
 * rows through getItem.
 */
package org.torrinix.ai.chat.ui.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class CommonSimpleAdapter<I : Any, T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {

    private var data: MutableList<I> = mutableListOf()

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): I {
        return getCurrentList()[position]
    }

    /**
     * Hands out the live list, so edits made through it reach the RecyclerView only after a later
     * notify call.
     */
    fun getCurrentList(): MutableList<I> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps a copy of newItems and redraws every row, with no diffing.
     */
    fun submitData(newItems: List<I>) {
        data = newItems.toMutableList()
        notifyDataSetChanged()
    }
}
