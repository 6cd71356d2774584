package articles

import quantity.QuantityScreen

/** The article name the view injector builds (articleName): what it is given. */
class ArticleNameViewProxy(val name: String, val listener: QuantityScreen.Listener?)
