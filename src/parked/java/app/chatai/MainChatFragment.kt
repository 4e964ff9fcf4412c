/*
 * Fragment that shows recent chat history alongside suggestion, input and history-navigation
 * controls. View setup wires a history collector, suggestion and click handlers that all hold this
 * fragment, and listeners for rename and delete results. appDB is lateinit and must be assigned
 * before the view is created, because the collect job reads it as soon as it starts.
 */
package app.chatai

import app.chat.adapter.MixedAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FragmentMainChatBinding
import app.config.ChatLauncher
import data.AppDB
import kotlinx.coroutines.launch
import views.InputViews

class MainChatFragment : BaseBindingFragment<FragmentMainChatBinding>() {
    lateinit var appDB: AppDB
    /**
     * The adapter is created once per fragment and attached to each new view's recycler in
     * onViewCreated.
     */
    val adapter = MixedAdapter(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainChatBinding {
        return FragmentMainChatBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.historyRecycler.adapter = this.adapter
        // Runs in the view's lifecycleScope, so collection stops when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { MainChatHistoryCollectJob(this@MainChatFragment).invokeSuspend() }
        binding.suggestionLayout.setSuggestionClickListener(SuggestionHandler(0, this))
        binding.suggestionLayout.setSuggestionTabClickListener(SuggestionHandler(1, this))
        // Tapping the field does not focus it for typing; instead, the tap goes to ClickHandler
        // with id 3.
        binding.inputLayout.inputField.setFocusableInTouchMode(false)
        InputViews.setUp(binding.inputLayout)
        binding.inputLayout.attachButton.setOnClickListener(ClickHandler(this, 2))
        binding.inputLayout.inputField.setOnClickListener(ClickHandler(this, 3))
        binding.inputLayout.scanButton.setOnClickListener(ClickHandler(this, 4))
        binding.emptyHistory.newChatButton.setOnClickListener(ClickHandler(this, 0))
        binding.seeAllHistory.setOnClickListener(ClickHandler(this, 1))
        // Results under these two keys go to HistoryResultHandler: id 0 for renamed_history and id
        // 1 for delete_history.
        setFragmentResultListener("renamed_history", HistoryResultHandler(this, 0))
        setFragmentResultListener("delete_history", HistoryResultHandler(this, 1))
    }

    fun startNewChat() {
        ChatLauncher.launchChat(requireContext())
    }
}
