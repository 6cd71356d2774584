/*
 * Three outcomes; only Flagged carries state, an enabled flag.
 */
package com.ei.mp.sdkv2.internal

sealed class Outcome {
    class Flagged(val enabled: Boolean) : Outcome()
    object Pending : Outcome()
    object Closed : Outcome()
}
