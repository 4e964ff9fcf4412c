/*
 * Dispatches on a fixed integer code to one of many small callbacks, each casting both the
 * argument and the stored object to the types that branch expects. Codes 0 to 15 are tested in
 * order, and any other code falls through to setting a progress indicator. Formatting branches
 * return a string, code 2 returns the repository's load result, and the rest return Unit. A wrong
 * type for either value fails at the cast, so the code and the stored object must be chosen
 * together when the object is built.
 */
package app.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.speech.GalleryPickLauncher
import app.ui.binding.DialogProgressBinding
import app.ui.binding.PaywallBinding2
import app.ui.binding.PaywallFeatureBinding
import app.ui.dialogs.CrossOfferDialog
import app.ui.dialogs.FileTypeSelectFragment
import app.ui.dialogs.OptionsSheetFragment
import bundles.BundleUtils
import common.SerialDescriptors
import common.ToastUtils
import config.AppConfig
import config.ConfigRepository
import contracts.GalleryContract
import descriptors.ClassSerialDescriptor
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorBuilder
import launcher.Request
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity3
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity6
import org.calmebex.ai.chat.R
import polymorphic.PolymorphicDescriptor
import serializers.SerialDescriptorImpl
import serializers.StringSerializer
import sqlite.Database
import storage.DbHolder

/**
 * One function object for several callbacks; [disposable] selects which callback runs
 * and [sentenceJoiner] is the object that callback works on.
 */
internal class ActionFunction(
    val disposable: Int,
    val sentenceJoiner: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (disposable == 0) {
            // Printing the collection itself as a placeholder keeps toString from recursing
            // forever when a list holds itself; other items, null included, go through toString.
            return if (p1 === sentenceJoiner) "(this Collection)" else p1.toString()
        }
        if (disposable == 1) {
            // Stores the given database on the holder; the cast fails unless the argument is a
            // Database.
            val db = p1 as Database
            (sentenceJoiner as DbHolder).database = db
            return Unit
        }
        if (disposable == 2) {
            val config = p1 as AppConfig
            // Hands the config to the repository and returns whatever its load call yields.
            return (sentenceJoiner as ConfigRepository).load(config)
        }
        if (disposable == 3) {
            // Describes a two-element polymorphic layout: a string "type" field followed by a
            // "value" field whose descriptor is named after the base class, e.g.
            // Polymorphic<Shape> for a base class Shape.
            val builder = p1 as SerialDescriptorBuilder
            builder.element("type", StringSerializer.descriptor)
            val descriptor = sentenceJoiner as PolymorphicDescriptor
            builder.element(
                "value",
                SerialDescriptors.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${descriptor.baseClass.simpleName}>",
                    PolymorphicKind.OPEN,
                    emptyArray<SerialDescriptor>()
                ) {}
            )
            // Carries the polymorphic descriptor's annotations over to the descriptor being built.
            builder.annotations = descriptor.annotations
            return Unit
        }
        if (disposable == 4) {
            val index = p1 as Int
            val that = sentenceJoiner as ClassSerialDescriptor
            // Formats one element as its name and serial name, e.g. index 1 with names [a, b] and
            // a second descriptor named kotlin.String gives "b: kotlin.String".
            return that.elementNames[index] + ": " + that.elementDescriptors[index].serialName
        }
        if (disposable == 5) {
            val builder = p1 as SerialDescriptorBuilder
            // Clears the annotations of the descriptor being built.
            builder.annotations = emptyList()
            return Unit
        }
        if (disposable == 6) {
            val index = p1 as Int
            val that = sentenceJoiner as SerialDescriptorImpl
            // Same format as code 4, but reads the element descriptor through
            // getElementDescriptor.
            return that.elementNames[index] + ": " + that.getElementDescriptor(index).serialName
        }
        if (disposable == 7) {
            // Launches the gallery picker only when the boolean is true; false returns without any
            // feedback.
            val granted = p1 as Boolean
            val picker = sentenceJoiner as GalleryPickLauncher
            val activity = picker.activity
            if (granted) {
                try {
                    val request = Request()
                    // The request asks for the gallery media type before going through the
                    // picker's result launcher.
                    request.mediaType = GalleryContract
                    picker.resultLauncher.launch(request)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.shortToast(activity, R.string.no_app_found).show()
                } catch (e: Exception) {
                    // Any other failure is printed and its message shown, which reads "null" when
                    // the exception carries no message.
                    e.printStackTrace()
                    ToastUtils.textToast(activity, e.message.toString()).show()
                }
            }

            return Unit
        }
        if (disposable == 8) {
            // Prefixes non-blank text with the indent and pads blank text up to it, e.g. a
            // two-space indent turns "x" into "  x" and "" into the indent, while a four-space
            // blank line stays as it is.
            var it = p1 as String
            val indent = sentenceJoiner as String
            if (it.isBlank()) {
                if (it.length < indent.length) {
                    it = indent
                }
            } else {
                it = indent + it
            }
            return it
        }

        if (disposable == 9) {
            // Both the price text and the restore button get a bottom margin of the rect's bottom
            // minus a minimum padding, e.g. bottom 48 px and padding 20 px give 28; a smaller
            // bottom yields a negative margin.
            val rect = p1 as Rect
            val activity = sentenceJoiner as PaywallActivity
            val bottomSafeAreaHeight = rect.bottom
            // getDimension gives pixels as a float; toInt drops the fraction.
            val minBottomPadding = activity.getResources().getDimension(R.dimen._10sdp).toInt()
            val priceView = activity.originalPriceText
            val priceParams = priceView.getLayoutParams() as ViewGroup.MarginLayoutParams
            val bottomMargin = bottomSafeAreaHeight - minBottomPadding
            priceParams.bottomMargin = bottomMargin
            // Setting the layout params again is what makes the view pick up the changed margin.
            priceView.setLayoutParams(priceParams)
            val restoreView = activity.restoreButton
            val restoreParams = restoreView.getLayoutParams() as ViewGroup.MarginLayoutParams
            restoreParams.bottomMargin = bottomMargin
            restoreView.setLayoutParams(restoreParams)
            return Unit
        }

        // Same as code 9, plus the top bar's top padding is set to the rect's top while its other
        // paddings are kept.
        if (disposable == 10) {
            val rect = p1 as Rect
            val activity = sentenceJoiner as PaywallActivity2
            val topSafeAreaHeight = rect.top
            val bottomSafeAreaHeight = rect.bottom
            val minBottomPadding = activity.getResources().getDimension(R.dimen._10sdp).toInt()
            // The cast ties this branch to the second paywall's binding type.
            val topBar = (activity.binding as PaywallBinding2).topBar
            topBar.setPadding(topBar.getPaddingLeft(), topSafeAreaHeight, topBar.getPaddingRight(), topBar.getPaddingBottom())
            val priceView = activity.originalPriceText
            val priceParams = priceView.getLayoutParams() as ViewGroup.MarginLayoutParams
            val bottomMargin = bottomSafeAreaHeight - minBottomPadding
            priceParams.bottomMargin = bottomMargin
            priceView.setLayoutParams(priceParams)
            val restoreView = activity.restoreButton
            val restoreParams = restoreView.getLayoutParams() as ViewGroup.MarginLayoutParams
            restoreParams.bottomMargin = bottomMargin
            restoreView.setLayoutParams(restoreParams)
            return Unit
        }

        // Same as code 10 for the third paywall, whose binding is the feature layout.
        if (disposable == 11) {
            val rect = p1 as Rect
            val activity = sentenceJoiner as PaywallActivity3
            val topSafeAreaHeight = rect.top
            val bottomSafeAreaHeight = rect.bottom
            val minBottomPadding = activity.getResources().getDimension(R.dimen._10sdp).toInt()
            val topBar = (activity.binding as PaywallFeatureBinding).topBar
            topBar.setPadding(topBar.getPaddingLeft(), topSafeAreaHeight, topBar.getPaddingRight(), topBar.getPaddingBottom())
            val priceView = activity.originalPriceText
            val priceParams = priceView.getLayoutParams() as ViewGroup.MarginLayoutParams
            val bottomMargin = bottomSafeAreaHeight - minBottomPadding
            priceParams.bottomMargin = bottomMargin
            priceView.setLayoutParams(priceParams)
            val restoreView = activity.restoreButton
            val restoreParams = restoreView.getLayoutParams() as ViewGroup.MarginLayoutParams
            restoreParams.bottomMargin = bottomMargin
            restoreView.setLayoutParams(restoreParams)
            return Unit
        }

        if (disposable == 12) {
            // True continues through proceedOrExit; false only shows a toast.
            val granted = p1 as Boolean
            val activity = sentenceJoiner as PaywallActivity6
            if (granted) {
                activity.proceedOrExit()
            } else {
                ToastUtils.shortToast(activity, R.string.premium_no_found).show()
            }

            return Unit
        }

        if (disposable == 13) {
            val intent = p1 as Intent
            (sentenceJoiner as CrossOfferDialog).dismiss()
            return Unit
        }

        if (disposable == 14) {
            // Logs the clicked view's id under "id" before closing, so the event is recorded even
            // though the fragment goes away.
            val v = p1 as View
            val fragment = sentenceJoiner as FileTypeSelectFragment
            val bundle = BundleUtils.bundleOf(Pair("id", v.id))
            fragment.analytics().logEvent(bundle, "file_type_view_click")
            fragment.close()
            return Unit
        }

        if (disposable == 15) {
            // Same as code 14, but for the options sheet and under a different event name.
            val v = p1 as View
            val fragment = sentenceJoiner as OptionsSheetFragment
            val bundle = BundleUtils.bundleOf(Pair("id", v.id))
            fragment.analytics().logEvent(bundle, "source_view_click")
            fragment.close()
            return Unit
        }

        (sentenceJoiner as DialogProgressBinding).progressIndicator.setProgress(p1 as Int)
        return Unit
    }
}
