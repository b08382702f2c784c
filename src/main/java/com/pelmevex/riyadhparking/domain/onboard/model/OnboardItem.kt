package com.pelmevex.riyadhparking.domain.onboard.model

/** One onboarding page. */
data class OnboardItem(val title: String, val desc: String)
