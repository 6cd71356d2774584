package offers

/** The offers screen's controller, as the view injector imports it. */
interface OffersController
