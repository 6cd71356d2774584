package faq

import components.Banner
import components.Carousel
import components.FilterBar
import components.Section
import core.Component
import core.ListComponent
import core.Screen
import di.modelInjector
import pagers.Pager
import session.ConnectedState
import tech.skot.core.components.presented.a_2
import app.ui2.ActionButton

// kind selects which screen variant this instance stands for
abstract class IndexedScreenState(
    connectedState: ConnectedState,
    val kind: Int
) : Screen() {

    /**
     * Typed Any, so callers must cast it to the model that init built for this kind.
     */
    val stateFactory: Any

    /**
     * Of these accessors, this class only calls the ones named in the onRemove branch for the
     * current kind.
     */
    abstract fun topBar(): Component

    abstract fun header(): Component

    abstract fun content(): Component

    abstract fun primaryButton(): ActionButton

    abstract fun footer(): Component

    abstract fun section(): Section

    abstract fun pager(): Pager

    abstract fun filterBar(): FilterBar

    abstract fun secondaryButton(): ActionButton

    abstract fun carousel(): Carousel

    abstract fun firstSection(): Section

    abstract fun body(): Component

    abstract fun secondSection(): Section

    abstract fun banner(): Banner

    abstract fun thirdSection(): Section

    abstract fun bottomBar(): Component

    abstract fun bottomContent(): Component

    abstract fun secondCarousel(): Carousel

    abstract fun thirdCarousel(): Carousel

    abstract fun fourthSection(): Section

    abstract fun itemList(): ListComponent

    abstract fun overlay(): Component

    abstract fun secondBanner(): Banner

    abstract fun presented(): a_2

    abstract fun extraContent(): Component

    abstract fun sideContent(): Component

    /**
     * Each kind tears down its own set of components and always ends with super.onRemove(). Being
     * final, subclasses cannot skip this.
     */
    final override fun onRemove() {
        when (kind) {
            0 -> {
                topBar().onRemove()
                secondaryButton().onRemove()
                carousel().onRemove()
                firstSection().onRemove()
                secondSection().onRemove()
                thirdSection().onRemove()
                secondCarousel().onRemove()
                thirdCarousel().onRemove()
                fourthSection().onRemove()
                super.onRemove()
            }
            1 -> {
                topBar().onRemove()
                secondaryButton().onRemove()
                body().onRemove()
                bottomContent().onRemove()
                // loader is nullable; a missing loader is skipped.
                loader?.onRemove()
                super.onRemove()
            }
            2 -> {
                content().onRemove()
                footer().onRemove()
                body().onRemove()
                bottomContent().onRemove()
                loader?.onRemove()
                overlay().onRemove()
                presented().onRemove()
                super.onRemove()
            }
            3 -> {
                body().onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            4 -> {
                header().onRemove()
                content().onRemove()
                body().onRemove()
                bottomContent().onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            5 -> {
                header().onRemove()
                primaryButton().onRemove()
                filterBar().onRemove()
                bottomBar().onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            6 -> {
                topBar().onRemove()
                section().onRemove()
                loader?.onRemove()
                sideContent().onRemove()
                super.onRemove()
            }
            else -> {
                // Kind 7 and any value outside 0 to 6 take this branch.
                topBar().onRemove()
                pager().onRemove()
                body().onRemove()
                banner().onRemove()
                loader?.onRemove()
                itemList().onRemove()
                secondBanner().onRemove()
                extraContent().onRemove()
                super.onRemove()
            }
        }
    }

    init {
        // Runs once at construction. Kind 0 and any value outside 1 to 7 get the carousels model,
        // matching the carousel teardown for kind 0.
        stateFactory = when (kind) {
            1 -> {
                modelInjector.buttonListModel(coroutineContext, connectedState)
            }
            2 -> {
                modelInjector.presentedContentModel(coroutineContext, connectedState)
            }
            3 -> {
                modelInjector.bodyModel(coroutineContext, connectedState)
            }
            4 -> {
                modelInjector.headerContentModel(coroutineContext, connectedState)
            }
            5 -> {
                modelInjector.filterModel(coroutineContext, connectedState)
            }
            6 -> {
                modelInjector.sectionModel(coroutineContext, connectedState)
            }
            7 -> {
                modelInjector.pagerModel(coroutineContext, connectedState)
            }
            else -> {
                modelInjector.carouselsModel(coroutineContext, connectedState)
            }
        }
    }
}
