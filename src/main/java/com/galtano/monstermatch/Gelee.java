/*
 * A jelly overlay whose look depends on geleeLevel: 2 draws bmp2, 1 draws bmp, and any other
 * value, including the starting 0, draws nothing.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Gelee extends Sprite{
	Bitmap bmp2;
	int geleeLevel;
	
	public Gelee(GameView orig, float x, float y, Bitmap bmp, Bitmap bmp2) {
		super(orig, x, y, bmp);
		this.bmp2 = bmp2;
		geleeLevel = 0;
		
	}
	protected void update(){
		
	}
	protected void draw(Canvas c){
		if(geleeLevel == 2){
			c.drawBitmap(bmp2, x, y, null);
		}else if(geleeLevel == 1){
			c.drawBitmap(bmp, x, y, null);
		}
	}
}
