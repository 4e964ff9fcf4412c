package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Alternative names for a property.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    /**
     * An array allows several alternatives, and runtime retention keeps them visible to
     * reflection.
     */
    String[] names();
}
