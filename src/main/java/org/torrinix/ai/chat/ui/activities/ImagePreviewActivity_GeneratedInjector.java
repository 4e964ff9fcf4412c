package org.torrinix.ai.chat.ui.activities;

/**
 * Method the component implements to fill the injected fields of an existing ImagePreviewActivity.
 */
public interface ImagePreviewActivity_GeneratedInjector {
  void injectImagePreviewActivity(ImagePreviewActivity imagePreviewActivity);
}
