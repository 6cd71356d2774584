package com.ei.mp.sdkv2.internal;

/**
 * Declares no members and relies only on the default constructor.
 */
public final class PlaceholderThree {}
