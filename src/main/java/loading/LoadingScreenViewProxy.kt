package loading

import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.components.presented.SKAlertViewProxy

/** The loading screen the view injector builds (loadingScreen): what it is given. */
class LoadingScreenViewProxy(val visibilityListener: SKVisiblityListener, val alert: SKAlertViewProxy, val loader: SKLoaderViewProxy)

/** The new offers stack's product review item: its view is the view injector's product review. */
class Loader : components.BaseItem() {
    override val view = app.factory.sessionManager.productReview()
}
