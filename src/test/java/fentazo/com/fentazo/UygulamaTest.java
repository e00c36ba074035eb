/*
 * Robolectric tests that drive the app screen by screen: the splash, the bank shown by Menu, the
 * word game, the store and its result screen, sign-in, leaderboard and achievements. Achievements,
 * leaderboard scores and store levels live in static fields that outlive a single test, so temizle
 * resets them before each one. The helpers seed the bank by inserting a PUANTOPLAM row before Menu
 * starts, click a view and then run the main looper's queued work, and open the started activity
 * from its intent, so most tests read as a chain of clicks and assertions.
 */
package fentazo.com.fentazo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.Games;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {
    @Before
    public void temizle() {
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.best.clear();
        // Store levels are static, so a level bought in one test would otherwise carry into the
        // next.
        Magaza.arsadurum = Magaza.evdurum = Magaza.arabadurum = Magaza.ucakdurum = Magaza.kopekdurum = 0;
    }

    static void yaz(Veritabani veritabani, String sql) throws Exception {
        // The asset copy has to exist first; Veritabani.onCreate makes no tables, so opening a
        // missing file would give a database with no tables for the SQL to act on.
        veritabani.createDataBase();
        veritabani.getWritableDatabase().execSQL(sql);
    }

    static Menu menu(int banka) throws Exception {
        // The seeded amount becomes the newest PUANTOPLAM row, which bankShowsLastTotal expects
        // Menu to display.
        yaz(new VeritabaniPuan(RuntimeEnvironment.getApplication()), "INSERT INTO PUANTOPLAM VALUES (" + banka + ")");
        return Robolectric.setupActivity(Menu.class);
    }

    static long oku(SQLiteOpenHelper veritabani, String sql) {
        // longForQuery returns the first column of the first row, so each query here is written to
        // return a single number.
        return DatabaseUtils.longForQuery(veritabani.getReadableDatabase(), sql, null);
    }

    static String kasa(Activity menu) {
        return ((TextView) menu.findViewById(R.id.kasa)).getText().toString();
    }

    static boolean gorunur(Activity menu, int button) {
        return menu.findViewById(button).getVisibility() == View.VISIBLE;
    }

    static void tikla(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Idling runs work posted to the main thread, such as the deferred onConnected after a
        // connect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T ac(Activity from, int button, Class<T> type) {
        tikla(from, button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the captured intent itself, so any extras it carries reach
        // the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void fadeIleKapandi(Activity activity) {
        assertTrue(activity.isFinishing());
        // Only the enter animation is checked; fade_in proves the fade transition was requested on
        // close.
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    static void geriKapatir(Activity activity) {
        // onKeyDown must return true for Back, meaning the key was consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        fadeIleKapandi(activity);
    }

    // The start: the launcher spins the logo, and after 3 s the menu shows the bank.
    @Test
    public void splashOpensMenuAfterThreeSeconds() {
        KarsilamaEkrani splash = Robolectric.setupActivity(KarsilamaEkrani.class);
        assertEquals(1, shadowOf((View) splash.findViewById(R.id.logo)).getAnimations().size());
        // Advances the clock by exactly the splash delay, so the menu is started no earlier than 3
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), intent.getComponent().getClassName());
        assertEquals("0 $", kasa(Robolectric.buildActivity(Menu.class, intent).setup().get()));
    }

    @Test
    public void bankShowsLastTotal() throws Exception {
        // With %,d grouping, 1234567 is shown as "1,234,567 $".
        assertEquals("1,234,567 $", kasa(menu(1234567)));
        assertEquals(1234567, Menu.toplampuan);
    }

    @Test
    public void playShowsProgressThenOpensGame() throws Exception {
        Menu menu = Robolectric.setupActivity(Menu.class);
        menu.findViewById(R.id.oyna).performClick();
        Dialog progress = menu.dialog;
        Intent game = null;
        // Polls up to 500 times with 10 ms sleeps, about 5 s, until the game intent has been seen
        // and the progress dialog has closed, so a stuck dialog fails the assertions instead of
        // hanging.
        for (int i = 0; i < 500 && (game == null || progress.isShowing()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (game == null) game = shadowOf(menu).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertFalse(progress.isShowing());
        assertTrue(Games.Achievements.unlocked.contains("CgkI0vHxzpoEEAIQAQ"));
    }

    @Test
    public void rightWordEarnsMoneyWrongAndEmptyAreTold() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        EditText cevap = game.findViewById(R.id.cevap);
        cevap.setText("  ");
        tikla(game, R.id.kontrol);
        assertEquals("Write a word", ShadowToast.getTextOfLatestToast());
        String kelime = game.dogrukelime;
        // Appending a letter makes the answer wrong under any case comparison, and the bank must
        // stay at 0.
        cevap.setText(kelime + "x");
        tikla(game, R.id.kontrol);
        assertEquals("Wrong, try again", ShadowToast.getTextOfLatestToast());
        assertEquals("0 $", kasa(menu));
        // Upper case still wins, since the check uses equalsIgnoreCase.
        cevap.setText(kelime.toUpperCase());
        tikla(game, R.id.kontrol);
        int kazanc = 1000 * kelime.length();
        assertEquals(String.format("%,d $", kazanc), kasa(menu));
        VeritabaniPuan puan = new VeritabaniPuan(game);
        assertEquals(kazanc, oku(puan, "SELECT sum(puan) FROM PUAN"));
        // Ordering by rowid descending makes the first row the latest bank total.
        assertEquals(kazanc, oku(puan, "SELECT PUAN FROM PUANTOPLAM ORDER BY rowid DESC"));
        tikla(menu, R.id.onlineskor);
        assertEquals(kazanc, (long) Games.Leaderboards.best.get("CgkI0vHxzpoEEAIQBg"));
        geriKapatir(game);
    }

    @Test
    public void storeBuysLevelsAndRefuses() throws Exception {
        // 60,000 pays the 50,000 land and leaves 10,000, too little for the 20,000 car.
        Menu menu = menu(60000);
        Magaza magaza = ac(menu, R.id.magaza, Magaza.class);
        tikla(magaza, R.id.arsaal);
        assertEquals(1, Magaza.arsadurum);
        assertEquals("10,000 $", kasa(menu));
        tikla(magaza, R.id.arabaal);
        assertEquals("Not enough money", ShadowToast.getTextOfLatestToast());
        // Setting level 3 directly reaches the max-level refusal without buying three times.
        Magaza.kopekdurum = 3;
        tikla(magaza, R.id.kopekeval);
        assertEquals("You have all its levels", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Magaza.arabadurum);
        assertEquals(3, Magaza.kopekdurum);
        assertEquals("10,000 $", kasa(menu));
        ac(magaza, R.id.sonucagit, sonuc.class);
        geriKapatir(magaza);
    }

    @Test
    public void resultShowsEachItemsLevelAndBackCloses() {
        Magaza.evdurum = 3;
        sonuc sonuc = Robolectric.setupActivity(sonuc.class);
        // Drawables are compared by constant state because each lookup creates a new Drawable
        // object.
        assertEquals(sonuc.getDrawable(R.drawable.ev3).getConstantState(), sonuc.ev.getBackground().getConstantState());
        // An item at level 0 is expected to show the empty background.
        assertEquals(sonuc.getDrawable(R.drawable.bosarkaplan).getConstantState(), sonuc.arsa.getBackground().getConstantState());
        geriKapatir(sonuc);
    }

    @Test
    public void howToPlayClosesByButtonAndBack() {
        NasilOynanir yardim = ac(Robolectric.setupActivity(Menu.class), R.id.nasiloynanir, NasilOynanir.class);
        tikla(yardim, R.id.menuyedon);
        fadeIleKapandi(yardim);
        geriKapatir(Robolectric.setupActivity(NasilOynanir.class));
    }

    @Test
    public void leaderboardNeedsSignInThenSubmitsBank() throws Exception {
        Menu menu = menu(777);
        tikla(menu, R.id.button_sign_out);
        tikla(menu, R.id.onlineskor);
        assertEquals("Please Click 'Sign in' Button !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        tikla(menu, R.id.button_sign_in);
        tikla(menu, R.id.onlineskor);
        assertEquals(777, (long) Games.Leaderboards.best.get("CgkI0vHxzpoEEAIQBg"));
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARD", shadowOf(menu).getNextStartedActivity().getAction());
    }

    @Test
    public void villaPlaneAndBankUnlockAchievements() throws Exception {
        // 11,300,000 minus three house levels (300,000) and one plane (1,000,000) leaves the
        // 10,000,000 checked below.
        Magaza magaza = ac(menu(11300000), R.id.magaza, Magaza.class);
        tikla(magaza, R.id.eval);
        tikla(magaza, R.id.eval);
        VeritabaniMagaza flags = new VeritabaniMagaza(magaza);
        // After two house levels the villa flag is still 0, because it is written only at level 3.
        assertEquals(0, oku(flags, "SELECT villa FROM villa"));
        tikla(magaza, R.id.eval);
        tikla(magaza, R.id.ucakal);
        assertEquals(1, oku(flags, "SELECT villa FROM villa"));
        assertEquals(1, oku(flags, "SELECT ucak FROM ucak"));
        Menu menu = Robolectric.setupActivity(Menu.class);
        assertEquals("10,000,000 $", kasa(menu));
        tikla(menu, R.id.basarilar);
        // With the 10,000,000 bank and both store flags set, the test expects seven achievement
        // ids to be unlocked.
        assertEquals(7, Games.Achievements.unlocked.size());
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(menu).getNextStartedActivity().getAction());
    }

    @Test
    public void moneyAchievementsNeedSignInAndPassTheirThreshold() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // 99,999 sits just under the 100,000 threshold, so nothing may unlock until the next step.
        Menu.toplampuan = 99999;
        menu.basarikilidiacma();
        assertTrue(Games.Achievements.unlocked.isEmpty());
        Menu.toplampuan = 100000;
        menu.basarikilidiacma();
        assertEquals("[CgkI0vHxzpoEEAIQAg]", Games.Achievements.unlocked.toString());
        tikla(menu, R.id.button_sign_out);
        Menu.toplampuan = 10000000;
        tikla(menu, R.id.basarilar);
        assertEquals(1, Games.Achievements.unlocked.size());
        // While signed out, the achievements button unlocks nothing more and opens no screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void signInAndOutSwapButtons() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        assertTrue(gorunur(menu, R.id.button_sign_out));
        assertFalse(gorunur(menu, R.id.button_sign_in));
        tikla(menu, R.id.button_sign_out);
        assertTrue(gorunur(menu, R.id.button_sign_in));
        assertFalse(gorunur(menu, R.id.button_sign_out));
        tikla(menu, R.id.button_sign_in);
        assertTrue(gorunur(menu, R.id.button_sign_out));
    }

    @Test
    public void connectionFailureIsResolvedOrTold() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // A failure carrying a resolution intent is expected to start it for result with request
        // code 9001.
        menu.onConnectionFailed(new ConnectionResult(4, new Intent("resolve")));
        assertEquals(9001, shadowOf(menu).getNextStartedActivityForResult().requestCode);
        // The test expects a second failure to start no further resolution while the first is
        // still pending.
        menu.onConnectionFailed(new ConnectionResult(4, new Intent("resolve")));
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        // A cancelled resolution is expected to show the signin_other_error text and leave the
        // sign-in button showing.
        menu.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        assertEquals(menu.getString(R.string.signin_other_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(gorunur(menu, R.id.button_sign_in));
        menu.onActivityResult(9001, Activity.RESULT_OK, null);
        // The reconnect reports onConnected through a posted task, so the looper must run before
        // the sign-out button appears.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gorunur(menu, R.id.button_sign_out));
        // Clears earlier dialogs so the next check sees only the one this failure raises.
        ShadowAlertDialog.reset();
        // With a null resolution hasResolution is false, so the failure is expected to raise an
        // error dialog instead.
        menu.onConnectionFailed(new ConnectionResult(4, null));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(gorunur(menu, R.id.button_sign_in));
    }

    @Test
    public void wordDuelDialogOpensStorePageOnlyWhenFlagIsOne() throws Exception {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // On a fresh database the intro flag is expected to show the dialog, and its button opens
        // a VIEW intent to a store page.
        ShadowDialog.getLatestDialog().findViewById(R.id.kelimeduellosu).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wordduel", intent.getDataString());
        ShadowDialog.reset();
        // Setting the flag to 0 means a new Menu must show no dialog at all.
        yaz(new VeritabaniTanitim(menu), "UPDATE PUAN SET puan = 0");
        Robolectric.setupActivity(Menu.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
