/*
 * Compiles a pattern for three or four digits when constructed.
 */
package com.ei.mp.sdkv2.internal

import java.util.regex.Pattern

class CvvPattern {
    init {
        Pattern.compile("^[0-9]{3,4}$")
    }
}
