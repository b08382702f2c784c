/*
 * Visit list carried in "data", with the shared BaseResponse fields.
 */
package com.pelmevex.riyadhparking.data.model

data class VisitsResponse(
    val data: List<VisitDto>
) : BaseResponse()
