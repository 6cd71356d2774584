package app.ui.separator

/**
 * A separator line between a list's rows: a component whose view is the view injector's separator;
 * [defaults] is the mask of its callers' compiled form.
 */
class SeparatorItem(@Suppress("UNUSED_PARAMETER") defaults: Int) : components.BaseItem() {
    override val view = app.factory.viewInjector.separatorPage()
}
