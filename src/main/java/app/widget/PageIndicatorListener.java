package app.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the indicator images in step with the pager's selected page.
 */
public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
	public final List<ImageView> indicators;
	public final Drawable selectedDrawable;
	public final Drawable unselectedDrawable;

	public PageIndicatorListener(
			ArrayList<ImageView> indicators,
			Drawable selectedDrawable,
			Drawable unselectedDrawable
	) {
		// The list is kept as given, so later changes to it show up in updates.
		this.indicators = indicators;
		this.selectedDrawable = selectedDrawable;
		this.unselectedDrawable = unselectedDrawable;
	}

	/**
	 * Scroll progress is ignored; only a settled selection changes the indicators.
	 */
	@Override
	public final void onPageScrolled(int position, float offset, int value) {
	}

	// Highlights the indicator at the given position.
	@Override
	public final void onPageSelected(int newPosition) {
		// A position outside the list leaves every indicator unselected.
		IndicatorUtils.updateIndicators(
				indicators,
				selectedDrawable,
				unselectedDrawable,
				newPosition
		);
	}

	@Override
	public final void onPageScrollStateChanged(int value) {
	}
}
