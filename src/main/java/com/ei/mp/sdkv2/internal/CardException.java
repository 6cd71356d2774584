/*
 * Unchecked exception that adds no state and has only the implicit no-argument constructor.
 */
package com.ei.mp.sdkv2.internal;

public final class CardException extends RuntimeException {}
