/*
 * Sealed UI state: loading, a valid value, or an integer error code.
 */
package com.ei.mp.sdkv2.internal

sealed class ViewState<out T> {

    object Loading : ViewState<Nothing>()

    data class Valid<out T>(val value: T) : ViewState<T>()

    data class Invalid(val error: Int): ViewState<Nothing>()

}
