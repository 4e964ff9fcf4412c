/*
 * Renders Markdown and inline HTML into a TextView with clickable links. One Markwon instance is
 * built lazily from the application context and shared by all calls.
 */
package org.torrinix.ai.chat.helpers

import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.LinkSpan
import org.commonmark.node.Link
import splitties.init.appCtx

/**
 * SYNCHRONIZED ensures that only one instance is built even if several threads render at once.
 */
private val markwon: Markwon by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Markwon.builder(appCtx)
        .usePlugin(MovementMethodPlugin.link())
        .usePlugin(HtmlPlugin.create())
        .usePlugin(object : AbstractMarkwonPlugin() {
            @Override
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                // Each Link node becomes a LinkSpan built from the theme, the node's destination
                // and the configured resolver. require fails if the destination prop is missing.
                builder.setFactory(Link::class.java) { configuration, props ->
                    LinkSpan(configuration.theme(), CoreProps.LINK_DESTINATION.require(props), configuration.linkResolver())
                }
            }
        })
        .build()
}

fun TextView.setMarkdownText(styledText: String) {
    // trimIndent strips common leading indentation, so an indented multiline string isn't parsed
    // as a Markdown code block.
    markwon.setMarkdown(this, styledText.trimIndent())
}
