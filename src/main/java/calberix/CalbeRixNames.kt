package calberix

/** The scan-express session as the basket recap takes it. */
typealias CalbeRixStateProvider = cybetia.SessionProvider

/** The card payment's status screen under the name its polling job and base give it. */
typealias CalbeRixCbStatusScreen = CbStatusPresenter
