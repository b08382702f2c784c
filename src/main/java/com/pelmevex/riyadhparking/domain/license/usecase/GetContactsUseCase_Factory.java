/*
 * Creates GetContactsUseCase objects from an Android ContentResolver supplied through a Provider,
 * for use as a Dagger binding.
 */
package com.pelmevex.riyadhparking.domain.license.usecase;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<ContentResolver> contentResolverProvider;

  public GetContactsUseCase_Factory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // The resolver is requested from the provider again on every call, and a separate use case is
    // constructed each time.
    return newInstance(contentResolverProvider.get());
  }

  public static GetContactsUseCase_Factory create(
      Provider<ContentResolver> contentResolverProvider) {
    return new GetContactsUseCase_Factory(contentResolverProvider);
  }

  public static GetContactsUseCase newInstance(ContentResolver contentResolver) {
    return new GetContactsUseCase(contentResolver);
  }
}
