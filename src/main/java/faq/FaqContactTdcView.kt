package faq

import tech.skot.core.components.SKScreenVC

/** The view contract of the customer-service screen that asks for a receipt's date and the claim's kind ([FaqContactTdcScreen]). */
interface FaqContactTdcView : SKScreenVC
