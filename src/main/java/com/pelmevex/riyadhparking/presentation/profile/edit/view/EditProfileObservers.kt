/*
 * Mirrors the view model's flows into the activity's single view state, so the screen reads one
 * combined snapshot. Each flow gets its own child coroutine in the receiver scope. Each emission
 * copies the current state with one field replaced. The activity's viewModel is read inside each
 * coroutine when that coroutine starts.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Returns once every collector is launched, without waiting on any flow. The launched coroutines
 * keep running until the receiver scope is cancelled or their flow completes.
 */
internal suspend fun CoroutineScope.observeEditProfileData(activity: EditProfileActivity) {
    // update retries its copy if another coroutine changed the state in between, so collectors
    // writing different fields at once do not drop each other's change. All three of these flows
    // write isLoading, so the latest emission wins: isAuth true followed by isEdit false leaves
    // isLoading false.
    launch { activity.viewModel.isEdit.collect { activity.viewStateFlow.update { state -> state.copy(isLoading = it) } } }
    launch { activity.viewModel.isAuth.collect { activity.viewStateFlow.update { state -> state.copy(isLoading = it) } } }
    launch { activity.viewModel.isPasswordChange.collect { activity.viewStateFlow.update { state -> state.copy(isLoading = it) } } }
    // From here on, each flow writes only the one state field of the same name.
    launch { activity.viewModel.showPasswordChange.collect { activity.viewStateFlow.update { state -> state.copy(showPasswordChange = it) } } }
    launch { activity.viewModel.showEditProfile.collect { activity.viewStateFlow.update { state -> state.copy(showEditProfile = it) } } }
    launch { activity.viewModel.success.collect { activity.viewStateFlow.update { state -> state.copy(success = it) } } }
    launch { activity.viewModel.successMobileVerify.collect { activity.viewStateFlow.update { state -> state.copy(successMobileVerify = it) } } }
    launch { activity.viewModel.successEmailVerify.collect { activity.viewStateFlow.update { state -> state.copy(successEmailVerify = it) } } }
    launch { activity.viewModel.authSuccess.collect { activity.viewStateFlow.update { state -> state.copy(authSuccess = it) } } }
    launch { activity.viewModel.authSuccessWPWChange.collect { activity.viewStateFlow.update { state -> state.copy(authSuccessWPWChange = it) } } }
    launch { activity.viewModel.successPasswordChange.collect { activity.viewStateFlow.update { state -> state.copy(successPasswordChange = it) } } }
    // Profile data, token and the field values below are copied across exactly as the view model
    // emits them.
    launch { activity.viewModel.profileData.collect { activity.viewStateFlow.update { state -> state.copy(profileData = it) } } }
    launch { activity.viewModel.token.collect { activity.viewStateFlow.update { state -> state.copy(token = it) } } }
    launch { activity.viewModel.nameEN.collect { activity.viewStateFlow.update { state -> state.copy(nameEN = it) } } }
    launch { activity.viewModel.nameAR.collect { activity.viewStateFlow.update { state -> state.copy(nameAR = it) } } }
    launch { activity.viewModel.email.collect { activity.viewStateFlow.update { state -> state.copy(email = it) } } }
    launch { activity.viewModel.mobileNo.collect { activity.viewStateFlow.update { state -> state.copy(mobileNo = it) } } }
    launch { activity.viewModel.emailVer.collect { activity.viewStateFlow.update { state -> state.copy(emailVer = it) } } }
    launch { activity.viewModel.mobileVer.collect { activity.viewStateFlow.update { state -> state.copy(mobileVer = it) } } }
    launch { activity.viewModel.accountActive.collect { activity.viewStateFlow.update { state -> state.copy(accountActive = it) } } }
    launch { activity.viewModel.roleId.collect { activity.viewStateFlow.update { state -> state.copy(roleId = it) } } }
    // errorMessage is stored as emitted, and nothing here clears it, so it stays in state until
    // the view model emits again.
    launch { activity.viewModel.errorMessage.collect { activity.viewStateFlow.update { state -> state.copy(errorMessage = it) } } }
}
