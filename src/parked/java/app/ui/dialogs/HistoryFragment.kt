/*
 * Builds a history menu screen: createBinding inflates HistoryMenuBinding, then onViewCreated
 * wires its close button and starts HistoryMenuLoadCoroutine on lifecycleScope with this fragment.
 * binding must be set before onViewCreated, or the !! cast throws.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.delegates.ArgumentDelegate
import app.ui.binding.HistoryMenuBinding
import kotlinx.coroutines.launch
import app.files.FileRepository
import javax.inject.Inject

class HistoryFragment : BaseFragment() {

    var historyId: Long by ArgumentDelegate

    /**
     * Lateinit, so reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FileRepository

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (binding!! as HistoryMenuBinding).close.setOnClickListener(View.OnClickListener {
            // Closing finishes the whole host activity, not only this fragment.
            requireActivity().finish()
        })

        // lifecycleScope cancels the load when the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = HistoryMenuLoadCoroutine(this))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): HistoryMenuBinding {
        // False for attachToParent, so the inflated view is returned without being added to
        // parent.
        val binding = HistoryMenuBinding.inflate(inflater, parent, false)
        return binding
    }
}
