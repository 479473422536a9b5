/*
 * A falling candy image: while isAllowedToMove is true, each update adds ySpeed times faktor to y
 * and counts the frame, and draw always paints the bitmap.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class tmpMoveCandy extends Sprite{
	int animationMillis;
	int faktor;
	boolean isAllowedToMove;
	int radius; 
	Paint paint;
	int candyType;
	boolean wasChanged;
	
	
	/**
	 * radius uses integer division of gameView.candyWidth by 4.
	 */
	public tmpMoveCandy(GameView orig, float x, float y, Bitmap bmp) {
		super(orig, x, y, bmp);
		
		animationMillis = 0;
		faktor = 1;
		isAllowedToMove = true;
		wasChanged = false;
		radius = gameView.candyWidth/4;
		paint = new Paint();
		paint.setAlpha(255);
		
	}
	/**
	 * With the default faktor of 1, the step is exactly ySpeed; clearing isAllowedToMove freezes
	 * both the position and the frame count.
	 */
	protected void update(){
		if(isAllowedToMove){
			animationMillis++;
			y += ySpeed*faktor;
		}
	}
	protected void draw(Canvas c){
		c.drawBitmap(bmp, x, y, null);
	}
}
