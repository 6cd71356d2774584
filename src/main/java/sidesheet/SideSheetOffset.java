/*
 * Reports the sheet's slide range as the behavior's m_3 minus its l, clamped at zero; for example,
 * 300 and 500 give 0.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffset extends ViewOffsetBase
{
	public final SideSheetBehavior<? extends View> sideSheet;

	public SideSheetOffset(SideSheetBehavior<? extends View> sideSheet)
	{
		this.sideSheet = sideSheet;
	}

	public final int getSlideRange()
	{
		SideSheetBehavior<? extends View> behavior = sideSheet;
		return Math.max(0, behavior.m_3 - behavior.l);
	}
}
