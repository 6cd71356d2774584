package app.core

import app.cache.DataSource
import app.cache.ResourceFlow

/** [combineFlows], [transformFlow] and friends as extensions, in the form their other callers use. */
fun <S, D> DataSource<S>.mapValue(transform: (S) -> D): ResourceFlow<D> = transformFlow(this, transform)

fun <A, B> DataSource<A>.combine(other: DataSource<B>): ResourceFlow<Pair<A, B>> = combineFlows(this, other)

fun <A, B, C> DataSource<A>.combine3(second: DataSource<B>, third: DataSource<C>): ResourceFlow<Triple<A, B, C>> =
    combineFlows(this, second, third)
