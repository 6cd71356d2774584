package app.cardoptions

/** What the PIN change screen hands the new PIN to once it is confirmed. */
typealias ModifyCodeSuccessHandler = (String) -> Unit
