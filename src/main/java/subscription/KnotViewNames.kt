// The subscription views that the view injector casts to under these names; they wait on the knot's
// view proxies.
package subscription

typealias SubscriptionStatusView = app.subscription.SubscriptionStatusProxy
typealias PromoTagView = app.subscription.PromoTagItem

/**
 * The promos tab's subscription card: its button and the subscription's status row
 * ([app.subscription.SubscriptionDetailsViewModel]); a tap on the card runs [onTap].
 */
class AccountHeader(onTap: () -> Unit) : tech.skot.core.components.SKComponent<account.SubscriptionCardVC>() {
    private val button = tech.skot.core.components.SKButton(onTap = onTap)
    private val status = app.subscription.SubscriptionDetailsViewModel(compact = true)

    override val view: SubscriptionCardItem = app.factory.viewInjector.createSubscriptionCardItem(
        button.view, status.details as app.subscription.SubscriptionStatusSpec, onTap
    )

    /** The card and its tap (the subscription's page), as the deep links reach them on the account tab. */
    val subscriptionView get() = this
    val sections: () -> Unit = onTap

    /** Shows the account's subscription in the status row: an ending one with its days and end date. */
    internal fun bind(account: account2.AccountSubscriptionData?, flag: Boolean) {
        (account?.manageInfoFlow as? payment.SubscriptionType.Ending)?.let(status::applySubscriptionType)
    }
}
