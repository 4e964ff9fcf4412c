/*
 * Home chat screen that lists saved histories from appDB and sends every tap on the input bar,
 * attach button, suggestions and start button to ChatActivity, so nothing is typed here. Tapping a
 * history row reopens its chat, and the row's popup menu opens rename or delete dialogs. Their
 * results return under the same request keys and are then written to appDB. While the list is
 * collected, the screen switches between the ask prompt and the history title depending on whether
 * any history exists.
 */
package org.torrinix.ai.chat.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.databinding.FragmentMainChatBinding
import org.torrinix.ai.chat.helpers.beHistory
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.view.updateSendIcon
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.HistoryActivity
import org.torrinix.ai.chat.ui.adapters.HistoryAdapter
import org.torrinix.ai.chat.ui.dialogs.DeleteConfirmDialog
import org.torrinix.ai.chat.ui.dialogs.RenameDialog
import org.torrinix.ai.chat.ui.dialogs.injectFragment
import org.torrinix.ai.chat.ui.view_holders.HistoryViewHolder

@AndroidEntryPoint
class MainChatFragment: CommonFragment<FragmentMainChatBinding>(), HistoryViewHolder.HistoryClickListener {

    @Inject
    lateinit var appDB: AppDB

    /**
     * A field, so it outlives each view; it is given this fragment as listener, so taps on its
     * rows reach onHistoryClick and onOptionMenuClick.
     */
    private val historyAdapter = HistoryAdapter(this)

    /**
     * Does what Hilt's generated base would: fills the injected fields once, from the host
     * activity's component.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectFragment(this)
    }

    private fun collectHistory() {
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed, before
        // binding is set to null; the fragment's own scope would let later emissions touch a
        // cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {

            appDB.getHistories().collect { histories ->

                historyAdapter.submitData(histories)

                // An empty list shows the ask prompt and hides the history title; one or more
                // histories do the reverse.
                val showEmpty = histories.isEmpty()

                binding.askLayout.root.visibility =
                    if(showEmpty) View.VISIBLE else View.GONE

                binding.historyTitleBox.visibility =
                    if(showEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    private fun disableInput() {
        // The field no longer takes focus on touch, so a tap reaches its click listener and opens
        // chat instead of starting to edit here.
        binding.inputLayout.input.isFocusableInTouchMode = false
    }

    private fun openChat() {
        ChatActivity.start(requireActivity())
    }

    private fun setupInputLayout() {
        disableInput() // disable edittext on the main fragment
        binding.inputLayout.apply {

            updateSendIcon(this)


            // Holds only attach; any view added to this array gets the same log-then-open-chat
            // listener.
            arrayOf(attach).forEach { view ->
                view.setOnClickListener {
                    logAnalytic("click_main_attach_add", null)
                    openChat()
                }
            }

            input.setOnClickListener {
                logAnalytic("click_main_textedit", null)
                openChat()
            }

            // Taps on the input bar that the attach and input listeners don't take are handled
            // here and logged as the send button.
            root.setOnClickListener {
                logAnalytic("click_main_sendbutton", null)
                openChat()
            }

        }
    }


    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainChatBinding =
        FragmentMainChatBinding.inflate(inflater, container, false)

    override fun onHistoryClick(historyItem: History) {
        ChatActivity.start(
            requireActivity(),
            historyItem.chatId
        ) {
            it.beHistory() // Be History - the history item has been clicked
        }
    }

    override fun onOptionMenuClick(view: View, historyItem: History) {
        val popup = PopupMenu(requireContext(), view, Gravity.BOTTOM)
        popup.inflate(R.menu.menu_item_history)
        popup.setForceShowIcon(true)

        popup.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.rename -> {
                    // The "renamed_history" key and the "id" extra must match the listener in
                    // onViewCreated, which reads id back as a Long.
                    RenameDialog.show(
                        "renamed_history",
                        historyItem.name,
                        parentFragmentManager,
                        "id" to historyItem.id
                    )
                }
                R.id.delete -> {
                    DeleteConfirmDialog.show(
                        "delete_history",
                        context!!.resources.getString(R.string.msg_delete_history_warn),
                        parentFragmentManager,
                        "id" to historyItem.id
                    )
                }
            }
            // Returns true for every item, including ids other than rename and delete, so all
            // clicks count as handled.
            return@setOnMenuItemClickListener true
        }

        popup.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup History List
        binding.historyRecycler.adapter = historyAdapter
        collectHistory()

        // Setup Suggestion List
        binding.suggestionLayout.apply {
            suggestionClickListener = { item ->

                ChatActivity.start(requireContext()) { intent ->
                    intent.putExtra("start_content", item.content)
                }

            }
            // The event name comes from the tab title in the current locale, with spaces turned
            // into underscores and letters lowercased, so a title of "Daily Life" logs
            // click_main_sug_daily_life.
            suggestionTabClickListener = { item ->
                val name = this@MainChatFragment.context!!.resources.getString(item.titleRes).replace(' ', '_').lowercase()
                logAnalytic("click_main_sug_$name")
            }
        }


        // Setup the input here to disable the EditText - just open chat screen
        setupInputLayout()


        binding.askLayout.start.setOnClickListener {
            logAnalytic("click_main_start_askme", null)
            openChat()
        }

        binding.seeAllHistory.setOnClickListener {
            logAnalytic("click_history", null)
            startActivity(Intent(requireContext(), HistoryActivity::class.java))
        }

        // Registered on parentFragmentManager, the same manager the dialogs are shown on, so a
        // result set under this key is delivered here.
        setFragmentResultListener("renamed_history") { _, bundle ->
            val newName = bundle.getString("new_name") ?: return@setFragmentResultListener
            val historyId = bundle.getLong("id", -1)

            // A missing id reads as -1, and any negative id is dropped before the database is
            // touched.
            if(historyId < 0) return@setFragmentResultListener

            // Runs in the fragment's lifecycleScope, not the view's, so the write is not cancelled
            // when only the view is torn down.
            lifecycleScope.launch {
                appDB.updateHistory(
                    historyId,
                    newName
                )
            }
        }

        setFragmentResultListener("delete_history") { _, bundle ->
            val historyId = bundle.getLong("id", -1)

            if(historyId < 0) return@setFragmentResultListener

            // Deletes the row only; the collector in collectHistory then gets the shorter list and
            // refreshes the adapter and the empty state.
            lifecycleScope.launch {
                appDB.deleteHistory(
                    historyId
                )
            }
        }
    }

}
