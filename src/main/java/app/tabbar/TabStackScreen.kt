/*
 * Shows a stack of screens that starts with initialScreen. It calls onFinished on a change only
 * when the stack then holds exactly one screen.
 */
package app.tabbar

import core.ActionDispatcher
import core.NavigationHelper
import injection.viewInjector

class TabStackScreen(initialScreen: NavigationHelper, onFinished: (() -> Unit)?) : NavigationHelper() {
    val stack = ActionDispatcher()
    private val screen = viewInjector.tabStack(this, stack.state)

    init {
        stack.push(initialScreen)
        screen.setOnChange {
            if(stack.screens.count() == 1) onFinished?.invoke()
        }
    }

    override val view get() = screen
}
