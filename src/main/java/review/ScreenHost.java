/*
 * Row that picks a colour tier from the account store by tier number and asks the session manager
 * for a screen built with it. getItem exposes that screen.
 */
package review;

import loyalty.card.BaseRow;
import tech.skot.core.components.SKComponentVC;
import app.factory.ServicesKt;
import design.ColorTier;

public final class ScreenHost extends BaseRow {

    public final ScreenHandle screen;

    public ScreenHost(int tier, boolean flag, NoteTapAction tapAction) {
        super(6);
        final ColorTier theme;
        // Tiers 0 and 1, and any value outside 0 to 10, get tier one, while 4 and 5 share tier
        // four. For example, tier 5 uses getTierFour and tier 11 uses getTierOne.
        switch (tier) {
            case 0:
            case 1:
                theme = ServicesKt.accountStore.getTierOne();
                break;
            case 2:
                theme = ServicesKt.accountStore.getTierTwo();
                break;
            case 3:
                theme = ServicesKt.accountStore.getTierThree();
                break;
            case 4:
            case 5:
                theme = ServicesKt.accountStore.getTierFour();
                break;
            case 6:
                theme = ServicesKt.accountStore.getTierSix();
                break;
            case 7:
                theme = ServicesKt.accountStore.getTierSeven();
                break;
            case 8:
                theme = ServicesKt.accountStore.getTierEight();
                break;
            case 9:
                theme = ServicesKt.accountStore.getTierNine();
                break;
            case 10:
                theme = ServicesKt.accountStore.getTierTen();
                break;
            default:
                theme = ServicesKt.accountStore.getTierOne();
                break;
        }

        // The raw tier is passed as text even when its theme is shared, so tier 5 sends "5" with
        // the tier-four theme.
        this.screen = ServicesKt.sessionManager.createScreen(
                theme,
                flag,
                new ReviewDelegateAction(tapAction),
                String.valueOf(tier));
    }

    @Override
    public SKComponentVC getItem() {
        return screen;
    }
}
