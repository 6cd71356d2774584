// Stand-in for the tech.skot MVVM framework (not served by any registry): a component's contract is
// its view proxy at run time, so a screen's proxy binds and releases the components that it is
// handed by their contracts.
package tech.skot.core.components

import androidx.fragment.app.Fragment

/** Builds this component's view on [binding], as its view proxy does. */
fun SKComponentVC.bindTo(activity: SKActivity, fragment: Fragment?, binding: Any): SKComponentView<*> =
    (this as SKComponentViewProxy<*>).buildView(activity, fragment, binding)

fun SKComponentVC.attach(activity: SKActivity, fragment: Fragment?, binding: Any) = bindTo(activity, fragment, binding)

fun SKComponentVC.createBinder(activity: SKActivity, fragment: Fragment?, binding: Any) = bindTo(activity, fragment, binding)

fun SKComponentVC.bind(activity: SKActivity, fragment: Fragment?, binding: Any) = bindTo(activity, fragment, binding)

/** Takes this component's view proxy away, under the names that its callers give it. */
fun SKComponentVC.release() = (this as SKComponentViewProxy<*>).release()

fun SKComponentVC.dispose() = (this as SKComponentViewProxy<*>).dispose()

fun SKComponentVC.onRemove() = (this as SKComponentViewProxy<*>).onRemove()

fun SKComponentVC.releaseViews() = (this as SKComponentViewProxy<*>).releaseViews()
