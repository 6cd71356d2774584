package com.ei.mp.sdkv2.internal

/**
 * This class contains configuration needed for the release mode.
 *
 * @property apiSchemesUrl the base url of schemes api application.
 * @property apiPaymentService the base url of payment api application.
 * @property acsReturnSuccessUrl the urls which return transaction success.
 * @property termUrl the term url.
 */
data class ReleaseConfigData(
    val apiSchemesUrl: String,
    val apiPaymentService: String,
    val acsReturnSuccessUrl: List<String>,
    val termUrl: String
)
