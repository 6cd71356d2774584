/*
 * Turns a CResMessage into a token: the message is serialized to JSON with Gson, encoded as UTF-8
 * and then as Base64, and getToken returns that string unchanged. The companion builds a Flowable
 * that registers an observer on the process lifecycle when subscribed and removes it when the
 * subscription is disposed.
 */
package com.ei.mp.sdkv2.internal

import android.util.Base64
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

internal class EncodedRequest(data: CResMessage) : TokenProvider {
    private val encodedData: String

    override fun getToken(): String = encodedData

    /**
     * Initializes this object with [data] wrapped into a `Base64` token.
     */
    init {
        // NO_WRAP keeps the Base64 token on a single line.
        encodedData = Base64.encodeToString(com.google.gson.Gson().toJson(data).toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {

        fun createLifecycleSource(): io.reactivex.Flowable<LifecycleSignal> =
            io.reactivex.Flowable.create<LifecycleSignal>({ emitter -> subscribeOnLifecycle(emitter) }, io.reactivex.BackpressureStrategy.LATEST)

        private fun subscribeOnLifecycle(emitter: io.reactivex.FlowableEmitter<LifecycleSignal>) {
            val lifecycleObserver = object : LifecycleObserver {}
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            // Each subscription adds one observer, and disposing that subscription removes the
            // same observer.
            emitter.setDisposable(io.reactivex.disposables.Disposables.fromAction { unregisterObserver(lifecycleObserver) })
        }

        private fun unregisterObserver(observer: LifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
}
