/*
 * Two singleton states that the network flow emits and compares by identity.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

/** A change of the device's connectivity. */
sealed class NetworkEvent {
    object NetworkAvailable : NetworkEvent()
    object NetworkUnavailable : NetworkEvent()
}
