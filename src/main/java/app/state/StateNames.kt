package app.state

/** The Scan Express trip's state, as the trip's pages are built on it. */
typealias CalbeRixScreenState = cybetia.CalbeRixState
