/*
 * Builds AppConfigWorker objects, which need a Context and WorkerParameters that are only known
 * when the worker is created. Unlike the other factories here, it does not implement Factory.
 * Instead, get takes those two values from the caller and adds a use case pulled from the stored
 * provider.
 */
package com.pelmevex.riyadhparking.presentation.common.services;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelmevex.riyadhparking.domain.appConfigs.usecase.GetAppConfigsUseCase;

import javax.inject.Provider;

public final class AppConfigWorker_Factory {
  private final Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider;

  public AppConfigWorker_Factory(Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider) {
    this.getAppConfigsUseCaseProvider = getAppConfigsUseCaseProvider;
  }

  /**
   * Only the use case comes from the provider, fresh on each call; the caller owns the context and
   * parameters and must supply both.
   */
  public AppConfigWorker get(Context context, WorkerParameters workerParam) {
    return newInstance(context, workerParam, getAppConfigsUseCaseProvider.get());
  }

  public static AppConfigWorker_Factory create(
      Provider<GetAppConfigsUseCase> getAppConfigsUseCaseProvider) {
    return new AppConfigWorker_Factory(getAppConfigsUseCaseProvider);
  }

  public static AppConfigWorker newInstance(Context context, WorkerParameters workerParam,
      GetAppConfigsUseCase getAppConfigsUseCase) {
    return new AppConfigWorker(context, workerParam, getAppConfigsUseCase);
  }
}
