package app.offers

/** The paperless-offers list's empty row (EmptyItemFactory): a view with nothing to set. */
interface EmptyItemContract : OfferSectionI
