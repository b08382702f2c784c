/*
 * Supplies Hilt with one app-wide SharedPreferences instance whose keys and values are stored
 * encrypted on disk, plus a PreferencesUtility wrapping that same instance.
 */
package com.pelmevex.riyadhparking.data.local.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SharedPreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext applicationContext: Context): SharedPreferences {


        // The master key is held in the Android Keystore under the default alias and protects the
        // keysets used to encrypt the file.
        val masterKey = MasterKey.Builder(
            applicationContext,
            MasterKey.DEFAULT_MASTER_KEY_ALIAS
        )
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Keys use deterministic AES256_SIV so the same key name always maps to the same stored
        // entry and lookups work; values use randomized AES256_GCM.
        return EncryptedSharedPreferences.create(
            applicationContext,
            "riyadh_parking_prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides
    @Singleton
    fun providePreferencesUtility(sharedPreferences: SharedPreferences): PreferencesUtility {
        return PreferencesUtility(sharedPreferences)
    }
}
