/*
 * Base for a voucher's hero section. It picks the validity text once, at construction, from the
 * voucher's status and from its dates compared with now. It keys the section by the voucher's ean.
 */
package app.fidelity.items

import app.factory.strings
import app.ui2.HeroSection
import dateformat.DateFormatters
import dates.Date
import formatting.format
import fr.valtavik.fidelite.model.models.vouchers.Voucher
import spans.CategoryColor
import tech.skot.core.view.SKSpan as Span
import spans.SpanListFactory

abstract class ChallengeState(val voucher: Voucher, now : Date, primaryColor: CategoryColor?, secondaryColor : CategoryColor?) : HeroSection(5) {

    /**
     * The first match wins. An emitted voucher that is not yet valid shows its start and end
     * dates, and any other emitted voucher shows its end date. Used and canceled vouchers show
     * their date when it is present, and everything else gets an empty list. Example: emitted with
     * validFrom after now gives the range text.
     */
    val validityList: List<Span> =
        if (voucher.status == Voucher.Status.emitted && voucher.validFrom > now) {
            SpanListFactory.create(strings.emittedRange().format(DateFormatters.weekdayDayMonthFull().format(voucher.validFrom), DateFormatters.weekdayDayMonthFull().format(voucher.validUntil)), Span.Format(color = primaryColor), Span.Format(Span.Weight.Bold, secondaryColor))
        } else if (voucher.status == Voucher.Status.emitted) {
            SpanListFactory.create(strings.emittedDate().format(DateFormatters.weekdayDayMonthFull().format(voucher.validUntil)), Span.Format(color = primaryColor), Span.Format(Span.Weight.Bold, secondaryColor))
        } else if (voucher.status == Voucher.Status.used && voucher.usedDate is Date) {
            // The is-check only proves the date is non-null; the extension property has a custom
            // getter, so it can't be smart-cast and needs !!.
            SpanListFactory.create(strings.usedDate().format(DateFormatters.weekdayDayMonthFull().format(voucher.usedDate!!)), Span.Format(color = primaryColor), Span.Format(Span.Weight.Bold, secondaryColor))
        } else if (voucher.status == Voucher.Status.canceled && voucher.canceledDate is Date) {
            SpanListFactory.create(strings.canceledDate().format(DateFormatters.weekdayDayMonthFull().format(voucher.canceledDate!!)), Span.Format(color = primaryColor), Span.Format(Span.Weight.Bold, secondaryColor))
        } else
            listOf()

    override fun key(): Any = voucher.id

}

/** The voucher's dates and code under the names that the sections read them by. */
private val Voucher.validFrom get() = validDate
private val Voucher.validUntil get() = expireDate
private val Voucher.usedDate get() = useDate
private val Voucher.canceledDate get() = cancellationDate
private val Voucher.id get() = ean
