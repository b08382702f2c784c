/*
 * Provides the license use cases as application-wide singletons, each wrapping the one shared
 * LicensesRepository. The two request use cases get only the repository. The license and
 * managed-address readers also receive the application Context, which they keep for the life of
 * the app.
 */
package com.pelmevex.riyadhparking.domain.license.di

import android.content.Context
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.domain.license.usecase.AddCommercialPermitRequestUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.AddLicenseRequestUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetLicenseUseCase
import com.pelmevex.riyadhparking.domain.license.usecase.GetManagedAddressesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LicensesUseCasesModule {


    @Provides
    @Singleton
    fun provideAddLicenseRequest(licensesRepository: LicensesRepository): AddLicenseRequestUseCase {
        return AddLicenseRequestUseCase(licensesRepository = licensesRepository)
    }

    @Provides
    @Singleton
    fun provideCommercialPermitRequest(licensesRepository: LicensesRepository): AddCommercialPermitRequestUseCase {
        return AddCommercialPermitRequestUseCase(licensesRepository = licensesRepository)
    }

    @Provides
    @Singleton
    fun provideGetLicensesRequest(
        @ApplicationContext applicationContext: Context,
        licensesRepository: LicensesRepository
    ): GetLicenseUseCase {
        return GetLicenseUseCase(
            context = applicationContext,
            licensesRepository = licensesRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetManagedAddressesUseCase(
        @ApplicationContext applicationContext: Context,
        licensesRepository: LicensesRepository
    ): GetManagedAddressesUseCase {
        return GetManagedAddressesUseCase(
            context = applicationContext,
            licensesRepository = licensesRepository
        )
    }


}
