/*
 * Feeds the view model's plate characters to PlateCharacterCollector, suspending until that flow
 * completes.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

internal suspend fun AddVehicleActivity.observePlateCharacter() {
    viewModel.setPlateCharacter.collect(PlateCharacterCollector(this))
}
