/*
 * Builds PermissionsViewModel instances for Dagger from a single use-case provider that is held
 * from construction on. get() reads the provider and passes the value to newInstance.
 */
package com.pelmevex.riyadhparking.presentation.permissions.viewModel;

import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsViewModel_Factory implements Factory<PermissionsViewModel> {
  private final Provider<SavePermissionsFlagUseCase> savePermissionsFlagUseCaseProvider;

  public PermissionsViewModel_Factory(
      Provider<SavePermissionsFlagUseCase> savePermissionsFlagUseCaseProvider) {
    this.savePermissionsFlagUseCaseProvider = savePermissionsFlagUseCaseProvider;
  }

  @Override
  public PermissionsViewModel get() {
    // Every call builds a new ViewModel; whether the use case itself is shared depends on the
    // provider's scope.
    return newInstance(savePermissionsFlagUseCaseProvider.get());
  }

  public static PermissionsViewModel_Factory create(
      Provider<SavePermissionsFlagUseCase> savePermissionsFlagUseCaseProvider) {
    return new PermissionsViewModel_Factory(savePermissionsFlagUseCaseProvider);
  }

  /**
   * Gives callers that already hold the use case a direct path, with no provider involved.
   */
  public static PermissionsViewModel newInstance(
      SavePermissionsFlagUseCase savePermissionsFlagUseCase) {
    return new PermissionsViewModel(savePermissionsFlagUseCase);
  }
}
