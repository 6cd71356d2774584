package app.offers4

/** The paperless-offers screen under the name that its base screen casts itself to and its actions take. */
typealias CreateAccountContract = BrdScreen

/** The home's promos tab screen under the name that its base screen casts itself to and its actions take. */
typealias PromosScreen = PromosViewModel

/** A store with its open state, as the offers models import it from this package. */
typealias StoreWithStatus = HomeScreenContract.StoreWithStatus

/** The promos screen's view contract under the name that its view proxy implements. */
typealias PromosScreenVC = PromosView

/** The model that the paperless-offers screen reads, under the name its base screen gives it. */
typealias PromosModel = HomeScreenContract

/** The promos screen's view, under the name that its proxy builds it by. */
typealias PromosScreenView = PromosView2

/** A shortcut card's secondary tap, as the card takes it. */
typealias NoOpAction = () -> Unit

/** The favourite store's opening wording, which the promos header shows after its name. */
val StoreWithStatus.type: String get() = isOpenWording

/** A category chip's tap on the offers-by-category screen, under the name that screen builds it by. */
typealias CategorySelectAction = CategoryChipClickAction
