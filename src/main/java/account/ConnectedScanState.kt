package account

import cybetia.SessionSource
import tech.skot.core.components.SKScreen
import tech.skot.core.components.SKScreenVC

/**
 * One base for several screens (the card options, the payment fee, the card with its barcode, the
 * shopping list article popin, the sign-up by email): kind tells them apart. Each subclass maps
 * the members its own kind reads onto its own components; a member a kind has no use for stays
 * null.
 */
abstract class ConnectedScanState(
    /** The session, null for the sign-up screen that has none yet; the subclasses keep it under their own names. */
    val sessionSource: SessionSource?,
    val kind: Int
) : SKScreen<SKScreenVC>() {

    /** A screen built before any session (the sign-up by email). */
    constructor() : this(null, 0)

    open val counter: Any? get() = null
    open val searchHandler: Any? get() = null
    open val locale: Any? get() = null
    open val categoryList: Any? get() = null
    open val badge: Any? get() = null
    open val viewModelBinding: Any? get() = null
    open val alert: Any? get() = null
    open val loadingState: Any? get() = null
    open val formState: Any? get() = null
    open val loginForm: Any? get() = null
    open val tabs: Any? get() = null
    open val bloc: Any? get() = null
    /** The sign-up's model (the screen built before any session): the email check. */
    private val emailCheck: Any? by lazy { if (sessionSource == null) app.loginsignup.EmailCheckScope(coroutineContext) else null }

    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("delegateModel") open val delegate: Any? get() = emailCheck

    /** Runs [block] in this screen's work context. */
    fun runAsync(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch { block() }

    open fun getConnection(): Any? = null
    open fun getSession(): Any? = null
    open fun getDataSource(): Any? = null
    open fun getReceiver(): Any? = null
    open fun getTimer(): Any? = null
    open fun getRepository(): Any? = null
    open fun getRule(): Any? = null
    open fun getLoader(): Any? = null
    open fun getCatalog(): Any? = null
    open fun getTracker(): Any? = null
    open fun getScreen(): Any? = null
}
