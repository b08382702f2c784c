/*
 * Declares the method Dagger calls to inject dependencies into a ContactsListActivity instance.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.view;

public interface ContactsListActivity_GeneratedInjector {
  void injectContactsListActivity(ContactsListActivity contactsListActivity);
}
