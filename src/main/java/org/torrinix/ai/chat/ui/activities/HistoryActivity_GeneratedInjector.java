package org.torrinix.ai.chat.ui.activities;

/**
 * Method the component implements to fill the injected fields of an existing HistoryActivity.
 */
public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
