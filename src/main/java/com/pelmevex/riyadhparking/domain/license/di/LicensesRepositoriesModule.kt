/*
 * Binds the LicensesRepository interface to LicensesRepositoryImpl for the whole app. It feeds the
 * implementation the network utility and the LicenseApi supplied by LicensesApisModule.
 */
package com.pelmevex.riyadhparking.domain.license.di

import com.pelmevex.riyadhparking.data.remote.LicenseApi
import com.pelmevex.riyadhparking.data.repository.LicensesRepositoryImpl
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.utils.NetworkUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LicensesRepositoriesModule {

    @Provides
    @Singleton
    fun provideLicensesRepository(
        networkUtility: NetworkUtility,
        licenseApi: LicenseApi
    ): LicensesRepository {
        return LicensesRepositoryImpl(networkUtility, licenseApi)
    }
}
