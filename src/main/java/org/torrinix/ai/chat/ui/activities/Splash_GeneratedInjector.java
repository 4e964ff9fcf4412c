package org.torrinix.ai.chat.ui.activities;

/**
 * Method the component implements to fill the injected fields of an existing Splash instance.
 */
public interface Splash_GeneratedInjector {
  void injectSplash(Splash splash);
}
