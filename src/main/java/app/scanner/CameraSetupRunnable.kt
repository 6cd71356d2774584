package app.scanner

import androidx.camera.core.e_2
import androidx.camera.core.n_2
import androidx.camera.lifecycle.f_2
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import logging.AppLogger
import cs.HostActivity
import java.util.concurrent.ExecutionException
import vb.u_2

class CameraSetupRunnable(
    private val owner: BarcodeScannerView,
    cameraProviderFuture: d0.b_2<*>,
    private val binding: PreviewView,
    private val fragment: Fragment?,
    private val activity: HostActivity
) : Runnable {
    private val cameraProviderFuture: u_2<*> = cameraProviderFuture

    override fun run() {
        try {
            // get() rethrows a failed initialisation as ExecutionException, which is logged below
            // and leaves the camera unbound.
            owner.cameraProvider = cameraProviderFuture.get() as f_2
            val preview = n_2.b_2().c()
            preview.z(binding.surfaceProvider)
            val imageAnalysis = e_2.c_2().c()
            // Frames are analysed on the view's single-thread executor, one at a time.
            imageAnalysis.z(owner.executor, ImageAnalysisCallback(owner))
            owner.cameraProvider?.b()
            val cameraProvider = owner.cameraProvider ?: return
            // Binds to the fragment's view lifecycle when hosted in a fragment, otherwise to the
            // activity.
            val lifecycleOwner: LifecycleOwner = fragment?.viewLifecycleOwner ?: activity
            cameraProvider.a(
                lifecycleOwner,
                z.n_2.c,
                preview,
                imageAnalysis
            )
        } catch (e: ExecutionException) {
            AppLogger.error("problem with camera", e)
        } catch (e: InterruptedException) {
            AppLogger.error("problem with camera", e)
        }
    }
}
