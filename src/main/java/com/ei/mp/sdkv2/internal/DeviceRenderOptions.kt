/*
 * Gson model pairing a list of ui_type values with one interface string.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

data class DeviceRenderOptions(
                @b_2("ui_type") val uiType: List<String>,
                @b_2("interface") val supportedInterface: String
)
