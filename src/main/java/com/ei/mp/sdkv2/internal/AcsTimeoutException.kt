package com.ei.mp.sdkv2.internal

/**
 * Exception class for ACS Timeout.
 */
class AcsTimeoutException : Exception {
    /**
     * Thrown by AcsRequestSender in place of a socket timeout during an active challenge.
     */
    constructor(message: String) : super(message)

}
