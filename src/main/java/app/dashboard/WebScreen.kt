package app.dashboard

import app.deeplink.toSpannableText
import app.factory.icons
import app.factory.viewInjector
import app.ui2.CardSectionView
import app.ui2.setHidden
import app.ui2.TitledPopup
import components.BarBinding
import tech.skot.core.components.SKScreenViewProxy as BasePresenter
import components.BuildShoppingListsJob
import components.ItemDelegate
import components.ViewProxy

/**
 * Shows url in an embedded browser under a titled popup whose close icon runs closeAction.
 */
class WebScreen(
    title: String? = "",
    url: String,
    onClose: (() -> Unit)? = null
) : TabGroup(0) {
    /**
     * The form that most callers write: a leading [path] number (4, the mask of the defaulted
     * close callback; 5 leaves the title at its default too) before the title ([label]) and the url;
     * the screen opens without a callback.
     */
    constructor(path: Int, label: String?, url: String) : this(if (path and 1 != 0) "" else label, url)

    /** The same form with the url named in second place, as the log-in's web page action writes it. */
    constructor(path: Int, url: String?, title: String, onClose: (() -> Unit)? = null) : this(title, url.orEmpty(), onClose)

    // Removes this screen from its container, then runs the caller's callback
    private val closeAction: () -> Unit = {
        parent?.remove(this, null)
        onClose?.invoke()
    }

    val popup = TitledPopup(
        toSpannableText(title ?: ""), CardSectionView.TitleAction.IconAction(
            icons.close,
            null,
            closeAction),
        null,
        10
    )

    val web = BarBinding(url)

    val proxy: WantedTabContract = viewInjector.webScreen(this, popup.header, web.controller)

    init {
        // A null title passes null here rather than true or false.
        popup.header.setHidden(title?.isEmpty())
        (proxy as BasePresenter<*>).setOnBackPressed(closeAction)
        web.controller.load(BuildShoppingListsJob.Action.OpenUrl(
            url,
            {
                // This callback only removes the screen. Unlike closeAction, it never invokes
                // onClose.
                parent?.remove(this, null)
            }, 54))
    }

    override fun getTabA(): TitledPopup {
        return popup
    }

    override fun getTabH(): BarBinding {
        return web
    }

    override fun getViewProxy(): ViewProxy {
        return proxy as ViewProxy
    }


}
