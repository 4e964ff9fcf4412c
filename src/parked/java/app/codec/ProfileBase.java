/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.codec;

public abstract class ProfileBase {
}
