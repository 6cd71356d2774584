package app.mycards;

import app.cache.DataSource;
import kotlinx.datetime.Instant;
import kotlin.Unit;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import fr.valtavik.fidelite.model.models.vouchers.Voucher;
import kotlin.coroutines.Continuation;
import java.util.List;

public interface UserSource {
    /**
     * Provides the user, the user's vouchers and a tracker. refresh takes one argument and returns
     * Object.
     */
    DataSource<UserInfos> getUser();

    DataSource<List<Voucher>> getVouchers();

    Instant getTracker();

    Object refresh(Continuation<? super Unit> continuation);
}
