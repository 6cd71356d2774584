package com.ei.mp.sdkv2.internal

import okhttp3.Call as f_2

/**
 * Cancels the call issued by a [f_2] object.
 *
 * @param call the call that will be canceled.
 */
internal class CancelCallHandler(private val call: f_2): (Throwable?) -> Unit {

    /**
     * Called on a cancel signal; cancels the associated call.
     *
     * @param error the cancellation cause, if any.
     */
    override fun invoke(error: Throwable?) {
        // error is ignored, so every invocation cancels call, including one with a null cause.
        call.cancel()
    }
}
