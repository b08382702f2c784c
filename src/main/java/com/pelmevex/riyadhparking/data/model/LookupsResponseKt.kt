/*
 * Maps a lookup DTO to the domain Lookup for a single display language.
 */
package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.lookups.model.Lookup
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility

fun LookupDto.toLookup(currentLang:String): Lookup {
    // Any currentLang that does not equal the English value gets the Arabic text, and imageKey is
    // derived from codeKey.
    return Lookup(id = id, codeKey = codeKey, value = if(currentLang == Language.ENGLISH.value)this.codeValue.en else this.codeValue.ar, imageKey = GeneralUtility.getCarTypeEnum(this.codeKey), color = this.parameters.color)

}
