/*
 * Produces NotificationsViewModel objects from three use-case providers. get() resolves a
 * GetNotificationsUseCase, a MarkNotificationAsReadUseCase and a GetLoginFlagUseCase and forwards
 * them, in that order, to newInstance, which calls the constructor. create() and the constructor
 * only store the providers.
 */
package com.pelmevex.riyadhparking.presentation.notification.screen.viewModel;

import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase;
import com.pelmevex.riyadhparking.domain.notification.usecase.MarkNotificationAsReadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getMessagesUseCaseProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private final Provider<GetLoginFlagUseCase> loginFlagUseCaseProvider;

  public NotificationsViewModel_Factory(Provider<GetNotificationsUseCase> getMessagesUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<GetLoginFlagUseCase> loginFlagUseCaseProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.loginFlagUseCaseProvider = loginFlagUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call asks all three providers again, so the view model gets whatever each provider
    // returns at that moment. The argument order must match the constructor's parameter order.
    return newInstance(getMessagesUseCaseProvider.get(), markNotificationAsReadUseCaseProvider.get(), loginFlagUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getMessagesUseCaseProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<GetLoginFlagUseCase> loginFlagUseCaseProvider) {
    return new NotificationsViewModel_Factory(getMessagesUseCaseProvider, markNotificationAsReadUseCaseProvider, loginFlagUseCaseProvider);
  }

  /**
   * Lets callers that already hold the resolved use cases build the view model directly; the three
   * arguments reach the constructor unchanged and in the same order.
   */
  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getMessagesUseCase,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      GetLoginFlagUseCase loginFlagUseCase) {
    return new NotificationsViewModel(getMessagesUseCase, markNotificationAsReadUseCase, loginFlagUseCase);
  }
}
