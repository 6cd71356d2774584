package faq

import tech.skot.core.components.SKScreenVC

/** The view contract of the customer-service screen that lists several receipts to claim about ([MultipleScreenProxy]). */
interface FaqContactTdcMultipleView : SKScreenVC
