package quantity

/** The quantity screen as the view injector names it: its listener's type. */
interface QuantityScreen {
    interface Listener
}
