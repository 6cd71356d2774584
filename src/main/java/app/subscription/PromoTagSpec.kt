package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of a price row's promotion tag ([PromoTagItem]). */
interface PromoTagSpec : SKComponentVC
