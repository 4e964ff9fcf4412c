/*
 * Runs one of twenty unrelated deferred actions, picked by the integer a, on the captured object
 * b. Each branch casts b to the type it needs and returns a result, Unit or null. Because
 * instances are zero-argument functions, nothing runs until the holder calls invoke.
 * SavedStateHandlesProvider, for instance, passes code 0 to lazy, so that branch runs on first
 * access. A b of the wrong type for the chosen code fails with ClassCastException.
 */
package androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import app.billing.BillingManager
import builders.Descriptors
import bundles.BundleFactory
import collections.LambdaAction
import app.util.ActionFunction
import core.BaseActivity
import app.ui.binding.CrossOfferDialogBinding
import app.ui.binding.OnboardingItemsBinding
import app.ui.binding.RateDialogBinding
import db.Database
import db.SharedStatement
import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.ObjectKind
import descriptors.PolyKind
import app.ui.dialogs.CrossOfferDialog
import app.ui.dialogs.LanguageDialogFragment
import app.ui.dialogs.OfferCountdownTimer
import app.ui.dialogs.RateAppDialog
import app.ui.dialogs.SpeechPanelFragment
import java.io.File
import java.lang.reflect.Type
import kotlin.Pair
import app.onboarding.BaseOnboardingFragment
import app.onboarding.ClickDispatcher
import onboarding.ItemClickDispatcher
import onboarding.OnboardingItemsFragment
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.calmebex.ai.chat.R
import paywall2.PaywallBaseActivity
import purchases.PendingConfig
import serialization.DescriptorHash
import serialization.ObjectSerializer
import serializers.PolySerializer
import app.speech.SpeechSession
import app.speech.VoiceInput
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import state.StateObserver
import state.StateOwner
import app.chat.db.MessageDaoImpl
import support.HelperRef
import app.bitmap.AppUtils

class u0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?
) : () -> Any? {
    override operator fun invoke(): Any? {
        // Codes 0 to 18 have their own branches; any other value, negative ones included, falls to
        // the last branch, which expects a SpeechPanelFragment.
        return when (a) {
            0 -> y_2.g(b as g1_2)
            1 -> {
                val fragment = b as BaseOnboardingFragment
                // The event name is the prefix joined to the page index; page 2 logs
                // show_onboard_step2.
                AppUtils.logEvent(null, "show_onboard_step" + fragment.getPageIndex())
                val binding = fragment.binding
                // binding!! throws NullPointerException when the fragment has no binding; a
                // missing continueBtn is skipped by the safe call.
                binding!!.root().findViewById<View>(R.id.continueBtn)?.setOnClickListener(ClickDispatcher(0, fragment))
                Unit
            }
            2 -> {
                val fragment = b as OnboardingItemsFragment
                val binding = fragment.binding!! as OnboardingItemsBinding
                val items = binding.items
                // Each child gets a dispatcher carrying its own position, so child 0 gets index 0.
                // A null child throws IndexOutOfBoundsException and leaves the remaining children
                // without listeners.
                for (i in 0 until items.childCount) {
                    val child = items.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    child.setOnClickListener(ItemClickDispatcher(i, fragment))
                }
                Unit
            }
            3 -> kotlin.jvm.internal.k_2.g(b as Array<Any?>)
            // Unlike the listener branches, this returns null rather than Unit.
            4 -> {
                (b as BaseActivity).reportFullyDrawn()
                null
            }
            5 -> {
                val statement = b as SharedStatement
                // The SQL text comes from the statement object. It is compiled on the writable
                // database only after both database checks have returned.
                val sql = statement.createQuery()
                val database = statement.database as Database
                database.checkThread()
                database.checkTransaction()
                database.openHelper().writableDatabase().compileStatement(sql)
            }
            6 -> {
                val billingManager = b as BillingManager
                val builder = com.android.billingclient.api.a_2(billingManager.application)
                builder.b = PendingConfig(4)
                builder.c = billingManager
                // A null context, listener or pending config aborts the build with
                // IllegalArgumentException. They are checked in that order, so a builder missing
                // both context and listener reports the context.
                val context = builder.a as Context?
                    ?: throw IllegalArgumentException("Please provide a valid Context.")
                if ((builder.c as com.android.billingclient.api.q_2?) == null) {
                    throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                }
                if ((builder.b as PendingConfig?) == null) {
                    throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
                }
                val client: com.android.billingclient.api.c_2
                if ((builder.c as com.android.billingclient.api.q_2?) != null) {
                    val pendingPurchasesParams = builder.b as PendingConfig
                    val purchasesUpdatedListener = builder.c as com.android.billingclient.api.q_2
                    // builder.b() picks which of the two client classes is constructed; both
                    // receive the same pending config, context, listener and builder.
                    client = if (builder.b()) {
                        com.android.billingclient.api.a0_2(pendingPurchasesParams, context, purchasesUpdatedListener, builder)
                    } else {
                        com.android.billingclient.api.c_2(pendingPurchasesParams, context, purchasesUpdatedListener, builder)
                    }
                } else {
                    val pendingPurchasesParams = builder.b as PendingConfig
                    client = if (builder.b()) {
                        com.android.billingclient.api.a0_2(pendingPurchasesParams, context, builder)
                    } else {
                        com.android.billingclient.api.c_2(pendingPurchasesParams, context, builder)
                    }
                }
                client
            }
            // SQLite treats the name :memory: as a private in-memory database whose contents
            // vanish when the connection closes.
            7 -> (b as MessageDaoImpl).openDatabase(":memory:")
            8 -> {
                val kind = PolyKind.VALUE
                val typeParameters = arrayOf<Descriptor>()
                val serializer = b as PolySerializer
                // The polymorphic descriptor is built with no type parameters, and its element
                // setup is deferred to a LambdaAction holding the serializer. It is then wrapped
                // with the serializer's baseClass.
                val descriptor = Descriptors.build(
                    "kotlinx.serialization.Polymorphic", kind, typeParameters, LambdaAction(3, serializer)
                )
                ContextDescriptor(descriptor, serializer.baseClass)
            }
            9 -> {
                val descriptor = b as BuiltDescriptor
                // The hash is derived from both the descriptor and its params.
                DescriptorHash.compute(descriptor, descriptor.params)
            }
            10 -> {
                val owner = b as StateOwner
                owner.h().a(StateObserver(0, owner))
                Unit
            }
            11 -> {
                val kind = ObjectKind.VALUE
                val typeParameters = arrayOf<Descriptor>()
                val serializer = b as ObjectSerializer
                // Builds an object-kind descriptor named kotlin.Unit with no type parameters,
                // deferring setup to a LambdaAction over the serializer.
                Descriptors.build("kotlin.Unit", kind, typeParameters, LambdaAction(5, serializer))
            }
            12 -> {
                val config = b as OpenHelperConfig
                val callback = config.callback
                val name = config.name
                val context = config.context
                val helper: SQLiteOpenHelper
                // The path under noBackupFilesDir is used only when a name is present and
                // noBackupDirectory is set. For example, name chat.db resolves to chat.db inside
                // that directory. A null name always takes the else branch, which SQLiteOpenHelper
                // treats as an in-memory database.
                if (config.name != null && config.noBackupDirectory) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = OpenHelper(context, absolutePath, HelperRef(26), callback)
                } else {
                    helper = OpenHelper(context, name, HelperRef(26), callback)
                }
                // The write-ahead logging setting is applied right after construction, before
                // anything opens the database.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
                return helper
            }
            // Returns b unchanged, typed as Type.
            13 -> return b as Type
            14 -> {
                val paywallActivity = b as PaywallBaseActivity
                // Without a selected offer no purchase events are logged, but the navigation and
                // finish below still run.
                paywallActivity.selectedOffer?.let { offer ->
                    val price = offer.priceData.price
                    val formattedPrice = offer.priceData.formattedPrice
                    val bundleOf = BundleFactory.create(
                        Pair("value", price),
                        Pair("price", formattedPrice)
                    )
                    AppUtils.logEvent(bundleOf, "iap_purchase")
                    // Every purchase logs iap_purchase, followed by exactly one of the trial or
                    // convert events, chosen by hasTrial.
                    if (offer.hasTrial) {
                        AppUtils.logEvent(bundleOf, "iap_start_trial")
                    } else {
                        AppUtils.logEvent(bundleOf, "iap_start_convert")
                    }
                    val stringExtra = paywallActivity.intent.getStringExtra("open_paywall_from")
                    // The source-tagged event replaces dots in the product id with underscores.
                    // Product pro.month opened from settings logs iap_pro_month_settings.
                    if (stringExtra != null) {
                        AppUtils.logEvent(
                            bundleOf, "iap_${offer.productId.replace('.', '_')}_$stringExtra"
                        )
                    }
                }
                // MainActivity starts only for flows that came from onboarding or the splash
                // screen; in every case the paywall then finishes.
                if (AppUtils.isFromOnboarding(paywallActivity) ||
                    paywallActivity.intent.getBooleanExtra("open_from_splash", false)
                ) {
                    paywallActivity.startActivity(Intent(paywallActivity, MainActivity::class.java))
                }
                paywallActivity.finish()
            }
            15 -> {
                val crossOfferDialog = b as CrossOfferDialog
                // Reuses the fragment's cached layout inflater, creating it on first use.
                var inflater = crossOfferDialog.L
                if (inflater == null) {
                    inflater = crossOfferDialog.F(null)
                    crossOfferDialog.L = inflater
                }
                return CrossOfferDialogBinding.inflate(inflater)
            }
            // Cancels the timer and returns Unit.
            16 -> {
                (b as OfferCountdownTimer).cancel()
                Unit
            }
            17 -> {
                val languageDialogFragment = b as LanguageDialogFragment
                val currentLocale = languageDialogFragment.currentLocale
                // With no current locale the bundle carries a null lang value instead of omitting
                // the key.
                val current = currentLocale?.toLanguageTag()
                val bundle = BundleFactory.create(Pair("lang", current))
                // The bundle is handed over together with the string speech_lang.
                languageDialogFragment.p().b0(bundle, "speech_lang")
                Unit
            }
            18 -> {
                val rateAppDialog = b as RateAppDialog
                // Reuses the fragment's cached layout inflater, creating it on first use.
                var inflater = rateAppDialog.L
                if (inflater == null) {
                    inflater = rateAppDialog.F(null)
                    rateAppDialog.L = inflater
                }
                return RateDialogBinding.inflate(inflater)
            }
            else -> {
                val speechPanelFragment = b as SpeechPanelFragment
                // The session is created from the context returned by Q().
                val context = speechPanelFragment.Q()
                val speechSession = SpeechSession(context)
                val lifecycleRegistry = speechPanelFragment.q0
                val speechController = speechSession.getController()
                // The ActionFunction wraps a reference to destroyRecognizer on the session's
                // controller and is passed with the fragment's q0 to AppUtils.runOnDestroy. The
                // session is returned whether or not that registration does anything.
                AppUtils.runOnDestroy(
                    lifecycleRegistry,
                    ActionFunction(
                        0, speechController, VoiceInput::class.java, "destroyRecognizer", "destroyRecognizer()V", 0, 6
                    )
                )
                return speechSession
            }
        }
    }
}
