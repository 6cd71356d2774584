package app.calberix

/** The in-store services entry of the home screen: the scan-express onboarding. */
typealias ServicesScreen = CalbeRixOnBoardingScreen2

/** The onboarding's view proxy under the name its view gives it. */
typealias CalbeRixOnBoardingViewProxy = CalbeRixOnBoardingScreen

/** A finished trip's amount and item count, as the onboarding's resume hands them to the evaluation screen. */
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.reference get() = totalCostWithDiscount
val fr.valtavik.fidelite.model.models.calberix.EndTripStatus.EndTripOK.count get() = totalQuantity

/** The onboarding's play tap (its secondary action), under the name its model hands it by. */
typealias SecondaryActionHandler = OpenNextScreenAction2

/** The payment-type tap of the onboarding, as its model hands it to its view. */
fun LocationContract(screen: CalbeRixOnBoardingScreen2): (Boolean) -> Unit = TabSelectedListener(screen)

/** The onboarding screen's view contract, as its base names it. */
typealias CalbeRixOnBoardingScreen2Model = LocationContract

/**
 * The onboarding's payment-type tabs: tells the model whether the first tab (pay by card) is chosen,
 * and marks the chosen tab's image as selected.
 */
class CardWithPaymentViewModel(
    private val cardTypeSelected: (Boolean) -> Unit,
    private val viewBinder: Any,
    private val centralImage: android.view.View,
    private val leftImage: android.view.View,
) : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
        centralImage.isSelected = tab.position == 0
        leftImage.isSelected = tab.position == 1
        cardTypeSelected(tab.position == 0)
    }

    override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit

    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
}
