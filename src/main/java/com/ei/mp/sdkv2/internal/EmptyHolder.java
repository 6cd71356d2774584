/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.ei.mp.sdkv2.internal;

public final class EmptyHolder {
}
