/*
 * Provides the visit-request and visitor-list use cases as app-wide singletons. Each is built from
 * the application Context and the shared LicensesRepository bound in LicensesRepositoriesModule.
 */
package com.pelmevex.riyadhparking.domain.license.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.domain.license.usecase.AddVisitRequestUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetVisitorsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object VisitorsUseCaseModule {

    @Provides
    @Singleton
    fun provideAddVisitRequestUseCase(@ApplicationContext applicationContext: Context,
                                       licensesRepository: LicensesRepository): AddVisitRequestUseCase {
        // The arguments are positional, so they must follow the constructor's parameter order:
        // Context first, then repository.
        return AddVisitRequestUseCase(applicationContext, licensesRepository)
    }

    @Provides
    @Singleton
    fun provideGetVisitorsUseCase(@ApplicationContext applicationContext: Context,
                                       licensesRepository: LicensesRepository): GetVisitorsUseCase {
        return GetVisitorsUseCase(applicationContext, licensesRepository)
    }

}
