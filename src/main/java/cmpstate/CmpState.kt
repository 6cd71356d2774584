package cmpstate

import android.content.Context
import com.lorveria.helper.SharedPrefHelper

/**
 * The CMP's persisted state: the consents list, when and how often consent was asked, and the
 * last answer the consent page gave. Stored under "SPTCmpState", where CmpManager reads it.
 */
class CmpState {
    @JvmField
    var consentsList: String? = null
    @JvmField
    var consentRequestDate: Long? = null
    @JvmField
    var lastConsentListVersion: String? = null
    @JvmField
    var consentHasAlreadyBeenAsked: Boolean = false
    @JvmField
    var launchCount: Int = 0
    @JvmField
    var timestamp: Long = 0L
    @JvmField
    var status: Int = 0
    @JvmField
    var consentId: String? = null
    @JvmField
    var eventType: String? = null
    @JvmField
    var consentPageId: String? = null

    fun save(context: Context) {
        SharedPrefHelper.storeObject(context, "SPTCmpState", this)
    }
}
