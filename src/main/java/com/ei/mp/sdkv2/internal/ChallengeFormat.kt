package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName

/**
 * The challenge user interfaces that a challenge response asks for.
 */
enum class ChallengeFormat {
    @SerializedName("01")
    TEXT,

    @SerializedName("02")
    SINGLE_SELECT,

    @SerializedName("03")
    MULTI_SELECT,

    @SerializedName("04")
    OOB,

    @SerializedName("05")
    HTML
}
