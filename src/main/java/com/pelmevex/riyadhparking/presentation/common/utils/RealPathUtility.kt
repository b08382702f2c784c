/*
 * Turns a picked uri into a file system path: file uris already carry one, other uris go through
 * toFile and the absolute path of the result is returned, and any exception along the way gives
 * null.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.pelmevex.riyadhparking.presentation.common.extensions.toFile

/** A file path for a picked uri, for uploading it. */
object RealPathUtility {

    /** The file's own path for file uris; for content uris, the path of a copy in the cache. */
    fun getRealPathFromURI(context: Context, uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path
        else try {
            uri.toFile(context)?.absolutePath
        } catch (e: Exception) {
            null
        }
}
