/*
 * Opens the private SharedPreferences file "sptRemoteParameters" and builds thirteen typed
 * preference objects over that same preferences object, each stored in a field assigned once in
 * init. getInstance creates one process-wide instance lazily, using double-checked locking.
 */
package remoteconfig

import android.content.Context
import app.prefs.AnalyticsPrefs
import app.prefs.CachePrefs
import app.prefs.ConsentPrefs
import app.prefs.DebugPrefs
import app.prefs.LoyaltyPrefs
import app.prefs.NotificationPrefs
import app.prefs.OfferPrefs
import app.prefs.PaymentPrefs
import app.prefs.ScanPrefs
import app.prefs.SessionPrefs
import app.prefs.StorePrefs
import app.prefs.TracePrefs
import app.prefs.UserPrefs

class RemoteParameters(context: Context) {
    val loginStore: NotificationPrefs
    val sessionStore: CachePrefs
    @JvmField val profileStore: SessionPrefs
    val offerStore: LoyaltyPrefs
    val tripStore: PaymentPrefs
    @JvmField val featureStore: DebugPrefs
    @JvmField val bannerStore: StorePrefs
    val menuStore: ConsentPrefs
    val themeStore: UserPrefs
    val imageStore: TracePrefs
    @JvmField val analyticsStore: AnalyticsPrefs
    @JvmField val pushStore: OfferPrefs
    val legalStore: ScanPrefs

    init {
        val preferences = context.getSharedPreferences("sptRemoteParameters", Context.MODE_PRIVATE)
        loginStore = NotificationPrefs(preferences)
        sessionStore = CachePrefs(preferences)
        profileStore = SessionPrefs(preferences)
        offerStore = LoyaltyPrefs(preferences)
        tripStore = PaymentPrefs(preferences)
        featureStore = DebugPrefs(preferences)
        bannerStore = StorePrefs(preferences)
        menuStore = ConsentPrefs(preferences)
        themeStore = UserPrefs(preferences)
        imageStore = TracePrefs(preferences)
        analyticsStore = AnalyticsPrefs(preferences)
        pushStore = OfferPrefs(preferences)
        legalStore = ScanPrefs(preferences)
    }

    companion object {
        /**
         * Volatile, so a thread that sees a non-null INSTANCE also sees a fully built object. The
         * unlocked first read in getInstance relies on this.
         */
        @Volatile
        @JvmField
        var INSTANCE: RemoteParameters? = null

        fun getInstance(context: Context): RemoteParameters {
            return INSTANCE ?: synchronized(this) {
                // This second check inside the lock stops two racing first calls from building two
                // instances. Once an instance exists, a later call's context is ignored.
                val instance = INSTANCE ?: RemoteParameters(context).also {
                    INSTANCE = it
                }
                instance
            }
        }
    }
}
