package com.ei.mp.sdkv2.internal

/**
 * A message read back from the ACS: a challenge response or an error message.
 */
interface Validator
