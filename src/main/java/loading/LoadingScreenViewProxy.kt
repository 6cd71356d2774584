package loading

import tech.skot.core.components.SKLoaderViewProxy
import tech.skot.core.components.SKVisiblityListener
import tech.skot.core.components.presented.SKAlertViewProxy

/** The loading screen the view injector builds (loadingScreen): what it is given. */
class LoadingScreenViewProxy(val visibilityListener: SKVisiblityListener, val alert: SKAlertViewProxy, val loader: SKLoaderViewProxy)

/** The new offers stack's product review item (productreview.ScreenHost): its view is the view injector's product review. */
typealias Loader = productreview.ScreenHost
