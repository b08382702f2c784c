/*
 * Lists the three states an update dialog can be in: no update, optional or forced.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

sealed class UpdateDialogState {
    object NoUpdate : UpdateDialogState()
    object OptionalUpdate : UpdateDialogState()
    object ForceUpdate : UpdateDialogState()
}
