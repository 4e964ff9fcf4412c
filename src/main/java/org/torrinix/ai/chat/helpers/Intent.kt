/*
 * Extension helpers that write and read screen-launch data as Intent extras under fixed string
 * keys. The sender and the receiving Activity then agree on the keys, and each setter pairs with a
 * reader that returns a default when the extra is absent.
 */
package org.torrinix.ai.chat.helpers

import android.app.Activity
import android.content.Intent

fun Intent.setChatId(chatId: Long?) = run { putExtra("chat_id", chatId) }

/**
 * Returns -1 when no chat id extra is present, so -1 means no chat was passed.
 */
fun Intent.getChatId(): Long = getLongExtra("chat_id", -1)

fun Intent.beHistory() = putExtra("is_history", true)

fun Intent.isHistory(): Boolean = getBooleanExtra("is_history", false)

fun Activity.isHistory(): Boolean = intent.isHistory()

fun Intent.setOpenFromSplash() = putExtra("open_from_splash", true)

fun Intent.setOpenFromOnboarding() = putExtra("open_from_onboarding", true)

val Activity.isOpenFromSplash: Boolean get() = intent.getBooleanExtra("open_from_splash", false)

val Activity.isOpenFromOnboarding: Boolean get() = intent.getBooleanExtra("open_from_onboarding", false)

fun Intent.setOpenPaywallFrom(from: String) = putExtra("open_paywall_from", from)

/**
 * Null when the sender never called setOpenPaywallFrom.
 */
fun Activity.openPaywallFrom(): String? = intent.getStringExtra("open_paywall_from")
