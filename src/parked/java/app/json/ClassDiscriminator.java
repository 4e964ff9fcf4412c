package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the property that holds the class discriminator.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassDiscriminator {
    /**
     * Runtime retention keeps this value readable through reflection while the app runs.
     */
    String discriminator();
}
