package org.torrinix.ai.chat.ui.activities;

/**
 * Method the component implements to fill the injected fields of an existing OnboardingActivity.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
