package fentazo.com.fentazo;

import android.content.Context;

/**
 * The store database: the villa and ucak tables hold the achievement flags.
 */
public class VeritabaniMagaza extends Veritabani {
public VeritabaniMagaza(Context context) {
        super(context, "magaza.db");
}
}
