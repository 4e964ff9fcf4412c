/*
 * Immutable holder that copies six component references out of a ComponentsBuilder when it is
 * constructed.
 */
package app.codec;

import setup.ComponentsBuilder;

public final class ModelComponents {

    public final TextModel config;
    public final ModelWrapper events;
    public final Metadata extras;
    public final RecognizerOptions model;
    public final ModelType settings;
    public final ClientInfo state;

    public ModelComponents(ComponentsBuilder builder) {
        // Each cast throws ClassCastException if the builder holds an incompatible type, while a
        // null value passes the cast and is stored as null.
        this.config = (TextModel) builder.config;
        this.model = (RecognizerOptions) builder.model;
        this.settings = (ModelType) builder.settings;
        this.state = (ClientInfo) builder.state;
        this.events = (ModelWrapper) builder.events;
        this.extras = (Metadata) builder.extras;
    }
}
