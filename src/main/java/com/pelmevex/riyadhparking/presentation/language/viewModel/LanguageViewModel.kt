/*
 * Tracks which of two languages is current and exposes it as a pair of opposite boolean
 * StateFlows, plus a SharedFlow of language codes to switch to. handleCurrentLocale must run first
 * to record the current language. The click handlers compare against that value and emit a code
 * only when the other language is picked.
 */
package com.pelmevex.riyadhparking.presentation.language.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LanguageViewModel @Inject constructor(): BaseViewModel() {

    /**
     * Stays empty until handleCurrentLocale runs, so before then either click handler emits.
     */
    private var _currentLanguage = ""

    private val _selectEnglishLanguage = MutableStateFlow(true)
    val selectEnglishLanguage: StateFlow<Boolean> = _selectEnglishLanguage.asStateFlow()

    private val _selectArabicLanguage = MutableStateFlow(false)
    val selectArabicLanguage: StateFlow<Boolean> = _selectArabicLanguage.asStateFlow()

    /**
     * Has no replay, so a code emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val _changeLanguage = MutableSharedFlow<String>()
    val changeLanguage: SharedFlow<String> = _changeLanguage.asSharedFlow()

    fun handleCurrentLocale(currentLanguage: String): Job = viewModelScope.launch {
        _currentLanguage = currentLanguage

        // Any code other than English's, including an unknown one, marks Arabic as selected.
        val isEnglish = Language.ENGLISH.value == currentLanguage
        _selectEnglishLanguage.emit(isEnglish)
        _selectArabicLanguage.emit(!isEnglish)
    }

    fun handleArabicLanguageClick(): Job = viewModelScope.launch {
        if (_currentLanguage == Language.ARABIC.value) return@launch
        _changeLanguage.emit(Language.ARABIC.value)
    }

    fun handleEnglishLanguageClick(): Job = viewModelScope.launch {
        if (_currentLanguage == Language.ENGLISH.value) return@launch
        _changeLanguage.emit(Language.ENGLISH.value)
    }

}
