/*
 * Reads the home popup JSON from remote config, parses it with Gson into PopupInfoDto, and maps it
 * to a single-language PopupInfo chosen by the current locale, emitting at most one value.
 */
package com.pelmevex.riyadhparking.domain.homePopup.usecase

import android.content.Context
import com.google.gson.Gson
import com.pelmevex.riyadhparking.data.remote.di.RemoteConfigManager
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfo
import com.pelmevex.riyadhparking.domain.homePopup.model.PopupInfoDto
import com.pelmevex.riyadhparking.domain.homePopup.model.toPopupInfo
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHomePopupUseCase @Inject constructor(
    private val context: Context
) {
    /**
     * The flow is cold, so each collect rereads the config.
     */
    operator fun invoke(): Flow<PopupInfo> = flow {
        val homePopupInfoString = RemoteConfigManager.getHomePopupInfo()
        // An empty string makes the flow complete without emitting.
        if (homePopupInfoString.isNotEmpty()) {
            val gson = Gson()
            val popupDto = gson.fromJson(homePopupInfoString, PopupInfoDto::class.java)
            // Only a locale exactly equal to "ar" picks the Arabic texts; anything else gets
            // English.
            val isArabic = context.getCurrentLocale() == "ar"
            emit(popupDto.toPopupInfo(isArabic))
        }
    }
}
