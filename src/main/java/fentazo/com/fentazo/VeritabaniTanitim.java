package fentazo.com.fentazo;

import android.content.Context;

/**
 * The intro database: PUAN holds the flag that shows the word-duel dialog.
 */
public class VeritabaniTanitim extends Veritabani {
public VeritabaniTanitim(Context context) {
        super(context, "tanitim.db");
}
}
