// The framework's web view under the name that the app's Java files import it by (a class, as Java
// can't see a type alias): one layer of a page, as `composite.MultiLayerSource` takes it.
package core

import tech.skot.core.components.SKWebView
import tech.skot.core.components.SKWebViewVC

/** A web view with [header] that shows [content]. */
open class BaseLayer(header: SKWebViewVC.Header, content: SKWebViewVC.Content) : SKWebView(header, content)
