// The recap's store card and globals under the names that the recap fills and reads them by.
package zenberix.payment

import app.cache.DataSource
import app.deeplink.StringTable
import design.DrawableRef
import loyalty.card.LabelCardContract
import tech.skot.core.view.SKSpan

/** The store card's label: the store's name. */
fun LabelCardContract.setTitle(title: List<SKSpan>) { label = title }

/** Its first icon: the store's logo. */
fun LabelCardContract.setIcon(icon: DrawableRef) { startIcon = icon }

/** Its second icon: the open or closed badge. */
fun LabelCardContract.setStatus(status: DrawableRef) { startIcon2 = status }

/** Its sub-label: the pickup window. */
fun LabelCardContract.setPriceRange(priceRange: List<SKSpan>) { subLabel = priceRange }

/** The card stays hidden while its store is loading. */
fun LabelCardContract.setLoading(loading: Boolean) { hidden = loading }

/** The name shown when the store has none: the table's store name text. */
fun StringTable.defaultStoreName(): String = storeName

/** The two sources' latest values together, under the argument names the recap gives. */
fun <A, B> combine(flow: DataSource<A>, flow2: DataSource<B>) = app.core.combineFlows(flow, flow2)

/** The pickup window's text, with the start and end times to put in. */
fun StringTable.priceFormat(): String = getPriceFormat()
