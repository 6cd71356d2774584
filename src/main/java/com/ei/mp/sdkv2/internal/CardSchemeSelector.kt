/*
 * Turns a list of card-scheme names into a row of toggle buttons and maps a brand name to a logo
 * on an image view. populateSchemes rebuilds the group from scratch on every call, so it can be
 * re-run whenever the scheme list changes. It then checks one button, which fires that button's
 * checked listener, so onSelected learns the starting scheme during the call. setSchemeIcon works
 * on its own, using a second drawable set keyed by the same names.
 */
package com.ei.mp.sdkv2.internal

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import fr.valtavik.fidelite.R
import androidx.core.view.get

/**
 * Populates and wires card-scheme toggle buttons and sets scheme logos.
 */
object CardSchemeSelector {

    /**
     * Keys are exact, case-sensitive scheme names. A name missing here still gets a button, just
     * with no icon (resource 0), rather than an error.
     */
    private val cardIcons = mapOf(
        "AMEX"       to R.drawable.ei_mp_sdkv2_ic_card_amex,
        "BANCONTACT" to R.drawable.ei_mp_sdkv2_ic_card_bancontact,
        "CB"         to R.drawable.ei_mp_sdkv2_ic_card_cb,
        "DISCOVER"   to R.drawable.ei_mp_sdkv2_ic_card_discover,
        "JCB"        to R.drawable.ei_mp_sdkv2_ic_card_jcb,
        "MASTERCARD" to R.drawable.ei_mp_sdkv2_ic_card_mastercard,
        "UPI"        to R.drawable.ei_mp_sdkv2_ic_card_upi,
        "VISA"       to R.drawable.ei_mp_sdkv2_ic_card_visa,
    )

    /**
     * Logo drawables for setSchemeIcon. A brand missing here makes that method hide the view.
     */
    private val logoIcons = mapOf(
        "AMEX"       to R.drawable.ei_mp_sdkv2_ic_logo_amex,
        "BANCONTACT" to R.drawable.ei_mp_sdkv2_ic_logo_bancontact,
        "CB"         to R.drawable.ei_mp_sdkv2_ic_logo_cb,
        "DISCOVER"   to R.drawable.ei_mp_sdkv2_ic_logo_discover,
        "JCB"        to R.drawable.ei_mp_sdkv2_ic_logo_jcb,
        "MASTERCARD" to R.drawable.ei_mp_sdkv2_ic_logo_mastercard,
        "UPI"        to R.drawable.ei_mp_sdkv2_ic_logo_upi,
        "VISA"       to R.drawable.ei_mp_sdkv2_ic_logo_visa,
    )

    /** Builds one [MaterialButton] per scheme, shows/hides the group, and selects the default. */
    @JvmStatic
    fun populateSchemes(
        group: MaterialButtonToggleGroup,
        state: Selection2,
        onSelected: (String) -> Any?
    ) {
        // Clearing old buttons and group listeners first keeps repeated calls from stacking
        // duplicates.
        group.removeAllViews()
        group.clearOnButtonCheckedListeners()
        // Null or empty items hide the whole group, and no callback fires.
        if (state.items.isNullOrEmpty()) {
            group.visibility = View.GONE
            return
        }
        group.visibility = View.VISIBLE
        state.items.forEach { scheme ->
            val btn = LayoutInflater.from(group.context)
                .inflate(R.layout.ei_mp_sdkv2_scheme_button, group, false) as MaterialButton
            // Each button needs its own id because group.check selects by id. Otherwise every
            // button inflated from the same layout would share one id.
            btn.id = View.generateViewId()
            btn.setIconResource(cardIcons[scheme] ?: 0)
            // Reports only on becoming checked, so the button being unchecked at the same moment
            // stays silent.
            btn.addOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onSelected(scheme)
            }
            btn.setOnClickListener { group.requestFocus() }
            group.addView(btn)
        }
        // Falls back to the first button when selected is null or not in items. For example, items
        // [VISA, CB] with selected "AMEX" give -1, so index 0 (VISA) is checked. group[index]
        // lines up with items because buttons were added in list order.
        val defaultIndex = state.items.indexOf(state.selected).takeIf { it != -1 } ?: 0
        group.check(group[defaultIndex].id)
    }

    /** Sets the scheme logo; hides the view when no icon is mapped for [brand]. */
    @JvmStatic
    fun setSchemeIcon(iconView: ImageView, brand: String?) {
        val resId = logoIcons[brand]
        if (resId != null) {
            iconView.setImageResource(resId)
            iconView.visibility = View.VISIBLE
        } else {
            // Clearing the image keeps the previous brand's logo from lingering in the hidden
            // view.
            iconView.setImageResource(0)
            iconView.visibility = View.GONE
        }
    }
}
