/*
 * Supplies LanguageViewModel objects to Dagger. The view model's constructor takes no arguments,
 * so the factory holds no state and one shared instance can serve every request.
 */
package com.pelmevex.riyadhparking.presentation.language.viewModel;

import dagger.internal.Factory;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  @Override
  public LanguageViewModel get() {
    return newInstance();
  }

  public static LanguageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageViewModel newInstance() {
    return new LanguageViewModel();
  }

  /**
   * The holder class creates that shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();
  }
}
