/*
 * Shows a booking invoice in a WebView and lets the user save it as a PDF or share it. The view
 * model drives the screen through flows collected in observeData. These flows supply the URL to
 * load, the suggested file name that opens the create-document picker, the file to share, close
 * requests and error messages. Download and share stay disabled until the page finishes loading,
 * and the WebView itself is handed to the view model for each action.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.DocumentsContract
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.ActivityInvoiceBinding
import com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.viewModel.InvoiceViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.disable
import com.pelmevex.riyadhparking.presentation.common.extensions.enable
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class InvoiceActivity : Hilt_InvoiceActivity() {

    private val viewModel: InvoiceViewModel by viewModels()

    private lateinit var binding: ActivityInvoiceBinding

    companion object {

        /**
         * Builds the launch intent; the extras use plain string literals as keys, so any code that
         * reads them must use the same keys.
         */
        fun getStartIntent(context: Context, invoiceUrl: String, ticketNumber: String): Intent {

            return Intent(context, InvoiceActivity::class.java).apply {
                putExtra("invoice_url", invoiceUrl)
                putExtra("ticket_number", ticketNumber)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must run before any WebView is created, which is why it comes before inflate. It makes
        // the WebView draw the whole page rather than only the visible part, which matters because
        // the view model receives the WebView itself when saving or sharing.
        WebView.enableSlowWholeDocumentDraw()

        binding = ActivityInvoiceBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setUp()
    }


    private fun setUp() {

        with(binding.webView.settings) {

            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {

            // Can run more than once for one load, and enabling the buttons and hiding the
            // progress bar again does no harm.
            override fun onPageFinished(view: WebView?, url: String?) {
                
                with(binding) {

                    btnDownloadInvoice.enable()
                    btnShare.enable()

                    pb.gone()
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {

                showSslErrorDialog(error, handler)
            }
        }

        with(binding) {

            btnBack.setOnClickListener {

                finish()
            }
            // Both actions start disabled and are enabled only in onPageFinished, so neither can
            // be used before a page has finished loading.
            btnDownloadInvoice.disable()
            btnDownloadInvoice.setOnClickListener { viewModel.handleOnDownloadClick() }
            btnShare.disable()
            btnShare.setOnClickListener {

                viewModel.handleOnShareClick(
                    binding.webView,
                    cacheDir
                )
            }
        }

        observeData()
    }


    private fun observeData() {

        lifecycleScope.launch {

            // Collectors run only while the activity is at least STARTED; they are cancelled on
            // stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    viewModel.loadUrl.collect {

                        binding.webView.loadUrl(it)
                    }
                }

                launch {

                    viewModel.launchStorageSelection.collect {

                        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "application/pdf"
                            putExtra(Intent.EXTRA_TITLE, it)
                            // Suggests the Download folder on primary storage as the picker's
                            // starting location, though the picker may ignore this hint. The
                            // chosen document comes back through _createDocumentLauncher.
                            putExtra(
                                DocumentsContract.EXTRA_INITIAL_URI,
                                Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload")
                            )
                        }.let {

                            _createDocumentLauncher.launch(it)
                        }
                    }
                }

                launch {

                    viewModel.launchShareSelection.collect {

                        // getUriForFile throws IllegalArgumentException unless a FileProvider with
                        // the authority packageName plus ".provider" is declared and covers the
                        // file's directory.
                        val fileUri = FileProvider.getUriForFile(
                            this@InvoiceActivity,
                            packageName.plus(".provider"),
                            it
                        )

                        Intent().apply {
                            action = android.content.Intent.ACTION_SEND
                            type = "application/pdf"
                            putExtra(android.content.Intent.EXTRA_STREAM, fileUri)
                        }.let {
                            startActivity(android.content.Intent.createChooser(it, getString(R.string.ticket)))
                        }

                        // Only marks the file for deletion when the VM exits normally, so it stays
                        // readable by the receiving app after the chooser opens.
                        it.deleteOnExit()
                    }
                }

                launch {

                    viewModel.closeScreen.collect { finish() }
                }

                launch {

                    viewModel.error.collect { toast(it) }
                }

                launch {

                    viewModel.errorStringId.collect { toast(it) }
                }
            }

        }
    }


    /**
     * Registered in a property initializer because launchers must be registered before the
     * activity reaches STARTED. The result, the content resolver and the WebView are passed to the
     * view model to handle the chosen document.
     */
    private val _createDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        viewModel.handleOnDocumentCreationResult(
            result,
            contentResolver,
            binding.webView
        )
    }


    // Lets the user decide whether to continue loading despite the certificate error
    fun showSslErrorDialog(error: SslError?, handler: SslErrorHandler?) {

        AlertDialog.Builder(this).apply {

            // Expired, hostname-mismatch, not-yet-valid and untrusted certificates all show the
            // ssl_expired text, while any other code or a null error shows ssl_unknown_error. The
            // question is appended with no separator, so SSL_UNTRUSTED gives ssl_expired followed
            // directly by ssl_continue_question.
            val message = (if(error?.primaryError == SslError.SSL_EXPIRED || error?.primaryError == SslError.SSL_IDMISMATCH || error?.primaryError == SslError.SSL_NOTYETVALID || error?.primaryError == SslError.SSL_UNTRUSTED){
                getString(R.string.ssl_expired)
            }else{
                getString(R.string.ssl_unknown_error)
            }) .plus(getString(R.string.ssl_continue_question))

            setTitle(R.string.ssl_error)
            setMessage(message)
            setPositiveButton(R.string.confirm) { _, _ ->
                handler?.proceed()
            }
            // Cancelling stops the load and closes the screen, since there is then no invoice to
            // show.
            setNegativeButton(R.string.cancel) { _, _ ->
                handler?.cancel()
                finish()
            }

            create().show()
        }
    }
}
