package app.business

import fr.valtavik.fidelite.model.models.vouchers.Voucher as VoucherModel
import kotlinx.datetime.Clock

internal object VouchersFetcher {

    internal suspend fun fetch(source: UserBMImpl): List<VoucherModel> {
        // Read once before the request, so every voucher is compared with the same instant.
        val currentTimeStamp = Clock.System.now()
        return source.userApi
            .getVouchers(source.connectedState)
            .mapNotNull {
                // Vouchers lacking a start date, end date or code are dropped.
                if (it.startDate != null && it.endDate != null && it.code != null) {
                    VoucherModel(
                        startDate = it.startDate,
                        endDate = it.endDate,
                        cancelledAt = it.cancelledAt,
                        usedAt = it.usedAt,
                        title = it.labels.title,
                        subTitle = it.labels.subtitle,
                        amount = it.amount,
                        type = it.type,
                        conditions = VoucherModel.Conditions(
                            minAmount = it.labels.minAmount,
                            maxAmount = it.labels.maxAmount,
                            validityLabel = it.labels.validityLabel,
                            maxUsage = it.maxUsage,
                            usageLabel = it.labels.usageLabel
                        ),
                        voucherCode = it.code
                    )
                } else {
                    null
                }
            }
            .filter {
                // Keeps only vouchers ending strictly after now. Cancelled or used vouchers are
                // not removed here.
                it.endDate > currentTimeStamp
            }
    }
}
