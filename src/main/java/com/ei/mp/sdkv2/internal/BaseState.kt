package com.ei.mp.sdkv2.internal

/**
 * Root of the state hierarchy.
 */
sealed class BaseState
