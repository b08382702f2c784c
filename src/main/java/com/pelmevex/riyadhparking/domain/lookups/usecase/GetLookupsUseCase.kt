/*
 * Turns the repository's lookup responses for a type id into lists of domain Lookup objects. Each
 * Loading, Success and Error result is relayed as it arrives. Success data is mapped item by item
 * with the current locale, which is read from the context while mapping.
 */
package com.pelmevex.riyadhparking.domain.lookups.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toLookup
import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.domain.lookups.repository.LookupsRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLookupsUseCase @Inject constructor(
    private val context: Context,
    private val lookupsRepository: LookupsRepository
) {
    operator fun invoke(typeId: String): Flow<Result<List<Lookup>>> = flow {
        lookupsRepository.getLookups(typeId).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(try {
                    val lookups = result.data.lookupsDto.map {
                        it.toLookup(context.getCurrentLocale())
                    }
                    Result.Success(lookups)
                } catch (ex: Exception) {
                    Result.Error(GeneralUtility.dataError)
                })
                is Result.Error -> emit(Result.Error(result.error))
            }
        }
    }
}
