/*
 * Shows a splash screen: the logo spins with a rotate animation and a start-up sound plays. After
 * three seconds the screen closes itself, stops and frees the sound, and opens Menu.
 */
package fentazo.com.fentazo;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class KarsilamaEkrani extends Activity {
MediaPlayer programbaslat;

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karsilamaekrani);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        final ImageView logo = findViewById(R.id.logo);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        logo.startAnimation(animation);
        programbaslat = MediaPlayer.create(KarsilamaEkrani.this, R.raw.programbaslat);
        // MediaPlayer.create returns null when the sound can't be prepared, so the start here and
        // the stop and release later are both guarded.
        if (programbaslat != null)
            programbaslat.start();
        
        // switch to the menu after 3 seconds
        new CountDownTimer(3000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        // Runs once, when the 3000 ms have passed. The ticks every 1000 ms do nothing.
        public void onFinish() {
            finish();
            if (programbaslat != null) {
                programbaslat.stop();
                programbaslat.release();
            }
            Intent intent = new Intent(KarsilamaEkrani.this, Menu.class);
            startActivity(intent);
        }
    }.start();
}
}
