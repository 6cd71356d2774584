package com.ei.mp.sdkv2.internal

import android.util.Base64
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * token is computed once in init, so later changes to data do not alter it.
 */
internal class EncodedRequest(data: CResMessage) : TokenProvider {
    private val encodedData: String

    override val token: String get() = encodedData

    /**
     * Initializes this object with [data] wrapped into a `Base64` token.
     */
    init {
        // p() and r() run on data before serialization, so the token reflects their effect.
        data.p()
        data.r()
        // NO_WRAP keeps the Base64 token on a single line with no line breaks.
        encodedData = Base64.encodeToString(zd.i_2().h(data).toByteArray(dq.a_2.b), Base64.NO_WRAP)
    }

    companion object {

        /**
         * Each subscription adds a process lifecycle observer and removes it when the subscription
         * is disposed.
         */
        fun createLifecycleSource(): io.reactivex.Flowable<LifecycleSignal> =
            qm.b_2<LifecycleSignal> { emitter -> subscribeOnLifecycle(emitter) }.e(3)

        private fun subscribeOnLifecycle(emitter: em.g_2<LifecycleSignal>) {
            val lifecycleObserver = object : LifecycleObserver {}
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            val reference = emitter as qm.b_2.a_2<*>
            val disposable = km.a_2 { unregisterObserver(lifecycleObserver) }
            // Installs the disposable on the emitter, disposing the previous one, unless the emitter is disposed
            while (true) {
                val current = reference.get()
                if (current === km.c_2.DISPOSED) {
                    break
                }
                var replaced: Boolean
                while (true) {
                    // Retries only while the value is still current; if another thread changed it,
                    // the outer loop reads the new value again.
                    if (reference.compareAndSet(current, disposable)) {
                        replaced = true
                        break
                    }
                    if (reference.get() !== current) {
                        replaced = false
                        break
                    }
                }
                if (replaced) {
                    // The previous disposable is disposed only after the swap succeeds, so exactly
                    // one stays installed.
                    current?.dispose()
                    return
                }
            }
            // Reached only when the emitter was already disposed, so the observer is removed at
            // once.
            disposable.dispose()
        }

        private fun unregisterObserver(observer: LifecycleObserver) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
    }
}
