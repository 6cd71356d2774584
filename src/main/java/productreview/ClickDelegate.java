package productreview;

import android.view.View;

import functions.ZeroArgFunction;

public final class ClickDelegate implements View.OnClickListener
{
    public final ZeroArgFunction action;

    public ClickDelegate(ZeroArgFunction action) {
        this.action = action;
    }

    @Override
    public final void onClick( View view )
    {
        // A null action turns the click into a no-op instead of throwing.
        if( action != null ) {
            action.invoke();
        }
    }
}
