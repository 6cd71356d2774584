/*
 * Function object that empties a TextView's text; CLEAR_ACTION is its only instance because the
 * constructor is private.
 */
package com.ei.mp.sdkv2.internal

import android.widget.TextView

/**
 * [android.widget.TextView] clear text action.
 */
internal class ClearTextAction private constructor() : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        view.text = ""
    }

    companion object {
        val CLEAR_ACTION = ClearTextAction()
    }

}
