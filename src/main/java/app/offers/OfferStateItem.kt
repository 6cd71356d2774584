package app.offers

import zenberix.CompositeDisposable
import app.factory.accountStore
import app.factory.componentFactory
import prompt.ImageWithFallback
import java.util.ArrayList
import tech.skot.core.view.SKSpan

internal class OfferStateItem(
    image: ImageWithFallback?,
    title: ArrayList<SKSpan>,
    bottomLeftLabel: ArrayList<SKSpan>,
    value: ArrayList<SKSpan>?,
    loadingState: LoadingState?,
    state: Int,
) :
    CompositeDisposable(3) {

    /**
     * Built once at construction; getScreen always returns this same instance.
     */
    private val screen: OfferSectionL = componentFactory.createOfferSection(
        bottomLeftLabel = bottomLeftLabel,
        value = value,
        loadingState = loadingState,
        image = image,
        online = when (state) {
            // States 1 and 3 count as validated, and only 3 also sets redirecting. Every other
            // value uses the default account state.
            1, 3 -> accountStore.validatedState()
            else -> accountStore.defaultState()
        },
        validated = state == 1 || state == 3,
        redirecting = state == 3,
        title = title
    )

    override fun view() = screen
}
