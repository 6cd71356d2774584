/*
 * Runs the payment screen. It reads a UUID token and a PaymentConfiguration from the launching
 * intent and builds ComponentHolder, which serves as the view model factory. It then observes the
 * challenge view model: status values become the activity result and finish it, outcome events
 * swap fragments in the payment container, and the loading state switches between an inline
 * progress bar and a challenge dialog. On first creation it adds CardFragment, which starts
 * authentication.
 */
package com.ei.mp.sdkv2.internal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View


import java.util.UUID

import app.sdk.ParcelablePayment
import sdk.PaymentConfiguration
import fr.valtavik.fidelite.R
import androidx.activity.viewModels

internal class PaymentActivity :
    BaseActivity2<PaymentActivityBinding>() {

    /**
     * Created from the current challenge only while loading; it is held here so it can be
     * dismissed when loading ends or the activity is destroyed.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Must be assigned before viewModel is first read, because the lazy viewModels lambda
     * dereferences it. Reading it earlier throws for an uninitialised lateinit.
     */
    lateinit var viewModelFactory: ComponentHolder
    private val viewModel by viewModels<ChallengeViewModel2> { viewModelFactory.challengeViewModelFactory }

    /**
     * Back pops a fragment while the back stack holds any. On the first screen it calls cancel on
     * the view model instead of the default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.getBackStackEntryCount() > 0) {
            super.onBackPressed()
        } else {
            viewModel.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        var paymentToken: UUID
        var paymentConfiguration: PaymentConfiguration
        // Without extras the activity finishes immediately. A wrong extra type shows a snackbar
        // and returns before the layout, factory or observers are set up.
        if (extras != null) {
            val tmp = extras.get("SDK_EI_MP_PAYMENT_TOKEN_EXTRA")
            if (tmp !is UUID) {
                showSnackbar(binding.paymentContainer, "Error with payment token", "QUIT")
                    .show()
                return
            } else {
                paymentToken = tmp
            }
            val tmp2 = extras.get("SDK_EI_MP_CONFIGURATION_EXTRA")
            if (tmp2 !is PaymentConfiguration) {
                showSnackbar(binding.paymentContainer, "Error with configuration", "QUIT")
                    .show()
                return
            } else {
                paymentConfiguration = tmp2
            }
        } else {
            finish()
            return
        }
        // These steps run only after both extras check out, and the factory is assigned before the
        // first viewModel access below.
        ViewUtils.applyThemeOverlay(this, null)
        binding = PaymentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModelFactory = ComponentHolder(
            application,
            paymentToken.toString(),
            paymentConfiguration
        )

        // Only a Success status yields RESULT_OK with message type 0; every other status yields
        // RESULT_CANCELED with type 1. Both put the payment under the same key and finish.
        viewModel.getStatus().observe(this) { d: ParcelablePayment ->
            when (PaymentReturnStatus.fromCode(d.typeCode)) {
                PaymentReturnStatus.Success -> {
                    val intent = Intent()
                    intent.putExtra(
                        "SdkBaseActivity.RESULT_MESSAGE_KEY",
                        d
                    )
                    intent.putExtra("SdkBaseActivity.RESULT_MESSAGE_TYPE", 0)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                else -> {
                    val intent = Intent()
                    intent.putExtra(
                        "SdkBaseActivity.RESULT_MESSAGE_KEY",
                        d
                    )
                    intent.putExtra("SdkBaseActivity.RESULT_MESSAGE_TYPE", 1)
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }
            }
        }
        viewModel.uiStateView
            .observe(
                this
            ) { gs: SingleUseHolder<Outcome> ->
                val gu =
                    gs.take() ?: return@observe
                when (gu) {
                    is Outcome.Flagged -> {
                        // Only the Flagged case passes its own enabled flag as the last argument;
                        // the other outcomes pass false.
                        ViewUtils.addFragmentWithTarget(
                            this,
                            CvvFragment.newInstance(),
                            R.id.ei_mp_sdkv2_payment_container,
                            gu.enabled
                        )
                    }
                    Outcome.Pending -> {
                        ViewUtils.addFragmentWithTarget(
                            this,
                            WalletFragment.newInstance(),
                            R.id.ei_mp_sdkv2_payment_container,
                            false
                        )
                    }
                    Outcome.Closed -> {
                        ViewUtils.addFragmentWithTarget(
                            this,
                            ChallengeFragment3.newInstance(),
                            R.id.ei_mp_sdkv2_payment_container,
                            false
                        )
                    }
                }
            }
        viewModel.loadingState
            .observe(
                this
            ) { b: Boolean ->
                if (!b) {
                    binding.progress.visibility = View.GONE
                    if (progressDialog != null) {
                        progressDialog!!.dismiss()
                    }
                    return@observe
                }
                if (b && viewModel.challenge == null) {
                    binding.progress.visibility = View.VISIBLE
                    return@observe
                }
                // A new dialog is created only when none is showing, so repeated true values do
                // not stack dialogs.
                if (viewModel.challenge != null && (progressDialog == null || !progressDialog!!.isShowing())) {
                    binding.progress.visibility = View.GONE
                    progressDialog = viewModel.challenge?.createDialog(this)
                    progressDialog?.show()
                }
            }
        viewModel.getChallengeParams()
            .observe(
                this
            ) { ao: ChallengeInfo ->
                try {
                    val challenge = viewModel.challenge
                    if (challenge != null) {
                        challenge.show(this, ao, viewModel)
                        return@observe
                    }
                } catch (e: java.lang.Exception) {
                    viewModel.postStatus(
                        ParcelablePayment(
                            3, 1,
                            PaymentResult.TECHNICAL_ERROR.message
                        )
                    )
                }
            }
        // The container is empty only on first creation; after recreation the restored fragment is
        // kept, so a second CardFragment is not added and authentication is not restarted.
        var fragment =
            supportFragmentManager.findFragmentById(binding.paymentContainer.id)
        if (fragment == null) {
            fragment = CardFragment.newInstance()
            ViewUtils.addFragmentWithTarget(
                this,
                fragment,
                R.id.ei_mp_sdkv2_payment_container,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a visible dialog from outliving its window once the activity is
        // gone.
        if (progressDialog != null && progressDialog!!.isShowing()) {
            progressDialog!!.dismiss()
        }
    }

    companion object {
        /**
         * UUID.fromString throws IllegalArgumentException on a malformed token. A null
         * configuration is replaced by one built from a fresh Builder. Both extras are stored in
         * the types that onCreate checks for.
         */
        fun createIntent(
            context: Context, token: String,
            configuration: PaymentConfiguration?
        ): Intent {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("SDK_EI_MP_PAYMENT_TOKEN_EXTRA", UUID.fromString(token))
            val paymentConfiguration = configuration ?: PaymentConfiguration(PaymentConfiguration.Builder())
            intent.putExtra("SDK_EI_MP_CONFIGURATION_EXTRA", paymentConfiguration)
            return intent
        }
    }
}
