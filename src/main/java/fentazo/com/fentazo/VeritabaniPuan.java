package fentazo.com.fentazo;

import android.content.Context;

/**
 * The score database: PUAN holds each earned amount, PUANTOPLAM each bank total.
 */
public class VeritabaniPuan extends Veritabani {
public VeritabaniPuan(Context context) {
        super(context, "puan.db");
}
}
