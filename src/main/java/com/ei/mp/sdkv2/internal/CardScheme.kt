package com.ei.mp.sdkv2.internal

/**
 * ridMap is built once from the initial rid values, so reassigning rid does not change lookups.
 */
internal enum class CardScheme(var rid: String) {
    AMEX("A000000025"),
    CB("A000000042"),
    DISCOVER("A000000152"),
    JCB("A000000065"),
    MASTERCARD("A000000004"),
    UPI("A000000333"),
    VISA("A000000003"),
    UL_TESTING_RSA("F055545342"), // UL testing KeyID for RSA
    UL_TESTING_EC("F155545342"); // UL testing KeyID for EC

    companion object {
        // For fast lookup with RID values
        private val ridMap = values().associateBy { it.rid }

        /**
         * The match is exact and case-sensitive. Unknown RIDs give null.
         */
        fun fromRid(rid: String): CardScheme? {
            return ridMap[rid]
        }
    }
}
