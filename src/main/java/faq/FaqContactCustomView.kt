package faq

import tech.skot.core.components.SKScreenVC

/** The view contract of the customer-service form for a custom claim ([FaqContactCustomScreen]). */
interface FaqContactCustomView : SKScreenVC
