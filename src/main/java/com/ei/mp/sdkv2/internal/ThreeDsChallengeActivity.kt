/*
 * Hosts the 3DS challenge screen. createIntent packs an optional locale and theme overlay as
 * extras, and onCreate applies both before it inflates the layout and attaches ChallengeFragment
 * once. In onStart the challenge session is taken from ThemeProvider and cleared, so one session
 * starts the view model only once. A SdkState challenge state finishes the activity. Progress
 * states show or dismiss a card scheme dialog kept under a fixed tag.
 */
package com.ei.mp.sdkv2.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

import fr.valtavik.fidelite.R

import java.util.Locale
import androidx.activity.viewModels

internal open class ThreeDsChallengeActivity : BaseActivity2<ChallengeActivityBinding>() {
    private val viewModel: ChallengeViewModel by viewModels()

    override fun onBackPressed() {
        super.onBackPressed()
        // The view model is told to cancel after the default back handling has run.
        viewModel.cancelChallenge()
    }

    override fun onCreate(support: Bundle?) {
        super.onCreate(support)
        // locale
        (intent?.extras?.get(SDK_EI_MP_FORCED_LOCALE_EXTRA) as? Locale)?.let {
            // The locale changes before the layout is inflated below.
            ViewUtils.setAppLocale(this, it)
        }

        // theme overlay, null when none is specified
        ViewUtils.applyThemeOverlay(this, intent?.extras?.get(SDK_EI_MP_THEME_OVERLAY_EXTRA) as? Int)

        binding = ChallengeActivityBinding.inflate(LayoutInflater.from(this))

        setContentView(binding.root)

        // attaching the fragment
        var fragmentToSet = supportFragmentManager.findFragmentById(binding.frameLayout.id)
        // The fragment is created only when none is present. After recreation, the restored
        // fragment is kept and no second one is added.
        if (fragmentToSet == null) {
            fragmentToSet = ChallengeFragment.newInstance()
            ImageItem.commitFragment(this, fragmentToSet, R.id.ei_mp_sdk3ds_challenge_container)
        }

        // state handler
        viewModel.observeChallengeState().observe(this) { state ->
            if (state is SdkState) finish()
        }
        viewModel.observeUiState().observe(this) { uiState -> handleProgressState(uiState) }
    }

    override fun onStart() {
        super.onStart()

        ThemeProvider.session?.let {
            ThemeProvider.session = null // clearing the input once taken
            viewModel.start(challengeSession = it)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun handleProgressState(uiState: ProgressState) {
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(PROGRESS_FRAGMENT_TAG) as? DialogFragment
        // The dialog appears only when the state is visible, no dialog is showing and a scheme is
        // known, so a shown state with a null scheme shows nothing.
        if (uiState.visible && fragment == null && uiState.directoryServer != null) {
            DirectoryServerDialogFragment.newInstance(uiState.directoryServer).show(fragmentManager, PROGRESS_FRAGMENT_TAG)
        } else if (!uiState.visible && fragment != null) {
            // A hidden state dismisses any dialog that is showing; repeated hidden states with no
            // dialog do nothing.
            fragment.dismiss()
        }
    }
    companion object ChallengeLauncher {
        private const val SDK_EI_MP_FORCED_LOCALE_EXTRA = "SDK_EI_MP_FORCED_LOCALE_EXTRA"
        private const val SDK_EI_MP_THEME_OVERLAY_EXTRA = "SDK_EI_MP_THEME_OVERLAY_EXTRA"
        private const val PROGRESS_FRAGMENT_TAG = "progress"

        fun createIntent(from: Context, locale: Locale?, @StyleRes themeOverlay: Int?) =
            Intent(from, ThreeDsChallengeActivity::class.java).apply {
                putExtra(SDK_EI_MP_FORCED_LOCALE_EXTRA, locale)
                // Both values go in as Serializable extras, and a null is read back as null by the
                // as? casts in onCreate.
                putExtra(SDK_EI_MP_THEME_OVERLAY_EXTRA, themeOverlay)
            }
    }
}
