/*
 * Puts the emitted name shortcut into the profile text view and hides the image view, reversing
 * UserImageCollector.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import com.pelmevex.riyadhparking.presentation.common.extensions.inVisible
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class UserNameShortcutCollector(private val fragment: ProfileFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.apply {
            tvProfile.setText(value)
            // Visibility is set explicitly because an earlier image emission may have hidden this
            // view.
            tvProfile.visible()
            ivProfile.inVisible()
        }
    }
}
