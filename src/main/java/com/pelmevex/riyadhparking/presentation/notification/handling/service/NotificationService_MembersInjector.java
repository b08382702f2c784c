/*
 * Fills the two injectable fields of a NotificationService after the service already exists.
 * injectMembers pulls a PreferencesUtility and an AddNotificationTokenUseCase from the stored
 * providers and writes them into the service through the static inject methods. The fields are
 * assigned directly, so they must be visible from this package rather than private.
 */
package com.pelmevex.riyadhparking.presentation.notification.handling.service;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<PreferencesUtility> preferenceUtilityProvider;

  private final Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider;

  public NotificationService_MembersInjector(
      Provider<PreferencesUtility> preferenceUtilityProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider) {
    this.preferenceUtilityProvider = preferenceUtilityProvider;
    this.addNotificationTokenUseCaseProvider = addNotificationTokenUseCaseProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<PreferencesUtility> preferenceUtilityProvider,
      Provider<AddNotificationTokenUseCase> addNotificationTokenUseCaseProvider) {
    return new NotificationService_MembersInjector(preferenceUtilityProvider, addNotificationTokenUseCaseProvider);
  }

  /**
   * Sets the preference utility first and the token use case second; each provider is queried once
   * per call.
   */
  @Override
  public void injectMembers(NotificationService instance) {
    injectPreferenceUtility(instance, preferenceUtilityProvider.get());
    injectAddNotificationTokenUseCase(instance, addNotificationTokenUseCaseProvider.get());
  }

  /**
   * Static so the field can be set from a given value without a provider.
   */
  public static void injectPreferenceUtility(NotificationService instance,
      PreferencesUtility preferenceUtility) {
    instance.preferenceUtility = preferenceUtility;
  }

  public static void injectAddNotificationTokenUseCase(NotificationService instance,
      AddNotificationTokenUseCase addNotificationTokenUseCase) {
    instance.addNotificationTokenUseCase = addNotificationTokenUseCase;
  }
}
