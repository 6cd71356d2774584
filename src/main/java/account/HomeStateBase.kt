package account

import cybetia.SessionProvider
import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * One base for the payment screens (the card form, the anti-waste recap, the scan-express payment
 * mode): kind tells them apart, the scan-express one is built on its session. Each subclass maps
 * the members its own kind reads onto its own components; a member a kind has no use for stays null.
 */
abstract class HomeStateBase private constructor(
    /** The session of a connected screen, null for the scan-express one. */
    val sessionSource: SessionSource?,
    /** The scan-express session, null for a connected screen. */
    val sessionProvider: SessionProvider?,
    val kind: Int
) : SKScreen<SKScreenVC>() {

    constructor(connectedState: SessionSource, kind: Int) : this(connectedState, null, kind)

    constructor(calbeRixState: SessionProvider) : this(null, calbeRixState, -1)

    open fun getAlertItem(): Any? = null
    open fun getNavigationState(): Any? = null
    open fun getScreenView(): Any? = null

    /** The screen's view, as a subclass gives it by [getScreenView]. */
    override fun view() = getScreenView() as? tech.skot.core.components.SKComponentVC

    open val titleBar: Any? get() = null
    open val navigationView: Any? get() = null
    open val connectionState: Any? get() = null
    open val receiptData: Any? get() = null
    open val presenter: Any? get() = null
    open val connection: Any? get() = null
    open val session: Any? get() = null
    open val cart: Any? get() = null
    open val confirmDialog: Any? get() = null
    open val navigation: Any? get() = null
    open val networkClient: Any? get() = null
    open val preferences: Any? get() = null
    open val settings: Any? get() = null
}
