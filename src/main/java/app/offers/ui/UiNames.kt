package app.offers.ui

// The catalogs screen's view contract under the name that its base model imports it by.

typealias CatalogsScreenContract = app.offers4.CatalogsScreenContract
