/*
 * Lists saved chat histories and lets the user open, rename or delete one. The adapter reports
 * taps back through the HistoryClickListener methods here. Rename and delete go through dialogs
 * that answer with fragment results under "renamed_history" and "delete_history", each carrying
 * the item's id, and the activity applies them to appDB in lifecycleScope.
 */
package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.HistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.helpers.beHistory
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.adapters.HistoryAdapter
import org.torrinix.ai.chat.ui.dialogs.DeleteConfirmDialog
import org.torrinix.ai.chat.ui.dialogs.RenameDialog
import org.torrinix.ai.chat.ui.view_holders.HistoryViewHolder
import javax.inject.Inject

@AndroidEntryPoint
class HistoryActivity : CommonActivity(), HistoryViewHolder.HistoryClickListener {

    init {
        // The listener fires inside super.onCreate, so appDB is filled before any line of
        // onCreate's body or the listeners below read it.
        addOnContextAvailableListener { (generatedComponent() as HistoryActivity_GeneratedInjector).injectHistoryActivity(this) }
    }

    @Inject
    lateinit var appDB: AppDB

    private val binding by lazy { HistoryBinding.inflate(layoutInflater) }

    /**
     * Built with this activity as its click listener, so row taps land in onHistoryClick and
     * onOptionMenuClick.
     */
    val adapter = HistoryAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAnalytic("show_history")
        setContentView(binding.root)
        binding.backBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Launched only after the adapter is attached, so loaded history has a list to fill.
        lifecycleScope.launch { loadHistory(this@HistoryActivity) }

        // Bound to this activity's lifecycle, so a dialog's answer is delivered once the activity
        // is started again. A result without "new_name", or with an id left at the -1 default, is
        // dropped.
        supportFragmentManager.setFragmentResultListener("renamed_history", this) { _, bundle ->
            val newName = bundle.getString("new_name") ?: return@setFragmentResultListener
            val historyId = bundle.getLong("id", -1)
            if (historyId < 0) return@setFragmentResultListener
            lifecycleScope.launch { appDB.updateHistory(historyId, newName) }
        }
        supportFragmentManager.setFragmentResultListener("delete_history", this) { _, bundle ->
            val historyId = bundle.getLong("id", -1)
            if (historyId < 0) return@setFragmentResultListener
            lifecycleScope.launch { appDB.deleteHistory(historyId) }
        }
    }

    override fun onHistoryClick(historyItem: History) {
        // The block passed to start calls beHistory on what it is handed, marking the opened chat
        // as one reached from history.
        ChatActivity.start(this, historyItem.chatId) { it.beHistory() }
    }

    override fun onOptionMenuClick(view: View, historyItem: History) {
        val popup = PopupMenu(this, view, Gravity.BOTTOM)
        popup.inflate(R.menu.menu_item_history)
        popup.setForceShowIcon(true)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                // The request key must match the listener in onCreate, and the "id" pair is what
                // that listener reads back from the result bundle.
                R.id.rename -> RenameDialog.show("renamed_history", historyItem.name, supportFragmentManager, "id" to historyItem.id)
                R.id.delete -> DeleteConfirmDialog.show(
                    "delete_history", getString(R.string.msg_delete_history_warn), supportFragmentManager, "id" to historyItem.id
                )
            }
            // Returning true marks every click handled, including ids not matched above.
            true
        }
        popup.show()
    }
}
