/*
 * Declares a stateless singleton object with no members or behavior.
 */
package com.ei.mp.sdkv2.internal

internal object BlankHolder
