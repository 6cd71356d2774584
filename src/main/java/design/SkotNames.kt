// The framework's resource references under the names this package's callers (Java ones too) give them.
package design

class DrawableRef(res: Int) : tech.skot.core.view.Icon(res)
class ColorTier(res: Int) : tech.skot.core.view.Color(res)
class FontRef(res: Int) : tech.skot.core.view.Font(res)
typealias ActionButton = tech.skot.core.components.SKButtonVC
typealias ButtonSpec = tech.skot.core.components.SKButtonVC
