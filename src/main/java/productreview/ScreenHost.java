package productreview;

import app.factory.ServicesKt;

import components.BaseItem;
import tech.skot.core.components.SKComponentVC;

public final class ScreenHost extends BaseItem implements components.ViewModelHost
{
    /**
     * Created once per host, from the session manager, when the host is constructed.
     */
    public final ScreenViewModel viewModel = ServicesKt.sessionManager.createViewModel();

    public ScreenHost() {}

    @Override
    public final SKComponentVC getViewModel() {
        return viewModel;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
