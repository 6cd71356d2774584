/*
 * List item that pairs two buttons with a label and an image. Each button is built with only its
 * click callback. The session manager then builds the pair presenter from both button specs, the
 * label and the image, and that presenter is the delegate. release stops both buttons before the
 * item's own release.
 */
package app.offers;

import app.factory.ServicesKt;
import app.offers4.OfferDetailAction2;
import components.BaseItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import prompt.ImageWithFallback;
import tech.skot.core.components.SKButton;
import tech.skot.core.components.SKButtonVC;
import tech.skot.core.components.SKComponentVC;

public final class OfferPairHolder extends BaseItem {
    public final SKButton firstPresenter;
    public final OfferSectionK pairState;
    public final SKButton secondPresenter;

    public OfferPairHolder(ImageWithFallback imageWithFallback, String label, Function0<Unit> quizArguments, OfferDetailAction2 offerDetailAction) {
        // The first button runs the callback passed in as quizArguments, and the second runs the
        // offer detail action.
        this.firstPresenter = new SKButton(15, null, null, null, null, quizArguments);
        this.secondPresenter = new SKButton(15, null, null, null, null, offerDetailAction);
        // Both specs are cast to SKButtonVC and must exist before the presenter, so the buttons
        // are built first.
        this.pairState = ServicesKt.sessionManager.createPairPresenter((SKButtonVC) firstPresenter.getSpec(), (SKButtonVC) secondPresenter.getSpec(), label, imageWithFallback);
    }

    @Override
    public final SKComponentVC getDelegate() {
        return this.pairState;
    }

    @Override
    public final void release() {
        // Stops both owned buttons in creation order, and then releases the item.
        firstPresenter.stop();
        secondPresenter.stop();
        super.release();
    }
}
