// The subscription status row's view-injector call and setters under the names that this package's knot files give them.
package app.subscription

import app.factory.ComponentFactory
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** The status row ([ComponentFactory.subscriptionStatus]), as the details panel builds it. */
internal fun ComponentFactory.createSpec(
    defaultText: ArrayList<*>, compact: Boolean, defaultIcon: Icon, isExpanded: Boolean, expiryProgressColor: Color, expiryStatusColor: Color,
) = subscriptionStatus(defaultText, compact, defaultIcon, isExpanded, expiryProgressColor, expiryStatusColor)

private val ItemDelegate.statusRow get() = this as CaisseScreenEvent

fun ItemDelegate.setExpirationPercentage(value: Int) { statusRow.expirationPercentage = value }
fun ItemDelegate.setIcon(value: Icon) { statusRow.icon = value }
fun ItemDelegate.setStatus(value: String) { statusRow.status = value }
fun ItemDelegate.setStatusColor(value: Color) { statusRow.statusColor = value }
fun ItemDelegate.setProgressColor(value: Color) { statusRow.progressColor = value }
@Suppress("UNCHECKED_CAST")
fun ItemDelegate.setExpiresInDays(value: List<*>) { statusRow.expiresInDays = value as List<gs.k_2> }
