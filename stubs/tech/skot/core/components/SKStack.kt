// Stand-in for the tech.skot MVVM framework (not served by any registry): the stacks of screens.
package tech.skot.core.components

import components.NavigationHelper
import tech.skot.view.live.MutableSKLiveData

/** A pile of screens, the last one shown. */
open class SKStack {
    /** The pile; [refreshes] counts the top screen's refreshes, each one shown anew. */
    class State(val screens: List<NavigationHelper>, val refreshes: Int = 0)

    /** The pile as a live value; its callers also read the screens on it. */
    class StateData : MutableSKLiveData<State>(State(emptyList())) {
        val screens: List<NavigationHelper> get() = value.screens
        val root: NavigationHelper? get() = value.screens.firstOrNull()
    }

    val state = StateData()

    init {
        all += this
    }

    val screens: List<NavigationHelper> get() = state.value.screens

    fun push(screen: NavigationHelper) {
        screen.parent = this
        state.value = State(screens + screen)
        screen.onStart()
    }

    /** Replaces the whole pile by [screen]. */
    fun setRoot(screen: NavigationHelper) {
        val old = screens
        screen.parent = this
        state.value = State(listOf(screen))
        old.filter { it !== screen }.forEach { it.dispose() }
        if (screen !in old) screen.onStart()
    }

    /** Takes [screen] off the pile; [transition] is the callers' animation, which this stand-in doesn't play. */
    fun remove(screen: NavigationHelper, transition: Any? = null) {
        if (screen in screens) {
            state.value = State(screens - screen)
            screen.dispose()
        }
    }

    /** The screen on top, or null. */
    fun currentScreen(): NavigationHelper? = screens.lastOrNull()

    /** [currentScreen] under its callers' other name. */
    fun top(): NavigationHelper? = currentScreen()

    /**
     * The screen on top as a screen model; with a component on top (the tabs), a screen model on this stack that
     * opens its screens where the top one would.
     */
    fun navigationHelper(): SKScreen<*> = currentScreen() as? SKScreen<*> ?: TopComponent(currentScreen()).also { it.parent = this }

    /** The screen model that stands for [top], a component on top of this stack: a reset to it keeps [top]. */
    private class TopComponent(val top: NavigationHelper?) : SKScreen<SKScreenVC>()

    /** The pile and its screens under their callers' other names. */
    val backStack: SKStack get() = this
    val entries: List<NavigationHelper> get() = screens

    /** The top screen as an entry of the pile, or null. */
    fun currentEntry(): Entry? = currentScreen()?.let { Entry(it) }

    class Entry(private val shown: NavigationHelper) {
        fun screen() = shown
    }
    fun topScreen(): NavigationHelper? = currentScreen()

    /** [push] under its callers' other name. */
    fun dispatch(screen: NavigationHelper) = push(screen)

    /** [setRoot] under the name that the account completion shows the session's first screen by. */
    fun show(screen: NavigationHelper) = setRoot(screen)

    /** Shows [screen] again, its view built anew, when it is on top. */
    fun refresh(screen: NavigationHelper) {
        if (screens.lastOrNull() === screen) state.value = State(screens, state.value.refreshes + 1)
    }

    /** Replaces the whole pile by [newScreens]. */
    fun replaceStack(newScreens: List<NavigationHelper>) {
        val old = screens
        newScreens.forEach { it.parent = this }
        state.value = State(newScreens)
        old.filter { it !in newScreens }.forEach { it.dispose() }
        newScreens.filter { it !in old }.forEach { it.onStart() }
    }

    /** Takes off the screens above [screen]. */
    fun resetTo(screen: NavigationHelper) {
        val target = (screen as? TopComponent)?.top ?: screen
        while (screens.isNotEmpty() && screens.last() !== target) pop()
    }

    /** [currentScreen] under its callers' other name. */
    fun current(): NavigationHelper? = currentScreen()

    /** The stacks as the card forms reach them, the last one on top: this stand-in keeps one. */
    val stacks: List<SKStack> get() = listOf(this)

    /** Takes the top screen off. */
    fun pop() {
        screens.lastOrNull()?.let { remove(it) }
    }

    /** Keeps only the first screen. */
    fun resetToRoot() {
        screens.firstOrNull()?.let { root ->
            val above = screens.drop(1)
            state.value = State(listOf(root))
            above.forEach { it.dispose() }
        }
    }

    /** [push] and the others, as their callers write them with the stack first. */
    companion object {
        /** The stacks that live, where the back key looks for the one that shows. */
        val all: MutableSet<SKStack> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())

        fun push(stack: SKStack, screen: NavigationHelper) = stack.push(screen)
        fun dispatch(stack: SKStack, screen: NavigationHelper) = stack.push(screen)
    }
}

/** The stack of the app's screens, that the activity shows. */
object SKRootStack : SKStack() {
    /** This stack, under its callers' other name. */
    val current: SKStack get() = this
    val instance: SKRootStack get() = this
    val webLink: SKRootStack get() = this

    /** The root stack itself, as the fidelity card presenter names it. */
    val navigator: SKStack get() = this

    /** The stack that the store map is shown on, as the onboarding names it. */
    val selectStore: SKStack get() = this
    val root: SKStack get() = this
    val rootStack: SKStack get() = this
    val navigation: SKStack get() = this
    val navigate: SKStack get() = this

    fun reset() = resetToRoot()

    /** Goes back to the stack's first screen, as the contact screen's shop action writes it. */
    fun launch() = resetToRoot()

    /** This stack as the card forms reach it, and the stack now shown (the only one here). */
    val shared: SKRootStack get() = this
    fun currentStack(): SKStack? = this
}
