/*
 * Wraps the sponsorship screen under a ConstraintLayout root: a code card with copy and share
 * controls, explanatory and warning texts, a subscription card, and two nested bindings for the
 * earnings detail item and the top header. bind resolves eleven ids in a fixed order. Each include
 * is wrapped through its own bind as soon as it is found. The first missing id ends the search
 * with a NullPointerException naming it. Several fields carry names other than their ids, as noted
 * where they are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import fr.valtavik.fidelite.R;

public final class SponsorshipBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton copyCode;

  /**
   * The MenuItemBinding for the include with id item_earnings_detail.
   */
  @NonNull
  public final MenuItemBinding itemEarningsDetail;

  /**
   * The MaterialCardView with id linear_sponsorship_code.
   */
  @NonNull
  public final MaterialCardView sponsorshipCard;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageButton shareCode;

  /**
   * The ExchangeSummaryBinding for the include with id sponsorship_top_header.
   */
  @NonNull
  public final ExchangeSummaryBinding sponsorshipTopHeader;

  /**
   * The CardView with id sponsorships_subscription_cardView.
   */
  @NonNull
  public final CardView sponsorshipsSubscriptionCardView;

  @NonNull
  public final TextView txtHowItWorks;

  @NonNull
  public final TextView txtInvitationIntro;

  /**
   * Bound to the TextView with id txt_sponsorship_code, separate from the copyCode button.
   */
  @NonNull
  public final TextView txtSponsorshipCode;

  @NonNull
  public final MaterialTextView txtWarning;

  /**
   * Parameters follow the field order, but most of their names differ from the fields they fill,
   * for example linearSponsorshipCode fills sponsorshipCard.
   */
  public SponsorshipBinding2(@NonNull ConstraintLayout root, @NonNull MaterialButton copyCode,
      @NonNull MenuItemBinding earningsDetail, @NonNull MaterialCardView linearSponsorshipCode,
      @NonNull View separator, @NonNull ImageButton shareCode,
      @NonNull ExchangeSummaryBinding sponsorshipTopHeader, @NonNull CardView subscriptionCard,
      @NonNull TextView howItWorks, @NonNull TextView invitationIntro,
      @NonNull TextView sponsorshipCode, @NonNull MaterialTextView warning) {
    this.root = root;
    this.copyCode = copyCode;
    this.itemEarningsDetail = earningsDetail;
    this.sponsorshipCard = linearSponsorshipCode;
    this.separator = separator;
    this.shareCode = shareCode;
    this.sponsorshipTopHeader = sponsorshipTopHeader;
    this.sponsorshipsSubscriptionCardView = subscriptionCard;
    this.txtHowItWorks = howItWorks;
    this.txtInvitationIntro = invitationIntro;
    this.txtSponsorshipCode = sponsorshipCode;
    this.txtWarning = warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SponsorshipBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copyCode;
      MaterialButton copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.item_earnings_detail;
      View itemEarningsDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemEarningsDetail == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before linear_sponsorship_code is tried.
      MenuItemBinding earningsDetail = MenuItemBinding.bind(itemEarningsDetail);

      id = R.id.linear_sponsorship_code;
      MaterialCardView linearSponsorshipCode = ViewBindings.findChildViewById(rootView, id);
      if (linearSponsorshipCode == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shareCode;
      ImageButton shareCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCode == null) {
        break missingId;
      }

      id = R.id.sponsorship_top_header;
      View sponsorshipTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipTopHeader == null) {
        break missingId;
      }
      // The header include becomes an ExchangeSummaryBinding; its own children are reached only
      // through that binding.
      ExchangeSummaryBinding sponsorshipTopHeader_ =
          ExchangeSummaryBinding.bind(sponsorshipTopHeader);

      id = R.id.sponsorships_subscription_cardView;
      CardView subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      id = R.id.txt_how_it_works;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.txt_invitation_intro;
      TextView invitationIntro = ViewBindings.findChildViewById(rootView, id);
      if (invitationIntro == null) {
        break missingId;
      }

      id = R.id.txt_sponsorship_code;
      TextView sponsorshipCode = ViewBindings.findChildViewById(rootView, id);
      if (sponsorshipCode == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      // findChildViewById is generic, so a view of another type under txt_warning fails at this
      // assignment with ClassCastException rather than with the missing-id exception.
      MaterialTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SponsorshipBinding2((ConstraintLayout) rootView, copyCode, earningsDetail,
          linearSponsorshipCode, separator, shareCode, sponsorshipTopHeader_, subscriptionCard,
          howItWorks, invitationIntro, sponsorshipCode, warning);
    }
    // Only reached through a break, so id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    }
