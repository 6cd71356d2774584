/*
 * Holds the state of a payment-date slot: the per-day installment amounts, the dates in the day
 * list, and the picker and arrow buttons around it. setInstallments, also reached through
 * updateFee and deferred, rebuilds dayItems from two past days, one day per installment and two
 * trailing days. It then registers a callback with the picker that refills dayList. The arrow
 * buttons forward to the picker's next and previous commands. DaySelectionHandler updates the
 * list, the label and firstAmount when a day snaps into place, and it calls onDaySelected.
 */
package app.payment3

import app.button.ActionButton2
import app.factory.icons
import app.factory.viewInjector
import tech.skot.core.view.skSpannedString
import app.ui2.SlotSection
import app.view.BaseItem
import app.view.ItemDelegate
import app.view.ItemList
import tech.skot.core.components.SKList as ItemListState
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import app.payment.state

class PaymentDatePresenter(val label: String, onDaySelected: kotlin.Function1<kotlin.Int, kotlin.Unit>, useBackground: Boolean) : SlotSection(4) {
    var firstAmount: kotlin.Double = 0.0
    var dayCount: kotlin.Int = 0
    @set:JvmName("setInstallmentsValue") var installments: kotlin.collections.List<kotlin.Double> = kotlin.collections.emptyList()
    var selectedIndex: kotlin.Int = 0
    val summaryButton: ActionButton2 = ActionButton2(
        icons.nextArrow,
        null,
        ShowDetailsAction(this),
        14
    )
    val detailsButton: ActionButton2 = ActionButton2(
        icons.previousArrow,
        null,
        ShowSummaryAction(this),
        14
    )
    /**
     * Each setInstallments call clears and refills this list.
     */
    val dayItems: kotlin.collections.ArrayList<Instant> = kotlin.collections.ArrayList()
    val dayList: ItemList = ItemList(
        ItemListState.ListStateOptions.DefaultOptions(false),
        false,
        14
    )
    val onDaySelected: kotlin.Function1<kotlin.Int, kotlin.Unit> = onDaySelected
    /**
     * The picker's first label shows the current time; DaySelectionHandler replaces it when a day
     * is selected.
     */
    val picker: DatePickerContract = viewInjector.createPicker(dayList.state, summaryButton.state, detailsButton.state, DaySelectionHandler(this), useBackground, skSpannedString(SpannedTextBuilder(this, Clock.System.now())))

    /** The deferred fees per day, and the selected day's, under the names that the fee screen uses. */
    fun updateFee(fees: kotlin.collections.List<kotlin.Double>?) = setInstallments(fees)

    /** The deferred-payment fees per day, under the name that the pay-later code popin sets them by. */
    var deferred: kotlin.collections.List<kotlin.Double>
        get() = installments
        set(value) = setInstallments(value)
    /**
     * Returns the installment of the day last selected, or the first installment right after
     * setInstallments.
     */
    val fee: kotlin.Double get() = firstAmount

    /**
     * A null list still cuts dayItems down to the two past days and leaves installments,
     * firstAmount and dayCount unchanged; an empty list makes list.get(0) throw.
     */
    fun setInstallments(list: kotlin.collections.List<kotlin.Double>?) {
        // Two past days lead the list; the selectable days start at index 2.
        dayItems.clear()
        dayItems.add(Clock.System.now().minus(2, DateTimeUnit.DAY, TimeZone.currentSystemDefault()))
        dayItems.add(Clock.System.now().minus(1, DateTimeUnit.DAY, TimeZone.currentSystemDefault()))
        if (list != null) {
            installments = list
            firstAmount = list.get(0)
            dayCount = list.size
            list.forEachIndexed { index, _ ->
                dayItems.add(Clock.System.now().plus(index, DateTimeUnit.DAY, TimeZone.currentSystemDefault()))
            }
            // With dayCount 4 these two trailing days are today+4 and today+5, at indices 6 and 7.
            dayItems.add(Clock.System.now().plus(dayCount, DateTimeUnit.DAY, TimeZone.currentSystemDefault()))
            dayItems.add(Clock.System.now().plus((dayCount + 1), DateTimeUnit.DAY, TimeZone.currentSystemDefault()))
            picker.setOnDaySelected { selectedDayIndex ->
                selectedIndex = selectedDayIndex
                dayItems
                    .mapIndexed { index, date ->
                        DateItem(
                            date = date,
                            displayMonth = 2 <= index && index <= (dayCount + 1),
                            today = index == 2,
                            index = selectedIndex / 5
                        )
                    }.apply {
                        dayList.setItems(this)
                    }
            }
        }
    }

    fun createPickerNode(): ItemDelegate {
        return picker
    }

    override fun createStepNode(): BaseItem {
        return dayList
    }

    override fun createLeftNode(): ActionButton2 {
        return summaryButton
    }

    override fun createRightNode(): ActionButton2 {
        return detailsButton
    }


    private companion object
}
