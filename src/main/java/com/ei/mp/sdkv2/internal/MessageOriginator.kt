package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName

/**
 * The protocol component that found an error, as sent in an error message.
 */
enum class MessageOriginator {
    @SerializedName("C")
    SDK
}
