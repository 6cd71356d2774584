package app.offers4

import tech.skot.core.components.SKScreenVC

/** The store catalogues screen's view: a loader and the catalogues' pager under a back button. */
interface CatalogsScreenContract : SKScreenVC
