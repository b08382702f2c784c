// Stand-in for the country-flags module (com.example.country_flags), which no registry serves: flag art is not had here.
package com.example.country_flags

import com.pelmevex.riyadhparking.R

/** Gives the drawable of a country's flag by its two-letter code; countries without art share one placeholder. */
object FlagsAssetManager {
    fun getCountryFlag(nameCode: String): Int =
        if (nameCode.equals("sa", ignoreCase = true)) R.drawable.ic_ksa else R.drawable.ic_placeholder
}
