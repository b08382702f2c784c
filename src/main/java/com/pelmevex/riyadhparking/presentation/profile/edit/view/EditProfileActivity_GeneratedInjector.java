/*
 * Dagger implements this one-method contract to inject an EditProfileActivity's dependencies.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
