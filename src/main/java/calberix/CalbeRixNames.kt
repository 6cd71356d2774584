package calberix

/** The scan-express session as the basket recap takes it. */
typealias CalbeRixStateProvider = cybetia.SessionProvider
