/*
 * Supplies a TextRecognLoadDialog with its textRecognizerHelper through Dagger's MembersInjector
 * contract. create wraps the Provider. Each injectMembers call gets one helper from that Provider
 * and stores it with the static injectTextRecognizerHelper. That static method also serves callers
 * that already hold a helper instance.
 */
package org.torrinix.ai.chat.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.torrinix.ai.chat.textrec.TextRecognizerHelper;

public final class TextRecognLoadDialog_MembersInjector
    implements MembersInjector<TextRecognLoadDialog> {
  private final Provider<TextRecognizerHelper> textRecognizerHelperProvider;

  public TextRecognLoadDialog_MembersInjector(
      Provider<TextRecognizerHelper> textRecognizerHelperProvider) {
    this.textRecognizerHelperProvider = textRecognizerHelperProvider;
  }

  public static MembersInjector<TextRecognLoadDialog> create(
      Provider<TextRecognizerHelper> textRecognizerHelperProvider) {
    return new TextRecognLoadDialog_MembersInjector(textRecognizerHelperProvider);
  }

  @Override
  public void injectMembers(TextRecognLoadDialog instance) {
    // A new get is made for every dialog injected, so sharing one helper depends only on how the
    // Provider is scoped.
    injectTextRecognizerHelper(instance, textRecognizerHelperProvider.get());
  }

  public static void injectTextRecognizerHelper(TextRecognLoadDialog instance,
      TextRecognizerHelper textRecognizerHelper) {
    // This writes the field directly, so the field must not be private and nothing here guards
    // against null.
    instance.textRecognizerHelper = textRecognizerHelper;
  }
}
