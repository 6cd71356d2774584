package app.offers

/**
 * An offer of type P on its zoom (OfferTypePPresenter): the state that picks which of its panes
 * show.
 */
object OfferTypeP {
    sealed class State {
        object InitialState : State()
        object LoadingState : State()
        object ErrorState : State()
        data class EnAvance(val label: String) : State()
        object DisabledState : State()
    }
}
