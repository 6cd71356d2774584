package app.mycards

import tech.skot.core.components.SKScreenVC

/** The view contract of the cards list screen (MyOtherCardsScreenVC): its dialog, list and loader. */
interface SearchViewState : SKScreenVC

/** The cards list model's name for it. */
typealias MyCardsView = SearchViewState
