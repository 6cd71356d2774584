/*
 * Fetches a challenge page once through ChallengeService and publishes the outcome as a
 * ChallengeState for a view to render. A successful fetch publishes ShowAcsUrl with the body and
 * its URL, content type and charset. A null fetch result moves the state to Hidden, and so does
 * the WebView finishing a page that matches the configured return URL. Consumers call reset after
 * handling a state. The nested factory supplies the repository and service.
 */
package com.ei.mp.sdkv2.internal

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ChallengeViewModel3(
    private val repository: ReleaseConfigData,
    private val service: ChallengeService,
) : ViewModel() {
    /**
     * Set and never cleared, so each view model instance fetches at most once.
     */
    private var started: Boolean = false
    private val mutableState: MutableStateFlow<ChallengeState> = MutableStateFlow(ChallengeState.Initial)
    /**
     * Read-only view of mutableState, starting at Initial.
     */
    val state: StateFlow<ChallengeState> = mutableState

    fun loadChallenge(
        acsReference: String,
        sessionKey: String,
        threedsTransId: String,
        redirectUrl: String,
    ) {
        if (started) return
        started = true
        viewModelScope.launch {
            // The arguments are renamed on the way in: acsReference becomes acsUrl, sessionKey md,
            // threedsTransId paReq, and redirectUrl termUrl.
            val html = service.fetchChallenge(
                acsUrl = acsReference,
                md = sessionKey,
                paReq = threedsTransId,
                termUrl = redirectUrl,
            )
            // A failed fetch ends the challenge the same way a return URL does, so the fragment
            // still clears data and submits.
            if (html == null) {
                mutableState.value = ChallengeState.Hidden
            } else {
                mutableState.value = ChallengeState.ShowAcsUrl(
                    html = html.body,
                    baseUrl = html.url,
                    mediaType = html.contentType,
                    encoding = html.charset,
                )
            }
        }
    }

    fun reset() {
        mutableState.value = ChallengeState.Reset
    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Hidden is published each time a page matching the return value finishes, even after
            // an earlier match.
            if (repository.acsReturnSuccessUrl.contains(url)) {
                mutableState.value = ChallengeState.Hidden
            }
        }
    }

    sealed class ChallengeState {
        object Hidden : ChallengeState()
        data class ShowAcsUrl(val html: String, val baseUrl: String, val mediaType: String?, val encoding: String?) : ChallengeState()
        object Reset : ChallengeState()
        object Initial : ChallengeState()
    }

    class ViewModelFactory(
        private val repository: ReleaseConfigData,
        private val service: ChallengeService,
    ) : ViewModelProvider.Factory {
        /**
         * Builds a ChallengeViewModel3 whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ChallengeViewModel3(
                repository = repository,
                service = service,
            ) as T
        }
    }
}
