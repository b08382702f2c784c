/*
 * Wires a profile fragment's view model state into its UI handlers by launching fourteen child
 * coroutines in the receiver scope. Each coroutine maps viewModel.viewState to one field, drops
 * consecutive repeats with distinctUntilChanged, and passes the result to the fragment's
 * observeData together with a bound handler reference. The collectors run independently, so no
 * order is kept between handler calls for different fields. Cancelling the scope stops all of them
 * together.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Starts one collector per observed view-state field.
internal suspend fun CoroutineScope.launchObserveData(fragment: ProfileFragment) {
    // launch returns without waiting for the collector, so this function completes once all
    // fourteen coroutines are started, not when collection ends.
    launch {
        // with(fragment) makes observeData and handler references such as ::onLoading resolve as
        // members bound to this fragment.
        with(fragment) {
            // Because of distinctUntilChanged, isLoading values true, true, false reach
            // observeData as two values, true then false, and the first value always passes.
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.isLoading }
                    .distinctUntilChanged(),
                collect = ::onLoading,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.defaultErrorMessage }
                    .distinctUntilChanged(),
                collect = ::onTextData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.user }
                    .distinctUntilChanged(),
                collect = ::onUserData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.baseUrl }
                    .distinctUntilChanged(),
                collect = ::onBaseUrlData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.userName }
                    .distinctUntilChanged(),
                collect = ::onUserNameData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.email }
                    .distinctUntilChanged(),
                collect = ::onEmailData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.phone }
                    .distinctUntilChanged(),
                collect = ::onPhoneData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.avatarUrl }
                    .distinctUntilChanged(),
                collect = ::onAvatarUrlData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.userId }
                    .distinctUntilChanged(),
                collect = ::onUserIdData,
            )
        }
    }
    // onTextData also receives defaultErrorMessage and myPointsText; each field is deduplicated in
    // its own flow, so a repeat in one field does not suppress a matching value from another.
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.myReportsText }
                    .distinctUntilChanged(),
                collect = ::onTextData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.myReportsChecked }
                    .distinctUntilChanged(),
                collect = ::onMyReportsCheckedData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.myPointsText }
                    .distinctUntilChanged(),
                collect = ::onTextData,
            )
        }
    }
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.myPointsChecked }
                    .distinctUntilChanged(),
                collect = ::onMyPointsCheckedData,
            )
        }
    }
    // A repeated isLoggedOut value is not passed on again; only a change produces a new value for
    // onLoggedOutData.
    launch {
        with(fragment) {
            observeData(
                current = viewModel.viewState.map { viewState -> viewState.isLoggedOut }
                    .distinctUntilChanged(),
                collect = ::onLoggedOutData,
            )
        }
    }
}
