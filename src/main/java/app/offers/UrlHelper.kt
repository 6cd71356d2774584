package app.offers

/** The paperless offers' enabled title (BrdEnabledTitleDelegate): a view with no member of its own. */
interface UrlHelper : OfferListSection
