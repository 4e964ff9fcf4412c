/*
 * Keeps the app's settings and counters in one private SharedPreferences file, each as a getter
 * and setter pair over one key. Every setter uses apply(), so a later getter sees the new value at
 * once while the disk write runs in the background. Two defaults are fixed when the object is
 * built: the daily free message count from FireConfig and the construction time.
 * decrementFreeMessages joins the free message counter with the billing check and the analytics
 * helpers.
 */
package org.torrinix.ai.chat.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import org.torrinix.ai.chat.billing.BillingProvider;
import org.torrinix.ai.chat.remote_config.FireConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Java bean accessors, so that Kotlin callers may use either the property or the getter form.
 */
@Singleton
public class PrefManager {
    /**
     * Read only by decrementFreeMessages, to leave subscribers' counts alone.
     */
    private final BillingProvider billingProvider;

    private final SharedPreferences sharedPreferences;

    /**
     * The default is taken from the app config once, when this object is constructed.
     */
    private final int defaultFreeMessages;

    /**
     * Taken once: until "app_last_open_time" is written, getAppLastOpenTime returns when this
     * instance was built, not the time of the call.
     */
    private final long defaultAppLastOpenTime = System.currentTimeMillis();

    @Inject
    public PrefManager(@ApplicationContext Context context, BillingProvider billingProvider) {
        this.billingProvider = billingProvider;
        // Package name plus "_preferences" is the name AndroidX PreferenceManager gives its
        // default preferences, so both read the same file.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // A later change in the app config does not reach this default; once "free_messages" is
        // stored, the stored value wins.
        defaultFreeMessages = FireConfig.INSTANCE.getAppConfig().getDailyFreeMessages();
    }

    public boolean isChatCreated() { return sharedPreferences.getBoolean("chat_created", false); }
    public void setChatCreated(boolean value) { sharedPreferences.edit().putBoolean("chat_created", value).apply(); }

    public String getDevid() { return sharedPreferences.getString("devid", ""); }
    public void setDevid(String value) { sharedPreferences.edit().putString("devid", value).apply(); }

    /**
     * Holds an AiModel constant name; the default matches AiModel.GPT4oMini.
     */
    public String getGptModelName() { return sharedPreferences.getString("gpt_mode", "GPT4oMini"); }
    public void setGptModelName(String value) { sharedPreferences.edit().putString("gpt_mode", value).apply(); }

    public boolean getOcrAvailable() { return sharedPreferences.getBoolean("ocr_available", false); }
    public void setOcrAvailable(boolean value) { sharedPreferences.edit().putBoolean("ocr_available", value).apply(); }

    /**
     * Example: nothing stored and a config value of 5 gives 5 until the first setFreeMessages.
     */
    public int getFreeMessages() { return sharedPreferences.getInt("free_messages", defaultFreeMessages); }
    public void setFreeMessages(int value) { sharedPreferences.edit().putInt("free_messages", value).apply(); }

    /**
     * Stays -1 until first written.
     */
    public int getLastDayFreeMsg() { return sharedPreferences.getInt("last_date", -1); }
    public void setLastDayFreeMsg(int value) { sharedPreferences.edit().putInt("last_date", value).apply(); }

    public int getRewardCount() { return sharedPreferences.getInt("reward_count", 3); }
    public void setRewardCount(int value) { sharedPreferences.edit().putInt("reward_count", value).apply(); }

    public int getLastDayReward() { return sharedPreferences.getInt("last_date_reward", -1); }
    public void setLastDayReward(int value) { sharedPreferences.edit().putInt("last_date_reward", value).apply(); }

    /**
     * 0 means never put off: any current time is at least 0, so MainActivity's back handler offers
     * the rating until this is set later.
     */
    public long getRateLaterTime() { return sharedPreferences.getLong("rate_later_time", 0); }
    public void setRateLaterTime(long value) { sharedPreferences.edit().putLong("rate_later_time", value).apply(); }

    public boolean isRated() { return sharedPreferences.getBoolean("is_rated", false); }
    public void setRated(boolean value) { sharedPreferences.edit().putBoolean("is_rated", value).apply(); }

    public boolean isOnboardingShowed() { return sharedPreferences.getBoolean("is_onboarding_showed", false); }
    public void setOnboardingShowed(boolean value) { sharedPreferences.edit().putBoolean("is_onboarding_showed", value).apply(); }

    public boolean isSpeakEnable() { return sharedPreferences.getBoolean("is_speak_enable", false); }
    public void setSpeakEnable(boolean value) { sharedPreferences.edit().putBoolean("is_speak_enable", value).apply(); }

    public boolean isColor() { return sharedPreferences.getBoolean("is_color_ai_msg", true); }
    public void setColor(boolean value) { sharedPreferences.edit().putBoolean("is_color_ai_msg", value).apply(); }

    public int getChatFontSize() { return sharedPreferences.getInt("chat_font_size", 15); }
    public void setChatFontSize(int value) { sharedPreferences.edit().putInt("chat_font_size", value).apply(); }

    public long getAppLastOpenTime() { return sharedPreferences.getLong("app_last_open_time", defaultAppLastOpenTime); }
    public void setAppLastOpenTime(long value) { sharedPreferences.edit().putLong("app_last_open_time", value).apply(); }

    /**
     * The first answer token of a question uses up one free message; subscribers are not counted.
     * The event fires only on the step that reaches exactly zero.
     */
    public void decrementFreeMessages() {
        // Returns before reading, so a subscriber's stored count stays as it was.
        if (billingProvider.hasSubscription()) return;
        // Nothing stops at zero. For example, 1 stored gives 0, which is saved and fires the
        // event. 0 stored gives -1, which is saved with no event.
        int left = getFreeMessages() - 1;
        setFreeMessages(left);
        // With a null bundle, Firebase and AppMetrica both get the event with no parameters.
        if (left == 0) AnalyticsKt.logAnalytic("daily_limit_reached", null);
    }

    /**
     * Read-only access under the older names.
     */
    public int getChatFontSize2() { return getChatFontSize(); }
    public String getDevid2() { return getDevid(); }
    public boolean getOcrAvailable2() { return getOcrAvailable(); }
    public boolean isChatCreated2() { return isChatCreated(); }
    public boolean isColor2() { return isColor(); }
    public boolean isSpeakEnable2() { return isSpeakEnable(); }
}
