/*
 * Base bottom sheet dialog whose content is a view binding inflated in onCreateView and released
 * in onDestroyView. On each start the window background is made transparent, the sheet is forced
 * fully expanded with the collapsed state skipped, and hideable() decides whether it can be
 * dragged or dismissed. When built with isFullscreen true, the first start also stretches the
 * sheet container to the parent's full height.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.torrinix.ai.chat.helpers.inflateViewBinding
import org.calmebex.ai.chat.R

abstract class CommonDialogBottomSheet<VB : ViewBinding>(
    private var isFullscreen: Boolean
) : BottomSheetDialogFragment() {

    private var viewBinding: VB? = null
    /**
     * Non-null access to the binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    val binding: VB get() = viewBinding!!

    /**
     * Read in onStart for both isHideable and isDraggable, so returning false stops the sheet from
     * being swiped away or dragged.
     */
    open fun hideable(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = inflateViewBinding(container)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to views that have been destroyed.
        viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = hideable()
            behavior.isDraggable = hideable()
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        // The flag is cleared before resizing, so the height change runs on the first start only
        // and later starts of this instance skip it.
        if (isFullscreen) {
            isFullscreen = false
            toFullscreen()
        }
    }

    private fun toFullscreen() {
        val dialog = dialog as? BottomSheetDialog
        dialog?.let {
            val containerLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
            containerLayout?.let {
                val behavior = BottomSheetBehavior.from(containerLayout)
                val layoutParams = containerLayout.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                containerLayout.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
