// The subscription status row's view-injector call under the names that this package's knot files give them.
package app.subscription

import app.factory.ComponentFactory
import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** The status row ([ComponentFactory.subscriptionStatus]), as the details panel builds it. */
internal fun ComponentFactory.createSpec(
    defaultText: ArrayList<*>, compact: Boolean, defaultIcon: Icon, isExpanded: Boolean, expiryProgressColor: Color, expiryStatusColor: Color,
) = subscriptionStatus(defaultText, compact, defaultIcon, isExpanded, expiryProgressColor, expiryStatusColor)
