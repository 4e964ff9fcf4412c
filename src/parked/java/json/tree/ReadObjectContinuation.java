/*
 * Keeps the state of JsonTreeReader.readObject across a suspension inside a DeepRecursiveScope:
 * the scope, the map being built, the current key, the reader and the label. On resume it stores
 * the value, sets the top bit of label and calls readObject again with the owning reader, a null
 * argument and this object.
 */
package json.tree;

import java.util.LinkedHashMap;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "readObject", c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = {24})
final class ReadObjectContinuation extends ContinuationImpl {
    public DeepRecursiveScope scope;
    public String currentKey;
    public int label;
    public LinkedHashMap result;
    public JsonTreeReader reader;
    public Object resultValue;
    public final JsonTreeReader owner;

    public ReadObjectContinuation(JsonTreeReader jsonTreeReader, BaseContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonTreeReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return JsonTreeReader.readObject(this.owner, null, this);
    }
}
