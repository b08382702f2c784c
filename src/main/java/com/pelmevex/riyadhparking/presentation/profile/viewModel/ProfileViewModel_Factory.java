/*
 * Creates ProfileViewModel instances for Dagger from four dependencies: the user,
 * notification-token removal, user-details and login-flag use cases. Each Provider is stored once
 * at construction. Every get call resolves all four Providers and passes the results, in
 * constructor order, to newInstance, which builds the ViewModel. No ViewModel is cached here, so
 * repeated get calls return separate objects, while sharing of the use cases themselves depends on
 * how each Provider is scoped.
 */
package com.pelmevex.riyadhparking.presentation.profile.viewModel;

import com.pelmevex.riyadhparking.domain.common.usecase.GetUserUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.RemoveNotificationTokenUseCase;
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.user.usecase.GetUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Providers are held instead of instances, so resolution is deferred until get runs.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RemoveNotificationTokenUseCase> removeNotificationTokenUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider;

  public ProfileViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoveNotificationTokenUseCase> removeNotificationTokenUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.removeNotificationTokenUseCaseProvider = removeNotificationTokenUseCaseProvider;
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.getLoginFlagUseCaseProvider = getLoginFlagUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The Providers are resolved left to right. The argument order must match ProfileViewModel's
    // constructor, so the order must change with it if its parameters are reordered.
    return newInstance(getUserUseCaseProvider.get(), removeNotificationTokenUseCaseProvider.get(), getUserDetailsUseCaseProvider.get(), getLoginFlagUseCaseProvider.get());
  }

  /**
   * Static factory that wraps the four Providers in a new ProfileViewModel_Factory, equivalent to
   * using the public constructor.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RemoveNotificationTokenUseCase> removeNotificationTokenUseCaseProvider,
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<GetLoginFlagUseCase> getLoginFlagUseCaseProvider) {
    return new ProfileViewModel_Factory(getUserUseCaseProvider, removeNotificationTokenUseCaseProvider, getUserDetailsUseCaseProvider, getLoginFlagUseCaseProvider);
  }

  /**
   * Builds the ViewModel from already-resolved use cases without touching any Provider; both get
   * and any direct caller end up here.
   */
  public static ProfileViewModel newInstance(GetUserUseCase getUserUseCase,
      RemoveNotificationTokenUseCase removeNotificationTokenUseCase,
      GetUserDetailsUseCase getUserDetailsUseCase, GetLoginFlagUseCase getLoginFlagUseCase) {
    return new ProfileViewModel(getUserUseCase, removeNotificationTokenUseCase, getUserDetailsUseCase, getLoginFlagUseCase);
  }
}
