/*
 * Three modes, plus an entries list built once from values() in declaration order.
 */
package app.json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Which classes get a class discriminator.
 */
public enum ClassDiscriminatorMode {
    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC;

    private static final EnumEntries entries = new EnumEntriesList(ClassDiscriminatorMode.values());
}
