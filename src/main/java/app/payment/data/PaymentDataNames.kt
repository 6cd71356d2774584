package app.payment.data

import app.cache.DataSource

/** Follows [source]'s values while this component lives, as the pay-in-store block's model collects them. */
internal fun <D> components.BaseItem.collect(source: DataSource<D>, onChange: (D) -> Unit) =
    observe(source.flow) { entry -> entry?.let { onChange(it.value) } }
