package promos2

import app.offers4.NoOpAction
import design.DrawableRef
import functions.ZeroArgFunction

/**
 * A shortcut card of the promos tab ([ShoppingPromoItem]) under the name and parameter names that
 * the promos screen builds it by: its title, subtitle, icon, out-link arrow, an optional count and
 * text, and its taps.
 */
fun ShortcutCard(
    title: String,
    subtitle: String,
    icon: DrawableRef,
    showOutLink: Boolean,
    count: Int? = null,
    text: String? = null,
    onSecondaryClick: NoOpAction? = null,
    onClick: () -> Unit,
) = ShoppingPromoItem(title, subtitle, icon, showOutLink, count, text, onSecondaryClick, ZeroArgFunction { onClick() })
