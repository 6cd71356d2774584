package callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.location2.LocationManager2;
import app.report.ErrorReport;
import app.uploader.LogUploader;

import com.lorveria.LorveRia;
import com.lorveria.ProximityManager;

import geo.GeoLocation;

import org.json.JSONObject;

/**
 * A department request waiting for a location: once one comes, the geocoding service is asked for
 * its department, which goes to the host app's callback and to the department broadcast.
 */
public final class DepartmentCallbackAdapter implements LocationManager2.LocationCallback, LogUploader {
    public final ProximityManager manager;
    public final Context context;
    public final LorveRia.Departments.DepartmentCallback callback;

    public DepartmentCallbackAdapter(ProximityManager manager, Context context, LorveRia.Departments.DepartmentCallback callback) {
        this.manager = manager;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onLocation(GeoLocation lastLocation) {
        manager.apiManager.requestGeoData(context, lastLocation.latitude, lastLocation.longitude, this);
    }

    @Override
    public void start(Context context) {
    }

    @Override
    public void send(Context context, JSONObject log) {
        if (!log.has("department")) {
            return;
        }
        int department = log.optInt("department");
        callback.onDepartmentDetermined(department);
        Intent intent = new Intent("com.singlespot.broadcast.DEPARTMENT_CALLBACK");
        intent.putExtra("department", department);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void fail(Context context, ErrorReport error) {
    }
}
