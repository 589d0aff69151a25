package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.pelletec.effectscameratakespictures.R
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A web page, with its title as the screen's title. Back goes back in the page's history first.
 */
class WebPageFragment : Fragment() {

    private val viewModel: WebPageViewModel by viewModel()

    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ahzy_fragment_web_page, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.ahzy_web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    requireActivity().finish()
                }
            }
        })
        viewModel.title.observe(viewLifecycleOwner) { requireActivity().title = it }
        viewModel.url.observe(viewLifecycleOwner) { url -> url?.let { webView.loadUrl(it) } }
        viewModel.readArguments(arguments)
    }

    companion object {
        const val EXTRA_URL = "intent_web_url"
        const val EXTRA_TITLE = "intent_web_title"

        /** Opens [url] (nothing to show when null) in a web page screen titled [title]. */
        @JvmStatic
        fun openUrl(activity: Activity, url: String?, title: String) {
            val navigator = ActivityNavigator(activity)
            navigator.putExtra(EXTRA_URL, url)
            navigator.putExtra(EXTRA_TITLE, title)
            ActivityNavigator.startFragment(navigator, WebPageFragment::class.java)
        }
    }
}
