package org.torrinix.ai.chat;

/**
 * Declares no members; nothing in the app reads or creates it.
 */
public final class App_ComponentTreeDeps {
}
