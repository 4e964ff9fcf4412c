/*
 * Declares one method that injects dependencies into an AboutUsActivity instance.
 */
package org.torrinix.ai.chat.ui.activities;

public interface AboutUsActivity_GeneratedInjector {
  void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
