/*
 * Declares the one method an injector uses to fill ContactUsActivity's members.
 */
package com.pelmevex.riyadhparking.presentation.contactUs.view;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
