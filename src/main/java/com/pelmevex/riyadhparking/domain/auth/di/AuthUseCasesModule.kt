/*
 * Provides each authentication use case as an app-wide singleton, wired to the AuthRepository from
 * AuthRepositoriesModule, to PreferencesUtility, or to both. The flag readers and the check-in
 * flag writer receive only preferences. The OTP senders and the Nafath request sender receive only
 * the repository. Signup, login, deactivation and Nafath status receive both, and
 * DeactivateAccountUseCase uses that pairing to clear local state after a server-side change.
 */
package com.pelmevex.riyadhparking.domain.auth.di

import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.auth.repository.AuthRepository
import com.pelmevex.riyadhparking.domain.auth.usecase.DeactivateAccountUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.GetNafathRequestStatusUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.LoginUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SaveCheckInFlagUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendDeactivateOtpUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendNafathRequestUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SendOtpUseCase
import com.pelmevex.riyadhparking.domain.auth.usecase.SignupUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A Dagger module responsible for providing all authentication-related use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthUseCasesModule {
    @Provides
    @Singleton
    fun provideSendOtpUseCase(authRepository: AuthRepository): SendOtpUseCase =
        SendOtpUseCase(authRepository)


    @Provides
    @Singleton
    fun provideSendDeactivateOtpUseCase(authRepository: AuthRepository): SendDeactivateOtpUseCase =
        SendDeactivateOtpUseCase(authRepository)

    /**
     * Dagger matches provider parameters by type, so their order here does not matter. The
     * constructor call must still pass the repository first, unlike Signup and Login below, which
     * take preferences first.
     */
    @Provides
    @Singleton
    fun provideDeactivateAccountUseCase(
        preferencesUtility: PreferencesUtility,
        authRepository: AuthRepository
    ): DeactivateAccountUseCase =
        DeactivateAccountUseCase(authRepository, preferencesUtility)

    @Provides
    @Singleton
    fun provideSignupUseCase(
        preferencesUtility: PreferencesUtility,
        authRepository: AuthRepository
    ): SignupUseCase =
        SignupUseCase(preferencesUtility, authRepository)

    @Provides
    @Singleton
    fun provideLoginUseCase(
        preferencesUtility: PreferencesUtility,
        authRepository: AuthRepository
    ): LoginUseCase =
        LoginUseCase(preferencesUtility, authRepository)

    /**
     * The login and check-in flag readers need only preferences, and their flows read stored
     * booleans without any network call.
     */
    @Provides
    @Singleton
    fun provideGetLoginFlagUseCase(preferencesUtility: PreferencesUtility): GetLoginFlagUseCase =
        GetLoginFlagUseCase(preferencesUtility)


    @Provides
    @Singleton
    fun provideGetCheckInFlagUseCase(preferencesUtility: PreferencesUtility): GetCheckInFlagUseCase =
        GetCheckInFlagUseCase(preferencesUtility)

    @Provides
    @Singleton
    fun provideSaveCheckInFlagUseCase(preferencesUtility: PreferencesUtility): SaveCheckInFlagUseCase =
        SaveCheckInFlagUseCase(preferencesUtility)


    @Provides
    @Singleton
    fun provideSendNafathRequestUseCase(
        authRepository: AuthRepository
    ): SendNafathRequestUseCase {
        return SendNafathRequestUseCase(authRepository)
    }

    /**
     * The constructor takes the repository first and preferences second, matching
     * DeactivateAccountUseCase rather than Signup and Login.
     */
    @Provides
    @Singleton
    fun provideGetNafathRequestStatusUseCase(
        authRepository: AuthRepository,
        preferencesUtility: PreferencesUtility
    ): GetNafathRequestStatusUseCase {
        return GetNafathRequestStatusUseCase(authRepository, preferencesUtility)
    }
}
