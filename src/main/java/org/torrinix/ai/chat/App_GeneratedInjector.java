/*
 * Declares the single members-injection method that SingletonC implements for App.
 */
package org.torrinix.ai.chat;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
