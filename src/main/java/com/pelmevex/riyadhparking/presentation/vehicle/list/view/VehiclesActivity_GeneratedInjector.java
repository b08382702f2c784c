/*
 * Declares one method that a dependency component implements to fill VehiclesActivity's injected
 * members.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.list.view;

public interface VehiclesActivity_GeneratedInjector {
  void injectVehiclesActivity(VehiclesActivity vehiclesActivity);
}
