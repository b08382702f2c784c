/*
 * Hilt module that provides GetCountriesUseCase as one app-wide singleton, built with no
 * dependencies, so every injection point shares the same instance.
 */
package com.pelmevex.riyadhparking.domain.countries.di

import com.pelmevex.riyadhparking.domain.countries.usecase.GetCountriesUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CountriesUseCaseModule {

    @Provides
    @Singleton
    fun provideGetCountriesUseCase(): GetCountriesUseCase {
        return GetCountriesUseCase()
    }
}
