/*
 * Immutable pairing of a ViewState with a flag that decides whether an Invalid state's error code
 * is exposed.
 */
package com.ei.mp.sdkv2.internal

data class ResultState<T>(val state: ViewState<T> = ViewState.Loading, val retryable: Boolean = true) {

    /**
     * The flag becomes true only for Invalid; Loading or Valid become false.
     */
    fun asRetryable(): ResultState<T> = copy(retryable = state is ViewState.Invalid)

    // Error code of an invalid state, only while it is retryable
    fun getErrorCode() = if (retryable) (state as? ViewState.Invalid)?.error else null

    /**
     * Null unless the state is Valid.
     */
    fun getValue(): T? = (state as? ViewState.Valid)?.value

    override fun toString(): String = "fs(c=$state, e=$retryable)"

    companion object {
        fun <T> of(state: ViewState<T>, retryable: Boolean): ResultState<T> =
                ResultState(state, retryable)
    }

}
