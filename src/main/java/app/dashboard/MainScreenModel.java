/*
 * Declares the data layer behind the main screen and carries no behaviour of its own. Wallet,
 * offers, coupons, balance, history, rewards, promotions and notifications come as resource flows.
 * The store, user and card infos come as data sources. Alerts, banners, footer, store state and
 * selected tab are held in prefixed caches. The suspending operations take a Continuation as their
 * last argument and return Object, so Java callers see the Kotlin calling form.
 */
package app.dashboard;

import app.cache.CacheNamespace;
import app.cache.DataSource;
import app.cache.ResourceFlow;
import clip.ClipOfferOutcome;
import fr.valtavik.fidelite.model.CasinoException;
import fr.valtavik.fidelite.model.models.store.Store;
import fr.valtavik.fidelite.model.models.user.FidelityCardInfos;
import fr.valtavik.fidelite.model.models.user.UserInfos;

public interface MainScreenModel {
    ResourceFlow getWallet();

    Object checkEligibility(kotlin.coroutines.Continuation<? super Boolean> $completion);

    Object loadCards(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object updateProfile(String field, String value, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * resetState and clearCache return kotlin.Unit rather than void, so Java callers get the Unit
     * object back.
     */
    kotlin.Unit resetState();

    Boolean isOnboardingDone();

    DataSource<Store> getStore();

    DataSource<UserInfos> getUserInfos();

    ResourceFlow getOffers();

    DataSource<FidelityCardInfos> getCardInfos();

    ResourceFlow getCoupons();

    kotlin.Unit clearCache();

    /**
     * Resolves to a ClipOfferOutcome for the given offer id and code, not a plain flag.
     */
    Object clipOffer(String id, String code, kotlin.coroutines.Continuation<? super ClipOfferOutcome> $completion);

    void setNotificationEnabled(boolean enabled);

    CacheNamespace.PrefixedTimedCache getAlerts();

    Object refreshWanted(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    CacheNamespace.PrefixedTimedCache getBanners();

    ResourceFlow getBalance();

    CacheNamespace.PrefixedCache getFooter();

    ResourceFlow getNotifications();

    Boolean isNotificationEnabled();

    ResourceFlow getPromotions();

    CacheNamespace.PrefixedDefaultValueCache getStoreState();

    /**
     * This is the only member with a throws clause, so Java callers that set the wanted tab must
     * handle CasinoException.
     */
    Object setWantedTab(String tab, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) throws CasinoException;

    void clearSession();

    CacheNamespace.PrefixedDefaultValueCache getSelectedTab();

    Object hasCard(kotlin.coroutines.Continuation<? super Boolean> $completion);

    Object isLinked(kotlin.coroutines.Continuation<? super Boolean> $completion);

    ResourceFlow getHistory();

    ResourceFlow getRewards();

    Object selectStore(String storeId, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object syncData(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
