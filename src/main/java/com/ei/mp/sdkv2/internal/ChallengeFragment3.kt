/*
 * Shows a challenge page in a WebView and hands the result back to the activity-scoped
 * ChallengeViewModel2 once the challenge ends. On creation it asks ChallengeViewModel3 to fetch
 * the page, using identifiers from the shared view model. While the fragment is started, it
 * collects that view model's state. ShowAcsUrl loads the returned HTML, and Hidden wipes web data
 * before calling submitPares. After either one it sets the state to Reset. The WebView's history
 * is saved to and restored from the instance-state bundle.
 */
package com.ei.mp.sdkv2.internal

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

class ChallengeFragment3 : BaseFragment<WebViewFragmentBinding2>() {
    companion object {
        fun newInstance(): ChallengeFragment3 {
            val fragment = ChallengeFragment3()
            return fragment
        }
    }

    /**
     * Scoped to the activity, so the identifiers and submitPares act on state shared with the
     * hosting activity.
     */
    private val acsViewModel: ChallengeViewModel2 by activityViewModels()
    /**
     * Scoped to this fragment and built by PaymentActivity's factory; the cast throws if the host
     * is another activity type.
     */
    private val viewModel: ChallengeViewModel3 by viewModels {
        (requireActivity() as PaymentActivity).viewModelFactory.challengeViewModel3Factory
    }

    /**
     * The cache, form data and SSL choices belong to this WebView only, while web storage and
     * cookies are cleared for the whole app; removeAllCookies gets no callback.
     */
    private fun clearWebView() {
        binding.webView.apply {
            clearCache(true)
            clearFormData()
            clearSslPreferences()
        }
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().apply {
            flush()
            removeAllCookies(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Repeat calls are ignored by the view model, so onCreate running again with the same view
        // model instance does not fetch again.
        viewModel.loadChallenge(
            acsViewModel.acsReference,
            acsViewModel.sessionKey,
            acsViewModel.threeDsTransId,
            acsViewModel.redirectUrl,
        )
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and a StateFlow replays its
            // current value, which is why each handled state is followed by reset.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    when (it) {
                        is ChallengeViewModel3.ChallengeState.Hidden -> {
                            clearWebView()
                            // Data from the challenge session is cleared before the result is
                            // submitted. Resetting keeps a restart from submitting it again.
                            acsViewModel.submitPares()
                            viewModel.reset()
                        }
                        is ChallengeViewModel3.ChallengeState.ShowAcsUrl -> {
                            // The fetched URL serves as the base, so relative links in the HTML
                            // resolve against it.
                            binding.webView.loadDataWithBaseURL(it.baseUrl, it.html, it.mediaType, it.encoding, null)
                            // Without this, returning to STARTED would replay ShowAcsUrl and
                            // reload the page over any restored history.
                            viewModel.reset()
                        }
                        is ChallengeViewModel3.ChallengeState.Reset -> { }
                        is ChallengeViewModel3.ChallengeState.Initial -> { }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Below API 24 inflation happens without saving and restoring the locale and
        // configurations.
        if (Build.VERSION.SDK_INT < 24) {
            binding = WebViewFragmentBinding2.inflate(inflater, container)
        } else {
            // Restore the default locale and reapply the saved configurations after inflating.
            val locale = Locale.getDefault()
            // Copies are taken before inflation, so the values reapplied afterwards are the ones
            // that existed before the WebView was created.
            val config = Configuration(context.resources.configuration)
            val appConfig = Configuration(context.applicationContext.resources.configuration)
            binding = WebViewFragmentBinding2.inflate(inflater, container)
            Locale.setDefault(locale)
            context.applicationContext.resources.updateConfiguration(
                appConfig,
                context.applicationContext.resources.displayMetrics,
            )
            context.resources.updateConfiguration(
                config,
                context.resources.displayMetrics,
            )
        }
        // This client moves the state to Hidden when a return URL finishes loading, which ends the
        // challenge.
        binding.webView.webViewClient = viewModel.webViewClient
        // The challenge page may run JavaScript and use DOM storage, but it cannot read files or
        // content providers, and nothing is cached.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            allowFileAccess = false
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on first creation, and then there is no history to restore.
        if (savedInstanceState != null) {
            binding.webView.restoreState(savedInstanceState)
        }
    }
}
