package payment

/** Where the user's loyalty card stands, as the offers screen reads it: none yet, or requested and pending. */
sealed class CardState {
    object Missing : CardState()

    sealed class Pending : CardState() {
        object Requested : Pending()
    }
}
