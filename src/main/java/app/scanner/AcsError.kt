package app.scanner

import com.google.android.gms.tasks.OnFailureListener
import logging.AppLogger

/** Logs a frame that the barcode scan failed on; the next frame is scanned as usual. */
class AcsError : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.error("problem with barcode scanning", e)
    }
}
