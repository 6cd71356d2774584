/*
 * Abstract screen base whose integer kind picks, at construction, which model the injector creates
 * and, at removal, which child components get torn down. Subclasses supply children by overriding
 * the nullable accessors; any accessor not overridden returns null and is skipped by the safe
 * calls. The model is built once in init and kept untyped, and onRemove is final, so every
 * subclass goes through the same kind-based teardown before Screen's own.
 */
package faq

import components.Banner
import components.Carousel
import components.FilterBar
import components.Section
import components.BaseItem as Component
import core.ListComponent
import core.Screen
import di.modelInjector
import tech.skot.core.components.SKPager as Pager
import session.ConnectedState
import tech.skot.core.components.presented.a_2
import app.ui2.ActionButton

// kind selects which screen variant this instance stands for
abstract class IndexedScreenState(
    connectedState: ConnectedState,
    val kind: Int = 0
) : Screen() {

    /**
     * Holds whatever model the kind-specific injector call returned; it is typed Any, so users
     * must cast it to the concrete model they expect, and it is assigned once, in init.
     */
    val stateFactory: Any

    /**
     * Of these accessors, this class only calls the ones named in the onRemove branch for the
     * current kind; each kind's screen gives its own, and the others stay null.
     */
    open val loader: Component? get() = null

    open fun topBar(): Component? = null

    open fun header(): Component? = null

    open fun content(): Component? = null

    open fun primaryButton(): ActionButton? = null

    open fun footer(): Component? = null

    open fun section(): Section? = null

    open fun pager(): Pager? = null

    open fun filterBar(): FilterBar? = null

    open fun secondaryButton(): ActionButton? = null

    open fun carousel(): Carousel? = null

    open fun firstSection(): Section? = null

    open fun body(): Component? = null

    open fun secondSection(): Section? = null

    open fun banner(): Banner? = null

    open fun thirdSection(): Section? = null

    open fun bottomBar(): Component? = null

    open fun bottomContent(): Component? = null

    open fun secondCarousel(): Carousel? = null

    open fun thirdCarousel(): Carousel? = null

    open fun fourthSection(): Section? = null

    open fun itemList(): ListComponent? = null

    open fun overlay(): Component? = null

    open fun secondBanner(): Banner? = null

    open fun presented(): a_2? = null

    open fun extraContent(): Component? = null

    open fun sideContent(): Component? = null

    /**
     * Accessors are called at removal time, not cached, so each branch removes whatever the
     * overrides return at that moment, and super.onRemove runs last, after the children.
     */
    final override fun onRemove() {
        when (kind) {
            0 -> {
                topBar()?.onRemove()
                secondaryButton()?.onRemove()
                carousel()?.onRemove()
                firstSection()?.onRemove()
                secondSection()?.onRemove()
                thirdSection()?.onRemove()
                secondCarousel()?.onRemove()
                thirdCarousel()?.onRemove()
                fourthSection()?.onRemove()
                super.onRemove()
            }
            1 -> {
                topBar()?.onRemove()
                secondaryButton()?.onRemove()
                body()?.onRemove()
                bottomContent()?.onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            2 -> {
                content()?.onRemove()
                footer()?.onRemove()
                body()?.onRemove()
                bottomContent()?.onRemove()
                loader?.onRemove()
                overlay()?.onRemove()
                presented()?.onRemove()
                super.onRemove()
            }
            3 -> {
                body()?.onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            4 -> {
                header()?.onRemove()
                content()?.onRemove()
                body()?.onRemove()
                bottomContent()?.onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            5 -> {
                header()?.onRemove()
                primaryButton()?.onRemove()
                filterBar()?.onRemove()
                bottomBar()?.onRemove()
                loader?.onRemove()
                super.onRemove()
            }
            6 -> {
                topBar()?.onRemove()
                section()?.onRemove()
                loader?.onRemove()
                sideContent()?.onRemove()
                super.onRemove()
            }
            else -> {
                topBar()?.onRemove()
                pager()?.onRemove()
                body()?.onRemove()
                banner()?.onRemove()
                loader?.onRemove()
                itemList()?.onRemove()
                secondBanner()?.onRemove()
                extraContent()?.onRemove()
                super.onRemove()
            }
        }
    }

    /**
     * Runs at construction, after the kind property is set, so the model chosen for a kind is
     * fixed for the screen's life; every kind gets the same coroutineContext and connectedState.
     */
    init {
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
