/*
 * Supplies the InvitationsApi from a Retrofit instance through InvitationsApisModule. Each get()
 * reads the Retrofit provider and hands the value to provideInvitationsApi. That method calls the
 * module's singleton INSTANCE and throws NullPointerException if the module returns null.
 */
package com.pelmevex.riyadhparking.domain.invitations.di;

import com.pelmevex.riyadhparking.data.remote.InvitationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InvitationsApisModule_ProvideInvitationsApiFactory implements Factory<InvitationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InvitationsApisModule_ProvideInvitationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationsApi get() {
    return provideInvitationsApi(retrofitProvider.get());
  }

  public static InvitationsApisModule_ProvideInvitationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InvitationsApisModule_ProvideInvitationsApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit object is already at hand, and the same null check
   * applies.
   */
  public static InvitationsApi provideInvitationsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InvitationsApisModule.INSTANCE.provideInvitationsApi(retrofit));
  }
}
