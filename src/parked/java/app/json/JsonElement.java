package app.json;

/**
 * JSON value whose text form is given by {@link #jsonText()}.
 */
public abstract class JsonElement extends JsonElementBase {
    public abstract String jsonText();

    /**
     * Makes string concatenation and logging produce the JSON text itself.
     */
    @Override
    public String toString() {
        return this.jsonText();
    }

    public static final JsonElementCompanion Companion = new JsonElementCompanion();

}
