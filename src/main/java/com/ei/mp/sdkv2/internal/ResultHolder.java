/*
 * Generic base with no members; DefaultResultHolder binds its type argument to kotlin.Unit.
 */
package com.ei.mp.sdkv2.internal;

public class ResultHolder<T> {
}
