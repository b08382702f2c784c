/*
 * Declares one method that a dependency component implements to fill AddVehicleActivity's injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view;

public interface AddVehicleActivity_GeneratedInjector {
  void injectAddVehicleActivity(AddVehicleActivity addVehicleActivity);
}
