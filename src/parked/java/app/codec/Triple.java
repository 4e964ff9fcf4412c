/*
 * Mutable holder for three untyped values, exposed as public fields with no checks.
 */
package app.codec;

public final class Triple {
    public Object first;
    public Object second;
    public Object third;
}
