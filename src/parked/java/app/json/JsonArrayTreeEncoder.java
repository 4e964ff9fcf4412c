/*
 * Passes its Json and node consumer straight to JsonTreeEncoder.
 */
package app.json;

import callback.NodeConsumer;

public final class JsonArrayTreeEncoder extends JsonTreeEncoder {
    public JsonArrayTreeEncoder(Json json, NodeConsumer nodeConsumer) {
        super(json, nodeConsumer);
    }
}
