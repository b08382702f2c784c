/*
 * Hilt module, installed in the singleton component, that builds the notification use cases. It
 * passes each one the application context, PreferencesUtility or NotificationsRepository as that
 * use case needs. Every provider is @Singleton, so each use case exists once for the app's
 * lifetime.
 */
package com.pelmevex.riyadhparking.domain.notification.di

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.notification.repository.NotificationsRepository
import com.pelmevex.riyadhparking.domain.notification.usecase.AddNotificationTokenUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetFirebaseTokenUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.GetNotificationsUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.MarkNotificationAsReadUseCase
import com.pelmevex.riyadhparking.domain.notification.usecase.RemoveNotificationTokenUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationUseCasesModule {

    @Singleton
    @Provides
    fun provideGetFirebaseTokenUseCase(
        @ApplicationContext applicationContext: Context, preferencesUtility: PreferencesUtility
    ) =
        GetFirebaseTokenUseCase(applicationContext, preferencesUtility)

    /**
     * The NotificationsRepository here is the singleton from NotificationsRepositoriesModule, so
     * it is the same instance that the remove-token use case gets.
     */
    @Singleton
    @Provides
    fun provideAddNotificationTokenUseCase(
        @ApplicationContext applicationContext: Context,
        notificationsRepository: NotificationsRepository
    ) =
        AddNotificationTokenUseCase(applicationContext, notificationsRepository)

    @Singleton
    @Provides
    fun provideRemoveNotificationTokenUseCase(
        @ApplicationContext applicationContext: Context,
        preferencesUtility: PreferencesUtility,
        notificationsRepository: NotificationsRepository
    ) =
        RemoveNotificationTokenUseCase(applicationContext, preferencesUtility, notificationsRepository)

    @Singleton
    @Provides
    fun provideGetNotificationsUseCase(
        @ApplicationContext applicationContext: Context
    ) =
        GetNotificationsUseCase(applicationContext)

    /**
     * This use case takes no dependencies but is still app-wide scoped like the others.
     */
    @Singleton
    @Provides
    fun provideMarkNotificationsAsReadUseCase() =
        MarkNotificationAsReadUseCase()
}
