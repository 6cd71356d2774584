/*
 * Screen view contract for subscriptions, adding no members of its own.
 */
package subscription2;

import tech.skot.core.components.SKScreenVC;

public interface SubscriptionsScreen extends SKScreenVC {}
