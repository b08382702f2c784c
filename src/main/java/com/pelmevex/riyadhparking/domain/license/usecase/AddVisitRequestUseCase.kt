/*
 * Sends a visit request body to the repository and turns the visit in its response into the domain
 * Visit, using the injected Context for that conversion. Loading and errors pass through
 * unchanged.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toVisit
import com.pelmevex.riyadhparking.domain.license.model.Visit
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AddVisitRequestUseCase @Inject constructor(
    val context: Context,
    private val licensesRepository: LicensesRepository
) {
    operator fun invoke(
        body: HashMap<String, Any>
    ): Flow<Result<Visit>> = flow {
        licensesRepository.addVisitRequest(
            body
        ).collect { response ->
            when (response) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // Any exception from reading visitDto or from toVisit becomes Result.Error
                    // with GeneralUtility.dataError. The original exception is dropped and the
                    // flow keeps running.
                    val result: Result<Visit> = try {
                        Result.Success(response.data.visitDto.toVisit(context))
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(result)
                }
                is Result.Error -> emit(Result.Error(response.error))
            }
        }
    }
}
