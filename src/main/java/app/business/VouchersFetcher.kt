/*
 * Fetches the user's vouchers and keeps those that have a valid date, an expiry date and an EAN.
 * Each one is mapped into the voucher model, and only those not yet expired are returned.
 */
package app.business

import fr.valtavik.fidelite.model.models.vouchers.Voucher as VoucherModel
import kotlinx.datetime.Clock

internal object VouchersFetcher {

    internal suspend fun fetch(source: UserBMImpl): List<VoucherModel> {
        // Read once before the request, so every voucher is compared against the same instant.
        val currentTimeStamp = Clock.System.now()
        return source.userApi
            .getVouchers(source.connectedState)
            .mapNotNull {
                // An entry missing any of these three is dropped by mapNotNull rather than failing
                // the whole list.
                if (it.validDate != null && it.expireDate != null && it.ean != null) {
                    VoucherModel(
                        validDate = it.validDate,
                        expireDate = it.expireDate,
                        cancellationDate = it.cancellationDate,
                        useDate = it.useDate,
                        title = it.labels.title,
                        details = it.labels.details,
                        amount = it.amount,
                        status = it.status,
                        conditions = VoucherModel.Conditions(
                            conditions = it.labels.conditions,
                            conditionsCard = it.labels.conditionsCard,
                            store = it.labels.store,
                            emissionStore = it.emissionStore,
                            fullConditions = it.labels.fullConditions
                        ),
                        ean = it.ean
                    )
                } else {
                    null
                }
            }
            .filter {
                // The comparison is strict, so a voucher expiring exactly at the captured instant
                // is dropped.
                it.expireDate > currentTimeStamp
            }
    }
}
