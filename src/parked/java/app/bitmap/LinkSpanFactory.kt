/*
 * Creates a Markwon LinkSpan from the link read out of the render props, together with the theme
 * and resolver held by the configuration.
 */
package app.bitmap

import androidx.lifecycle.b1_2
import io.noties.markwon.core.spans.LinkSpan

class LinkSpanFactory : nc.e_2 {
    override fun a(configuration: b1_2, props: c3.g_2): Any? {
        val link = oc.d_2.e.a(props) as String
        val theme = configuration.b as oc.e_2
        val linkResolver = configuration.d as nb.a_2
        return LinkSpan(theme, link, linkResolver)
    }
}
