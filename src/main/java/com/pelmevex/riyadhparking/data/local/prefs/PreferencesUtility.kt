/*
 * Wraps SharedPreferences with typed getters and setters, each setter opening its own editor and
 * saving at once. Writes go through apply, which updates memory now and disk later, unless isAsync
 * is false, which uses commit to write synchronously. Each setter returns the editor it has
 * already saved.
 */
package com.pelmevex.riyadhparking.data.local.prefs

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class PreferencesUtility @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun setString(
        key: String,
        value: String,
        isAsync: Boolean = true
    ): SharedPreferences.Editor {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        when {
            // The boolean result of commit is discarded, so a failed synchronous write goes
            // unreported.
            isAsync -> editor.apply()
            else -> editor.commit()
        }
        return editor
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // An absent key yields the non-null default, so the not-null assertion holds in that case.
        return sharedPreferences.getString(key, defaultValue)!!
    }

    fun setInt(
        key: String,
        value: Int,
        isAsync: Boolean = true
    ): SharedPreferences.Editor {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        when {
            isAsync -> editor.apply()
            else -> editor.commit()
        }
        return editor
    }

    /**
     * A missing key reads as -1 unless the caller passes another default.
     */
    fun getInt(key: String, defaultValue: Int = -1): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }


    fun setBoolean(
        key: String,
        value: Boolean,
        isAsync: Boolean = true
    ): SharedPreferences.Editor {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        when {
            isAsync -> editor.apply()

            else -> editor.commit()
        }
        return editor
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * Remove key-value pair from the shared preferences
     *
     * @param key of the value which needs to be removed.
     *
     * @return the editor used for the removal.
     */
    fun removeValue(key: String): SharedPreferences.Editor {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
        return editor
    }

    /**
     * Clears all data present in Shared Preference
     *
     * @return the editor used for clearing.
     */
    fun clearAllData(): SharedPreferences.Editor {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
        return editor
    }

    //Logout
    fun logout() {
        // The login flag is committed synchronously, so it is on disk before logout continues; the
        // key removals after it are asynchronous.
        setBoolean("is_login", false, false)
        removeValue("token")
        removeValue("user_token")
        removeValue("is_checkIn")
        removeValue("firebase_token")
        removeValue("is_nafath_verify")
        // Deletion of the messaging token runs in the background, and logout returns without
        // waiting for it to finish.
        FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task ->
        }
    }
}
