/*
 * Empty abstract type that ProtoConfig uses as a registration key, paired with RegisteredType38.
 */
package app.codec;

public abstract class BaseModel {}
