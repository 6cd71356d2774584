/*
 * Builds a presenter with a header button that runs onBack, a ZoneSection input and an action
 * button that runs parent. The ZoneSection is built from parent, the analytics tracker's search
 * hint, the Default input type and a SearchTextChangedHandler bound to this presenter. All three
 * go into one ItemGroup in a new LabelledViewModel's scope, and the view component is then made
 * from that model's view. getStateJob and getView only hand back the model and component fixed in
 * the constructor.
 */
package app.offers.ui;

import app.core.CollectionHelper;
import app.deeplink.TokenSet;
import app.factory.ServicesKt;
import app.ui2.LabelledViewModel;
import app.ui2.ZoneSection;
import components.ItemGroup;
import tech.skot.core.components.SKButton;
import tech.skot.core.components.inputs.SKInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import zenberix.GroupDisposable;
import tech.skot.core.components.SKComponent;
import tech.skot.core.components.SKComponentVC;

public final class CategoriesPresenter extends GroupDisposable {
    public final SKButton header;
    public final CategoriesComponent component;
    public final Function1<String, Unit> onCodeSelected;
    public final ZoneSection list;
    public final ClearSearchAction bindings;
    public final LabelledViewModel state;
    public final Function0<Unit> onBack;
    public final Function0<Unit> parent;

    /**
     * onBack is shared: the header button runs it, and it is also kept in its own field.
     */
    public CategoriesPresenter(Function0<Unit> parent, Function1<String, Unit> onCodeSelected, Function0 onBack) {
        super(4);
        this.parent = parent;
        this.onCodeSelected = onCodeSelected;
        this.onBack = onBack;
        TokenSet tokenSet = ServicesKt.cacheStore;
        this.header = new SKButton(tokenSet.getHeaderLabel(), null, onBack, 14);
        // Receives this before list, state and component are assigned, so those fields are still
        // null at this point.
        this.bindings = new ClearSearchAction(this);
        this.list = new ZoneSection(parent, ServicesKt.analyticsTracker.getSearchHint(), SKInput.InputType.Default.INSTANCE, new SearchTextChangedHandler(this));
        // Every argument except the trailing 511 is null or false.
        LabelledViewModel viewModel = new LabelledViewModel(null, null, null, null, null, null, null, false, null, 511);
        // Group order is action button, then list, then header; the action button's label comes
        // from the same cacheStore token set as the header's.
        viewModel.scope.add(new ItemGroup(CollectionHelper.listOf(new components.BaseItem[]{new SKButton(tokenSet.getActionLabel(), null, parent, 14), this.list, this.header})));
        this.state = viewModel;
        // Must run after state is assigned, because it reads this.state.getView() and would hit a
        // null state if moved earlier.
        this.component = ServicesKt.sessionManager.createCategoriesComponent(this.state.getView());
    }

    @Override
    public final LabelledViewModel getStateJob() {
        return this.state;
    }

    @Override
    public final CategoriesComponent getView() {
        return this.component;
    }
}
