/*
 * Turns the repository's stream of license DTO results into domain License results. Loading and
 * Error values are passed straight through. Success values are mapped DTO by DTO using the app's
 * current locale. Each upstream emission produces exactly one downstream emission, in the same
 * order. If mapping fails, it is logged and reported as a generic data error.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import android.content.Context
import android.util.Log
import com.pelmevex.riyadhparking.data.model.toLicense
import com.pelmevex.riyadhparking.domain.license.model.License
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLicenseUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val licensesRepository: LicensesRepository
) {

    operator fun invoke(): Flow<Result<List<License>>> = flow {
        // Values are emitted inside collect, so this flow lasts as long as the repository flow and
        // keeps its ordering.
        licensesRepository.getLicenses().collect { resultDto ->
            when (resultDto) {
                is Result.Loading -> {
                    emit(Result.Loading())
                }

                is Result.Success -> {
                    // Mapping to the actual domain License model
                    val result: Result<List<License>> = try {
                        // The locale is read when each value is mapped, so collecting again after
                        // a language change maps with the new locale.
                        val licenses = resultDto.data.licenseDto.map { dto ->
                            dto.toLicense(currentLang = context.getCurrentLocale())
                        }
                        Result.Success(licenses)
                    } catch (e: Exception) {
                        // One failing DTO discards the whole list, because the try wraps the
                        // entire map call.
                        Log.e("ErrorMapping", "Error mapping LicenseDto to License: ${e.message}", e)
                        Result.Error(GeneralUtility.getDataError())
                    }
                    emit(result)
                }

                is Result.Error -> {
                    // The error is re-wrapped only to change Result's type parameter; its content
                    // is unchanged.
                    emit(Result.Error(resultDto.error))
                }
            }
        }
    }
}
