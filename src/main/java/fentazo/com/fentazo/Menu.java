/*
 * Main menu screen. On create it reads the bank total, the villa and plane unlock flags and the
 * intro flag from local SQLite databases, shows the total in kasa, and may open the intro dialog.
 * The buttons open the game, shop, help, leaderboard and achievements screens. A GoogleApiClient
 * connects in onStart and disconnects in onStop, and its callbacks swap the sign-in and sign-out
 * buttons and set mSignInClicked. That flag gates the leaderboard and achievement calls. The
 * static kasayaekle changes the total, stores it and updates kasa while the menu is open.
 */
package fentazo.com.fentazo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.Plus;

import java.io.IOException;

public class Menu extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
Button oyna;
Button onlineskor;
Button nasiloynanir;
Button magaza;
Button basarilar;
Dialog dialog;
Dialog dialogtanitim;
String myStr;
String myStr2;
String myStr3;
/**
 * Bank total, parsed from the last PUANTOPLAM row in veritabaniolustur and changed by kasayaekle.
 * It is static, so every instance and the static method share one value.
 */
static public int toplampuan;
int puantoplam;
int rekorskor=0;
/**
 * Last puan value from the intro database. At create, a value of 1 opens the intro dialog.
 */
int tanitim=0;
/**
 * Value of the last row in the shop database's villa table; basarikilidiacma unlocks an
 * achievement when it is 1.
 */
int villakilit;
/**
 * Value of the last row in the shop database's ucak table; basarikilidiacma unlocks an achievement
 * when it is 1.
 */
int ucakkilit;
/**
 * Bank amount view. It is static so that kasayaekle, a static method, can reach it.
 */
static TextView kasa;


private GoogleApiClient mGoogleApiClient;
/**
 * Request code for the sign-in resolution flow; onActivityResult acts only on this code.
 */
private static final int RC_SIGN_IN = 9001;
/**
 * True while a resolution flow is running, so onConnectionFailed ignores further failures until
 * onActivityResult clears it.
 */
private boolean mResolvingConnectionFailure = false;
/**
 * Set by a sign-in tap and by a successful connection, and cleared on sign-out or failure. The
 * menu treats it as meaning the player is signed in.
 */
public boolean mSignInClicked = false;
/**
 * Lets the first connection failure after launch start resolution without a tap.
 * onConnectionFailed clears it after one use.
 */
private boolean mAutoStartSignInFlow = true;


 private static final String TAG = "Kelime Oyunu";
private static final String LEADERBOARD_ID = "CgkI0vHxzpoEEAIQBg";


@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        
        oyna=findViewById(R.id.oyna);
        onlineskor=findViewById(R.id.onlineskor);
        nasiloynanir=findViewById(R.id.nasiloynanir);
        magaza=findViewById(R.id.magaza);
        kasa=findViewById(R.id.kasa);
        basarilar=findViewById(R.id.basarilar);

        // These loads run after kasa is found, because veritabaniolustur writes to it. They also
        // run before the tanitim check, because tanitimveritabaniolustur sets tanitim.
        veritabaniolustur();
        veritabaniVilla();
        veritabaniUcak();
        tanitimveritabaniolustur();
        if (tanitim == 1) dialogkelimeduellosu();
        
        
      //Sign in
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
findViewById(R.id.button_sign_in).setOnClickListener(this);
findViewById(R.id.button_sign_out).setOnClickListener(this);


oyna.setOnClickListener(new OnClickListener() {
          public void onClick(View v) {
           basarikilidiacma();
           // Shows a progress dialog, then a background thread starts MainActivity and dismisses
           // the dialog.
           dialog= Progress.displayProgress(Menu.this);
           Thread timer = new Thread() {
            public void run () {
               Intent intent = new Intent(Menu.this, MainActivity.class);
               startActivity(intent);
               dialog.dismiss();
               }
           };
           timer.start();
           
           if (mSignInClicked) Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQAQ");
           }
       });

// When signed in, adds up the PUAN table's puan column into puantoplam. It then submits the latest
// bank total as the leaderboard score and opens the leaderboard screen with request code 300.
onlineskor.setOnClickListener(new OnClickListener() {
       public void onClick(View v) {
           if (!mSignInClicked) Toast.makeText(getApplicationContext(), "Please Click 'Sign in' Button !", Toast.LENGTH_LONG).show();
   if (mSignInClicked) {
   String [] SELECT3={"puan"};
	 VeritabaniPuan  veritabanimPuan = new VeritabaniPuan (Menu.this);
	 SQLiteDatabase  dbm3=null;
	 dbm3= veritabanimPuan.getReadableDatabase();
	 Cursor crs=dbm3.query("PUAN",SELECT3 , "" , null , null,null,null);
	 while(crs.moveToNext()){
			 myStr= crs.getString(crs.getColumnIndex("puan"));
			 puantoplam = puantoplam + Integer.parseInt(myStr);
	 }
	 crs.close();
	 dbm3.close();
	 
	String [] SELECT2={"PUAN"};
	 VeritabaniPuan  veritabanimPuantoplam = new VeritabaniPuan (Menu.this);
	 SQLiteDatabase  dbm=null;
	 dbm= veritabanimPuantoplam.getReadableDatabase();
	 Cursor crs2=dbm.query("PUANTOPLAM",SELECT2 , "" , null , null,null,null);
	 while(crs2.moveToNext()){
			 myStr2= crs2.getString(crs2.getColumnIndex("PUAN"));
	 }
	 crs2.close();
            // The last row read is the latest total, because kasayaekle appends one row per
            // change. For example, rows 500 then 1200 submit 1200.
            rekorskor=Integer.parseInt(myStr2);
	    Games.Leaderboards.submitScore(mGoogleApiClient, LEADERBOARD_ID, rekorskor);
    	startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, LEADERBOARD_ID), 300);
    	
  	 dbm3.close();
  	 dbm.close();
           }
       }
   });

nasiloynanir.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
          Intent intent = new Intent(Menu.this, NasilOynanir.class);
          startActivity(intent);
      }
  });

magaza.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
    	  basarikilidiacma();
          Intent intent = new Intent(Menu.this, Magaza.class);
          startActivity(intent);
      }
  });

basarilar.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
    	  basarikilidiacma();
    	  // The result comes back with code 10. onActivityResult ignores it, since it acts only on
    	  // RC_SIGN_IN.
    	  if (mSignInClicked) startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient),10);
      }
  });

}



//Sign in
@Override
protected void onStart() {
Log.d(TAG, "onStart()");
super.onStart();
// Connects each time the menu becomes visible. A failure goes to onConnectionFailed, which may
// start the sign-in flow.
mGoogleApiClient.connect();
}

@Override
protected void onStop() {
Log.d(TAG, "onStop()");
super.onStop();
if (mGoogleApiClient.isConnected()) {
mGoogleApiClient.disconnect();
}
}

@Override
protected void onDestroy() {
super.onDestroy();
// kasa is static, so it is cleared here to let the closed menu go.
kasa = null;
}

// displays a bar allowing the user to sign out
private void showSignOutBar() {
Log.d(TAG, "Showing sign out bar");
findViewById(R.id.button_sign_in).setVisibility(View.GONE);
findViewById(R.id.button_sign_out).setVisibility(View.VISIBLE);
// A successful connection counts as signed in, which enables the Games calls in the button
// handlers.
mSignInClicked = true;
}

// displays a bar allowing the user to sign in
private void showSignInBar() {
Log.d(TAG, "Showing sign in bar");
findViewById(R.id.button_sign_in).setVisibility(View.VISIBLE);
findViewById(R.id.button_sign_out).setVisibility(View.GONE);
}

@Override
public void onClick(View view) {
switch (view.getId()) {
case R.id.button_sign_in:
// start the sign-in flow
if (!BaseGameUtils.verifySampleSetup(this, R.string.app_id,R.string.achievement_trivial_victory)) {
Log.w(TAG, "*** Warning: setup problems detected. Sign in may not work!");
}

Log.d(TAG, "Sign-in button clicked");
mSignInClicked = true;
mGoogleApiClient.connect();
break;

case R.id.button_sign_out:
// sign out.
Log.d(TAG, "Sign-out button clicked");
// The flag is cleared first, so the button handlers stop making Games calls once sign-out starts.
mSignInClicked = false;

Games.signOut(mGoogleApiClient);
mGoogleApiClient.disconnect();
showSignInBar();
break;
}
}

@Override
public void onConnected(Bundle bundle) {
Log.d(TAG, "onConnected() called. Sign in successful!");
showSignOutBar();
}

@Override
public void onConnectionSuspended(int cause) {
Log.d(TAG, "onConnectionSuspended() called. Trying to reconnect.");
// Reconnects right away, with no delay or retry limit.
mGoogleApiClient.connect();
}

@Override
public void onConnectionFailed(ConnectionResult connectionResult) {
Log.d(TAG, "onConnectionFailed() called, result: " + connectionResult);

if (mResolvingConnectionFailure) {
Log.d(TAG, "onConnectionFailed() ignoring connection failure; already resolving.");
return;
}

// Resolution starts only after a sign-in tap or on the first automatic attempt. Both flags are
// then cleared, so a later failure just shows the sign-in button again.
if (mSignInClicked || mAutoStartSignInFlow) {
mAutoStartSignInFlow = false;
mSignInClicked = false;
// Stays true only if resolveConnectionFailure reports that a resolution flow was started.
mResolvingConnectionFailure = BaseGameUtils.resolveConnectionFailure(this, mGoogleApiClient, connectionResult,RC_SIGN_IN, getString(R.string.signin_other_error));
}

showSignInBar();
}

@Override
protected void onActivityResult(int requestCode, int responseCode, Intent intent) {

if (requestCode == RC_SIGN_IN) {
Log.d(TAG, "onActivityResult with requestCode == RC_SIGN_IN, responseCode="+ responseCode + ", intent=" + intent);
mSignInClicked = false;
mResolvingConnectionFailure= false;
// If the resolution succeeded, connecting again should now reach onConnected; otherwise an error
// is shown.
if (responseCode == RESULT_OK) {
mGoogleApiClient.connect();
} else {
BaseGameUtils.showActivityResultError(this, requestCode, responseCode, R.string.signin_other_error);
}
}
}

/**
 * Creates the bank database if needed; an IOException becomes an Error that stops the app. It then
 * reads every PUANTOPLAM row, keeping the last, and shows that value as the total.
 */
private void veritabaniolustur() {
  String [] SELECT={"PUAN"};
	 VeritabaniPuan  veritabanimPuan = new VeritabaniPuan (Menu.this);
	 SQLiteDatabase  dbm3=null;
	 try {
		 veritabanimPuan.createDataBase();
	 } catch (IOException e) {
		 throw new Error("Unable to create database");
	 }
	 dbm3 = veritabanimPuan.getReadableDatabase();
	 Cursor crs=dbm3.query("PUANTOPLAM", SELECT , "" , null , null,null,null);
	 while(crs.moveToNext()){
			 myStr3= crs.getString(crs.getColumnIndex("PUAN"));
		
			 
	 }
	 crs.close();
	 dbm3.close();
	 toplampuan=Integer.parseInt(myStr3);
	 // The %,d format groups thousands, so 1234567 shows as 1,234,567 in an English locale.
	 String toplampuanstring = String.format("%,d", toplampuan);
	 kasa.setText(toplampuanstring + " $");
	 
}
/**
 * Adds miktar to the bank (a negative amount spends): a new PUANTOPLAM row holds the new total,
 * which toplampuan and, while the menu is open, kasa then show.
 */
static void kasayaekle(Context context, int miktar) {
	 // For example, a total of 1000 with miktar -250 stores a new row holding 750.
	 toplampuan = toplampuan + miktar;
	 ContentValues satir = new ContentValues();
	 satir.put("PUAN", toplampuan);
	 SQLiteDatabase dbm = new VeritabaniPuan(context).getWritableDatabase();
	 dbm.insert("PUANTOPLAM", null, satir);
	 dbm.close();
	 // kasa is null before a menu is created and after onDestroy; the new total is still stored in
	 // the database.
	 if (kasa != null) kasa.setText(String.format("%,d", toplampuan) + " $");
}
/**
 * Creates the intro database if needed and sets tanitim to the puan value of the last row. With no
 * rows, tanitim stays 0 and the dialog is skipped.
 */
private void tanitimveritabaniolustur() {
	  String [] SELECT={"puan"};
		 VeritabaniTanitim  veritabani = new VeritabaniTanitim (Menu.this);
		 SQLiteDatabase  dbm3=null;
		 try {
			 veritabani.createDataBase();
		 } catch (IOException e) {
			 throw new Error("Unable to create database");
		 }
		 dbm3 = veritabani.getReadableDatabase();
		 Cursor crs=dbm3.query("PUAN", SELECT , "" , null , null,null,null);
		 while(crs.moveToNext()){
				 myStr= crs.getString(crs.getColumnIndex("puan"));
				 tanitim=Integer.parseInt(myStr);
		 }
		 crs.close();
		 dbm3.close();
		 
	}
private void dialogkelimeduellosu() {
	
	dialogtanitim = new Dialog(Menu.this);
	// requestFeature must run before setContentView, or the window throws.
	dialogtanitim.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	LayoutInflater inflater = getLayoutInflater();
	dialogtanitim.setContentView(inflater.inflate(R.layout.dialogtanitim, null));
	Button kelimeduellosu=dialogtanitim.findViewById(R.id.kelimeduellosu);
	   // The dialog button opens the linked store page with an ACTION_VIEW intent.
	   kelimeduellosu.setOnClickListener(new OnClickListener() {
           public void onClick(View v) {
        	   Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.wordduel");
       		   Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               startActivity(intent);
           	}
       });
	   dialogtanitim.show();
}

/**
 * Does nothing unless signed in. Each threshold is strictly greater than, so a total of 500000
 * unlocks the first two (above 99999 and above 499999) but not the third.
 */
void basarikilidiacma(){
	
	if (mSignInClicked){
	if (toplampuan>99999) 
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQAg");
		
	if (toplampuan>499999) 
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQAw");
	
	if (toplampuan>999999) 
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQBA");
	 
	if (toplampuan>4999999) 
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQBQ");
	
	if (toplampuan>9999999) 
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQCA");
	
	if (villakilit == 1)
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQCQ");
	
	 if (ucakkilit == 1)
		Games.Achievements.unlock(mGoogleApiClient, "CgkI0vHxzpoEEAIQCg");
	}

}

/**
 * Creates the shop database if needed and sets villakilit to the value of the last row in the
 * villa table.
 */
void veritabaniVilla() {
    
	  String [] SELECT={"villa"};
		 VeritabaniMagaza  veritabanim2 = new VeritabaniMagaza (Menu.this);
		 SQLiteDatabase  dbm=null;
		 try {
			 veritabanim2.createDataBase();
		 } catch (IOException e) {
			 throw new Error("Unable to create database");
		 }
		 dbm = veritabanim2.getReadableDatabase();
		 Cursor crs=dbm.query("villa", SELECT , "" , null , null,null,null);
		 while(crs.moveToNext()){
			 myStr= crs.getString(crs.getColumnIndex("villa"));
		
			 
	 }
	 crs.close();
	 villakilit=Integer.parseInt(myStr);
	 dbm.close();
	 
    


}

/**
 * Same steps as veritabaniVilla, reading the ucak table of the shop database into ucakkilit.
 */
void veritabaniUcak() {
    
	  String [] SELECT={"ucak"};
		 VeritabaniMagaza  veritabanim2 = new VeritabaniMagaza (Menu.this);
		 SQLiteDatabase  dbm=null;
		 try {
			 veritabanim2.createDataBase();
		 } catch (IOException e) {
			 throw new Error("Unable to create database");
		 }
		 dbm = veritabanim2.getReadableDatabase();
		 Cursor crs=dbm.query("ucak", SELECT , "" , null , null,null,null);
		 while(crs.moveToNext()){
			 myStr= crs.getString(crs.getColumnIndex("ucak"));
		
			 
	 }
	 crs.close();
	 ucakkilit=Integer.parseInt(myStr);
	 dbm.close();
	 
    


}



}
