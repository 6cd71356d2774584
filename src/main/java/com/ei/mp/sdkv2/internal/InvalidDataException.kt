/*
 * Checked exception that carries only a message, with no cause.
 */
package com.ei.mp.sdkv2.internal

class InvalidDataException : Exception {
        constructor(message: String)
            : super(message)
}
