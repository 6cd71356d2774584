package paymentoptions

import tech.skot.core.view.Color

/** The payment option card the view injector builds (optionCard): what it is given. */
class OptionCardViewProxy(val label: OptionCard.Label?, val detail: OptionCard.Detail?, val titleColor: Color, val backgroundColorInitial: Color)
