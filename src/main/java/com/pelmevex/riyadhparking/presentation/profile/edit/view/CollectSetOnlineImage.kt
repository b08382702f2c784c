/*
 * Sends each setOnlineImage value to a SetOnlineImageCollector bound to this activity.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

suspend fun EditProfileActivity.collectSetOnlineImage() {
    viewModel.setOnlineImage.collect(SetOnlineImageCollector(this))
}
