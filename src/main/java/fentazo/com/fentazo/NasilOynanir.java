/*
 * Help screen. The return button and the Back key both finish the screen with the same fade
 * animation.
 */
package fentazo.com.fentazo;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class NasilOynanir extends Activity{
Button menuyedon;

@Override
protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.nasiloynanir);
     overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
     menuyedon=findViewById(R.id.menuyedon);
     
     menuyedon.setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
        	 NasilOynanir.this.finish();
        	 // Called right after finish, this sets the fade used while the screen closes.
        	 NasilOynanir.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
             }
     });
	}

	@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {        
      if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.finish();
      this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      // Returning true consumes Back, so the default handling does not finish the screen a second
      // time.
      return true;
      } else {
      return super.onKeyDown(keyCode, event);
      }
      }
}
