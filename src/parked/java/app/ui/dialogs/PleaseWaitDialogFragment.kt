/*
 * Modal that shows an indeterminate circular progress indicator above a bold please-wait message,
 * in a rounded card that keeps the screen on. onCreate locks the activity to its current
 * orientation, and onDismiss returns it to the user setting. The message TextView comes from the
 * newest registered view factory that returns one. The assembled layout is stored on build.b
 * before build.e() gives the dialog that is returned.
 */
package app.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.viewdsl.ViewCreator
import app.viewdsl.wrapContext
import app.viewimpl.ViewCreatorImpl
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.ConcurrentModificationException
import org.calmebex.ai.chat.R

class PleaseWaitDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape stays landscape, and any other orientation, including undefined, is locked to
        // portrait, so that rotation does not recreate the activity under the dialog.
        requireActivity().let {
            it.requestedOrientation =
                when (it.resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val build = com.android.billingclient.api.x_2(requireActivity())
        // keepScreenOn on the root view stops the display from sleeping while the dialog is shown.
        val layout = FrameLayout(wrapContext(requireActivity(), 0)).apply {
            id = View.NO_ID
            keepScreenOn = true
        }
        // The padding below is 16 dp converted to pixels, for example 16 × 2.75 = 44 px on a
        // 2.75-density screen.
        val content = LinearLayout(wrapContext(layout.context, 0)).apply {
            id = View.NO_ID
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.bg_round_cor_16)
            (16 * context.resources.displayMetrics.density).toInt().let { margin -> setPadding(margin, margin, margin, margin) }
        }
        val progress = CircularProgressIndicator(requireActivity(), null).apply {
            isIndeterminate = true
        }

        // The TextView comes from the view factories registered on the context, last one first
        val viewContext = content.context
        // A null service result falls back to the shared creator, and so does any exception thrown
        // by the lookup.
        val viewCreator = try {
            viewContext.getSystemService("splitties:views.dsl:viewfactory") as ViewCreator? ?: ViewCreator.shared
        } catch (e: Throwable) {
            ViewCreator.shared
        }
        val factoryContext = wrapContext(viewContext, 0)
        // Throws ClassCastException if the creator is not a ViewCreatorImpl.
        val factories = (viewCreator as ViewCreatorImpl).factories
        val size = factories.size
        val message = run {
            // Iterates from the end, so the most recently added factory is tried first.
            for (index in factories.lastIndex downTo 0) {
                // Detects a change to the factory list during the loop by comparing against the
                // size taken before it.
                if (factories.size != size) {
                    throw ConcurrentModificationException()
                }
                val factory = factories[index]
                // A factory that returns null for TextView is skipped, and the next older one is
                // tried.
                val view = factory(TextView::class.java, factoryContext) ?: continue
                if (!TextView::class.java.isInstance(view)) {
                    throw IllegalStateException(
                        "Expected type ${TextView::class.java} but got ${view.javaClass}! Faulty factory: $factory"
                    )
                }
                view.id = View.NO_ID
                return@run view as TextView
            }
            // Reached only when no factory returned a view.
            throw IllegalArgumentException("No factory found for this type: ${TextView::class.java}")
        }

        message.apply {
            textSize = 16f
            text = context.resources.getString(R.string.please_wait)
            typeface = Typeface.DEFAULT_BOLD
        }
        content.addView(progress, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            weight = 0f
        })
        content.addView(message, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            weight = 0f
            // An 8 dp gap under the progress indicator, for example 24 px at density 3.
            topMargin = (8 * content.context.resources.displayMetrics.density).toInt()
        })
        layout.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        })

        (build.b as androidx.appcompat.app.c_2).o = layout
        // With this off, back presses and touches outside the dialog do not dismiss it.
        isCancelable = false
        val alertDialog = build.e()
        // Dims the activity behind to 30 percent, while the transparent window background leaves
        // only the rounded card visible.
        alertDialog.window?.setDimAmount(.3f)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // requireActivity throws if the fragment is already detached at dismissal.
        requireActivity().let { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER }
        super.onDismiss(dialog)
    }
}
