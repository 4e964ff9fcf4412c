/*
 * Abstract supertype with an empty body, so it imposes no contract on subclasses.
 */
package app.codec;

public abstract class AbstractWriter {

}
