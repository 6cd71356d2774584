package com.ei.mp.sdkv2.internal

import android.content.Context

class ProfileResultSource(
    private val source: DeviceChecks
) : ResultMapper<em.k_2<List<SecurityLevelHolder>>, Context> {

    override fun fetchResult(param: Context): em.k_2<List<SecurityLevelHolder>> {
        val single = DeviceChecks.loadSecurityLevels(param)
        val withProfiles = rm.e_2(single) { consumeProfiles(it) }
        // consumeProfiles and handleError have empty bodies, so they add no side effects.
        return rm.c_2(withProfiles) { handleError(it) }
    }

    companion object {
        private fun consumeProfiles(profiles: List<*>) {
            for (profile in profiles) {
            }
        }

        private fun handleError(error: Throwable) {}
    }
}
