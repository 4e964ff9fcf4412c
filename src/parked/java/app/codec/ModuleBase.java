package app.codec;

/**
 * Has no members; being abstract, it can only be extended.
 */
public abstract class ModuleBase {
}
