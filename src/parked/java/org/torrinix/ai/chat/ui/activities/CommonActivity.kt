package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.torrinix.ai.chat.helpers.updateNavBarHeight

@Suppress("UnnecessaryAbstractClass")
abstract class CommonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs for every subclass, always after super.onCreate has set up the activity.
        this.updateNavBarHeight()
    }
}
