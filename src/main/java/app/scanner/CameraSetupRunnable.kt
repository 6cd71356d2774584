/*
 * Finishes the camera setup once the provider future is done. It keeps the provider on the view,
 * builds a preview that draws into the PreviewView and an analysis use case that feeds frames to
 * ImageAnalysisCallback, then binds both to the back camera. Errors from getting the provider are
 * logged, not rethrown.
 */
package app.scanner

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import logging.AppLogger
import cs.HostActivity
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class CameraSetupRunnable(
    private val owner: BarcodeScannerView,
    cameraProviderFuture: Future<*>,
    private val binding: PreviewView,
    private val fragment: Fragment?,
    private val activity: HostActivity
) : Runnable {
    private val cameraProviderFuture: Future<*> = cameraProviderFuture

    override fun run() {
        try {
            owner.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.surfaceProvider)
            val imageAnalysis = ImageAnalysis.Builder().build()
            imageAnalysis.setAnalyzer(owner.executor, ImageAnalysisCallback(owner))
            // Unbinding first clears use cases bound by an earlier setup, because the provider is
            // shared across the process.
            owner.cameraProvider?.unbindAll()
            val cameraProvider = owner.cameraProvider ?: return
            // When a fragment exists, its view lifecycle is used, so the camera stops with that
            // view. Otherwise the activity's lifecycle is used.
            val lifecycleOwner: LifecycleOwner = fragment?.viewLifecycleOwner ?: activity
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                CameraSelector.DEFAULT_BACK_CAMERA,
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
