/*
 * Pairs an OkHttp request body with the URL it is posted to.
 */
package com.ei.mp.sdkv2.internal

import okhttp3.RequestBody as g0_2

data class AcsPostParams(
    val requestBody: g0_2,
    val url: String
)
