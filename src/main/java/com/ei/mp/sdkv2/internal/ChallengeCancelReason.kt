/*
 * Enumerates challenge cancellation reasons, each carrying a two-digit code that Gson also writes
 * and reads as its JSON form instead of the constant name.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName

internal enum class ChallengeCancelReason constructor(val code: String) {

    @JsonName("01")
    CARDHOLDER_SELECTED_CANCEL("01"),

    @JsonName("02")
    REQUESTOR_CANCELLED("02"),

    @JsonName("03")
    TRANSACTION_ABANDONED("03"),

    @JsonName("04")
    TRANSACTION_TIMEDOUT_AT_ACS_OTHER("04"),

    @JsonName("05")
    FIRST_CREQ_NOT_RECEIVED_BY_ACS("05"),

    @JsonName("06")
    TRANSACTION_ERROR("06"),

    @JsonName("07")
    UNKNOWN("07")
}
