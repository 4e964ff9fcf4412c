/*
 * Abstract root type whose companion supplies the element serializer.
 */
package app.json;

public abstract class JsonElementBase {
    public static final JsonElementBaseCompanion Companion = new JsonElementBaseCompanion();

}
