package titles

/** The title the view injector builds (title): its text. */
class TitleViewProxy(val title: String)
