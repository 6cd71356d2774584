package pelberia

/** A tap on a category article's row (ellavio.NamedFieldItem): the article picked. */
typealias ArticleTapAction = () -> Unit
