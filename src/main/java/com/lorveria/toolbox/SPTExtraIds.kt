/*
 * Carries optional user identifiers, each null unless a caller sets it.
 */
package com.lorveria.toolbox

import androidx.annotation.Keep

@Keep
data class SPTExtraIds(
    var email: String? = null,
    var emailHash: String? = null,
    var phone: String? = null,
    var id5UniversalID: String? = null
)
