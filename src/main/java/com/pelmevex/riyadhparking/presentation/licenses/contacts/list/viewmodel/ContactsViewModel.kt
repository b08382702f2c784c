/*
 * Holds the contact list and the current selection of visitors as state flows for the contacts
 * screen. The selection starts from the SELECTED_CONTACTS extra and mixes picked contacts with
 * typed numbers, which isForRegister tells apart. Picking toggles a contact by id, while typed
 * numbers are replaced as a block, so neither kind overwrites the other.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.license.model.Contact
import com.pelmevex.riyadhparking.domain.license.usecase.GetContactsUseCase
import com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view.NewVisitPermitFragment.Companion.SELECTED_CONTACTS
import com.pelmevex.riyadhparking.presentation.common.Result
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The phone's contacts with a number, and the visitors picked among them or typed in as
 * unregistered numbers. The visitors already chosen arrive in the SELECTED_CONTACTS extra.
 */
@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val getContactsUseCase: GetContactsUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _contacts = MutableStateFlow<List<Contact>>(emptyList())
    val contacts: StateFlow<List<Contact>> = _contacts.asStateFlow()

    /**
     * A missing extra starts an empty selection.
     */
    private val _selected = MutableStateFlow<List<Contact>>(
        savedStateHandle.get<ArrayList<Contact>>(SELECTED_CONTACTS).orEmpty()
    )
    val selected: StateFlow<List<Contact>> = _selected.asStateFlow()

    /**
     * Only the typed numbers, which the screen hands to the add screen.
     */
    val unregisteredNumbers: List<Contact> get() = _selected.value.filter { it.isForRegister }

    /** Numbers still free for unregistered visitors: the limit less the contacts picked. */
    val availableCountOfNumbers: Int get() = MAX_VISITORS - _selected.value.count { !it.isForRegister }

    fun getContacts() {
        // Only Success and Error change state, and Loading is ignored; each call launches another
        // collection in viewModelScope.
        getContactsUseCase().onEach {
            when (it) {
                is Result.Success -> _contacts.value = it.data
                is Result.Error -> errorFlow.emit(it.error.message)
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The ids must match and be non-null, so a contact whose id is null always reads as
     * unselected.
     */
    fun isSelected(contact: Contact) = _selected.value.any { it.id != null && it.id == contact.id }

    fun handleContactClick(contact: Contact) {
        // A selected contact is removed by id; a new one is stored as a copy flagged isSelected
        // true, and the list item itself stays unchanged.
        _selected.value = if (isSelected(contact)) _selected.value.filterNot { it.id == contact.id }
        else _selected.value + contact.copy(isSelected = true)
    }

    /** The typed numbers replace the earlier typed ones; picked contacts stay. */
    fun handleUnregisteredNumbers(numbers: List<Contact>) {
        // A selection of A, B and typed X, given the numbers Y and Z, becomes A, B, Y, Z.
        _selected.value = _selected.value.filterNot { it.isForRegister } + numbers
    }

    companion object {
        /**
         * Upper limit of visitors used by availableCountOfNumbers.
         */
        const val MAX_VISITORS = 10
    }
}
