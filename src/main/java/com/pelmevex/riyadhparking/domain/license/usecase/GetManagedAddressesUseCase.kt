/*
 * Turns the repository's managed-address stream into lists of domain ManagedAddress objects.
 * Loading and Error pass through in kind, with the upstream error kept, while each Success has its
 * DTO list mapped with the locale read from the injected Context once per address.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import android.content.Context
import com.pelmevex.riyadhparking.data.model.toManagedAddress
import com.pelmevex.riyadhparking.domain.license.model.ManagedAddress
import com.pelmevex.riyadhparking.domain.license.repository.LicensesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetManagedAddressesUseCase @Inject constructor(
    private val context: Context,
    private val licensesRepository: LicensesRepository
) {
    operator fun invoke(): Flow<Result<List<ManagedAddress>>> = flow {

        licensesRepository.getManagedAddress().collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // If mapping any single entry throws, the whole emission becomes the shared
                    // data error instead of a partial list. The flow is not ended and keeps
                    // collecting later upstream results.
                    val mapped: Result<List<ManagedAddress>> = try {
                        val list = result.data.managedAddressDto.map {
                            it.toManagedAddress(context.getCurrentLocale())
                        }
                        Result.Success(list)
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
