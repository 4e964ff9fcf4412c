/*
 * Base activity that calls updateNavBarHeight right after the superclass onCreate, for every
 * subclass that keeps the super.onCreate call.
 */
package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import org.torrinix.ai.chat.helpers.hilt.HiltComponentActivity
import org.torrinix.ai.chat.helpers.updateNavBarHeight

@Suppress("UnnecessaryAbstractClass")
abstract class CommonActivity : HiltComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.updateNavBarHeight()
    }
}
