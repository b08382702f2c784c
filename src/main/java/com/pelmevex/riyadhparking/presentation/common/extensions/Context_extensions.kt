package com.pelmevex.riyadhparking.presentation.common.extensions

import android.annotation.SuppressLint
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.pelmevex.riyadhparking.presentation.common.enums.Language
import java.io.File
import java.util.Locale

/**
 * The app language chosen with [setCurrentLocale], else the device language; "ar" or "en".
 */
fun getCurrentLocale(context: Context): String {
    val appLocales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        LocaleListCompat.wrap(context.getSystemService(LocaleManager::class.java).applicationLocales)
    } else {
        AppCompatDelegate.getApplicationLocales()
    }
    val locale = appLocales[0] ?: context.resources.configuration.locales[0]
    return if (locale?.language == Language.ARABIC.value) Language.ARABIC.value else Language.ENGLISH.value
}

@JvmName("currentLocaleOf")
fun Context.getCurrentLocale(): String = getCurrentLocale(this)

val Context.currentLocale: String
    @JvmName("currentLocaleProperty") get() = getCurrentLocale(this)

/**
 * Stores the app language; AppCompat persists it and recreates the open activities.
 */
@Suppress("UNUSED_PARAMETER")
fun setCurrentLocale(context: Context, locale: String) {
    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale))
}

/** Resources in the given language, whatever the context's own configuration is. */
fun getLocalizedResources(context: Context, locale: String): Resources {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(Locale(locale))
    return context.createConfigurationContext(configuration).resources
}

@JvmName("localizedResourcesOf")
fun Context.getLocalizedResources(locale: String): Resources = getLocalizedResources(this, locale)

@SuppressLint("HardwareIds")
fun getAndroidDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

@JvmName("androidDeviceIdOf")
fun Context.getAndroidDeviceId(): String = getAndroidDeviceId(this)

fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()

@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.toast(@StringRes stringId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, stringId, duration).show()
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Copies the content behind this uri into the cache folder under its display name; null if it
 * can't be read.
 */
fun Uri.toFile(context: Context): File? {
    val resolver = context.contentResolver
    val name = resolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: lastPathSegment ?: return null
    val file = File(context.cacheDir, File(name).name)
    val input = resolver.openInputStream(this) ?: return null
    input.use { source -> file.outputStream().use { source.copyTo(it) } }
    return file
}

/** Opens the Nafath app, or its store page when it is not installed. */
fun openNafathApp(context: Context) {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(NAFATH_PACKAGE)
    val intent = launchIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$NAFATH_PACKAGE"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$NAFATH_PACKAGE"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

private const val NAFATH_PACKAGE = "sa.gov.nic.myid"
