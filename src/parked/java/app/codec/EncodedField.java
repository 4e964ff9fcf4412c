/*
 * A marker annotation with no elements, used by the encoders as the Descriptors.bind key.
 */
package app.codec;

public @interface EncodedField {
}
