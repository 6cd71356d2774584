/*
 * Receives an advertising ID, which may be null, and logs it. It reports the ID as an analytics
 * property only when it is non-null, then stores it in the owner's preference even when it is
 * null.
 */
package app.business

import app.actions.ServiceLocator
import app.core.AppScope
import app.tracking.AnalyticsSink

class AdvertisingIdHandler(
    private val owner: LoginSignUpBMImpl,
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        owner.logger.info("aaid=$value")
        if (value != null) {
            ServiceLocator.getService<AnalyticsSink>(AppScope.instance).trackProperty("user_advertisingID ", value)
        }
        owner.aaidPref.setValue(value)
    }
}
