/*
 * Binds a CameraX preview view to an ML Kit barcode scanner that is limited to the factory's
 * formats. At construction it ORs those formats into one ML Kit flag, builds the scanner client
 * and requests the process camera provider. When that future completes, CameraSetupRunnable runs
 * on the main thread, stores the provider and binds the preview and analysis use cases. Frames are
 * analysed on the single-thread executor.
 */
package app.scanner

import android.annotation.SuppressLint
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import cs.HostActivity
import cs.ViewBinder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@SuppressLint("UnsafeOptInUsageError")
class BarcodeScannerView(
    override val proxy: BarcodeScannerFactory,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PreviewView
) : ViewBinder<PreviewView>(proxy, activity, fragment, binding) {
    /**
     * The single thread makes ImageAnalysisCallback handle frames one at a time.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val barcodeScanner: BarcodeScanner

    init {
        val formats = proxy.barcodeFormats
        // The flag stays 0 when no formats are given. Otherwise the flags are ORed: Type32 and
        // Type64 give 32 or 64, which is 96.
        var barcodeFormatsFlag = 0
        if (formats.size != 0) {
            barcodeFormatsFlag = if (formats.size != 1) {
                val formatList = formats.toList()
                val moreFormats = formatList.drop(1).map { it.toFormatFlag() }.toIntArray()
                var flag = formatList.first().toFormatFlag()
                for (format in moreFormats) {
                    flag = flag or format
                }
                flag
            } else {
                formats.first().toFormatFlag()
            }
        }
        barcodeScanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormatsFlag).build())

        // shared camera provider initialisation, created once and reused
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor after the future completes, so the camera is
        // bound only after init has returned.
        cameraProviderFuture.addListener(CameraSetupRunnable(
            this,
            cameraProviderFuture,
            binding,
            fragment,
            activity),
        ContextCompat.getMainExecutor(context))
    }

    /**
     * Null until CameraSetupRunnable sets it.
     */
    var cameraProvider: ProcessCameraProvider? = null

    companion object {
        @JvmStatic
        fun ScannerConfig.Format.toFormatFlag(): Int {
            return when (this) {
                ScannerConfig.Format.Type64 -> 64
                ScannerConfig.Format.Type32 -> 32
                ScannerConfig.Format.Type1 -> 1
                ScannerConfig.Format.Type256 -> 256
            }
        }
    }
}
