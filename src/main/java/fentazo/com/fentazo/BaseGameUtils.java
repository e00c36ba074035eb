package fentazo.com.fentazo;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Games sign-in helpers for Menu: the setup check, the resolution of a failed connection and the
 * error dialogs.
 */
public class BaseGameUtils {
private static final String TAG = "BaseGameUtils";

/**
 * False when one of the given strings (the app id and the achievement ids) is empty.
 */
public static boolean verifySampleSetup(Activity activity, int... stringIds) {
        for (int id : stringIds) {
            if (activity.getString(id).length() == 0) {
                Log.e(TAG, "String resource " + activity.getResources().getResourceEntryName(id) + " is empty.");
                return false;
            }
        }
        return true;
}

/**
 * Starts the result's resolution for requestCode and returns true when it has one. Otherwise it
 * shows the error text and returns false.
 */
public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String error) {
        if (result.hasResolution()) {
            result.startResolutionForResult(activity, requestCode);
            return true;
        }
        hataGoster(activity, error);
        return false;
}

public static void showActivityResultError(Activity activity, int requestCode, int responseCode, int errorStringId) {
        Log.e(TAG, "Request " + requestCode + " ended with " + responseCode);
        hataGoster(activity, activity.getString(errorStringId));
}

private static void hataGoster(Activity activity, String hata) {
        new AlertDialog.Builder(activity).setMessage(hata).setNeutralButton(android.R.string.ok, null).show();
}
}
