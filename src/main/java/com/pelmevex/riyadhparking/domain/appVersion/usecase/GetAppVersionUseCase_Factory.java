/*
 * Gives Dagger GetAppVersionUseCase instances: get and newInstance each call the no-argument
 * constructor, so every request yields a new object.
 */
package com.pelmevex.riyadhparking.domain.appVersion.usecase;

import dagger.internal.Factory;

public final class GetAppVersionUseCase_Factory implements Factory<GetAppVersionUseCase> {
  @Override
  public GetAppVersionUseCase get() {
    return newInstance();
  }

  public static GetAppVersionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAppVersionUseCase newInstance() {
    return new GetAppVersionUseCase();
  }

  /**
   * Lazily holds the one factory that create returns; JVM class initialization builds it on first
   * use.
   */
  private static final class InstanceHolder {
    private static final GetAppVersionUseCase_Factory INSTANCE = new GetAppVersionUseCase_Factory();
  }
}
