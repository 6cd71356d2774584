/*
 * Builds the savings banner as a HeroSection. bannerType picks the background, subtitle, icon and
 * title, and the savings amount goes through asCasinoPrice. sessionManager then creates the
 * SavingBanner that createDelegate returns.
 */
package transactions.ui

import app.deeplink.asCasinoPrice
import app.factory.accountStore
import app.factory.analyticsTracker
import app.factory.cacheStore
import app.factory.sessionManager
import app.ui2.HeroSection

class SavingBannerViewModel(
    bannerType: Int,
    savings: Double
) : HeroSection(9) {

    override fun createDelegate() = banner

    // bannerType 1 and 2 select one of the two banner styles
    private val banner: SavingBanner = sessionManager.createSavingBanner(
        amount = savings.asCasinoPrice(),
        background = when (bannerType) {
            // Any bannerType other than 1 or 2 throws NoWhenBranchMatchedException here, during
            // construction.
            1 -> accountStore.defaultBackground()
            2 -> cacheStore.highlightBackground()
            else -> throw NoWhenBranchMatchedException()
        },
        subtitle = when (bannerType) {
            1 -> analyticsTracker.defaultSubtitle()
            2 -> analyticsTracker.highlightSubtitle()
            else -> throw NoWhenBranchMatchedException()
        },
        icon = when (bannerType) {
            // Type 1 passes no icon. Type 2 takes its icon and background from cacheStore, and its
            // subtitle and title from the tracker's highlight methods.
            1 -> null
            2 -> cacheStore.highlightIcon()
            else -> throw NoWhenBranchMatchedException()
        },
        title = when (bannerType) {
            1 -> analyticsTracker.defaultSavingLabel()
            2 -> analyticsTracker.highlightSavingLabel()
            else -> throw NoWhenBranchMatchedException()
        }
    )
}
