/*
 * Shows an offer to add a home-screen widget. Both the toolbar's navigation button and the add
 * button hand their click to WidgetOfferClickListener, created with this activity and an int that
 * differs between the two.
 */
package org.torrinix.ai.chat.ui.activities

import android.os.Bundle
import app.activity.WidgetOfferClickListener
import app.ui.binding.ActivityWidgetOfferBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetOfferActivity : CommonActivity() {

    init {
        addOnContextAvailableListener { (generatedComponent() as WidgetOfferActivity_GeneratedInjector).injectWidgetOfferActivity(this) }
    }

    private val binding by lazy { ActivityWidgetOfferBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Argument 0 here and 1 for addWidget below: the int is the only difference between the
        // two listeners.
        binding.toolbar.setNavigationOnClickListener(WidgetOfferClickListener(this, 0))
        binding.addWidget.setOnClickListener(WidgetOfferClickListener(this, 1))
    }
}
