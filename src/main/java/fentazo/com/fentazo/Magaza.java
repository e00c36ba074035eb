package fentazo.com.fentazo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Store. Each press buys the item's next level (1 to 3) with money from the bank; sonuc shows the
 * levels held in the static state fields.
 */
public class Magaza extends Activity {
static int arsadurum;
static int evdurum;
static int arabadurum;
static int ucakdurum;
static int kopekdurum;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.magaza);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        findViewById(R.id.arsaal).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                arsadurum = satinal(arsadurum, 50000);
            }
        });
        findViewById(R.id.eval).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                evdurum = satinal(evdurum, 100000);
                // the house's level 3 is the villa
                if (evdurum == 3) kilitac("villa");
            }
        });
        findViewById(R.id.arabaal).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                arabadurum = satinal(arabadurum, 20000);
            }
        });
        findViewById(R.id.ucakal).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ucakdurum = satinal(ucakdurum, 1000000);
                if (ucakdurum > 0) kilitac("ucak");
            }
        });
        findViewById(R.id.kopekeval).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                kopekdurum = satinal(kopekdurum, 5000);
            }
        });
        findViewById(R.id.sonucagit).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Magaza.this, sonuc.class));
            }
        });
}

/**
 * Returns the item's level after a press: one higher when the bank pays fiyat, the same when the
 * item is at level 3 or the money is too little.
 */
int satinal(int durum, int fiyat) {
        if (durum == 3) {
            Toast.makeText(getApplicationContext(), "You have all its levels", Toast.LENGTH_SHORT).show();
            return durum;
        }
        if (Menu.toplampuan < fiyat) {
            Toast.makeText(getApplicationContext(), "Not enough money", Toast.LENGTH_SHORT).show();
            return durum;
        }
        Menu.kasayaekle(this, -fiyat);
        return durum + 1;
}

// writes 1 into the store database's table of that name, whose column has the same name
void kilitac(String tablo) {
        ContentValues satir = new ContentValues();
        satir.put(tablo, 1);
        SQLiteDatabase dbm = new VeritabaniMagaza(this).getWritableDatabase();
        dbm.update(tablo, satir, null, null);
        dbm.close();
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back closes the screen with the fade and returns true to consume the key.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.finish();
      this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      return true;
      } else {
      return super.onKeyDown(keyCode, event);
      }
      }
}
