/*
 * Bottom sheet listing speech languages, each shown by its own native name; picking one records it
 * and closes the sheet. The choice is sent as a fragment result from the destroy callback, so
 * every way of closing, including the close button, produces a result, with a null tag when
 * nothing was picked. The static show opens the dialog and registers a listener that turns the tag
 * back into a Locale, or null, and then clears the stored result.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.torrinix.ai.chat.databinding.DialogLangSelectBinding
import org.torrinix.ai.chat.databinding.ItemLangBinding
import org.torrinix.ai.chat.helpers.invokeOnDestroy
import org.torrinix.ai.chat.helpers.uppercaseFirst
import org.torrinix.ai.chat.ui.adapters.CommonSimpleAdapter

@AndroidEntryPoint
class LangSelectDialog : Hilt_LangSelectDialog<DialogLangSelectBinding>(true) {
    private val langAdapter = LangAdapter()
    private val locales: List<Locale>
    init {
        // Sorted by each locale's name in its own language, before the pinned tags are moved to
        // the front.
        val localeList = "en,es,fr,de,nl,pt,it,sv,da,pl,ru,zh,ja,ko,ar".split(",")
            .sortedBy { Locale.forLanguageTag(it).let { l -> l.getDisplayName(l) } }.toMutableList()
        // pinned languages go first
        val pinned = "en,pt,es,de,fr,in".split(",")
        // removeAll drops the five pinned tags already in the list; "in" is not in the base list,
        // so it is only added, giving 16 entries: en, pt, es, de, fr, in, then the other ten in
        // sorted order.
        localeList.removeAll(pinned)
        localeList.addAll(0, pinned)
        locales = localeList.map { Locale.forLanguageTag(it) }
    }
    /**
     * Stays null unless a row is tapped; it is read when the dialog is destroyed.
     */
    private var currentLocale: Locale? = null
    override fun hideable(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = langAdapter
        langAdapter.submitData(locales)
        binding.close.setOnClickListener { dismiss() }
        lifecycle.invokeOnDestroy {
            setFragmentResult(KEY_LANG_RESULT, bundleOf("lang" to currentLocale?.toLanguageTag()))
        }
    }

    inner class LangAdapter : CommonSimpleAdapter<Locale, LangAdapter.LangHolder>(){
        override fun onBindViewHolder(holder: LangHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangHolder {
            return LangHolder(ItemLangBinding.inflate(layoutInflater, parent, false))
        }

        inner class LangHolder(private val binding: ItemLangBinding) : RecyclerView.ViewHolder(binding.root){
            init {
                itemView.setOnClickListener {
                    // Sets the choice before dismiss, so the destroy-time result carries it.
                    currentLocale = getItem(absoluteAdapterPosition)
                    dismiss()
                }
            }
            fun bind(item: Locale){
                binding.lang.text = item.getDisplayName(item).uppercaseFirst()
            }
        }
    }
    companion object {
        const val KEY_LANG_RESULT = "speech_lang"
        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            result: (Locale?) -> Unit
        ) {
            LangSelectDialog().show(fragmentManager, "lang_select")
            fragmentManager.setFragmentResultListener(KEY_LANG_RESULT, lifecycleOwner) { _, bundle ->
                bundle.getString("lang")?.let {
                    result(Locale.forLanguageTag(it))
                } ?: result(null)
                // Clearing the stored result keeps it from being delivered again to a later
                // listener on the same key.
                fragmentManager.clearFragmentResult(KEY_LANG_RESULT)
            }
        }
    }
}
