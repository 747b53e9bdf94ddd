/*
 * Shows a web page by URL in a WebView that is created at runtime inside a pull-to-refresh layout.
 * openUrl passes the URL and title as extras. initialize reads them, sets up the toolbar and the
 * refresh layout, and then calls setUpWebView to build the WebView, its settings and its clients,
 * and load the URL. The clients drive the refresh spinner: it turns on when a page starts and
 * turns off when the page finishes, when the main frame fails, or when progress reaches 80. The
 * toolbar subtitle follows the URL being loaded, and the title follows the page. Back moves
 * through web history first, and onDestroy detaches and destroys the WebView.
 */
package com.soltetix.color.messenger.sms.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.databinding.ActivityWebviewBinding
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil

class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>(),
        SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mUrl: String
    private lateinit var mTitle: String
    /**
     * Assigned in setUpWebView. The refresh callbacks, back press and refresh handler all read it
     * and assume that assignment has happened.
     */
    private lateinit var mWebView: WebView

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        val toolbar = mViewBinding!!.toolbar
        statusPadding(toolbar)

        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        val intent = getIntent()
        if (intent != null) {
            // A missing extra becomes an empty string, so both lateinit fields get a value.
            mUrl = intent.getStringExtra(EXTRA_URL) ?: ""
            mTitle = intent.getStringExtra(EXTRA_TITLE) ?: ""
        }

        // An empty title keeps the default label until the page reports its own title.
        if (!TextUtils.isEmpty(mTitle)) {
            setToolbarTitle(mTitle)
        }

        val refreshLayout = mViewBinding!!.refreshLayout
        refreshLayout.setColorSchemeColors(ThemeColorUtils.btnColor, AppSettings.mainColorSet.colorAccent)
        refreshLayout.setOnRefreshListener(this)
        // Returning true while the page is scrolled down lets a downward swipe scroll the WebView;
        // pull-to-refresh only starts at scrollY 0.
        refreshLayout.setOnChildScrollUpCallback { _, _ -> mWebView.scrollY > 0 }

        setUpWebView()
    }

    /**
     * Steps back through the WebView's history first and closes the screen only when there is none
     * left.
     */
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try also covers the case where mWebView was never assigned because setUpWebView
        // threw. The WebView is detached from its container before destroy().
        try {
            val parent = mWebView.parent
            if (parent is ViewGroup) {
                parent.removeView(mWebView)
            }
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloading triggers onPageStarted, which turns the spinner back on.
     */
    override fun onRefresh() {
        mWebView.reload()
    }

    private fun showLoading() {
        mViewBinding!!.refreshLayout.isRefreshing = true
    }

    private fun hideLoading() {
        mViewBinding!!.refreshLayout.isRefreshing = false
    }

    private fun setToolbarTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            supportActionBar?.title = title
        }
    }

    private fun setToolbarSubtitle(subtitle: String?) {
        // The subtitle changes only when it is non-empty and differs from the toolbar title. For
        // example, with title "x" and URL "x" the previous subtitle is kept.
        if (!TextUtils.isEmpty(subtitle) && mViewBinding!!.toolbar.title != subtitle) {
            mViewBinding!!.toolbar.subtitle = subtitle
        }
    }

    /**
     * With no description, the generic not-found string is shown.
     */
    private fun showError(error: String? = null) {
        Toast.makeText(
            this,
            error ?: getString(R.string.web_view_not_found), Toast.LENGTH_SHORT
        ).show()
    }

    private fun setUpWebView() {
        try {
            // Built in code and added to the container, which is why onDestroy removes it from its
            // parent.
            mWebView = WebView(this)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mWebView.layoutParams = params

            mViewBinding!!.webviewContainer.addView(mWebView)
            // Turns on DOM storage, the wide viewport and file access, and allows pinch zoom
            // without the on-screen zoom buttons.
            mWebView.settings.apply {
                // Enable localStorage
                domStorageEnabled = true
                useWideViewPort = true
                allowFileAccess = true
                builtInZoomControls = true
                displayZoomControls = false
            }

            mWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                    if (url != null) {
                        setToolbarSubtitle(url)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    // Errors for subresources are ignored; only a main-frame failure stops the
                    // spinner and shows the error's description.
                    if (!request.isForMainFrame) return
                    hideLoading()
                    showError(error.description?.toString())
                }
            }

            mWebView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The spinner hides before onPageFinished: progress 85 hides it, while 79
                    // leaves it spinning.
                    if (newProgress >= 80) {
                        hideLoading()
                    }
                }

                // Each title the page reports replaces the toolbar title, unless it is empty.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    setToolbarTitle(title)
                }
            }

            mWebView.loadUrl(mUrl)
        } catch (e: Exception) {
            showError()
            finish()
        }
    }

    companion object {
        /**
         * Keys shared by openUrl when writing the intent and by initialize when reading it.
         */
        const val EXTRA_URL = "URL"
        const val EXTRA_TITLE = "TITLE"

        /**
         * Callable as a static method from Java. The default empty title leaves the toolbar label
         * unchanged until the page supplies its own title.
         */
        @JvmStatic
        fun openUrl(context: Context, url: String, title: String = "") {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
