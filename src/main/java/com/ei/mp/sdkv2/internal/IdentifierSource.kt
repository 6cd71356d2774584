package com.ei.mp.sdkv2.internal

/**
 * Something that an identifier names.
 */
interface IdentifierSource {
    val identifier: Any
}
