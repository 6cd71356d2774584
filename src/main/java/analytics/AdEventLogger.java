/*
 * Sends every bundle passed to log through the wrapped AnalyticsBridge, tagged with the fixed
 * strings "clx" and "_ae".
 */
package analytics;

import android.os.Bundle;

import connector.AnalyticsBridge;

public final class AdEventLogger implements EventSink
{
	public final AnalyticsBridge logger;

	public AdEventLogger(AnalyticsBridge connector)
	{
		logger = connector;
	}

	@Override
	public final void log(Bundle bundle)
	{
		logger.logEvent("clx", "_ae", bundle);
	}
}
