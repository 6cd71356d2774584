package com.ei.mp.sdkv2.internal

/**
 * Memberless singleton; all uses share one instance.
 */
internal object NoOpHolder
