/*
 * Helpers for the SDK's UI and network code, grouped in a companion object, plus one instance
 * method that sends requests through the injected AcsRequestSender. The FieldValue helpers only
 * transform a PresentValue: other variants are passed through, and a failed check or parse becomes
 * InvalidValue, so calls can be chained. repeatOnLifecycle ties a suspend block to a lifecycle
 * state, and the remaining static helpers handle fragment transactions, taps on a TextView's
 * right-hand drawable, locale switching and theme layering. For network calls, fetchData maps each
 * response from the delegate to its body through unwrap, narrows the stream to a single value and
 * then calls reportError on success.
 */
package com.ei.mp.sdkv2.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import fr.valtavik.fidelite.R
import java.time.LocalDateTime
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Helper functions shared by the SDK UI layer.
 *
 * Pure helpers (validation, parsing, fragment manager plumbing) live in the
 * companion object and operate on [FieldValue] inputs.
 */
internal class ViewUtils(
    private val delegate: AcsRequestSender
) {

    private fun logThrowable(throwable: Throwable) { }

    companion object {

        /**
         * Only the exact uppercase strings "Y" and "N" are accepted, so "y", "yes" or "" all
         * become InvalidValue; any other variant is returned as the same object, retyped by an
         * unchecked cast.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseBoolean(input: FieldValue<String>): FieldValue<Boolean> = when (input) {
            is PresentValue -> when (input.value) {
                "Y" -> PresentValue(true)
                "N" -> PresentValue(false)
                else -> InvalidValue()
            }
            else -> input as FieldValue<Boolean>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseUuid(input: FieldValue<String>): FieldValue<UUID> = when (input) {
            is PresentValue -> try {
                // UUID.fromString throws on malformed text, and any exception raised here is
                // turned into InvalidValue instead of reaching the caller.
                PresentValue(UUID.fromString(input.value))
            } catch (e: Exception) {
                InvalidValue()
            }
            else -> input as FieldValue<UUID>
        }

        private fun getPayload(entity: okhttp3.Response): okhttp3.ResponseBody {
            // The !! throws NullPointerException when the response carries no body.
            return entity.body!!
        }

        /**
         * Starts block each time the lifecycle reaches state and cancels it when the lifecycle
         * drops back below that state; the call suspends until ON_DESTROY or until the caller is
         * cancelled. For STARTED, every ON_START launches a fresh run and every ON_STOP cancels
         * it.
         */
        @JvmStatic
        suspend fun repeatOnLifecycle(
            owner: LifecycleOwner,
            state: Lifecycle.State,
            block: suspend CoroutineScope.() -> Unit
        ) {
            // Lifecycle.Event.upTo has no event for INITIALIZED, so the !! below would fail
            // without this check; upTo(DESTROYED) is also null, which makes CREATED, STARTED and
            // RESUMED the only states that work.
            require(state !== Lifecycle.State.INITIALIZED) {
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
            }
            val lifecycle: Lifecycle = owner.lifecycle
            if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
            kotlinx.coroutines.coroutineScope {
                // Observers have to be registered on the main thread, and the DESTROYED state is
                // checked again because it can change while switching dispatchers.
                withContext(Dispatchers.Main.immediate) {
                    if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@withContext
                    val startWorkEvent: Lifecycle.Event = Lifecycle.Event.upTo(state)!!
                    val stopWorkEvent: Lifecycle.Event = Lifecycle.Event.downFrom(state)!!
                    var job: Job? = null
                    // Cancelling a job does not wait for it to finish, so the lock makes a new run
                    // wait until the previous cancelled run has completed its cleanup.
                    val mutex: Mutex = Mutex()
                    var observer: LifecycleEventObserver? = null
                    try {
                        // The caller stays suspended here until ON_DESTROY resumes the
                        // continuation; cancellation of the caller instead jumps straight to the
                        // finally block.
                        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
                            observer = LifecycleEventObserver { source, event ->
                                if (event === startWorkEvent) {
                                    // Each run is launched in the enclosing scope, so that scope
                                    // does not complete while a run is still active.
                                    job = this@coroutineScope.launch {
                                        mutex.withLock {
                                            // Wrapping block in coroutineScope makes the run last
                                            // until every child coroutine started by block has
                                            // finished.
                                            coroutineScope(block)
                                        }
                                    }
                                }
                                if (event === stopWorkEvent) {
                                    job?.cancel()
                                    // The reference is cleared so that a later start event
                                    // launches a new job and the finally block does not cancel a
                                    // stale one.
                                    job = null
                                }
                                if (event === Lifecycle.Event.ON_DESTROY) {
                                    cancellableContinuation.resume(Unit)
                                }
                            }
                            // addObserver replays the events leading up to the current state, so
                            // if the lifecycle is already at or past state the block starts
                            // immediately.
                            lifecycle.addObserver(observer!!)
                        }
                    } finally {
                        // This cleanup runs after a normal destroy and after cancellation alike,
                        // so no run keeps going and no observer is left registered.
                        job?.cancel()
                        observer?.let { lifecycle.removeObserver(it) }
                    }
                }
            }
        }

        private fun logResponse(it: okhttp3.ResponseBody) {
        }

        /**
         * Insère le fragment via une transaction sur le gestionnaire de fragments de l'activité,
         * en l'ajoutant à la back stack si demandé.
         */
        @JvmStatic
        fun addFragmentWithTarget(
            activity: AppCompatActivity,
            fragment: Fragment,
            targetRequestCode: Int,
            addToBackStack: Boolean
        ) {
            val fm: FragmentManager = activity
                .getSupportFragmentManager()

            val transaction = fm.beginTransaction()
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            // targetRequestCode is used as the container view id that the fragment is added into.
            transaction.add(targetRequestCode, fragment);
            // commit only schedules the transaction to run later; it throws IllegalStateException
            // if called after the activity has saved its state.
            transaction.commit();
        }

        // Touch inside the right compound drawable area; the click fires on ACTION_UP.
        private fun handleDrawableTouch(
            onClick: (TextView) -> Unit,
            view: TextView,
            touchedView: View?,
            event: MotionEvent
        ): Boolean {
            // totalPaddingRight includes the drawable and the padding around it; with width 300
            // and totalPaddingRight 48, any x of 252 or more counts. Returning true for every
            // action inside that area, DOWN included, is what lets ACTION_UP reach this handler.
            if (touchedView is TextView && event.x >= touchedView.width - touchedView.totalPaddingRight) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClick.invoke(view)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun parseRecord(recordTransientEntity: ServerResponse): NetworkCallTrackingId? {
            // If tpe, reference or datecommerce is missing, or the date cannot be parsed, the
            // method returns null.
            val terminal = recordTransientEntity.tpe ?: return null
            val reference = recordTransientEntity.reference ?: return null
            val localDate = try {
                // datecommerce has to be an ISO local date-time such as yyyy-MM-ddTHH:mm:ss; the
                // time part is dropped, leaving the yyyy-MM-dd string.
                recordTransientEntity.datecommerce?.let { LocalDateTime.parse(it) }?.toLocalDate()?.toString()
            } catch (e: DateTimeParseException) {
                return null
            }
            localDate ?: return null
            return NetworkCallTrackingId(
                terminal,
                reference,
                localDate
            )
        }

        @JvmStatic
        fun validateLength(value: FieldValue<String>, range: IntRange): FieldValue<String> {
            return if (value !is PresentValue) {
                value
            } else if (value.value.length in range) {
                value
            } else {
                InvalidValue()
            }
        }

        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun setDrawableClickListener(view: TextView, onClick: (TextView) -> Unit) {
            // setOnTouchListener replaces any touch listener that was previously set on view.
            view.setOnTouchListener(TouchHandler(view, onClick))
        }

        /**
         * Applique la locale donnée aux ressources du [Context]. No-op si la locale
         * active correspond déjà.
         */
        @JvmStatic
        fun setAppLocale(context: Context, locale: Locale) {
            val current = ConfigurationCompat.getLocales(context.resources.configuration)

            // Only the first, primary locale of the configuration is compared.
            if (locale == current.get(0)) {
                return
            }

            // The configuration is copied so that the current one is left untouched until
            // updateConfiguration applies the copy to this context's resources.
            val updatedConfiguration = Configuration(context.resources.configuration)
            updatedConfiguration.setLocale(locale)
            context.resources.updateConfiguration(
                updatedConfiguration,
                context.resources.displayMetrics
            )
        }

        @JvmStatic
        fun onDrawableTouch(
            onClick: (TextView) -> Unit,
            view: TextView,
            touchedView: View?,
            event: MotionEvent
        ):Boolean {
            return handleDrawableTouch(onClick,view, touchedView, event);
        }

        @JvmStatic
        fun reportError(it: okhttp3.ResponseBody) {
            return logResponse(it);
        }

        @JvmStatic
        fun unwrap(it: okhttp3.Response): okhttp3.ResponseBody {
            return getPayload(it);
        }

        /**
         * Overlay fourni par l'appelant ou, à défaut, résolu depuis l'attribut
         * `eiMpSdk_themeOverlay` du thème de l'application :
         * - overlay trouvé → on l'applique ;
         * - aucun overlay → on applique le thème SDK de base.
         * `R.style.EiMpSdk_Theme_Required` est toujours appliqué en dernier.
         */
        @JvmStatic
        fun applyThemeOverlay(activity: Activity, themeOverlay: Int?) {
            // An explicit overlay of 0 is treated like a missing attribute, so the base SDK theme
            // is applied in that case.
            val overlayRes = if (themeOverlay != null) {
                themeOverlay
                } else {
                val application = activity.getApplication()
                val tempTheme = application.getResources().newTheme()

                val appInfo = application.applicationInfo

                // A separate temporary theme is built from the manifest's application theme, so
                // looking up the attribute leaves the activity's theme unchanged.
                tempTheme.applyStyle(appInfo.theme, true)

                val typedValue = TypedValue()
                val hasAttr = tempTheme.resolveAttribute(
                    R.attr.eiMpSdk_themeOverlay,
                    typedValue,
                    true
                )
                if (hasAttr) {
                    typedValue.resourceId
                } else {
                    0
                }
            }

            if (overlayRes != 0) {
                activity.getTheme().applyStyle(overlayRes, true)
            } else {
                activity.getTheme().applyStyle(R.style.EiMpSdk_Theme, true)
            }
            // Because force is true and this style is applied last, its values override the same
            // attributes set by either of the earlier styles.
            activity.getTheme().applyStyle(R.style.EiMpSdk_Theme_Required, true);
        }
    }

    fun fetchData(path: String, data: okhttp3.RequestBody, resettable: ResettableChallenge?): io.reactivex.Single<okhttp3.ResponseBody> {
        // The delegate builds the request observable, and its emissions are not handled until the
        // returned Single is subscribed.
        var x = delegate.createRequestObservable(path, data, resettable)
        var pull = x.map { unwrap(it) }
        // singleOrError fails the Single when the source completes without emitting or emits more
        // than one response; on success the body is passed to reportError, and errors go to
        // logThrowable.
        return pull.singleOrError().doOnSuccess { reportError(it) }.doOnError(io.reactivex.functions.Consumer<Throwable> { logThrowable(it) })

    }
}
