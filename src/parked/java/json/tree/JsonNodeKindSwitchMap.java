/*
 * Maps each JsonNodeKind ordinal to a case number for switch statements: LIST 1, MAP 2, POLY_OBJ
 * 3, OBJ 4. Any other kind stays 0.
 */
package json.tree;

public abstract class JsonNodeKindSwitchMap {
    public static final int[] $SwitchMap$json$tree$JsonNodeKind;

    static {
        int[] iArr = new int[JsonNodeKind.values().length];
        // Each entry is guarded, so a constant missing from the enum at run time leaves its slot
        // at 0 instead of stopping the class from loading.
        try {
            iArr[JsonNodeKind.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[JsonNodeKind.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[JsonNodeKind.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[JsonNodeKind.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$json$tree$JsonNodeKind = iArr;
    }
}
