/*
 * Lists protocol error codes, each holding an integer that it also gives as its identifier; Gson
 * reads and writes the codes from 101 upward as decimal strings such as "203".
 */
package com.ei.mp.sdkv2.internal

internal enum class ProtocolErrorCode(val code: Int) : IdentifierSource {
    /**
     * Codes 0 to 2 have no SerializedName, so Gson writes them by constant name, for example
     * GENERIC_FAILURE rather than "0".
     */
    GENERIC_FAILURE(0),
    ENCRYPTION_FAILURE(1),
    DS_PUBLIC_KEY_HTTP_NOT_FOUND(2),

    @com.google.gson.annotations.SerializedName("101") MESSAGE_RECEIVED_INVALID(101),
    @com.google.gson.annotations.SerializedName("102") MESSAGE_VERSION_NOT_SUPPORTED(102),
    @com.google.gson.annotations.SerializedName("201") REQUIRED_DATA_ELEMENT_MISSING(201),
    @com.google.gson.annotations.SerializedName("202") CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED(202),
    @com.google.gson.annotations.SerializedName("203") INVALID_DATA_FORMAT(203),
    @com.google.gson.annotations.SerializedName("204") DUPLICATE_DATA_ELEMENT(204),
    @com.google.gson.annotations.SerializedName("301") TRANSACTION_ID_NOT_RECOGNISED(301),
    @com.google.gson.annotations.SerializedName("302") DATA_DECRYPTION_FAILURE(302),
    @com.google.gson.annotations.SerializedName("303") ACCESS_DENIED_OR_INVALID_ENDPOINT(303),
    @com.google.gson.annotations.SerializedName("304") ISO_CODE_INVALID(304),
    @com.google.gson.annotations.SerializedName("305") TRANSACTION_DATA_NOT_VALID(305),
    @com.google.gson.annotations.SerializedName("306") MCC_NOT_VALID(306),
    @com.google.gson.annotations.SerializedName("307") SERIAL_NUMBER_NOT_VALID(307),
    @com.google.gson.annotations.SerializedName("402") TRANSACTION_TIMED_OUT(402),
    @com.google.gson.annotations.SerializedName("403") TRANSIENT_SYSTEM_FAILURE(403),
    @com.google.gson.annotations.SerializedName("404") PERMANENT_SYSTEM_FAILURE(404),
    @com.google.gson.annotations.SerializedName("505") SYSTEM_CONNECTION_FAILURE(505);

    companion object {
        /**
         * Maps each integer code to its constant; associateBy keeps the last constant for a
         * repeated code, but every code here is distinct.
         */
        private val codeMap = values().associateBy { it.code }
    }

    /**
     * Returns the code boxed as Any, for example 305 for TRANSACTION_DATA_NOT_VALID.
     */
    override val identifier: Any get() = code
}
