/*
 * Unchecked wrapper that keeps a cryptographic failure as its cause.
 */
package com.ei.mp.sdkv2.internal

public class CryptoWrapperException(
    cause: Throwable
) : RuntimeException(cause)
