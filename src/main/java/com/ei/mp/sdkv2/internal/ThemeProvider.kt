package com.ei.mp.sdkv2.internal

import coil.ImageLoader

/**
 * What the 3-D Secure SDK shares between its service and its challenge screen: the session whose
 * challenge is to be shown, the look of the challenge screen and the image loader.
 */
internal object ThemeProvider {
    @JvmStatic
    var session: ChallengeSession? = null

    var customization: ChallengeFlow? = null

    lateinit var imageLoader: ImageLoader
}
