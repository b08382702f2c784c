/*
 * Closes the edit screen once an updated user arrives. The user goes back to the caller under the
 * "user" extra with RESULT_OK.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import android.app.Activity
import android.content.Intent

import com.pelmevex.riyadhparking.domain.common.model.User

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshProfileCollector(private val activity: EditProfileActivity) : FlowCollector<User> {
    override suspend fun emit(value: User) {
        activity.run {
            // setResult has to run before finish, or the caller may not get the result; putExtra
            // compiling here means User is Parcelable or Serializable.
            setResult(Activity.RESULT_OK, Intent().putExtra("user", value))
            finish()
        }
    }
}
