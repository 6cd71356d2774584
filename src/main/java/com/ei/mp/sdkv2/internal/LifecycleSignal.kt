package com.ei.mp.sdkv2.internal

/**
 * Memberless singleton used as the item type of createLifecycleSource.
 */
internal object LifecycleSignal
