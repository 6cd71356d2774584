/*
 * Ignores the registry and returns a new CouponStore, typed as CouponStorage, on each call.
 */
package app.factory

import deeplink.CouponStorage
import app.deeplink.CouponStore
import di.ServiceRegistry

object CouponStorageProvider : (ServiceRegistry) -> CouponStorage {
    override fun invoke(scope: ServiceRegistry): CouponStorage = CouponStore()
}
