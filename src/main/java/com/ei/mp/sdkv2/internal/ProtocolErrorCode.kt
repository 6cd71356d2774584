package com.ei.mp.sdkv2.internal

/**
 * Codes 0 to 2 are SDK-local and carry no annotation. Every other entry carries its code as a
 * string equal to the number.
 */
internal enum class ProtocolErrorCode(val code: Int) {
    GENERIC_FAILURE(0),
    ENCRYPTION_FAILURE(1),
    DS_PUBLIC_KEY_HTTP_NOT_FOUND(2),

    @ae.b_2("101") MESSAGE_RECEIVED_INVALID(101),
    @ae.b_2("102") MESSAGE_VERSION_NOT_SUPPORTED(102),
    @ae.b_2("201") REQUIRED_DATA_ELEMENT_MISSING(201),
    @ae.b_2("202") CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED(202),
    @ae.b_2("203") INVALID_DATA_FORMAT(203),
    @ae.b_2("204") DUPLICATE_DATA_ELEMENT(204),
    @ae.b_2("301") TRANSACTION_ID_NOT_RECOGNISED(301),
    @ae.b_2("302") DATA_DECRYPTION_FAILURE(302),
    @ae.b_2("303") ACCESS_DENIED_OR_INVALID_ENDPOINT(303),
    @ae.b_2("304") ISO_CODE_INVALID(304),
    @ae.b_2("305") TRANSACTION_DATA_NOT_VALID(305),
    @ae.b_2("306") MCC_NOT_VALID(306),
    @ae.b_2("307") SERIAL_NUMBER_NOT_VALID(307),
    @ae.b_2("402") TRANSACTION_TIMED_OUT(402),
    @ae.b_2("403") TRANSIENT_SYSTEM_FAILURE(403),
    @ae.b_2("404") PERMANENT_SYSTEM_FAILURE(404),
    @ae.b_2("505") SYSTEM_CONNECTION_FAILURE(505);

    companion object {
        /**
         * Codes must stay unique. With associateBy, a duplicate code would silently replace the
         * earlier entry.
         */
        private val codeMap = values().associateBy { it.code }
    }
}
