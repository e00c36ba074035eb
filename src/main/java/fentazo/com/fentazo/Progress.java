package fentazo.com.fentazo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning "Loading..." dialog that Menu shows while the game opens.
 */
public class Progress {
public static Dialog displayProgress(Context context) {
        return ProgressDialog.show(context, null, "Loading...", true);
}
}
