package articles

/** An article as the view injector's article status names it. */
class Article
