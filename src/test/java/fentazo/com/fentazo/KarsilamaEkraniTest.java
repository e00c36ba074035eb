package fentazo.com.fentazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KarsilamaEkraniTest {
    // The start: the launcher spins the logo, and after 3 s the menu shows the bank.
    @Test
    public void splashOpensMenuAfterThreeSeconds() {
        KarsilamaEkrani splash = Robolectric.setupActivity(KarsilamaEkrani.class);
        assertEquals(1, shadowOf((View) splash.findViewById(R.id.logo)).getAnimations().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), intent.getComponent().getClassName());
        Menu menu = Robolectric.buildActivity(Menu.class, intent).setup().get();
        assertEquals("0 $", ((TextView) menu.findViewById(R.id.kasa)).getText().toString());
    }
}
