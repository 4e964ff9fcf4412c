/*
 * Serves four unrelated lists from one adapter class, one for each host: MainChatFragment,
 * HistoryActivity, MainHistoryFragment or LanguageDialogFragment. The constructor that is called
 * fixes the mode, and the mode decides which entity type each item is cast to, which holder
 * onCreateViewHolder builds and how onBindViewHolder fills it. The host is kept untyped in source
 * and cast back to its class for each mode. getItemViewType is not overridden, so every row
 * reports type 0 and the mode field alone decides the layout.
 */
package app.chat.adapter

import app.chat.holders.HistoryHeaderViewHolder
import app.chat.holders.HistoryItemClickListener
import app.chat.holders.HistoryViewHolder
import app.chat.holders.SuggestionViewHolder
import app.chat.holders.HistoryMenuClickListener
import app.chat.holders.ChatClickHandler
import app.chat.model.HistoryEntity
import app.chat.model.HistoryDetailEntity
import app.chatai.MainChatFragment
import app.chatai.MainHistoryFragment
import app.ui.binding.HistoryDetailItemBinding
import app.ui.binding.HistoryItemBinding
import app.ui.binding.ItemHistoryTabBinding
import app.ui.binding.ItemLangBinding
import app.ui.dialogs.LanguageDialogFragment
import app.ui.dialogs.LanguageViewHolder
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.AppUtils
import org.torrinix.ai.chat.ui.activities.HistoryActivity
import java.util.Locale

class MixedAdapter: BaseMessageAdapter {

    /**
     * Fixed per instance by the constructor; it holds the mode, not a RecyclerView view type.
     */
    val viewType : Int
    val source : Any

    /**
     * The three history modes turn on stable IDs taken from entity ids, which must then be unique
     * within the list; the language mode does not use stable IDs.
     */
    constructor(f : MainChatFragment){viewType=0;source=f;setHasStableIds(true)}
    constructor(f : HistoryActivity){viewType=1;source=f;setHasStableIds(true)}
    constructor(f : MainHistoryFragment){viewType=2;source=f;setHasStableIds(true)}
    constructor(f : LanguageDialogFragment){viewType=3;source=f}

    /**
     * Modes 0 and 2 read HistoryEntity.id and mode 1 reads HistoryDetailEntity.id; the language
     * mode falls back to the base implementation, which returns RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType){
            0->(messages[position] as HistoryEntity).id
            1->(messages[position] as HistoryDetailEntity).id
            2-> (messages[position] as HistoryEntity).id
            else->super.getItemId(position)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0->{
                val holder2 = holder as SuggestionViewHolder
                val  history = messages[position] as HistoryEntity
                holder2.binding.body.text=history.title
                // HH is the 24-hour clock, so no AM/PM marker is needed.
                val date = DateFormat.format("yyyy-MM-dd HH:mm", history.date)
                holder2.binding.time.text=date
                // The row and the more button use the same listener class, told apart only by the
                // last argument.
                holder2.binding.root.setOnClickListener(HistoryMenuClickListener((holder2),history,0))
                holder2.binding.more.setOnClickListener(HistoryMenuClickListener((holder2),history,1))
            }
            1->{
                val holder2 = holder as HistoryViewHolder
                val  history = messages[position] as HistoryDetailEntity
                holder2.binding.userBody.text=history.question
                holder2.binding.botBody.text=history.answer
                // A click anywhere on the detail row passes this entry to ChatClickHandler along
                // with the holder.
                holder2.binding.root.setOnClickListener(ChatClickHandler((holder2),0,history))

            }
            2->{
                val holder2 = holder as HistoryHeaderViewHolder
                val  history = messages[position] as HistoryEntity
                holder2.binding.name.text=history.title
                val date = DateFormat.format("yyyy-MM-dd HH:mm", history.date)
                holder2.binding.date.text=date
                holder2.binding.root.setOnClickListener(HistoryItemClickListener((holder2),history,0))
                // As in mode 0, the row and the menu share one listener class, told apart only by
                // the last argument.
                holder2.binding.menu.setOnClickListener(HistoryItemClickListener((holder2),history,1))
            }else->{
                holder as LanguageViewHolder
                val history = messages[position] as Locale
                // getDisplayName(history) names each locale in its own language, so German comes
                // out as Deutsch, before AppUtils formats the result.
                holder.binding.lang.text=  AppUtils.formatDisplayName(history.getDisplayName(history))
            }

        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup, i: Int
    ): RecyclerView.ViewHolder {
       // The i argument is ignored; because every row reports type 0, all rows in one adapter use
       // the layout of its mode.
       return when(viewType){
            0->SuggestionViewHolder(HistoryItemBinding.inflate(LayoutInflater.from(group.context), group, false), source as MainChatFragment)
           1->HistoryViewHolder(HistoryDetailItemBinding.inflate(LayoutInflater.from(group.context), group, false), source as HistoryActivity)
           2->HistoryHeaderViewHolder(ItemHistoryTabBinding.inflate(LayoutInflater.from(group.context), group, false), source as MainHistoryFragment)
           else->LanguageViewHolder(this,ItemLangBinding.inflate((source as LanguageDialogFragment).layoutInflater, group, false))
        }
    }


}
