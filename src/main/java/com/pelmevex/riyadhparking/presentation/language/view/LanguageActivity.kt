/*
 * Lets the user switch the app between Arabic and English. onCreate inflates the layout, wires the
 * back button and both language options to the view model, starts collecting its flows, then
 * reports the locale currently in use. The view model answers through three flows: two decide
 * which option is checked, and one carries a locale that the activity applies with
 * setCurrentLocale.
 */
package com.pelmevex.riyadhparking.presentation.language.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.databinding.ActivityLanguageBinding
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.setCurrentLocale
import com.pelmevex.riyadhparking.presentation.language.viewModel.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LanguageActivity : Hilt_LanguageActivity() {

    /**
     * Assigned in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var binding: ActivityLanguageBinding
    private val viewModel: LanguageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUp()
        observeData()
        // Hands the view model the locale already active; any reply arrives through the flows
        // collected in observeData.
        viewModel.handleCurrentLocale(getCurrentLocale(this))
    }

    private fun setUp() {
        binding.btnBack.setOnClickListener {
            // Leaves the screen without touching the language.
            finish()
        }

        binding.arabicLang.setOnClickListener {
            viewModel.handleArabicLanguageClick()
        }

        binding.englishLang.setOnClickListener {
            viewModel.handleEnglishLanguageClick()
        }
    }


    private fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the activity is at least STARTED, and are cancelled and
            // relaunched as it stops and starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.selectEnglishLanguage.collect { selectLanguage ->
                        binding.englishLang.isChecked = selectLanguage
                        // Sets the other option to the opposite value, so emitting true leaves
                        // only English checked.
                        binding.arabicLang.isChecked = !selectLanguage
                    }
                }

                launch {
                    viewModel.selectArabicLanguage.collect { selectLanguage ->
                        binding.arabicLang.isChecked = selectLanguage
                        // Mirrors the English collector, so true leaves only Arabic checked.
                        binding.englishLang.isChecked = !selectLanguage
                    }
                }

                launch {
                    viewModel.changeLanguage.collect { locale->
                        setCurrentLocale(this@LanguageActivity,locale)
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras for opening this screen.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LanguageActivity::class.java)
        }
    }

}
