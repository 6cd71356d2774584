package com.ei.mp.sdkv2.internal

/**
 * Fallback provider that always reports "2".
 */
internal class FixedVersionProvider : SecurityLevelHolder {
    /**
     * This returns the same value whatever the device or context state.
     */
    override fun getSecurityLevel(): String {
        return "2"
    }
}
