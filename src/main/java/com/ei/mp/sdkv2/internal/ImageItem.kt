/*
 * Maps five image-related strings onto the ChallengeTexts getters. The companion offers two UI
 * helpers: one adds a fragment to a container with no animations, and one picks the URL whose
 * density best fits a screen and loads it into an image view through the shared Coil loader.
 */
package com.ei.mp.sdkv2.internal

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import coil.target.ImageViewTarget

internal class ImageItem(
    private val name: String,
    private val label: String,
    private val bannerUrl: String,
    private val iconUrl: String,
    private val imageUrl: String
) : ChallengeTexts {

    /**
     * Each getter returns a constructor field under a different name: title is bannerUrl, message
     * is label, submit is imageUrl, resend is iconUrl and cancel is name.
     */
    override fun getTitle() = bannerUrl

    override fun getMessage() = label

    override fun getSubmitLabel() = imageUrl

    override fun getResendLabel() = iconUrl

    override fun getCancelLabel() = name

    companion object {

        /**
         * The transaction is built on the activity's supportFragmentManager with resId as the
         * target container and committed with no transition animations.
         */
        fun commitFragment(activity: FragmentActivity, fragment: Fragment, resId: Int) {
            activity.supportFragmentManager.beginTransaction()
                // clear the transition animations
                .setCustomAnimations(0, 0, 0, 0)
                .add(resId, fragment)
                .commit()
        }

        fun loadBestImage(
            iv: AppCompatImageView,
            dpi: Int,
            urls: List<Pair<Int, String>>
        ) {
            // An empty list enqueues no request and leaves the view as it was.
            if (urls.isNotEmpty()) {
                val sortedUrls = urls.sortedByDescending { it.first }

                // Highest density not above dpi, else the highest available one
                val url = sortedUrls.firstOrNull { it.first <= dpi }?.second
                    ?: sortedUrls.first().second

                val request = coil.request.ImageRequest.Builder(iv.context)
                    .data(url)
                    .target(ImageViewTarget(iv))
                    .size(coil.size.Size.ORIGINAL)
                    .build()
                ThemeProvider.imageLoader.enqueue(request)
            }
        }
    }
}
