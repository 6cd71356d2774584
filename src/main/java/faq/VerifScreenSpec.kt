package faq

import tech.skot.core.components.SKScreenVC

/** The view contract of the customer-service check of a subscription or an offer ([VerifItem]). */
interface VerifScreenSpec : SKScreenVC
