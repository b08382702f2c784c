/*
 * Reads and writes the request tokens kept in preferences and picks which one goes out with
 * requests. The login flag decides between the user token and the system token, so whoever sets
 * the flag and the tokens must keep them in step. Every write asks for a synchronous save, so a
 * token saved here is expected to read back at once.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.presentation.common.constants.PrefsConstants
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import javax.inject.Inject

/**
 * Tokens live in the app's preferences: the user token and refresh token after login or signup,
 * the system (guest) token otherwise.
 */
class TokenManager @Inject constructor(
    private val applicationContext: Context,
    private val preferencesUtility: PreferencesUtility
) {
    val isLogin: Boolean
        get() = preferencesUtility.getBoolean(PrefsConstants.IS_LOGIN)

    val userToken: String
        get() = preferencesUtility.getString(PrefsConstants.USER_TOKEN)

    val systemToken: String
        get() = preferencesUtility.getString(PrefsConstants.SYSTEM_TOKEN)

    val refreshToken: String?
        get() = preferencesUtility.getString(PrefsConstants.REFRESH_TOKEN)

    /** The token requests are sent with: the user's once logged in, else the system token. */
    fun getAccessToken(): String = if (isLogin) userToken else systemToken

    /**
     * Returns the app context's current locale code alongside the tokens.
     */
    fun getCurrentLocale(): String = applicationContext.getCurrentLocale()

    fun saveUserToken(token: String) {
        // isAsync false asks for a synchronous write, so the value is meant to be stored before
        // this returns; the same holds for the other two saves.
        preferencesUtility.setString(PrefsConstants.USER_TOKEN, token, isAsync = false)
    }

    fun saveSystemToken(token: String) {
        preferencesUtility.setString(PrefsConstants.SYSTEM_TOKEN, token, isAsync = false)
    }

    fun saveRefreshToken(token: String) {
        preferencesUtility.setString(PrefsConstants.REFRESH_TOKEN, token, isAsync = false)
    }
}
