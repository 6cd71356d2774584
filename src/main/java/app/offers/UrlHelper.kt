package app.offers

import tech.skot.core.components.SKComponentVC

/** The paperless offers' enabled title (BrdEnabledTitleDelegate): a view with no member of its own. */
interface UrlHelper : SKComponentVC
