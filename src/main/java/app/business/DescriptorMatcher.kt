/*
 * Hands the match decision to the encoder's m method, passing only otherDescriptor, and returns
 * its Boolean result as is.
 */
package app.business

import kotlinx.serialization.descriptors.SerialDescriptor
import app.encoding.c_2

fun matchesDescriptor(
        encoder: c_2,
        encoderName: String,
        descriptor: SerialDescriptor,
        descriptorName: String,
        otherDescriptor: SerialDescriptor,
    ): Boolean {
        return encoder.m(otherDescriptor)
    }
