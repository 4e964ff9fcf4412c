/*
 * Declares one method that injects dependencies into a WidgetOfferActivity.
 */
package org.torrinix.ai.chat.ui.activities;

public interface WidgetOfferActivity_GeneratedInjector {
  void injectWidgetOfferActivity(WidgetOfferActivity widgetOfferActivity);
}
