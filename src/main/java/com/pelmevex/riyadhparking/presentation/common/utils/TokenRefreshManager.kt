/*
 * Gets a fresh access token, choosing a path from the login flag in TokenManager. For a logged-in
 * user it decodes the current user token's JWT body into a User, then sends its phone number,
 * country code and stored refresh token to AuthApi.refreshToken. It stores the returned token and
 * refresh token. For a guest it asks AuthApi.token for a system token, using a map from
 * BuildConfigUtils, and stores it. TokenManager is the only state the methods share. The new token
 * is returned, or null when the response fails or a step throws.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.util.Log
import com.google.gson.Gson
import com.pelmevex.riyadhparking.data.model.GenerateTokenResponse
import com.pelmevex.riyadhparking.data.model.RefreshTokenResponse
import com.pelmevex.riyadhparking.data.remote.AuthApi
import com.pelmevex.riyadhparking.domain.common.model.User
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Response

class TokenRefreshManager @Inject constructor(
    private val authService: Provider<AuthApi>,
    private val tokenManager: TokenManager
) {
    /**
     * Any exception is logged and turned into null, so callers see a thrown error and a failed
     * response in the same way.
     */
    suspend fun refreshToken(): String? {
        return try {
            if (tokenManager.isLogin) {
                handleLoginRefresh()
            } else {
                handleNonLoginRefresh()
            }
        } catch (e: Exception) {
            Log.e("TokenRefreshManager", "Exception during token refresh: ${e.message}")
            null
        }
    }

    private suspend fun handleLoginRefresh(): String? {
       // This must run before the user token is overwritten two lines below, because it decodes
       // the token as it stands now.
       val user =  getUserFromToken()
       var refreshToken = tokenManager.refreshToken
        val systemToken = tokenManager.systemToken
        tokenManager.saveUserToken(systemToken)
        val refreshTokenResponse = authService.get().refreshToken(createLoginRefreshTokenMap(user,refreshToken))

        return processLoginRefreshTokenResponse(refreshTokenResponse)
    }

    private suspend fun handleNonLoginRefresh(): String? {
        // The system token is cleared first, so it stays empty if the request throws or the
        // response code is not 200.
        tokenManager.saveSystemToken("")
        val tokenResponse = authService.get().token(createNonLoginTokenMap())
        return processNonLoginRefreshTokenResponse(tokenResponse)
    }

    private fun getUserFromToken(): User {
        val userToken = tokenManager.userToken
        val jwtBody = JwtUtils.getJwtBody(userToken)
        return Gson().fromJson(jwtBody, User::class.java)
    }

    private fun createLoginRefreshTokenMap(user: User,refreshToken:String?): HashMap<String, Any?> {
        return hashMapOf(
            "phoneNumber" to user.phoneNumber,
            "countryCode" to user.countryCode,
            "refreshToken" to refreshToken
        )
    }
    private fun createNonLoginTokenMap(): HashMap<String, Any> =
        BuildConfigUtils.createNonLoginTokenMap()


    private fun processLoginRefreshTokenResponse(refreshTokenResponse: Response<RefreshTokenResponse>): String? {
        var token: String? = null
        var refreshToken: String? = null
        if (refreshTokenResponse.isSuccessful) {
             token = refreshTokenResponse.body()?.refreshTokenDto?.token
             refreshToken = refreshTokenResponse.body()?.refreshTokenDto?.refreshToken

            if (token != null) {
                tokenManager.saveUserToken(token)
            }

            if (refreshToken != null) {
                tokenManager.saveRefreshToken(refreshToken)
            }

        } else {
            // On an unsuccessful response, both user and system tokens are emptied and the stored
            // refresh token is kept. A successful response with no body saves nothing and returns
            // null.
            tokenManager.saveUserToken("")
            tokenManager.saveSystemToken("")
        }

        return token
    }

    private fun processNonLoginRefreshTokenResponse(tokenResponse: GenerateTokenResponse ): String? {
        var token: String? = null
        if (tokenResponse.code == 200) {
             token = tokenResponse.token
            tokenManager.saveSystemToken(token)
        }
        return token

    }

}
