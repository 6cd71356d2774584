package app.mycards;

import app.cache.DataSource;
import app.listener.ActionListener;
import kotlin.Unit;
import fr.valtavik.fidelite.model.models.user.UserInfos;
import fr.valtavik.fidelite.model.models.vouchers.Voucher;
import gn.d_2;
import java.util.List;

public interface UserSource {
    /**
     * Provides the user, the user's vouchers and a tracker. refresh takes one argument and returns
     * Object.
     */
    DataSource<UserInfos> getUser();

    DataSource<List<Voucher>> getVouchers();

    ActionListener getTracker();

    Object refresh(d_2<? super Unit> continuation);
}
