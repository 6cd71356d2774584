package app.offers;

import app.factory.ServicesKt;
import app.offers4.OfferDetailAction2;
import app.transaction.PollingLauncher;
import buttons.ButtonSpec;
import components.BaseItem;
import components.ItemDelegate;
import prompt.ImageWithFallback;

/**
 * Pairs two button launchers, one for quiz arguments and one for the detail action, behind a
 * shared presenter.
 */
public final class OfferPairHolder extends BaseItem {
    public final PollingLauncher firstPresenter;
    public final OfferSectionK pairState;
    public final PollingLauncher secondPresenter;

    public OfferPairHolder(ImageWithFallback imageWithFallback, String label, QuizArguments quizArguments, OfferDetailAction2 offerDetailAction) {
        this.firstPresenter = new PollingLauncher(15, null, null, null, null, quizArguments);
        this.secondPresenter = new PollingLauncher(15, null, null, null, null, offerDetailAction);
        // Both launchers must exist first, since this presenter is built from both of their specs.
        this.pairState = ServicesKt.sessionManager.createPairPresenter((ButtonSpec) firstPresenter.spec, (ButtonSpec) secondPresenter.spec, label, imageWithFallback);
    }

    @Override
    public final ItemDelegate getDelegate() {
        return this.pairState;
    }

    @Override
    public final void release() {
        // Stop both launchers before the base release so neither can fire after teardown.
        firstPresenter.stop();
        secondPresenter.stop();
        super.release();
    }
}
