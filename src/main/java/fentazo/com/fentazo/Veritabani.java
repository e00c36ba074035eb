package fentazo.com.fentazo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A database that ships ready in the assets under its own name. createDataBase copies it to the
 * app's database path the first time; the tables are never made here.
 */
public class Veritabani extends SQLiteOpenHelper {
private final Context context;
private final String ad;

public Veritabani(Context context, String ad) {
        super(context, ad, null, 1);
        this.context = context;
        this.ad = ad;
}

public void createDataBase() throws IOException {
        File dosya = context.getDatabasePath(ad);
        if (dosya.exists())
            return;
        dosya.getParentFile().mkdirs();
        InputStream girdi = context.getAssets().open(ad);
        OutputStream cikti = new FileOutputStream(dosya);
        byte[] tampon = new byte[4096];
        int okunan;
        while ((okunan = girdi.read(tampon)) > 0)
            cikti.write(tampon, 0, okunan);
        cikti.close();
        girdi.close();
}

@Override
public void onCreate(SQLiteDatabase db) {
}

@Override
public void onUpgrade(SQLiteDatabase db, int eski, int yeni) {
}
}
