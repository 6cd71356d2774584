package com.ei.mp.sdkv2.internal

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class TextChangeBinder(private val delegate: PaymentStatusApi) : TokenRequestApi {

    override fun requestToken(params: TokenParams): io.reactivex.Single<TokenResult> {
        // The version and token from params are passed straight to the delegate.
        val source = io.reactivex.Single.fromObservable(delegate.getPaymentStatus(params.version, params.token))
        // Success and error hooks are no-ops.
        val withSuccessHook = source.doOnSuccess { }
        return withSuccessHook.doOnError { }
    }

    companion object {
        /**
         * Returns a cold [Flow] that emits the current text value on every text change in [this] view.
         *
         * The listener is registered when the Flow is collected and removed on cancellation,
         * so it never leaks past the lifetime of the collecting scope.
         */
        @JvmStatic
        fun TextView.textChanges(): Flow<CharSequence?> = callbackFlow {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // trySend never suspends inside the UI callback. If the flow's buffer is full,
                    // the value is dropped rather than blocking. The text may be null.
                    trySend(s)
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
            addTextChangedListener(watcher)
            // callbackFlow fails if its block returns, so awaitClose keeps it open until
            // cancellation.
            awaitClose { removeTextChangedListener(watcher) }
        }
    }
}
