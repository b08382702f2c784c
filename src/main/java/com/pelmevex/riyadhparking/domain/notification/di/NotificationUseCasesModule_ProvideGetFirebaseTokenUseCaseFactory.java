/*
 * Supplies GetFirebaseTokenUseCase objects by resolving an application Context and a
 * PreferencesUtility from their providers and passing both to NotificationUseCasesModule's
 * provider method. create wraps the two providers, and get resolves them on every call before
 * delegating to the static provideGetFirebaseTokenUseCase. That static method can also be called
 * directly.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import android.content.Context;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory implements Factory<GetFirebaseTokenUseCase> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public NotificationUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetFirebaseTokenUseCase get() {
    // No result is kept, so each get call asks the module again.
    return provideGetFirebaseTokenUseCase(applicationContextProvider.get(), preferencesUtilityProvider.get());
  }

  public static NotificationUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory create(
      Provider<Context> applicationContextProvider,
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new NotificationUseCasesModule_ProvideGetFirebaseTokenUseCaseFactory(applicationContextProvider, preferencesUtilityProvider);
  }

  public static GetFirebaseTokenUseCase provideGetFirebaseTokenUseCase(Context applicationContext,
      PreferencesUtility preferencesUtility) {
    // A null from the module method becomes a NullPointerException here instead of an empty
    // injection.
    return Preconditions.checkNotNullFromProvides(NotificationUseCasesModule.INSTANCE.provideGetFirebaseTokenUseCase(applicationContext, preferencesUtility));
  }
}
