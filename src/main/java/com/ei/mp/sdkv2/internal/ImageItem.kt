package com.ei.mp.sdkv2.internal

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.BackStackRecord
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

    override fun getTitle() = bannerUrl

    override fun getMessage() = label

    override fun getSubmitLabel() = imageUrl

    override fun getResendLabel() = iconUrl

    override fun getCancelLabel() = name

    companion object {

        /**
         * The transaction is built on the activity's supportFragmentManager with resId as the
         * target container, then f() is called once the animation fields are zeroed.
         */
        fun commitFragment(activity: FragmentActivity, fragment: Fragment, resId: Int) {
            val supportFragmentManager = activity.supportFragmentManager
            val transaction = BackStackRecord(supportFragmentManager)
            transaction.d(fragment, resId)
            // clear the transition animations
            transaction.b = 0
            transaction.c = 0
            transaction.d = 0
            transaction.e = 0
            transaction.f()
        }

        /**
         * Loads one URL from density/URL pairs into iv; an empty list loads nothing. With
         * densities 160, 240 and 480, dpi 320 picks 240 and dpi 120 picks 480.
         */
        fun loadBestImage(
            iv: AppCompatImageView,
            dpi: Int,
            urls: List<Pair<Int, String>>
        ) {
            if (urls.isNotEmpty()) {
                // Descending order makes firstOrNull return the highest density not above dpi.
                val sortedUrls = urls.sortedByDescending { it.first }

                // Highest density not above dpi, else the highest available one
                val url = sortedUrls.firstOrNull { it.first <= dpi }?.second
                    ?: sortedUrls.first().second

                val builder = x3.g_2.a_2(iv.context)
                builder.c = url
                builder.d = ImageViewTarget(iv)
                builder.G = null
                builder.H = null
                builder.I = 0
                val size = y3.b_2.a
                builder.o = y3.e_2(size)
                builder.G = null
                builder.H = null
                builder.I = 0
                val request = builder.a()
                ThemeProvider.d().a(request)
            }
        }
    }
}
