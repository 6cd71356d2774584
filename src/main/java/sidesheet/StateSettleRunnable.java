/*
 * Runnable that passes the sheet view, the stored state and false to the behavior's t, as long as
 * the behavior's reference n still holds the view. A cleared reference makes it do nothing.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StateSettleRunnable implements Runnable
{
	public final SideSheetBehavior sideSheet;
	public final int state;

	@Override
	public final void run()
	{
		SideSheetBehavior sideSheet = this.sideSheet;
		View view = (View)sideSheet.n.get();
		if (view != null)
			sideSheet.t(view, state, false);
	}

	public StateSettleRunnable(SideSheetBehavior sideSheet, int state)
	{
		this.sideSheet = sideSheet;
		this.state = state;
	}
}
