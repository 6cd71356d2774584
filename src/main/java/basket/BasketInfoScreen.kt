package basket

import app.factory.BasketInfo
import app.ui2.ActionBarVC
import tech.skot.core.components.SKVisiblityListener

/** The basket information screen the view injector builds (getBasketInfoScreen): what it is given. */
class BasketInfoScreen(val visibilityListener: SKVisiblityListener, val actionBar: ActionBarVC, val basketInfo: BasketInfo?)
