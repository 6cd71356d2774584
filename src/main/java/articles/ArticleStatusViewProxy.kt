package articles

import tech.skot.core.view.Color
import tech.skot.core.view.Icon

/** The article status the view injector builds (articleStatus): what it is given. */
class ArticleStatusViewProxy(val article: Article?, val onTapStatusInitial: () -> Unit, val quantityColorInitial: Color, val statusIconInitial: Icon)
