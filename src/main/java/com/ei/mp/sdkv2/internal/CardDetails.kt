/*
 * Holds the card form values; text fields default to empty and saving defaults to on.
 */
package com.ei.mp.sdkv2.internal

data class CardDetails(
    val number: String? = "",
    val holder: String? = "",
    val expiry: String? = "",
    val cvv: String? = "",
    val brand: String? = "",
    val country: String? = "",
    val saveCard: Boolean = true
)
