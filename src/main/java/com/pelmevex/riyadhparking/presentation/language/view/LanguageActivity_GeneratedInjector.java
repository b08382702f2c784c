/*
 * Declares the method Dagger calls to inject dependencies into a LanguageActivity instance.
 */
package com.pelmevex.riyadhparking.presentation.language.view;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
