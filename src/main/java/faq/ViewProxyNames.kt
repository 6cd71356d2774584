package faq

/** The view proxies that the FAQ's card and offer view holders ([CardViewBinding], [OfferViewBinding]) pair with their bindings. */
typealias CardViewProxy = core.ScreenViewProxy<app.ui.binding.CardBinding>
typealias OfferViewProxy = core.ScreenViewProxy<app.ui.binding.OfferBinding>
