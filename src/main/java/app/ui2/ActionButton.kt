package app.ui2

import app.factory.accountStore
import app.factory.sessionManager
import components.BaseItem
import components.ItemDelegate
import resources.ColorTier
import resources.DrawableRef

class ActionButton(
    startIcon: DrawableRef,
    backgroundColor: ColorTier? = null,
    endIcon: DrawableRef? = null,
    label: ArrayList<tech.skot.core.view.SKSpan>,
    description: String? = null,
    textColor: ColorTier? = accountStore.t(),
    badge: Int? = null,
    isFullWidth: Boolean = false,
    showSeparator: Boolean = true,
    onTap: () -> Unit
) : BaseItem() {
    /**
     * These positional arguments follow B1's parameter order, not this constructor's, so keep them
     * matched when editing. The last is the row's visibility: shown from the start.
     */
    val button = sessionManager.B1(
        endIcon,
        null,
        isFullWidth,
        label,
        onTap,
        startIcon,
        backgroundColor,
        description,
        textColor,
        badge,
        true
    )
    /**
     * Always returns the one delegate built at construction.
     */
    /** A setting row of an icon, a title, an optional description and the tap, as the card screens write it. */
    constructor(icon: DrawableRef, title: ArrayList<tech.skot.core.view.SKSpan>, description: String? = null, onTap: () -> Unit) :
        this(startIcon = icon, label = title, description = description, onTap = onTap)

    /** The subscription screen's banner: its icon, background colour, text, optional label, and the tap. */
    @Suppress("UNUSED_PARAMETER")
    constructor(icon: DrawableRef, containerColor: ColorTier?, text: ArrayList<tech.skot.core.view.SKSpan>, label: String? = null, highlighted: Boolean = false, onClick: () -> Unit) :
        this(startIcon = icon, backgroundColor = containerColor, label = text, description = label, onTap = onClick)

    /** The same row without a description, as the card page's toolbars name its parts. */
    constructor(text: DrawableRef, spanned2: ArrayList<tech.skot.core.view.SKSpan>, onClick: () -> Unit) :
        this(startIcon = text, label = spanned2, onTap = onClick)

    override fun g(): ItemDelegate = button
    override val view get() = button
    override fun o() {
        super.o()
    }
}
