/*
 * Declares an empty abstract class with no members, so it cannot be instantiated.
 */
package app.codec;

public abstract class AbstractMarkerA {
}
