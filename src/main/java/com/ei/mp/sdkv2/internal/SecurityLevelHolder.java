/*
 * Provides a security level as a string, alongside a three-value enum: LOW, MEDIUM, HIGH.
 */
package com.ei.mp.sdkv2.internal;

public interface SecurityLevelHolder {
    String getSecurityLevel();

    enum SecurityLevel {
        LOW,
        MEDIUM,
        HIGH
    }
}
