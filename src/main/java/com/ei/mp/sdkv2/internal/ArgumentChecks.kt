package com.ei.mp.sdkv2.internal

/**
 * Checks arguments given as value and name pairs: a null value fails with its name.
 */
object ArgumentChecks {
    @JvmStatic
    fun checkParameters(vararg valuesAndNames: Any?) {
        for (i in valuesAndNames.indices step 2) {
            if (valuesAndNames[i] == null) {
                throw NullPointerException("Parameter specified as non-null is null: ${valuesAndNames.getOrNull(i + 1)}")
            }
        }
    }
}
