// The framework's component model under the name that the app's Java files import it by (a class, as Java
// can't see a type alias): one layer of a page, as `composite.MultiLayerSource` takes it.
package core

import tech.skot.core.components.SKComponent
import tech.skot.core.components.SKComponentVC

abstract class BaseLayer : SKComponent<SKComponentVC>()
