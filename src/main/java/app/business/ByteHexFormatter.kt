package app.business

/**
 * Negative bytes print as their unsigned value, so -1 gives FF and 10 gives 0A.
 */
internal object ByteHexFormatter {
    // Formats a byte as two uppercase hexadecimal digits.
    val FORMAT_BYTE: (Byte) -> String = { byte ->
        "%02X".format(byte)
    }
}
