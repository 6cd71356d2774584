/*
 * Final class with no members and no state.
 */
package com.ei.mp.sdkv2.internal;

public final class EmptyMarkerOne {}
