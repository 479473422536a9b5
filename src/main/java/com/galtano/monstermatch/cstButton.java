/*
 * A button that always draws its bitmap at its position and relies on Sprite's hit test.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class cstButton extends Sprite {
	/**
	 * The int coordinates are widened to the float fields.
	 */
	public cstButton(GameView orig, int x, int y, Bitmap bmp) {
		super(orig,x,y,bmp);		
	}
	
	protected void draw(Canvas c) {
		c.drawBitmap(bmp, x, y, null);
	}
}
