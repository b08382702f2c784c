/*
 * Supplies the NotificationsRepository binding by combining a NetworkUtility and a
 * NotificationsApi through NotificationsRepositoriesModule's provideAuthRepository method. create
 * captures the two providers. get resolves both on every call and passes them to the static
 * provideAuthRepository, which can also be called directly with ready dependencies.
 */
package com.pelmevex.riyadhparking.domain.notification.di;

import com.pelmevex.riyadhparking.data.remote.NotificationsApi;
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository;
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsRepositoriesModule_ProvideAuthRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsRepositoriesModule_ProvideAuthRepositoryFactory(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    this.networkUtilityProvider = networkUtilityProvider;
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Neither the dependencies nor the built repository are stored here. Each get call yields
    // whatever the module returns for freshly resolved inputs, so sharing one repository depends
    // on scoping outside this class.
    return provideAuthRepository(networkUtilityProvider.get(), notificationsApiProvider.get());
  }

  public static NotificationsRepositoriesModule_ProvideAuthRepositoryFactory create(
      Provider<NetworkUtility> networkUtilityProvider,
      Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsRepositoriesModule_ProvideAuthRepositoryFactory(networkUtilityProvider, notificationsApiProvider);
  }

  public static NotificationsRepository provideAuthRepository(NetworkUtility networkUtility,
      NotificationsApi notificationsApi) {
    // The module result is checked, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(NotificationsRepositoriesModule.INSTANCE.provideAuthRepository(networkUtility, notificationsApi));
  }
}
