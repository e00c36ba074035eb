/*
 * Result screen. It draws five images from Magaza's static state fields for plot, house, car,
 * plane and dog house. Each state from 0 to 3 selects a background: 0 is empty and 1 to 3 pick a
 * drawable variant. Any other value leaves the layout's background as it is. The Back key closes
 * the screen with a fade.
 */
package fentazo.com.fentazo;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

public class sonuc extends Activity {
ImageView arsa;
ImageView ev;
ImageView araba;
ImageView ucak;
ImageView kopek;


@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sonuc);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        arsa=findViewById(R.id.arsa);
        ev=findViewById(R.id.ev);
        araba=findViewById(R.id.araba);
        // The dog house image is bound to the kopekev view id.
        kopek=findViewById(R.id.kopekev);
        ucak=findViewById(R.id.ucak);

        // For the plot, state 0 uses a blank background image, whereas the other items use a
        // transparent color.
        if(Magaza.arsadurum==0){
        	arsa.setBackgroundResource(R.drawable.bosarkaplan);
        }
        if(Magaza.arsadurum==1){
        	arsa.setBackgroundResource(R.drawable.arsa);
        }
        if(Magaza.arsadurum==2){
        	arsa.setBackgroundResource(R.drawable.arsa2);
        }
        if(Magaza.arsadurum==3){
        	arsa.setBackgroundResource(R.drawable.arsa3);
        }

        if(Magaza.evdurum==0){
        	ev.setBackgroundResource(R.color.transparent2);
        }
        if(Magaza.evdurum==1){
        	ev.setBackgroundResource(R.drawable.ev);
        }
        if(Magaza.evdurum==2){
        	ev.setBackgroundResource(R.drawable.ev2);
        }
        if(Magaza.evdurum==3){
        	ev.setBackgroundResource(R.drawable.ev3);
        }
        
        if(Magaza.arabadurum==0){
        	araba.setBackgroundResource(R.color.transparent2);
        }
        if(Magaza.arabadurum==1){
        	araba.setBackgroundResource(R.drawable.araba);
        }
        if(Magaza.arabadurum==2){
        	araba.setBackgroundResource(R.drawable.araba2);
        }
        if(Magaza.arabadurum==3){
        	araba.setBackgroundResource(R.drawable.araba3);
        }
        
        if(Magaza.ucakdurum==0){
            ucak.setBackgroundResource(R.color.transparent2);
        }
            if(Magaza.ucakdurum==1){
            	ucak.setBackgroundResource(R.drawable.ucak);
            }
            if(Magaza.ucakdurum==2){
            	ucak.setBackgroundResource(R.drawable.ucak2);
            }
            if(Magaza.ucakdurum==3){
            	ucak.setBackgroundResource(R.drawable.ucak3);
            }
            
            // The dog house follows the same four states as the plane, with its kopekev drawables.
            if(Magaza.kopekdurum==0){
                kopek.setBackgroundResource(R.color.transparent2);
            }
                if(Magaza.kopekdurum==1){
                	kopek.setBackgroundResource(R.drawable.kopekev);
                }
                if(Magaza.kopekdurum==2){
                	kopek.setBackgroundResource(R.drawable.kopekev2);
                }
                if(Magaza.kopekdurum==3){
                	kopek.setBackgroundResource(R.drawable.kopekev3);
                }
       
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {        
      // Back is consumed here so the fade set after finish is the one used.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
      this.finish();
      this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      return true;
      } else {
      return super.onKeyDown(keyCode, event);
      }
      }

}
