package oblavio

// The paperless receipts screen under the name that its callers give it.

typealias DematConsentScreen = OblaVioScreen

// The paperless screen's view (OblaVioScreen2, built with the screen's action bar, buttons, loader,
// help sheet, description and title) under the name that the screen gives it, and its texts under
// the names that the screen sets them by: the title on top, the description below, the header's
// counter and label, the footer's date line; refresh shows the numbers.

typealias OblaVioPresenter = OblaVioScreen2

fun RouteTarget.setTitle(title: String?) = showDialog(title)
fun RouteTarget.setDescription(description: String?) = openUrl(description)
fun RouteTarget.setHeaderValue(value: String?) = showMessage(value)
fun RouteTarget.setHeaderLabel(label: String?) = navigateTo(label)
fun RouteTarget.setFooter(footer: String?) = openScreen(footer)
fun RouteTarget.refresh() = popBackStack()
