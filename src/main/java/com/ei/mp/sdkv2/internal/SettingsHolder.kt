/*
 * Holds a single ResultCode value as a read-only config property and adds no other behaviour.
 */
package com.ei.mp.sdkv2.internal

class SettingsHolder(val config: ResultCode)
