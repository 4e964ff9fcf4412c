/*
 * Adds a Context extension that copies a bundle's extras into an Intent for the given action and
 * sends it through LocalBroadcastManager.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun Context.sendLocalBroadCast(action: String, bundle: Bundle = bundleOf()) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(action).also {
        it.putExtras(bundle)
    })
}
