/*
 * Decodes the JWT body stored under "user_token" in preferences into a User with Gson, and emits
 * it once each time the returned Flow is collected.
 */
package com.pelmevex.riyadhparking.domain.common.usecase

import com.google.gson.Gson
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.presentation.common.utils.JwtUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserUseCase @Inject constructor(private val preferencesUtility: PreferencesUtility) {
  operator fun invoke(): Flow<User?> {
    return flow {
      val user = try {
        val prefsToken = preferencesUtility.getString("user_token")
        val jwtContent = JwtUtils.getJwtBody(prefsToken)
        val user = Gson().fromJson(jwtContent, User::class.java)

        // A token that parses but has no id counts as no signed-in user.
        user.takeIf { it.id != null }
      } catch (e: Exception) {
        null
      }
      emit(user)
    }
  }
}
