/*
 * Runs the word-unscramble round. onCreate loads the word array and calls yenikelime, which picks
 * a random word and shows its letters shuffled and in upper case. The check button compares the
 * trimmed answer with that word, ignoring case. A match stores the prize as a new PUAN row, adds
 * it to the bank through Menu.kasayaekle and draws the next word; an empty or wrong answer only
 * raises a toast. dogrukelime is the state shared by the draw and the check, so a word must be
 * drawn before the first click.
 */
package fentazo.com.fentazo;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The word game. It shows a word with its letters shuffled; the right word earns 1,000 $ a letter
 * into the bank, and the next word comes.
 */
public class MainActivity extends Activity {
TextView kelime;
EditText cevap;
Button kontrol;
String[] kelimeler;
/**
 * The unshuffled word the answer is checked against; yenikelime replaces it on each draw.
 */
String dogrukelime;
/**
 * One generator serves both the word pick and the letter shuffle.
 */
Random rastgele = new Random();

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        kelime=findViewById(R.id.kelime);
        cevap=findViewById(R.id.cevap);
        kontrol=findViewById(R.id.kontrol);
        kelimeler=getResources().getStringArray(R.array.kelimeler);
        // Must follow the view and array lookups, because yenikelime reads kelimeler and writes
        // into kelime and cevap.
        yenikelime();

        kontrol.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                String yazilan = cevap.getText().toString().trim();
                // Trimming first makes an all-space answer count as empty, not as wrong.
                if (yazilan.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Write a word", Toast.LENGTH_SHORT).show();
                } else if (yazilan.equalsIgnoreCase(dogrukelime)) {
                    // The prize grows with word length, for example a 5-letter word gives 5,000.
                    int kazanc = 1000 * dogrukelime.length();
                    ContentValues satir = new ContentValues();
                    satir.put("puan", kazanc);
                    SQLiteDatabase dbm = new VeritabaniPuan(MainActivity.this).getWritableDatabase();
                    // Each win adds its own row to PUAN, while the running bank total is changed
                    // separately by kasayaekle.
                    dbm.insert("PUAN", null, satir);
                    dbm.close();
                    Menu.kasayaekle(MainActivity.this, kazanc);
                    // %,d groups thousands, so 5000 shows as "Right! +5,000 $" in an English
                    // locale.
                    Toast.makeText(getApplicationContext(), "Right! +" + String.format("%,d", kazanc) + " $", Toast.LENGTH_SHORT).show();
                    yenikelime();
                } else {
                    Toast.makeText(getApplicationContext(), "Wrong, try again", Toast.LENGTH_SHORT).show();
                }
            }
        });
}

// picks a word and shows its letters shuffled
void yenikelime() {
        // nextInt throws on a zero bound, so the word array must not be empty; the same word can
        // also be drawn twice in a row.
        dogrukelime = kelimeler[rastgele.nextInt(kelimeler.length)];
        List<Character> harfler = new ArrayList<Character>();
        for (char harf : dogrukelime.toCharArray())
            harfler.add(harf);
        // A shuffle can leave the letters in their original order, so the word may be shown
        // unscrambled.
        Collections.shuffle(harfler, rastgele);
        StringBuilder karisik = new StringBuilder();
        for (char harf : harfler)
            karisik.append(harf);
        // Upper case is only for display; the check ignores case.
        kelime.setText(karisik.toString().toUpperCase());
        // Clears the last answer so it is not checked against the new word.
        cevap.setText("");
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
