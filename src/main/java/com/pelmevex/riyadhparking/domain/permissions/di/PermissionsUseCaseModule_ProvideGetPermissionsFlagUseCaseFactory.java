/*
 * Supplies GetPermissionsFlagUseCase to Dagger by delegating to the shared
 * PermissionsUseCaseModule INSTANCE. get() pulls a PreferencesUtility from the stored provider and
 * passes it to the static provide method, which wraps the module result in a null check. create()
 * and the constructor only store the provider.
 */
package com.pelmevex.riyadhparking.domain.permissions.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.permissions.usecase.GetPermissionsFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsUseCaseModule_ProvideGetPermissionsFlagUseCaseFactory implements Factory<GetPermissionsFlagUseCase> {
  /**
   * Asked for a PreferencesUtility on every get(); this class holds no other state.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public PermissionsUseCaseModule_ProvideGetPermissionsFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public GetPermissionsFlagUseCase get() {
    return provideGetPermissionsFlagUseCase(preferencesUtilityProvider.get());
  }

  public static PermissionsUseCaseModule_ProvideGetPermissionsFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new PermissionsUseCaseModule_ProvideGetPermissionsFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static GetPermissionsFlagUseCase provideGetPermissionsFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injection fails at this point instead of later when the use case is used.
    return Preconditions.checkNotNullFromProvides(PermissionsUseCaseModule.INSTANCE.provideGetPermissionsFlagUseCase(preferencesUtility));
  }
}
