/*
 * Checked exception that only takes a message, with no cause.
 */
package com.ei.mp.sdkv2.internal

class SigningException : Exception {
    constructor(message: String) : super(message)
}
