/*
 * Configures an Android WebView that keeps every link navigation inside itself, cancels pages with
 * certificate errors, enables JavaScript, DOM storage and pinch zoom, and renders in software.
 * Progress reporting goes through a chrome client installed by setOnProgressListener. stopLoading
 * removes that client, so the listener must be set again after each stop to keep getting progress.
 */
package de.tortanix.web.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import de.tortanix.log.logger

class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.webkit.WebView(context, attrs, defStyleAttr) {

    private val log by logger()

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Loads the requested URL in this same view; returning true tells the WebView that
                // the host has handled the navigation itself.
                view?.loadUrl(request?.url.toString())
                return true
            }

            @Suppress("SpellCheckingInspection")
            override fun onReceivedSslError(view: android.webkit.WebView?, handler: SslErrorHandler?, error: SslError?) {
                val errorText = "Ignore SSL Error: $error"
                // Above API 23 the error is logged at info level, and on 23 and below as a
                // warning; in both cases the page load is cancelled.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    log.info { errorText }
                } else {
                    log.warning(errorText)
                }
                handler?.cancel()
            }
        }
        settings.apply {
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun stopLoading() {
        webChromeClient = null
        super.stopLoading()
    }

    fun setOnProgressListener(listener: (Int) -> Unit) {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
                listener(newProgress)
            }
        }
    }

    companion object {

        /**
         * False when the package manager is null or reports no WebView system feature.
         */
        fun isInstalled(context: Context) = context.packageManager?.hasSystemFeature("android.software.webview") ?: false
    }
}
