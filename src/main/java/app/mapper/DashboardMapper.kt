/*
 * Converts network response objects into the app's display and domain models, and converts app
 * objects into request bodies. The dashboard mapper builds a title-cased month label from the
 * first weekly entry, then copies the weekly, savings and article data through local converters.
 * The mentoring mapper formats a date at local midnight. The order mapper picks a customer-service
 * body by the item's subtype. The card mapper matches each card type to the card variant of the
 * same name.
 */
package app.mapper

import app.fidelity.model.CardVariant
import app.fidelity.model.OrderItem
import app.format.DateFormats
import fr.valtavik.fidelite.model.models.dashboard.DashBoard
import fr.valtavik.fidelite.model.models.sponsorship.MentoringItem
import fr.valtavik.fidelite.model.network.models.CardType
import fr.valtavik.fidelite.model.network.models.dashboard.Article
import fr.valtavik.fidelite.model.network.models.dashboard.DashboardResponse
import fr.valtavik.fidelite.model.network.models.dashboard.SavingDetails
import fr.valtavik.fidelite.model.network.models.dashboard.SavingsPaymentsByWeek
import fr.valtavik.fidelite.model.network.models.faq.RequestCustomerServiceBody
import fr.valtavik.fidelite.model.network.models.sponsorship.MentoringItemResponse
import kotlinx.datetime.LocalDate as h_2
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn as toZoned

internal fun DashboardResponse.toDashBoard(): DashBoard {
    // The local converters pass fields by position, so their order must match each model
    // constructor's parameter order.
    fun SavingsPaymentsByWeek.toSavingsPaymentsByWeek() =
        fr.valtavik.fidelite.model.models.dashboard.SavingsPaymentsByWeek(start_date, end_date, savings, payment)

    fun SavingDetails.toSavingDetails() =
        fr.valtavik.fidelite.model.models.dashboard.SavingDetails(vouchers, immediate_reduction, cagnottage)

    fun Article.toArticle() =
        fr.valtavik.fidelite.model.models.dashboard.Article(promo, product_name, prdqte, prdcode, picture, offers_id)

    // first() throws NoSuchElementException when savings_payments_by_week is empty. Only the label
    // is taken from that first week's start_date, and its first character is title-cased.
    return DashBoard(
        DateFormats.let { it.monthYearFormat.value.formatInstant(savings_payments_by_week.first().start_date) }
            .replaceFirstChar { it.titlecase() },
        savings_payments_by_week.map { it.toSavingsPaymentsByWeek() },
        savings_details.toSavingDetails(),
        articles.map { it.toArticle() }
    )
}

internal fun MentoringItemResponse.toMentoringItem(): MentoringItem = MentoringItem(
    id = id,
    firstName = first_name,
    lastName = last_name,
    // The birth date is taken at its day in the device's time zone before formatting
    creationDate = DateFormats.fullDateFormat.value
        .formatInstant(h_2(creation_date.year, creation_date.month, creation_date.dayOfMonth).toZoned(TimeZone.currentSystemDefault()))
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
)

internal fun OrderItem.toRequestCustomerServiceBody(): RequestCustomerServiceBody {
    return when (this) {
        is OrderItem.PromoItem.PromoWithId -> {
            RequestCustomerServiceBody.PromoWithIdBody(
                audit = this.transaction?.audit,
                comment = comment,
                offer_id = offer.id,
                offer_on_total_ticket = allSelected,
                selected_products = selectedProducts ?: emptyList()
            )
        }

        is OrderItem.PromoItem.PromoWithoutId -> {
            RequestCustomerServiceBody.PromoWithoutIdBody(
                audit = this.transaction?.audit,
                comment = comment,
                manual_discount_amount = manualDiscountAmount,
                manual_discount_unit = manualDiscountUnit,
                manual_expected_saving_amount = manualExpectedSavingAmount,
                manual_expected_saving_unit = "€",
                manual_offer_description = manualOfferDescription,
                manual_offer_type = this.manualOfferType?.label,
                offer_about = offerAbout?.label,
                offer_on_total_ticket = allSelected,
                product_concern = productConcern,
                selected_products = selectedProducts ?: emptyList()
            )
        }

        is OrderItem.Subscription -> {
            RequestCustomerServiceBody.SubscriptionBody(
                audit = this.subscriptionTransactions?.map { it.transaction.audit },
                comment = comment,
                offer_id = offerId,
                payment_method = this.paymentMethod?.label,
                subscription_date = subscriptionDate,
                subscription_duration = this.subscriptionDuration?.label
            )
        }
    }
}

public fun CardType.toCardProduct(): CardVariant =
    when (this) {
        CardType.FID -> CardVariant.FID
        CardType.FID_SALARIE -> CardVariant.FID_SALARIE
        CardType.BCA -> CardVariant.BCA
        CardType.BCA_SALARIE -> CardVariant.BCA_SALARIE
        CardType.BCA_GOLD -> CardVariant.BCA_GOLD
        CardType.BCA_SALARIE_GOLD -> CardVariant.BCA_SALARIE_GOLD
        CardType.NONE -> CardVariant.NONE
    }
