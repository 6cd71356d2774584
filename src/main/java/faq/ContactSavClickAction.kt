/*
 * Runs the FAQ footer's contact action chosen by the numeric type, mapped to a ChoiceIndex. A
 * ticket choice hands the footer and target to contactSavCoroutine. A pending choice refreshes the
 * connected scope, reads its state and launches the screen that matches the kind of order item.
 */
package faq

import app.fidelity.model.OrderItem
import cybetia.SessionSource
import faq.FaqFidFooterScreen.ChoiceIndex
import kotlinx.coroutines.coroutineScope

/**
 * Click action of the FAQ footer's contact button; what it starts depends on [type].
 */
class ContactSavClickAction(
    private val type: Int,
    private val footer: FaqFidFooterScreen,
    private val target: SessionSource,
) : () -> Unit {
    override fun invoke() {
        when (ChoiceIndex.of(type)) {
            ChoiceIndex.TicketSelection -> footer.scope {
                contactSavCoroutine(
                    footer, target
                )
            }

            ChoiceIndex.PendingSelection -> {
                footer.scope {
                    // Wrapping the refresh in coroutineScope makes the state read below wait until
                    // refreshScope has completed.
                    coroutineScope {
                        footer.connectedScope.refreshScope()
                    }
                    val accountInformation = footer.connectedScope.scopeState.getValueWithTimeout(null)
                    when (accountInformation) {
                        is OrderItem.PromoItem -> CaisseActions.launch(
                            ContactVerifScreen(target = target)
                        )

                        is OrderItem.Subscription -> CaisseActions.launch(
                            AddCbEnrollProxy(target)
                        )

                        // A null state only logs a message; other item kinds and other choices do
                        // nothing.
                        null -> footer.footerTag.log("nothing to do! Only type CustomerService should be here")

                        else -> {}
                    }
                }
            }

            else -> {}
        }
    }
}
