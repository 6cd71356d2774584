package app.widget;

import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

public final class PlatformUtils {
	public static long getTotalDuration(FrameMetrics frameMetrics) {
		return frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
	}

	public static Spanned toSpanned(String htmlString) {
		// FROM_HTML_MODE_LEGACY is zero, so these combined flags equal FROM_HTML_MODE_COMPACT.
		return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY);
	}
}
