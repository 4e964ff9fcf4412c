/*
 * Object tree encoder that forwards its Json and node consumer to JsonTreeEncoder unchanged.
 */
package app.json;

import callback.NodeConsumer;

public final class JsonObjectTreeEncoder extends JsonTreeEncoder {
    public JsonObjectTreeEncoder(Json json, NodeConsumer nodeConsumer) {
        super(json, nodeConsumer);
    }
}
