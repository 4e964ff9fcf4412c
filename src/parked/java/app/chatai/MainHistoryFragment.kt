/*
 * Fragment that lists all saved history and offers a start-chat button. On view creation it
 * attaches the adapter, routes the button to ClickHandler id 5, and starts collecting history in
 * the view's lifecycle scope. appDB must therefore be assigned before onViewCreated runs.
 */
package app.chatai

import app.chat.adapter.MixedAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.binding.HistoryFragmentBinding
import data.AppDB
import kotlinx.coroutines.launch

class MainHistoryFragment : BindingFragment<HistoryFragmentBinding>() {
    lateinit var appDB: AppDB
    val adapter = MixedAdapter(this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HistoryFragmentBinding {
        return HistoryFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycler.adapter = this.adapter
        binding.startChat.setOnClickListener(ClickHandler(this, 5))
        viewLifecycleOwner.lifecycleScope.launch { MainHistoryCollectJob(this@MainHistoryFragment).invokeSuspend() }
    }
}
