/*
 * Markdown plugin that registers a LinkSpanFactory for Link nodes when the visitor is configured.
 */
package app.bitmap;

import markdown.AbstractPlugin;
import markdown.node.Link;
import markdown.visitor.VisitorBuilder;

public final class LinkPlugin extends AbstractPlugin {
    @Override
    public final void configureVisitor(VisitorBuilder builder) {
        builder.addFactory(Link.class, new LinkSpanFactory());
    }
}
