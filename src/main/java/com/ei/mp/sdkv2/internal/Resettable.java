/*
 * Single-method contract for objects that expose a reset operation.
 */
package com.ei.mp.sdkv2.internal;

public interface Resettable {
    void reset();
}
