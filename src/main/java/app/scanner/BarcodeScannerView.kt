package app.scanner

import app.core.i1_2
import android.annotation.SuppressLint
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import cs.HostActivity
import cs.ViewBinder
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.parcel2.yb_2
import z.s_2

@SuppressLint("UnsafeOptInUsageError")
class BarcodeScannerView(
    val proxy: BarcodeScannerFactory,
    activity: HostActivity,
    fragment: Fragment?,
    binding: PreviewView
) : ViewBinder<PreviewView>(proxy, activity, fragment, binding) {
    /**
     * A single analysis thread processes frames in order.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val barcodeScanner: BarcodeScannerImpl

    init {
        // ORs together each selected format's flag. An empty set leaves 0, and Type1 with Type32
        // gives 33.
        val formats = proxy.barcodeFormats
        var barcodeFormatsFlag = 0
        if (formats.size != 0) {
            // The single-format path gives the same result as the loop would.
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
        val options = ue.b_2(barcodeFormatsFlag)
        val scannerComponent = se.h_2.c().a(ye.b_2::class.java)
        barcodeScanner = BarcodeScannerImpl(
            options,
            scannerComponent.a.b(options) as ye.e_2,
            scannerComponent.b.a.get() as Executor,
            yb_2.d(if (ye.a_2.c()) "barcode-scanning" else "play-services-mlkit-barcode-scanning"))

        // shared camera provider initialisation, created once and reused
        val providerHolder = androidx.camera.lifecycle.f_2.f
        // Creation is guarded by the holder's lock, so concurrent views get the one stored future
        // instead of starting a second initialisation.
        val initFuture = synchronized(providerHolder.a) {
            var future = providerHolder.b
            if (future == null) {
                val cameraX = s_2(context)
                future = o0.b_2.a(androidx.camera.lifecycle.c_2(providerHolder, cameraX))
                providerHolder.b = future
            }
            future
        }
        val cameraProviderFuture = d0.g_2.h(initFuture, androidx.camera.lifecycle.b_2(context), i1_2.b())
        // Camera setup runs once the provider future is ready, on the executor obtained from the
        // context.
        cameraProviderFuture.f(CameraSetupRunnable(
            this,
            cameraProviderFuture,
            binding,
            fragment,
            activity),
        a1.a_2.c(context))
    }

    /**
     * Null until CameraSetupRunnable assigns it.
     */
    var cameraProvider: androidx.camera.lifecycle.f_2? = null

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
