/*
 * Lists supported protocol versions with their strings, which Gson also uses for each constant.
 * fromVersion needs an exact match and returns null otherwise, e.g. for "2.1"; getVersionStrings
 * keeps declaration order.
 */
package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as b_2

public enum class ProtocolVersion(public val version: String) {
    @b_2("2.1.0") TDS210("2.1.0");

    public companion object {

        /**
         * Protocol versions keyed by their version string.
         */
        private val valuesByVersion: Map<String, ProtocolVersion> = values().associateBy {
            it.version
        }

        public fun fromVersion(version: String): ProtocolVersion? = valuesByVersion[version]

        public fun getVersionStrings(): List<String> {
            return values().map {
                it.version
            }
        }
    }
}
