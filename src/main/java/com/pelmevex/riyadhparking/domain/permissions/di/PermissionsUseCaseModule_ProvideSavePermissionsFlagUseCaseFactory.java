/*
 * Supplies SavePermissionsFlagUseCase to Dagger through the shared PermissionsUseCaseModule
 * INSTANCE. get() resolves a PreferencesUtility from the stored provider and passes it to the
 * static provide method, which rejects a null result. The static method can also be called
 * directly with an existing PreferencesUtility.
 */
package com.pelmevex.riyadhparking.domain.permissions.di;

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility;
import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsUseCaseModule_ProvideSavePermissionsFlagUseCaseFactory implements Factory<SavePermissionsFlagUseCase> {
  /**
   * Read on each get(); no use case is cached between calls.
   */
  private final Provider<PreferencesUtility> preferencesUtilityProvider;

  public PermissionsUseCaseModule_ProvideSavePermissionsFlagUseCaseFactory(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    this.preferencesUtilityProvider = preferencesUtilityProvider;
  }

  @Override
  public SavePermissionsFlagUseCase get() {
    return provideSavePermissionsFlagUseCase(preferencesUtilityProvider.get());
  }

  public static PermissionsUseCaseModule_ProvideSavePermissionsFlagUseCaseFactory create(
      Provider<PreferencesUtility> preferencesUtilityProvider) {
    return new PermissionsUseCaseModule_ProvideSavePermissionsFlagUseCaseFactory(preferencesUtilityProvider);
  }

  public static SavePermissionsFlagUseCase provideSavePermissionsFlagUseCase(
      PreferencesUtility preferencesUtility) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so a null
    // use case is never handed back from this method.
    return Preconditions.checkNotNullFromProvides(PermissionsUseCaseModule.INSTANCE.provideSavePermissionsFlagUseCase(preferencesUtility));
  }
}
