// Sources' values together, under the names that the claim's offer list (faq.PromoScreenState) gives them.
package flows

import app.cache.DataSource

fun <A, B> combineToPair(first: DataSource<A>, second: DataSource<B>) = app.core.combineFlows(first, second)
fun <A, B, C> combineToTriple(first: DataSource<A>, second: DataSource<B>, third: DataSource<C>) = app.core.combineFlows(first, second, third)
