package app.bitmap

import android.content.Context
import android.content.SharedPreferences
import app.billing.BillingManager
import app.config.AppConfig
import app.di.factories.BaseApplication

class AppPreferences(context: BaseApplication, private val billingProvider: BillingManager) {

    /**
     * The packageName + "_preferences" file name is the one default shared preferences use, so
     * both read the same values.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * The key strings are what is stored; renaming a key loses saved values.
     */
    private var chatCreated: Boolean by sharedPreferences.withMulti("chat_created", false)

    // Properties using the delegate
    private var devid: String by sharedPreferences.withString("devid", "")


    private var gptModelName by sharedPreferences.withString("gpt_mode", "GPT4oMini")

    private var ocrAvailable: Boolean by sharedPreferences.withMulti("ocr_available", false)

    /**
     * The default is taken from AppConfig once, when this object is constructed.
     */
    private var freeMessages by sharedPreferences.withInt("free_messages", AppConfig.getInstance().freeMessages)
    private var lastDayFreeMsg by sharedPreferences.withInt("last_date", -1)
    private var rewardCount by sharedPreferences.withInt("reward_count", 3)
    private var lastDayReward by sharedPreferences.withInt("last_date_reward", -1)

    private var rateLaterTime: Long by sharedPreferences.withLong("rate_later_time", 0)
    private var isRated: Boolean by sharedPreferences.withMulti("is_rated", false)
    private var isOnboardingShowed: Boolean by sharedPreferences.withMulti(
        "is_onboarding_showed",
        false
    )
    private var isSpeakEnable: Boolean by sharedPreferences.withMulti("is_speak_enable", false)
    private var isColor: Boolean by sharedPreferences.withMulti("is_color_ai_msg", true)
    private var chatFontSize by sharedPreferences.withInt("chat_font_size", 15)

    /**
     * The default is the construction time of this object, not the time of the read.
     */
    private var appLastOpenTime: Long by sharedPreferences.withLong(
        "app_last_open_time",
        System.currentTimeMillis()
    )

    /**
     * Read-only access to the private delegated properties.
     */
    fun getChatFontSize2() = chatFontSize
    fun getDevid2() = devid
    fun getOcrAvailable2() = ocrAvailable
    fun isChatCreated2() = chatCreated
    fun isColor2() = isColor
    fun isSpeakEnable2() = isSpeakEnable


}
