// A loyalty card's art under the name that the customer-service card check (faq.FaqContactTdcCardScreen) gives it.
package extensions

fun fr.valtavik.fidelite.model.models.user.FidelityCardInfos.cardIcon() = toCardIcon()
