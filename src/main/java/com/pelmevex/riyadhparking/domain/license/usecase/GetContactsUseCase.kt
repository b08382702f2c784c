/*
 * Reads the device's contacts through the injected ContentResolver and turns them into a list of
 * Contact models wrapped in a Result flow. The single invoke method emits Loading, then queries
 * the contacts table sorted by name and walks the cursor row by row. For each row that reports a
 * phone number, it fetches and cleans that number with GeneralUtility and keeps the contact only
 * when a non-empty number results. A null cursor or any thrown exception ends in a generic data
 * Error instead of Success.
 */
package com.pelmevex.riyadhparking.domain.license.usecase

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetContactsUseCase @Inject constructor(
    private val contentResolver: ContentResolver,
) {
    /**
     * Each collection runs the query again and emits exactly two values: Loading, then one
     * terminal Success or Error.
     */
    operator fun invoke(): Flow<Result<List<Contact>>> = flow {
        emit(Result.Loading())

        // The labelled run lets the null-cursor branch leave early with an Error while still
        // reaching the single emit below. The catch also covers the column lookups, which throw
        // when a column is absent.
        val result: Result<List<Contact>> = run contacts@{ try {
            val contacts = mutableListOf<Contact>()
            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
                ContactsContract.Contacts.PHOTO_URI
            )

            // Null selection and arguments mean every contact row is returned, ordered by display
            // name ascending.
            val cursor: Cursor? = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                projection,
                null,
                null,
                "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
            )

            if (cursor == null) {
                return@contacts Result.Error(GeneralUtility.getDataError())
            }

            // use closes the cursor when the loop ends or when an exception escapes from it.
            cursor.use {
                val idIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                val nameIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                val hasPhoneIndex =
                    it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                val photoUriIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI)

                while (it.moveToNext()) {
                    val id = it.getString(idIndex)
                    val name = it.getString(nameIndex)
                    // HAS_PHONE_NUMBER is stored as an integer flag, so any positive value counts
                    // as having a number. A row with 0 is skipped without a number lookup.
                    val hasPhoneNumber = it.getInt(hasPhoneIndex) > 0
                    val photoUri = it.getString(photoUriIndex)

                    if (hasPhoneNumber) {
                        var phoneNumber = GeneralUtility.getFirstPhoneNumber(
                            contactId = id,
                            contentResolver = contentResolver
                        )

                        if (phoneNumber != null) {
                            // The pair's first value becomes phoneNumber and its second becomes
                            // countryCode. If the first value is null or empty, the contact is
                            // dropped silently.
                            GeneralUtility.extractPhoneNumberDetails(phoneNumber).let { cleanPhone ->
                                if (!cleanPhone.first.isNullOrEmpty()) {
                                    contacts.add(
                                        Contact(
                                            id = id,
                                            name = name,
                                            phoneNumber = cleanPhone.first,
                                            countryCode = cleanPhone.second,
                                            photoUri = photoUri
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Both branches return Success, so a device with no usable contacts gives an empty
            // list, not an Error.
            if (contacts.isEmpty()) {
                Result.Success(emptyList())
            } else {
                Result.Success(contacts)
            }
        } catch (e: Exception) {
            Result.Error(GeneralUtility.getDataError())
        } }
        emit(result)
    }
}
