/*
 * Adapts security-level loading to ResultMapper: load calls DeviceChecks.loadSecurityLevels with
 * the given Context and attaches success and error side hooks that leave the emitted list or error
 * unchanged.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context

class ProfileResultSource(
    private val source: DeviceChecks
) : ResultMapper<io.reactivex.Single<List<SecurityLevelHolder>>, Context> {

    override fun load(param: Context): io.reactivex.Single<List<SecurityLevelHolder>> {
        val single = DeviceChecks.loadSecurityLevels(param)
        val withProfiles = single.doOnSuccess { consumeProfiles(it) }
        return withProfiles.doOnError { handleError(it) }
    }

    companion object {
        private fun consumeProfiles(profiles: List<*>) {
            for (profile in profiles) {
            }
        }

        private fun handleError(error: Throwable) {}
    }
}
