package faq

import tech.skot.core.components.SKScreenVC

/** The view contract of the customer-service list of a promotion's products ([FaqPromoProductsScreen]). */
interface FaqPromoProductsView : SKScreenVC
