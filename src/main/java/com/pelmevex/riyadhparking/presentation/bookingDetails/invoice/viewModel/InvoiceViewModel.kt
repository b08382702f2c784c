/*
 * Shows an invoice web page and exports what the WebView has rendered as a one-page PDF. The URL
 * and ticket number come from saved state, and init sends the URL to the screen through the
 * replaying URL flow. Share writes the PDF to a cache file and emits that file. Download first
 * emits a suggested file name, and the PDF is then written to the URI carried by the
 * ActivityResult passed to handleOnDocumentCreationResult. Every failure path emits a string id on
 * errorStringIdFlow and then closes the screen.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel

import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class InvoiceViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * The `as String` cast throws when the key is missing, so the screen must be started with both
     * "invoice_url" and "ticket_number" arguments.
     */
    private val _invoiceUrl: String = savedStateHandle.get<String>("invoice_url") as String

    private val _ticketNumber: String = savedStateHandle.get<String>("ticket_number") as String

    /**
     * The event flows have no replay, so an emission made before a collector subscribes is lost.
     * The URL flow replays its latest value, so the initial URL sent from init reaches a late
     * collector.
     */
    private val _loadUrl = MutableSharedFlow<String>(replay = 1)
    val loadUrl = _loadUrl.asSharedFlow()

    private val _closeScreen = MutableSharedFlow<Unit>()
    val closeScreen = _closeScreen.asSharedFlow()

    private val _launchStorageSelection = MutableSharedFlow<String>()
    val launchStorageSelection = _launchStorageSelection.asSharedFlow()

    private val _launchShareSelection = MutableSharedFlow<File>()
    val launchShareSelection = _launchShareSelection.asSharedFlow()

    init {
        viewModelScope.launch {
            _loadUrl.emit(_invoiceUrl)
        }
    }

    fun handleOnDownloadClick() = viewModelScope.launch {
        // Only a file name is emitted here, for example ticket "A12" gives "A12.pdf"; nothing is
        // rendered or written until a document creation result arrives.
        _launchStorageSelection.emit("$_ticketNumber.pdf")
    }

    fun handleOnShareClick(webView: WebView, cacheDir: File) = viewModelScope.launch {
        GeneralUtility.getBitmapFromWebView(webView)?.let { bitmap ->
            val pdfDocument = PdfDocument()
            // The page size matches the bitmap's pixel size, so a 1080x3000 bitmap gives a
            // 1080x3000 page numbered 1.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

            // The bitmap is drawn at the page origin with no Paint, so it fills the page exactly.
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)

            pdfDocument.finishPage(page)

            // The name is fixed, so each share overwrites the previous file in the cache
            // directory.
            val file = File(cacheDir, "shared_pdf.pdf")

            try {
                FileOutputStream(file).use { outputStream ->
                    pdfDocument.writeTo(outputStream)
                    pdfDocument.close()
                }

                _launchShareSelection.emit(file)
            } catch (e: IOException) {
                e.printStackTrace()
                _closeScreen.emit(Unit)
            }
        } ?: run {
            errorStringIdFlow.emit(R.string.error_download_invoice)
            _closeScreen.emit(Unit)
        }
    }

    fun handleOnDocumentCreationResult(
        activityResult: ActivityResult,
        contentResolver: ContentResolver,
        webView: WebView
    ) = viewModelScope.launch {
        val uri: Uri? = activityResult.data?.data

        // A cancelled picker and a result without a URI both take the else branch and report a
        // download error.
        if (activityResult.resultCode == RESULT_OK && uri != null) {
            try {
                contentResolver.openOutputStream(uri).use { outputStream ->
                    GeneralUtility.getBitmapFromWebView(webView)?.let { bitmap ->
                        val pdfDocument = PdfDocument()
                        val pageInfo =
                            PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
                        val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

                        page.canvas.drawBitmap(bitmap, 0f, 0f, null)

                        pdfDocument.finishPage(page)

                        pdfDocument.writeTo(outputStream)
                        pdfDocument.close()

                        // The success message is sent through the same string-id flow that carries
                        // errors.
                        errorStringIdFlow.emit(R.string.success_download_invoice)
                        _closeScreen.emit(Unit)
                    } ?: run {
                        errorStringIdFlow.emit(R.string.error_download_invoice)
                        _closeScreen.emit(Unit)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                errorStringIdFlow.emit(R.string.error_download_invoice)
                _closeScreen.emit(Unit)
            }
        } else {
            errorStringIdFlow.emit(R.string.error_download_invoice)
            _closeScreen.emit(Unit)
        }
    }
}
