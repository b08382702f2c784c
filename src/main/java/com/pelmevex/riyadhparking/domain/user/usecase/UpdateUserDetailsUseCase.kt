/*
 * Sends a profile update made of a first name, an optional new image and a delete-image flag, and
 * reports the outcome as a stream of domain User values. The plain arguments are first turned into
 * multipart parts. Then the repository's flow is collected and each Result is re-emitted, with
 * success payloads mapped through toUser and loading and error states passed through unchanged.
 */
package com.pelmevex.riyadhparking.domain.user.usecase

import com.pelmevex.riyadhparking.data.model.toUser
import com.pelmevex.riyadhparking.domain.common.model.User
import com.pelmevex.riyadhparking.domain.user.repository.UserRepository
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateUserDetailsUseCase @Inject constructor(
    val userRepository: UserRepository
) {

    operator fun invoke(imageFile: File?, firstName: String, deleteImage: Boolean): Flow<Result<User>> = flow{

        // Each text field becomes its own part body typed multipart/form-data; toMediaTypeOrNull
        // gives null only for an unparseable type string.
        val firstNamePart = firstName.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val imagePart = if (imageFile != null) {

            // OkHttp reads the file only when the request body is written, not here.
            val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            // Sent under the form field name image, with the file's own name as the upload
            // filename.
            MultipartBody.Part.createFormData("image", imageFile.name, requestBody)
        } else {
            null
        }

        // The Boolean goes over the wire as the text true or false.
        val deleteImagePart = deleteImage.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val updateDetails = userRepository.updateUserDetails(image =  imagePart, firstname = firstNamePart, deleteImage = deleteImagePart)

        updateDetails.collect { result ->
            when(result) {
                is Result.Loading -> emit(Result.Loading())
                is Result.Success -> {
                    // A failure while mapping the response yields GeneralUtility.dataError rather
                    // than an exception out of the flow.
                    val mapped: Result<User> = try {
                        val response = result.data
                        Result.Success(response.userData.toUser())
                    }
                    catch (e: Exception){
                        Result.Error(GeneralUtility.dataError)
                    }
                    emit(mapped)
                }
                is Result.Error -> {
                    val error = result.error
                    emit(Result.Error(error))
                }
            }

        }
    }
}
