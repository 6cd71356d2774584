/*
 * Runnable bound to a SideSheetBehavior.c_2 callback. It clears the callback's b flag. While the
 * behavior's DragHelper still reports continueSettling, it calls the callback's a with its a value
 * again. Otherwise, when the behavior's h equals 2, it passes that value to the behavior's s.
 */
package sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

import dragging.DragHelper;

public final class SettleStateRunnable implements Runnable
{
	public final SideSheetBehavior.c_2 callback;

	@Override
	public final void run()
	{
		SideSheetBehavior.c_2 callback = this.callback;
		callback.b = false;
		SideSheetBehavior behavior = callback.this$0;
		DragHelper dragHelper = behavior.i;
		if (dragHelper != null && dragHelper.continueSettling())
			callback.a(callback.a);
		else if (behavior.h == 2)
			behavior.s(callback.a);
	}

	public SettleStateRunnable(SideSheetBehavior.c_2 callback)
	{
		this.callback = callback;
	}
}
