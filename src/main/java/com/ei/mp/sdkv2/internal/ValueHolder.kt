/*
 * Wraps a single read-only String in a type visible only within its module.
 */
package com.ei.mp.sdkv2.internal

internal class ValueHolder(val value: String)
