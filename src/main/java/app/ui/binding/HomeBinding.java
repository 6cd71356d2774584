/*
 * Binds the home screen layout to typed references. bind walks a fixed chain of required children,
 * turning each included layout into its nested binding as soon as it is found and checking plain
 * views by id and class along the way. The first absent id in that chain ends in a
 * NullPointerException naming it. When all are present, one constructor call hands every kept view
 * to the holder, whose fields callers then read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fr.valtavik.fidelite.R;

/**
 * Holds one final field per kept child, each assigned once in the constructor; fields typed as a
 * Binding wrap included layouts rather than single views.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;
  /**
   * Wraps the included account subscription view, whose nested binding is built before any other
   * lookup.
   */
  public final StatusCardBinding accountSubscriptionCard;
  public final TextView allOffersHeader;
  public final RecyclerView allOffersList;
  /**
   * bnBrd and catalogPromos share MenuItemBinding but wrap two separate included views.
   */
  public final MenuItemBinding bnBrd;
  public final CardHeaderBinding cardHeader;
  public final MenuItemBinding catalogPromos;
  /**
   * favoriteStoreImage and favoriteStoreIsOpenImage are both ImageView, so swapping their
   * constructor arguments compiles but wires the wrong views.
   */
  public final ImageView favoriteStoreImage;
  public final ImageView favoriteStoreIsOpenImage;
  public final View gradientView;
  /**
   * highlightedOffersList, allOffersList and onlyForMeOffersList are three separate RecyclerView
   * children; no adapter or layout manager is set on them here.
   */
  public final RecyclerView highlightedOffersList;
  public final SponsorshipBinding homeFooter;
  public final TextView labelFavoriteStore;
  public final TextView labelFavoriteStoreTime;
  public final TextView labelHelloUser;
  /**
   * Field names follow the lookup ids except where the id uses underscores: live_shopping,
   * new_offers and swipe_refresh_layout map to liveShopping, newOffers and swipeRefreshLayout.
   */
  public final ConstraintLayout liveShopping;
  public final ProgressBinding loader;
  public final ImageView myOfferArrow;
  /**
   * myOffersHeader, myOfferArrow and tvMyOffersShowAll are distinct views. The arrow is an
   * ImageView and the other two are TextViews, each checked by class at its assignment.
   */
  public final TextView myOffersHeader;
  public final NestedScrollView nestedScrollView;
  public final OffersBannerBinding newOffers;
  public final RecyclerView onlyForMeOffersList;
  public final FeedbackCardBinding reviewItem;
  public final SearchInputBinding searchOffersInput;
  public final BadgeItemBinding sgoBandeau;
  public final LinearLayout shoppingItems;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final ImageView topBackground;
  /**
   * Second-to-last required lookup; only txt_label_shopping is checked after it.
   */
  public final TextView tvMyOffersShowAll;

  /**
   * Arguments are positional and follow the field order. Swapping two of the same type, such as
   * the three RecyclerView or six TextView slots, compiles but wires the wrong views.
   */
  public HomeBinding(ConstraintLayout rootView, StatusCardBinding accountSubscriptionCard, TextView allOffersHeader,
      RecyclerView allOffersList, MenuItemBinding bnBrd, CardHeaderBinding cardHeader, MenuItemBinding catalogPromos,
      ImageView favoriteStoreImage, ImageView favoriteStoreIsOpenImage, View gradientView,
      RecyclerView highlightedOffersList, SponsorshipBinding homeFooter, TextView labelFavoriteStore,
      TextView labelFavoriteStoreTime, TextView labelHelloUser, ConstraintLayout liveShopping, ProgressBinding loader,
      ImageView myOfferArrow, TextView myOffersHeader, NestedScrollView nestedScrollView, OffersBannerBinding newOffers,
      RecyclerView onlyForMeOffersList, FeedbackCardBinding reviewItem, SearchInputBinding searchOffersInput,
      BadgeItemBinding sgoBandeau, LinearLayout shoppingItems, SwipeRefreshLayout swipeRefreshLayout,
      ImageView topBackground, TextView tvMyOffersShowAll) {
    this.rootView = rootView;
    this.accountSubscriptionCard = accountSubscriptionCard;
    this.allOffersHeader = allOffersHeader;
    this.allOffersList = allOffersList;
    this.bnBrd = bnBrd;
    this.cardHeader = cardHeader;
    this.catalogPromos = catalogPromos;
    this.favoriteStoreImage = favoriteStoreImage;
    this.favoriteStoreIsOpenImage = favoriteStoreIsOpenImage;
    this.gradientView = gradientView;
    this.highlightedOffersList = highlightedOffersList;
    this.homeFooter = homeFooter;
    this.labelFavoriteStore = labelFavoriteStore;
    this.labelFavoriteStoreTime = labelFavoriteStoreTime;
    this.labelHelloUser = labelHelloUser;
    this.liveShopping = liveShopping;
    this.loader = loader;
    this.myOfferArrow = myOfferArrow;
    this.myOffersHeader = myOffersHeader;
    this.nestedScrollView = nestedScrollView;
    this.newOffers = newOffers;
    this.onlyForMeOffersList = onlyForMeOffersList;
    this.reviewItem = reviewItem;
    this.searchOffersInput = searchOffersInput;
    this.sgoBandeau = sgoBandeau;
    this.shoppingItems = shoppingItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBackground = topBackground;
    this.tvMyOffersShowAll = tvMyOffersShowAll;
  }

  @NonNull
  @Override public View getRoot() { return rootView; }

  /**
   * Takes the already inflated root, not a parent; every lookup searches beneath this view.
   */
  public static HomeBinding bind(@NonNull View view) {
    // id is rewritten before every lookup, so at the break it holds the first id in chain order
    // that was not found.
    int id;
    missingId: {
      // The chain order fixes which id is reported. For example, if gradientView and
      // labelHelloUser are both absent, gradientView is checked first, the block exits there and
      // the message names gradientView.
      id = R.id.accountSubscriptionCard;
      View accountSubscriptionCard = ViewBindings.findChildViewById(view, R.id.accountSubscriptionCard);
      if (accountSubscriptionCard != null) {
        // Each included view is wrapped immediately after being found, before any later id is
        // checked.
        StatusCardBinding binding_accountSubscriptionCard = StatusCardBinding.bind(accountSubscriptionCard);
        id = R.id.allOfferArrow;
        // If allOfferArrow is absent, bind throws naming allOfferArrow and no later id is looked
        // up at all.
        ImageView allOfferArrow = ViewBindings.findChildViewById(view, R.id.allOfferArrow);
        if (allOfferArrow != null) {
          id = R.id.allOffersHeader;
          TextView allOffersHeader = ViewBindings.findChildViewById(view, R.id.allOffersHeader);
          if (allOffersHeader != null) {
            id = R.id.allOffersList;
            // findChildViewById is generic, so a view with the right id but another class fails
            // with ClassCastException at this assignment, not with the missing-view exception.
            RecyclerView allOffersList = ViewBindings.findChildViewById(view, R.id.allOffersList);
            if (allOffersList != null) {
              id = R.id.barrier;
              // A ConstraintLayout Barrier helper is looked up like any child and is required just
              // the same.
              Barrier barrier = ViewBindings.findChildViewById(view, R.id.barrier);
              if (barrier != null) {
                id = R.id.bnBrd;
                View bnBrd = ViewBindings.findChildViewById(view, R.id.bnBrd);
                if (bnBrd != null) {
                  MenuItemBinding binding_bnBrd = MenuItemBinding.bind(bnBrd);
                  id = R.id.cardBrd;
                  MaterialCardView cardBrd = ViewBindings.findChildViewById(view, R.id.cardBrd);
                  if (cardBrd != null) {
                    id = R.id.cardCatalogPromos;
                    MaterialCardView cardCatalogPromos = ViewBindings.findChildViewById(view, R.id.cardCatalogPromos);
                    if (cardCatalogPromos != null) {
                      id = R.id.cardHeader;
                      View cardHeader = ViewBindings.findChildViewById(view, R.id.cardHeader);
                      if (cardHeader != null) {
                        // CardHeaderBinding.bind runs on the header view here, so its four
                        // children are searched only inside that subtree. They are checked before
                        // catalogPromos, and a miss there is reported with the header's own id.
                        CardHeaderBinding binding_cardHeader = CardHeaderBinding.bind(cardHeader);
                        id = R.id.catalogPromos;
                        View catalogPromos = ViewBindings.findChildViewById(view, R.id.catalogPromos);
                        if (catalogPromos != null) {
                          MenuItemBinding binding_catalogPromos = MenuItemBinding.bind(catalogPromos);
                          id = R.id.favoriteStoreImage;
                          ImageView favoriteStoreImage = ViewBindings.findChildViewById(view, R.id.favoriteStoreImage);
                          if (favoriteStoreImage != null) {
                            id = R.id.favoriteStoreIsOpenImage;
                            ImageView favoriteStoreIsOpenImage = ViewBindings.findChildViewById(view, R.id.favoriteStoreIsOpenImage);
                            if (favoriteStoreIsOpenImage != null) {
                              id = R.id.gradientView;
                              View gradientView = ViewBindings.findChildViewById(view, R.id.gradientView);
                              if (gradientView != null) {
                                id = R.id.highlightedOffersHeader;
                                TextView highlightedOffersHeader = ViewBindings.findChildViewById(view, R.id.highlightedOffersHeader);
                                if (highlightedOffersHeader != null) {
                                  id = R.id.highlightedOffersList;
                                  RecyclerView highlightedOffersList = ViewBindings.findChildViewById(view, R.id.highlightedOffersList);
                                  if (highlightedOffersList != null) {
                                    id = R.id.homeFooter;
                                    View homeFooter = ViewBindings.findChildViewById(view, R.id.homeFooter);
                                    if (homeFooter != null) {
                                      SponsorshipBinding binding_homeFooter = SponsorshipBinding.bind(homeFooter);
                                      id = R.id.img_play_gold;
                                      ImageView imgPlayGold = ViewBindings.findChildViewById(view, R.id.img_play_gold);
                                      if (imgPlayGold != null) {
                                        id = R.id.labelFavoriteStore;
                                        TextView labelFavoriteStore = ViewBindings.findChildViewById(view, R.id.labelFavoriteStore);
                                        if (labelFavoriteStore != null) {
                                          id = R.id.labelFavoriteStoreTime;
                                          TextView labelFavoriteStoreTime = ViewBindings.findChildViewById(view, R.id.labelFavoriteStoreTime);
                                          if (labelFavoriteStoreTime != null) {
                                            id = R.id.labelHelloUser;
                                            TextView labelHelloUser = ViewBindings.findChildViewById(view, R.id.labelHelloUser);
                                            if (labelHelloUser != null) {
                                              id = R.id.live_shopping;
                                              // Fetched as ConstraintLayout, so any other layout
                                              // class under live_shopping throws
                                              // ClassCastException here.
                                              ConstraintLayout liveShopping = ViewBindings.findChildViewById(view, R.id.live_shopping);
                                              if (liveShopping != null) {
                                                id = R.id.loader;
                                                // The loader include becomes a ProgressBinding, the
                                                // same wrapper type the form and list screens use
                                                // for their loaders.
                                                View loader = ViewBindings.findChildViewById(view, R.id.loader);
                                                if (loader != null) {
                                                  ProgressBinding binding_loader = ProgressBinding.bind(loader);
                                                  id = R.id.myOfferArrow;
                                                  ImageView myOfferArrow = ViewBindings.findChildViewById(view, R.id.myOfferArrow);
                                                  if (myOfferArrow != null) {
                                                    id = R.id.myOffersHeader;
                                                    TextView myOffersHeader = ViewBindings.findChildViewById(view, R.id.myOffersHeader);
                                                    if (myOffersHeader != null) {
                                                      id = R.id.nestedScrollView;
                                                      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                                      if (nestedScrollView != null) {
                                                        id = R.id.new_offers;
                                                        // Wrapped as an OffersBannerBinding before
                                                        // onlyForMeOffersList is checked.
                                                        View newOffers = ViewBindings.findChildViewById(view, R.id.new_offers);
                                                        if (newOffers != null) {
                                                          OffersBannerBinding binding_newOffers = OffersBannerBinding.bind(newOffers);
                                                          id = R.id.onlyForMeOffersList;
                                                          RecyclerView onlyForMeOffersList = ViewBindings.findChildViewById(view, R.id.onlyForMeOffersList);
                                                          if (onlyForMeOffersList != null) {
                                                            id = R.id.reviewItem;
                                                            View reviewItem = ViewBindings.findChildViewById(view, R.id.reviewItem);
                                                            if (reviewItem != null) {
                                                              FeedbackCardBinding binding_reviewItem = FeedbackCardBinding.bind(reviewItem);
                                                              id = R.id.searchOffersInput;
                                                              View searchOffersInput = ViewBindings.findChildViewById(view, R.id.searchOffersInput);
                                                              if (searchOffersInput != null) {
                                                                SearchInputBinding binding_searchOffersInput = SearchInputBinding.bind(searchOffersInput);
                                                                id = R.id.sgoBandeau;
                                                                // Wrapped as a BadgeItemBinding before the shopping
                                                                // row views are checked.
                                                                View sgoBandeau = ViewBindings.findChildViewById(view, R.id.sgoBandeau);
                                                                if (sgoBandeau != null) {
                                                                  BadgeItemBinding binding_sgoBandeau = BadgeItemBinding.bind(sgoBandeau);
                                                                  id = R.id.shoppingHorizontalScrollView;
                                                                  HorizontalScrollView shoppingHorizontalScrollView = ViewBindings.findChildViewById(view, R.id.shoppingHorizontalScrollView);
                                                                  if (shoppingHorizontalScrollView != null) {
                                                                    id = R.id.shoppingItems;
                                                                    // Checked after its scroll container, so if both are
                                                                    // absent the container's id is the one reported.
                                                                    LinearLayout shoppingItems = ViewBindings.findChildViewById(view, R.id.shoppingItems);
                                                                    if (shoppingItems != null) {
                                                                      id = R.id.swipe_refresh_layout;
                                                                      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                                                                      if (swipeRefreshLayout != null) {
                                                                        id = R.id.textView29;
                                                                        // A required TextView checked like the others; if it
                                                                        // is absent, the message names textView29.
                                                                        TextView textView29 = ViewBindings.findChildViewById(view, R.id.textView29);
                                                                        if (textView29 != null) {
                                                                          id = R.id.topBackground;
                                                                          ImageView topBackground = ViewBindings.findChildViewById(view, R.id.topBackground);
                                                                          if (topBackground != null) {
                                                                            id = R.id.tvMyOffersShowAll;
                                                                            TextView tvMyOffersShowAll = ViewBindings.findChildViewById(view, R.id.tvMyOffersShowAll);
                                                                            if (tvMyOffersShowAll != null) {
                                                                              id = R.id.txt_label_shopping;
                                                                              TextView txtLabelShopping = ViewBindings.findChildViewById(view, R.id.txt_label_shopping);
                                                                              // The last required id; reaching the return means
                                                                              // all thirty-seven lookups succeeded.
                                                                              if (txtLabelShopping != null) {
                                                                                // The root is cast to ConstraintLayout only here, so
                                                                                // a root of another type throws ClassCastException
                                                                                // instead of the missing-view exception.
                                                                                return new HomeBinding((ConstraintLayout) view, binding_accountSubscriptionCard, allOffersHeader, allOffersList, binding_bnBrd, binding_cardHeader, binding_catalogPromos, favoriteStoreImage, favoriteStoreIsOpenImage, gradientView, highlightedOffersList, binding_homeFooter, labelFavoriteStore, labelFavoriteStoreTime, labelHelloUser, liveShopping, binding_loader, myOfferArrow, myOffersHeader, nestedScrollView, binding_newOffers, onlyForMeOffersList, binding_reviewItem, binding_searchOffersInput, binding_sgoBandeau, shoppingItems, swipeRefreshLayout, topBackground, tvMyOffersShowAll);
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached from any failed check above, with id still set to that check's id.
      break missingId;
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as named in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
