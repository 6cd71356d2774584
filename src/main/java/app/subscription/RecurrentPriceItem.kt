package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of a recurring price row ([RecurrentPriceProxy]). */
interface RecurrentPriceItem : SKComponentVC
