/*
 * Creates GetHomePopupUseCase objects. Each get() reads a Context from the stored provider and
 * calls the constructor through newInstance, so each call yields a new use case.
 */
package com.pelmevex.riyadhparking.domain.homePopup.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomePopupUseCase_Factory implements Factory<GetHomePopupUseCase> {
  private final Provider<Context> contextProvider;

  public GetHomePopupUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetHomePopupUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetHomePopupUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetHomePopupUseCase_Factory(contextProvider);
  }

  /**
   * The context reaches the constructor with no null check.
   */
  public static GetHomePopupUseCase newInstance(Context context) {
    return new GetHomePopupUseCase(context);
  }
}
