package subscription

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

/** The part that the layered screens (composite.MultiLayerSource) of a kind above 5 navigate last. */
abstract class SubscriptionPanel : SKComponent<SKComponentVC>()
