package org.torrinix.ai.chat.ui.activities;

/**
 * Method the component implements to fill the injected fields of an existing MainActivity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
