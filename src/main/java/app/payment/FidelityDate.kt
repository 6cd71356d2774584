package app.payment

import gq.f_2
import gq.h_2
import gq.j_2
import m1.k2_2

/**
 * Only the year, month and dayOfMonth of a reach the calculation.
 */
internal fun f_2.toDayCount(): Long =
    k2_2.a(
        h_2(this.a.year, this.a.month, this.a.dayOfMonth),
        j_2.b
    ).c()
