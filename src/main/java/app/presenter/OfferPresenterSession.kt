package app.presenter

import cybetia.SessionSource
import tech.skot.core.components.SKComponentVC

/**
 * A screen of the offers whose parts its subclass gives: its view, its navigation state and the
 * component that shows its dialogs (the type L offer's zoom, OfferZoomPresenter). Written from
 * that subclass and the callers that dismiss it and launch its work; the kind is kept as given.
 */
abstract class OfferPresenterSession(val connectedState: SessionSource, val kind: Int) : components.NavigationHelper() {
    open fun screenView(): SKComponentVC? = null
    open fun navigation(): components.BaseItem? = null
    open fun dialogHost(): components.BaseItem? = null

    override fun view(): SKComponentVC? = screenView()
}
