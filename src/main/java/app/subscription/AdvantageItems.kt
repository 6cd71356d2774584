package app.subscription

import tech.skot.core.components.SKComponentVC

/** The view contract of an advantage row ([AdvantageItemProxy]). */
interface AdvantageItems : SKComponentVC

/** The view injector's names for it. */
typealias AdvantageItem = AdvantageItems
typealias MentionItemSpec = AdvantageItems
