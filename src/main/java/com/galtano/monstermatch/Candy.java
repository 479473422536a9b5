/*
 * A board piece that moves one step per update in the direction held in dir, and whose draw picks
 * among several pictures: the normal bitmap, the selected bitmap for an idle blink or a selection,
 * or an explosion frame when candyType is 7. The three setRadius methods give one of three paints
 * a color by candy type and reset a radius. Draw also moves the touch box to 5% inside the
 * sprite's corner, so onTouch uses the position from the last draw.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Candy extends Sprite {
	int id;
	int id2;
	
	int candyType;
	int legacyType;
	int blinkingState;
	boolean isAllowedToAnimate;
	boolean isAllowedToDisplay;

	boolean isBlinking;
	int blinkingMillis;
	
	float collisionX;
	float collisionY;
	
	Bitmap bmp_selected;
	Bitmap[] bmp_shrink;
	/**
	 * Only its width and height are used, as the size of the touch box.
	 */
	Bitmap bmp_ForCollissionDetection;
	Bitmap[] bmpExplosion;
	
	/**
	 * 'a', 'd', 'w' and 's' move the candy; the initial 'x', or any other character, leaves it
	 * where it is.
	 */
	char dir;
	
	float collisionWidth;
	float collisionHeight;
	
	int radius;
	
	int animationMillis;
	
	int animateSelectMillis;
	int VanishAlpha;
	int selectRadius;
	int selectAlpha;
	
	int explosionCounter;
	int explosionMillis;
	
	float txt_Y;
	
	boolean isViereckElement;
	boolean isSelected;
	boolean moveFlag = false;
	boolean animateSelect;
	
	Paint vanishPaint;
	Paint paint;
	Paint selectPaint;

	public Candy(GameView orig, float x, float y, Bitmap bmp, Bitmap bmp_selected, Bitmap[] bmp_shrink, int candyType, Bitmap bmp_ForCollissionDetection, Bitmap[] bmpExplosion) {
		super(orig, x, y, bmp);
		isAllowedToAnimate = false;
		isAllowedToDisplay = true;
		isBlinking = false;
		blinkingMillis = 0;
		this.bmp_selected = bmp_selected;
		this.bmp_shrink = bmp_shrink;
		this.candyType = candyType;
		
		this.bmp_ForCollissionDetection = bmp_ForCollissionDetection;
		collisionWidth = bmp_ForCollissionDetection.getWidth();
		collisionHeight = bmp_ForCollissionDetection.getHeight();
		
		dir = 'x';
		isSelected = false;
		isViereckElement = false;
		
		animationMillis = 0;
		
		this.bmpExplosion = bmpExplosion;
		explosionCounter = 0;
		explosionMillis = 0;
		
		VanishAlpha = 255;
		vanishPaint = new Paint();
		vanishPaint.setAlpha(VanishAlpha);
		vanishPaint.setAntiAlias(true);
		
		paint = new Paint();
		paint.setAlpha(255);
		paint.setAntiAlias(true);
		
		selectPaint = new Paint();
		selectPaint.setAlpha(255);
		selectPaint.setAntiAlias(true);
		
		id = 0;
		animateSelect = false;
		animateSelectMillis = 0;
		
		setRadius2();
	}

	/**
	 * Before the first draw, collisionX and collisionY are still 0, so the box sits at the canvas
	 * origin.
	 */
	@Override
    protected boolean onTouch(float eventx, float eventy){
		if (eventx >= collisionX && eventx <= collisionX+collisionWidth &&
			    eventy >= collisionY && eventy <= collisionY+collisionHeight)
			return true;
		return false;
    }
	/**
	 * Each call moves by the full xSpeed or ySpeed inherited from Sprite; both are 0 unless a
	 * caller sets them.
	 */
	@Override
    protected void update(){
		if(dir == 'a'){
			x -= xSpeed;
		}else if(dir == 'd'){
			x += xSpeed;
		}else if(dir == 'w'){
			y -= ySpeed;
		}else if(dir == 's'){
			y += ySpeed;
		}
    }
	
	/**
	 * The radius is truncated to an int, so a width of 90 gives 22. Android's setColor replaces
	 * the paint's alpha as well, so each color set here gives an opaque paint, and unknown types
	 * get a transparent one.
	 */
	public void setRadius(){
		radius = (int) (width/4f);
		
		legacyType = candyType;
		
		
		if(candyType == 2){ //orange
			vanishPaint.setColor(Color.rgb(223, 58, 1));
        }
        else if(candyType == 3){ //blue
        	vanishPaint.setColor(Color.rgb(4, 137, 177));
        }
        else if(candyType == 6){ //yellow
        	vanishPaint.setColor(Color.rgb(215, 223, 1));
        }
        else if(candyType == 1){ //red
        	vanishPaint.setColor(Color.rgb(255, 128, 0));
        }
        else if(candyType == 4){ //green
        	vanishPaint.setColor(Color.rgb(116, 223, 0));
        }
		else if(candyType == 5){ //purple
			vanishPaint.setColor(Color.rgb(116, 1, 223));
        }
		else if(candyType == 100){ //supercandy
			vanishPaint.setColor(Color.rgb(50, 50, 50));
		}else{
			vanishPaint.setColor(Color.TRANSPARENT);
		}
	}
	
	public void setRadius2(){
		radius = (int) (width/4f);
		
		legacyType = candyType;
		
		if(candyType == 2){ //orange
        	paint.setColor(Color.rgb(223, 58, 1));
        }
        else if(candyType == 3){ //blue
        	paint.setColor(Color.rgb(4, 137, 177));
        }
        else if(candyType == 6){ //yellow
        	paint.setColor(Color.rgb(215, 223, 1));
        }
        else if(candyType == 1){ //red
        	paint.setColor(Color.rgb(255, 128, 0));
        }
        else if(candyType == 4){ //green
        	paint.setColor(Color.rgb(116, 223, 0));
        }
		else if(candyType == 5){ //purple
        	paint.setColor(Color.rgb(116, 1, 223));
        }
		else if(candyType == 100){ //super
			paint.setColor(Color.rgb(50, 50, 50));
		}else{
			paint.setColor(Color.TRANSPARENT);
		}
	}
	
	/**
	 * Resets the start values of the selection ring: a radius of a third of the width (90 gives
	 * 30) and an alpha of 200. The animation in draw changes both, so call this before setting
	 * animateSelect again.
	 */
	public void setRadius3(){
		selectRadius = (int) (width/3f);
		selectAlpha = 200;
		
		legacyType = candyType;
		
		if (candyType == 2){ //orange
        	selectPaint.setColor(Color.rgb(223, 58, 1));
        }
        else if(candyType == 3){ //blue
        	selectPaint.setColor(Color.rgb(4, 137, 177));
        }
        else if(candyType == 6){ //yellow
        	selectPaint.setColor(Color.rgb(215, 223, 1));
        }
        else if(candyType == 1){ //red
        	selectPaint.setColor(Color.rgb(255, 128, 0));
        }
        else if(candyType == 4){ //green
        	selectPaint.setColor(Color.rgb(116, 223, 0));
        }
		else if(candyType == 5){ //purple
        	selectPaint.setColor(Color.rgb(116, 1, 223));
        }
		else if(candyType == 100){ //super
			selectPaint.setColor(Color.rgb(50, 50, 50));
		}else{
			selectPaint.setColor(Color.TRANSPARENT);
		}
	}
		
	@Override
    protected void draw(Canvas c) {
		if(!isSelected){
			if(candyType != 7){
				if(isAllowedToDisplay){
					// Candies flagged by isViereckElement always draw the plain bitmap and never
					// start a blink.
					if(!this.isViereckElement){
						// A blink starts only when gameView.rand returns 0 and no blink is already
						// running.
						if(gameView.rand(0, 1850) == 0 && !isBlinking){
							// Types 0 and 100 never blink.
							if(candyType == 0 || candyType == 100){
								//nix
							}else{
								blinkingMillis = 0;
								blinkingState = 0;
								isBlinking = true;
							}
						}
						// blinkingMillis counts draw calls, not time: a blink shows bmp_selected
						// for 30 frames and ends on the call where the count reaches 30.
						if(isBlinking){
							blinkingMillis++;
							
							if(blinkingMillis < 6){
								blinkingState = 1;
							}
							else{
								blinkingState = 2;
							}
							if(blinkingState == 1){
								c.drawBitmap(bmp_selected, x, y, null);
							}
							else{
								c.drawBitmap(bmp_selected, x, y, null);
							}
							
							if(blinkingMillis >= 30){
								isBlinking = false;
							}
						}else{
							c.drawBitmap(bmp, x, y, null);
						}
					}else{
						c.drawBitmap(bmp, x, y, null);
					}
				}
			}
			else{
				// Type 7 is drawn only through the explosion frames, and only once
				// isAllowedToAnimate is set.
				if(isAllowedToAnimate){
					if(animationMillis < 15){
						animationMillis++;
					}
					// The frame index advances on every even count and stops at 8. Counts 0, 2,
					// ... 14 give frames 1 to 8, so the first frame drawn is index 1 and
					// bmpExplosion needs at least nine entries.
					if(explosionMillis % 2 == 0 && explosionCounter < 8) explosionCounter++;
					c.drawBitmap(bmpExplosion[explosionCounter], x, y, null);
					explosionMillis++;
				}
			}
		}else{
			// While selected, the explosion counters go back to zero, so a later explosion starts
			// from its first step.
			radius = (int) (width/4f);
			
			VanishAlpha = 255;
			vanishPaint.setAlpha(VanishAlpha);
			vanishPaint.setColor(Color.rgb(0, 0, 0));
			
			c.drawBitmap(bmp_selected, x, y, null);
			
			explosionCounter = 0;
			explosionMillis = 0;
			
			// Over ten frames, alpha falls by 15 each time, from 200 to 50, and the radius grows
			// by the screen density each time; the eleventh call resets the counter and ends the
			// animation.
			if(animateSelect){
				if(animateSelectMillis < 10){
					selectAlpha -= 15;
					if(selectAlpha < 0) selectAlpha = 0;
					animateSelectMillis++;
					selectPaint.setAlpha(selectAlpha);
					selectRadius += 1*gameView.getDensity();
				}else{
					animateSelectMillis = 0;
					animateSelect = false;
				}
			}
		}
		// With a width of 100, collisionX = x + 5.
		collisionX = (float) (x + width*0.05);
		collisionY = (float) (y + height*0.05);
    }
}
