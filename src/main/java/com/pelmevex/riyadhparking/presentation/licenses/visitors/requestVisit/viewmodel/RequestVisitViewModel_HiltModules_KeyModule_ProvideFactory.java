/*
 * Supplies the RequestVisitViewModel key string to Dagger through one shared factory object.
 * create() returns the lazily initialised InstanceHolder singleton. get() delegates to provide(),
 * which reads KeyModule.provide() and throws if that result is null.
 */
package com.pelmevex.riyadhparking.presentation.licenses.visitors.requestVisit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestVisitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RequestVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
