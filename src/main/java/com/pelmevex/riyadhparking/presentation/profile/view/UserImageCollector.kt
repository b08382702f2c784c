/*
 * Loads the emitted image source into the profile image view and hides the text view, the reverse
 * of UserNameShortcutCollector.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class UserImageCollector(private val fragment: ProfileFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.apply {
            ivProfile.loadOnlineImage(value)
            // The image and text views swap visibility, so whichever collector emitted last
            // decides which one shows.
            ivProfile.visible()
            tvProfile.inVisible()
        }
    }
}
