/*
 * Assembles the offer details screen from a primary button, a secondary button, a dialog view,
 * navigation state and a snack bar component. It passes their views, together with the coupon
 * image and URL, to the injected offerDetails view. The primary button's label depends on the
 * offer type, and its action is an OfferClip carrying the offer's data. After construction it
 * observes the OfferDetailsModel state through OfferDetailsStateObserver.
 */
package app.offers

import app.buttons.ButtonSpec
import app.buttonviews.ButtonView
import app.core.Component
import app.core.ComponentView
import app.core.NavigationState
import app.dialog.DialogView
import prompt.ImageWithFallback
import app.services.strings
import app.services.viewInjector
import cybetia.SessionSource
import faq.FaqFidTabsBase
import fr.valtavik.fidelite.model.models.store.Store
import tech.skot.core.components.presented.a_2

class OfferDetailsPresenter(
    session: SessionSource,
    couponImage: ImageWithFallback,
    imageUrl: String?,
    title: String,
    subtitle: String?,
    offerId: String,
    offerKey: String,
    offerType: String,
    onSecondaryClick: (() -> Unit)?
) : FaqFidTabsBase(session, 2) {
    /**
     * For offerType "N" the label is strings.clipButton, and for any other type, including
     * lowercase "n", it is strings.otherButton.
     */
    private val topLive = ButtonSpec(14, null, null, null,
        if (offerType == "N") strings.clipButton else strings.otherButton,
        OfferClip(this, offerType, offerId, offerKey, couponImage, imageUrl, title, subtitle, session),
    )
    /**
     * onSecondaryClick may be null, and it is passed on to the button spec unchanged.
     */
    private val rightLive = ButtonSpec(15, null, null, null, null, onSecondaryClick)
    private val loadingLive = DialogView()
    private val sheetLive = a_2()
    override val navigation = NavigationState()
    /**
     * Declared after every child whose view it reads, because those properties must already be
     * set.
     */
    private val offerView = viewInjector.offerDetails(
        topLive.buttonView as ButtonView,
        loadingLive.dialogsView,
        navigation.navigationView,
        rightLive.buttonView as ButtonView,
        sheetLive.f,
        couponImage,
        imageUrl,
    )

    override val bottomButton: Component get() = rightLive
    override val snackBar: Component get() = sheetLive
    override val view: ComponentView get() = offerView
    override val primaryButton: Component get() = topLive
    override val dialogs: Component get() = loadingLive
    /**
     * Null until something outside this class assigns it.
     */
    var store : Store? = null

    init {
        observe((model as OfferDetailsModel).stateFlow(), false, null, OfferDetailsStateObserver(this))
    }
}
