package com.ei.mp.sdkv2.internal

import java.security.KeyPairGenerator
import java.security.Provider

/**
 * The security provider that the SDK's key generation, key agreement and message encryption use:
 * the platform's elliptic-curve provider.
 */
object CryptoProvider {
    @JvmStatic
    fun get(): Provider = KeyPairGenerator.getInstance("EC").provider
}
