/*
 * Turns a flow of image URLs into updates of the edit screen's profile picture. It goes through
 * the shared loadOnlineImage extension on the activity's bound view.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage

import kotlinx.coroutines.flow.FlowCollector

/**
 * To be used by [EditProfileActivity] to load each emitted profile image URL into the profile view.
 */

class SetOnlineImageCollector(private val activity: EditProfileActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each emitted URL is loaded into the profile image view, replacing the previous image.
        activity.binding.ivProfile.loadOnlineImage(value)
    }

}
