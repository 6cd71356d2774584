/*
 * Copies a screen's total, slow and frozen frame counts onto a trace as metrics, then logs them at
 * debug level.
 */
package app.core.state;

import com.google.firebase.perf.metrics.Trace;

import logging.Logger;
import metrics.FrameMetrics;

/**
 * Helper class used to export frame metrics data for a screen trace.
 */
public final class ScreenTraceReporter {

  public static final Logger logger = Logger.getInstance();

  public static void recordFrameMetrics(Trace trace, FrameMetrics metrics) {
    int total = metrics.totalFrames;
    // A count of zero or below adds no metric, but the log below still prints all three counts.
    if (total > 0) {
      trace.putMetric("_fr_tot", total);
    }

    int slow = metrics.slowFrames;
    if (slow > 0) {
      trace.putMetric("_fr_slo", slow);
    }

    int frozen = metrics.frozenFrames;
    if (frozen > 0) {
      trace.putMetric("_fr_fzn", frozen);
    }
    logger.debug(
        "Screen trace: "
            + trace.d
            + " _fr_tot:"
            + metrics.totalFrames
            + " _fr_slo:"
            + slow
            + " _fr_fzn:"
            + frozen);
  }
}
