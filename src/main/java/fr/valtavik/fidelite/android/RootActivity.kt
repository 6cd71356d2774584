package fr.valtavik.fidelite.android

import app.core.AppScope
import app.deeplink.DeepLinkRouter
import tech.skot.core.SKFeatureInitializer

/** The launcher activity: the app's feature initializer starts it, and takes its deep links. */
class RootActivity : BaseActivity() {
    override val featureInitializer: SKFeatureInitializer? by lazy {
        AppScope.instance.getOrNull(DeepLinkRouter::class)
    }
}
