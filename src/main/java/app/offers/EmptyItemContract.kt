package app.offers

import tech.skot.core.components.SKComponentVC

/** The paperless-offers list's empty row (EmptyItemFactory): a view with nothing to set. */
interface EmptyItemContract : SKComponentVC
