package app.network

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2

@JvmField
val servicesLazy: Lazy<nq.a_2> = lazy {
    t0_2.a(ServicesSetup)
}

/**
 * Services lookup.
 */
fun getServices(): nq.a_2 = servicesLazy.value
