package app.shoppinglist

import tech.skot.core.components.SKComponentVC

/** The view contract of an offer's row in the shopping list ([ArticleOfferItem]). */
interface PaymentOptionBinding : SKComponentVC
