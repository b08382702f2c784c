/*
 * Wraps the repository's delete-favourite call as a Flow. Loading and errors pass through as they
 * are, and a success becomes Unit, dropping whatever the repository returned.
 */
package com.pelmevex.riyadhparking.domain.favourites.usecase

import com.pelmevex.riyadhparking.domain.zones.repository.ZonesRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Removes a zone from the user's favourites; the body carries the zone id under "siteId". */
class DeleteFavouriteZoneUseCase @Inject constructor(
    private val zonesRepository: ZonesRepository
) {
    operator fun invoke(body: Map<String, Any>): Flow<Result<Unit>> = flow {
        // Each emission of the repository flow is mapped one to one, so this flow completes when
        // the repository's flow does.
        zonesRepository.deleteUserFavourites(HashMap(body)).collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> emit(Result.Success(Unit))
                is Result.Error -> emit(Result.Error(result.error))
            }
        }
    }
}
