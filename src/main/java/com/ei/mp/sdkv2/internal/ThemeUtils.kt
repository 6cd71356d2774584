/*
 * Copies customization values from ChallengeFlow responses onto text views, buttons and the
 * toolbar, and builds a DeviceInfoCollector off the main thread. The button and toolbar styling
 * fetch a response from the flow and apply only the values that are set. Button styling ends by
 * passing the same response to applyTextStyle. Numeric values equal to Int.MIN_VALUE count as
 * unset.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import fr.valtavik.fidelite.R

import java.util.UUID
import java.util.concurrent.Callable

open class ThemeUtils {
    constructor()

    constructor(first: String, second: String)

    constructor(source: IdentifierSource, second: String) : this(source.identifier.toString(), second)

    companion object {
        fun reportError(e: Throwable?) {
            logError(e)
        }

        fun onSessionClosed(source: DeviceInfoCollector?) {
            clearSession(source)
        }

        private fun clearSession(source: DeviceInfoCollector?) {
            // no-op
        }

        private fun logError(error: Throwable?) {
            // no-op
        }

        // Wraps the given flow in a UiCustomizationSet and returns it as a ChallengeFlow.
        fun createStateWrapper(source: ChallengeFlow): ChallengeFlow = UiCustomizationSet(source)

        fun createSessionSource(
            appContext: Context,
            sdkTransactionId: UUID
        ): Single<DeviceInfoCollector> {
            return createSession(appContext, sdkTransactionId).toSessionSource()
        }

        private fun createSession(appContext: Context, sdkTransactionId: UUID) =
            Callable<DeviceInfoCollector> { DeviceInfoCollector(appContext, sdkTransactionId) }

        private fun Callable<DeviceInfoCollector>.toSessionSource() =
            Single.fromCallable(this).subscribeOn(Schedulers.computation()).doOnError { reportError(it) }

        fun applyTextStyle(state: ResponseBase, target: TextView) {
            // statusMessage is used as a font family name in the normal style; the typeface is set
            // only when create returns non-null.
            state.statusMessage?.let { Typeface.create(it, Typeface.NORMAL)?.let { typeface -> target.typeface = typeface } }
            // transactionId is parsed as a color string such as "#FF0000"; parseColor throws on
            // text it cannot read.
            state.transactionId?.let { target.setTextColor(Color.parseColor(it)) }
            // statusCode becomes the text size in scaled pixels, so 16 gives 16f; the MIN_VALUE
            // sentinel skips this step.
            if (state.statusCode != Int.MIN_VALUE) target.textSize = state.statusCode.toFloat()
        }

        fun applyButtonStyle(
            source: ChallengeFlow?,
            stateSource: ChallengeFlow.ChallengeAction,
            target: MaterialButton
        ) {
            source ?: return
            // A null flow, or no response for this action, leaves the button unchanged.
            val state = source.getResponseFor(stateSource) ?: return
            state.resendMessage?.let { target.setBackgroundColor(Color.parseColor(it)) }
            // retryCount becomes the corner radius in pixels, unless it holds the MIN_VALUE
            // sentinel.
            if (state.retryCount != Int.MIN_VALUE) target.cornerRadius = state.retryCount
            applyTextStyle(state, target)
        }

        fun applyToolbarStyle(source: ChallengeFlow?, target: AppBarBinding) {
            source ?: return
            // Only the cancel response styles the toolbar; without it nothing changes.
            val state = source.cancelResponse ?: return
            state.reason?.let { target.appBar.setBackgroundColor(Color.parseColor(it)) }

            target.toolbar.apply {
                state.code?.let { setTitle(it) }
                // The cancel item keeps its title unless cancelMessage is non-null.
                menu.findItem(R.id.ei_mp_sdk3ds_menu_cancel).let { menuItem ->
                    state.cancelMessage?.let {
                        menuItem.title = it
                    }
                }
            }
        }
    }
}
