/*
 * Collects userNameShortcut, handing each emitted shortcut to UserNameShortcutCollector.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

internal suspend fun ProfileFragment.collectUserNameShortcut() {
    viewModel.userNameShortcut.collect(UserNameShortcutCollector(this))
}
