/*
 * A new candy that falls from the first update but stays hidden until its draw counter reaches
 * triggerGoal, which staggers when pieces appear.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class tmpMoveNewCandy extends Sprite{
	int animationMillis;
	int faktor;
	boolean isTriggered;
	int triggerMillis;
	int triggerGoal;
	int radius; 
	Paint paint;
	int candyType;
	
	/**
	 * faktor is left at 0, so update does not move the piece until a caller sets it.
	 */
	public tmpMoveNewCandy(GameView orig, float x, float y, Bitmap bmp) {
		super(orig, x, y, bmp);
		
		animationMillis = 0;
		isTriggered = false;
		triggerMillis = 0;
		triggerGoal = 0;
		radius = gameView.candyWidth/4;
		paint = new Paint();
		paint.setAlpha(255);
		
	}
	/**
	 * Movement runs even while the piece is hidden, so it may already be lower when it first
	 * appears.
	 */
	protected void update(){
			animationMillis++;
			y += ySpeed*faktor;
	}
	protected void draw(Canvas c){
		// With triggerGoal 3, the first two draws show nothing and the third and later ones paint;
		// with the default goal of 0, the first draw already paints.
		if(!isTriggered){
			triggerMillis++;
			if(triggerMillis >= triggerGoal){
				isTriggered = true;
			}
		}
		if(isTriggered){
			c.drawBitmap(bmp, x, y, null);
		}
	}
}
