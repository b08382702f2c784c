/*
 * Builds ContactsViewModel objects for Dagger from two providers: a GetContactsUseCase and a
 * SavedStateHandle. create() wraps the providers in a new factory. get() reads both providers and
 * passes the results to newInstance, which calls the constructor. As a result, every get() call
 * returns a separate view model.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pelmevex.riyadhparking.domain.license.usecase.GetContactsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ContactsViewModel_Factory(Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Both providers are read once per call, use case first and then the handle, matching the
    // constructor's parameter order.
    return newInstance(getContactsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // This factory carries providers as state, so a fresh factory is made on each call instead of
    // sharing one instance.
    return new ContactsViewModel_Factory(getContactsUseCaseProvider, savedStateHandleProvider);
  }

  public static ContactsViewModel newInstance(GetContactsUseCase getContactsUseCase,
      SavedStateHandle savedStateHandle) {
    // Builds the view model directly from already-resolved dependencies, without any providers.
    return new ContactsViewModel(getContactsUseCase, savedStateHandle);
  }
}
