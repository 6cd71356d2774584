/*
 * View command that moves a side sheet to a fixed state. States 1 and 2, named dragging and
 * settling in the message, are rejected with an exception. Otherwise, a view held by the
 * behavior's reference n gets a StateSettleRunnable, run now or posted to the view. With no view,
 * the state goes straight to the behavior's s. perform returns true whenever it does not throw.
 */
package sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import accessibility.ViewCommand;

import strings.StringUtils;

import viewcompat.ViewSupport;

public final class StateSetter implements ViewCommand
{
	public final SideSheetBehavior sideSheet;
	public final int state;

	@Override
	public final boolean perform(View view)
	{
		SideSheetBehavior sideSheet = this.sideSheet;
		int state = this.state;
		if (state == 1 || state == 2)
			throw new IllegalArgumentException(StringUtils.concat(new StringBuilder("STATE_"), state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
		Reference reference = sideSheet.n;
		if (reference != null && reference.get() != null)
		{
			View sheetView = (View)sideSheet.n.get();
			StateSettleRunnable settleRunnable = new StateSettleRunnable(sideSheet, state);
			ViewParent parent = sheetView.getParent();
			// Wait for a pending layout pass before settling
			boolean postToView = false;
			if (parent != null && parent.isLayoutRequested())
			{
				// Posting only applies to an attached view; a detached view settles at once even
				// while a layout is pending.
				if (ViewSupport.Api.isAttachedToWindow(sheetView))
					postToView = true;
			}
			if (postToView) sheetView.post(settleRunnable);
			else settleRunnable.run();
		} else sideSheet.s(state);
		return true;
	}

	public StateSetter(SideSheetBehavior sideSheet, int state)
	{
		this.sideSheet = sideSheet;
		this.state = state;
	}
}
