/*
 * Implements CardRequestApi and declares no members of its own.
 */
package com.ei.mp.sdkv2.internal;

public final class EmptyFeatureHandler implements CardRequestApi {
}
