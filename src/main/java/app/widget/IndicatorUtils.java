package app.widget;

import kotlin.collections.CollectionsKt;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

public final class IndicatorUtils {

	/**
	 * The indicator at selectedPosition gets selectedDrawable and every other one gets
	 * unselectedDrawable; a position out of range selects none.
	 */
	public static final void updateIndicators(
			List<? extends ImageView> indicators,
			Drawable selectedDrawable,
			Drawable unselectedDrawable,
			int selectedPosition
	) {
		int index = 0;
		for (Object item : indicators) {
			final int currentIndex = index++;
			// The index goes negative only after int overflow, which stops the loop.
			if (currentIndex < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			((ImageView) item).setImageDrawable(selectedPosition == currentIndex
					? selectedDrawable
					: unselectedDrawable);
		}
	}
}
