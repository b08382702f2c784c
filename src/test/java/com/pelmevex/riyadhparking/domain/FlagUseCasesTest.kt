/*
 * Checks that the permissions flag reads false in a fresh preferences file. It then checks that,
 * once saved, the flag reads back true through a second PreferencesUtility over the same
 * SharedPreferences, which shows the value is persisted rather than held in the first wrapper.
 * Each use case returns a flow, and only its first emission is taken.
 */
package com.pelmevex.riyadhparking.domain

import android.content.Context
import com.pelmevex.riyadhparking.data.local.prefs.PreferencesUtility
import com.pelmevex.riyadhparking.domain.permissions.usecase.GetPermissionsFlagUseCase
import com.pelmevex.riyadhparking.domain.permissions.usecase.SavePermissionsFlagUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelmevex.riyadhparking.testing.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FlagUseCasesTest {

    @Test
    fun permissionsFlagIsSavedAndReadBack() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("flags", Context.MODE_PRIVATE)
        val preferencesUtility = PreferencesUtility(prefs)

        assertFalse(GetPermissionsFlagUseCase(preferencesUtility)().first())
        SavePermissionsFlagUseCase(preferencesUtility)().first()
        assertTrue(GetPermissionsFlagUseCase(PreferencesUtility(prefs))().first())
    }
}
