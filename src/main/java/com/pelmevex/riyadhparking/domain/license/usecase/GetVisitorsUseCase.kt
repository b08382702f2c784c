/*
 * Converts the repository's visitors stream into lists of domain Visit objects. Loading and Error
 * pass through in kind, with the upstream error kept, and each Success has its nested data list
 * mapped with the injected Context, one Visit per entry.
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

class GetVisitorsUseCase @Inject constructor(
    private val context: Context,
    private val licensesRepository: LicensesRepository
) {
    operator fun invoke(): Flow<Result<List<Visit>>> = flow {

        licensesRepository.getVisitors().collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // If any entry throws while mapping, this emission becomes the shared data
                    // error rather than a partial list. The flow keeps collecting later results.
                    val mapped: Result<List<Visit>> = try {
                        val visits = result.data.data.map { it.toVisit(context) }
                        Result.Success(visits)
                    } catch (e: Exception) {
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }

                is Result.Error -> emit(Result.Error(result.error))
            }
        }
    }
}
