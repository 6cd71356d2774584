package cybetia

/** What a Scan Express session gives its screens: the connected state that it belongs to. */
interface CalbeRixScope {
    val connectedState: ConnectedState
}
