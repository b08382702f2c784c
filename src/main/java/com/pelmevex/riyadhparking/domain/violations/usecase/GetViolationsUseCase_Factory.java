/*
 * Supplies GetViolationsUseCase objects for Dagger; the use case takes no dependencies, so one
 * shared factory serves all callers while each get() still builds a new use case.
 */
package com.pelmevex.riyadhparking.domain.violations.usecase;

import dagger.internal.Factory;

public final class GetViolationsUseCase_Factory implements Factory<GetViolationsUseCase> {
  @Override
  public GetViolationsUseCase get() {
    return newInstance();
  }

  public static GetViolationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetViolationsUseCase newInstance() {
    return new GetViolationsUseCase();
  }

  /**
   * INSTANCE is created only when create first touches this class, and JVM class initialization
   * makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final GetViolationsUseCase_Factory INSTANCE = new GetViolationsUseCase_Factory();
  }
}
