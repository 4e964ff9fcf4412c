/*
 * Provides two static TypedValue objects that callers share and reuse instead of allocating new
 * ones.
 */
package app.typed;

import android.util.TypedValue;

public abstract class TypedValueHolder {

	/** Shared TypedValue instances. */
	public static final TypedValue sharedValue = new TypedValue();
	public static final TypedValue scratchValue = new TypedValue();
}
