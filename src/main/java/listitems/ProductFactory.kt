package listitems

import tech.skot.core.components.SKComponentVC

/** What a product card's model (ArticleItem) asks of its view: nothing beyond a component's. */
interface ProductFactory : SKComponentVC
