/*
 * Builds EditProfileViewModel instances for Dagger from four use-case dependencies. The
 * constructor or create stores one Provider per dependency. Each get call then asks every Provider
 * for a value, in constructor order, and hands all four to newInstance, which calls the ViewModel
 * constructor. Providers are asked again on every get, so whether use-case instances are shared
 * between ViewModels depends on each Provider's own scoping.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.viewModel;

import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase;
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase;
import com.pelmevex.riyadhparking.domain.user.usecase.UpdateUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * A Provider is kept rather than a resolved use case, so each get call resolves the dependency
   * afresh.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<UpdateUserDetailsUseCase> updateUserDetailsUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  public EditProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<UpdateUserDetailsUseCase> updateUserDetailsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.updateUserDetailsUseCaseProvider = updateUserDetailsUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call builds a new ViewModel. The argument order must match the EditProfileViewModel
    // constructor's parameter order, or the types will not line up.
    return newInstance(getUserUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), updateUserDetailsUseCaseProvider.get(), getCountriesUseCaseProvider.get());
  }

  /**
   * Returns a new factory wrapping the same four Providers, which is the same as calling the
   * constructor directly.
   */
  public static EditProfileViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<UpdateUserDetailsUseCase> updateUserDetailsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    return new EditProfileViewModel_Factory(getUserUseCaseProvider, getUserDetailsUseCaseProvider, updateUserDetailsUseCaseProvider, getCountriesUseCaseProvider);
  }

  /**
   * Constructs the ViewModel from ready-made instances and bypasses the Providers; get delegates
   * here after resolving each one.
   */
  public static EditProfileViewModel newInstance(GetUserUseCase getUserUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase, UpdateUserDetailsUseCase updateUserDetailsUseCase,
      GetCountriesUseCase getCountriesUseCase) {
    return new EditProfileViewModel(getUserUseCase, getUserDetailsUseCase, updateUserDetailsUseCase, getCountriesUseCase);
  }
}
