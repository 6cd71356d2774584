/*
 * Holds a single static c_2 constant built from a qualified name.
 */
package app.platform;

import cp.c_2;

public final class PlatformDependent {

    public static final c_2 PLATFORM_DEPENDENT = new c_2("kotlin.internal.PlatformDependent");
}
