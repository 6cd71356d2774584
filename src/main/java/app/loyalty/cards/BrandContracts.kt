package app.loyalty.cards

import tech.skot.core.components.SKComponentVC

/** What the brand example, brand search row and other-cards title models ask of their views: nothing beyond a component's. */
interface BrandExampleContract : SKComponentVC

interface SearchBrandContract : SKComponentVC

interface OtherCardsTitleContract : SKComponentVC
