/*
 * Shows a card scheme dialog that cannot be cancelled. newInstance stores the scheme in the
 * arguments, onCreate reads it back, and onCreateDialog builds a CardSchemeDialog from it.
 */
package com.ei.mp.sdkv2.internal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

internal class DirectoryServerDialogFragment : DialogFragment() {

    companion object DialogFactory {
        private const val ARG_DIRECTORY_SERVER = "ARG_DIRECTORY_SERVER"

        fun newInstance(card: CardScheme?) = DirectoryServerDialogFragment().apply {
            arguments = Bundle().apply {
                // The scheme goes into arguments, so it is still there when the fragment is
                // recreated; a null card is stored as a null value.
                putSerializable(ARG_DIRECTORY_SERVER, card)
            }
        }
    }

    private var directoryServer: CardScheme? = null

    override fun onCreate(context: Bundle?) {
        super.onCreate(context)
        // Because the cast allows null, missing arguments leave directoryServer null.
        directoryServer = arguments?.get(ARG_DIRECTORY_SERVER) as CardScheme?
        isCancelable = false
    }

    override fun onCreateDialog(card: Bundle?): Dialog {
        return CardSchemeDialog(directoryServer, requireContext())
    }
}
