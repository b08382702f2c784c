package com.pelmevex.riyadhparking.presentation.common.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities. */
abstract class BaseActivity : AppCompatActivity()
