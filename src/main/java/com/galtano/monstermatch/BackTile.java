/*
 * A rectangular background tile placed at a fixed position, sized from its bitmap and drawn only
 * when its visibility flag is nonzero. It does not extend Sprite but repeats the same inclusive
 * hit test, and update does nothing.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BackTile{
	GameView gameView; 
	float x;
	float y;
	float width;
	float height;
	Bitmap bmp;
	int isVisible;
	boolean isEndTile;
	
	public BackTile(GameView orig, float x, float y, Bitmap bmp, int isVisible, boolean isEndtile) {
		gameView = orig;
		this.x = x;
		this.y = y;
		width = bmp.getWidth();
		height = bmp.getHeight();
		this.bmp = bmp;
		// Any nonzero value makes draw paint the bitmap; zero hides the tile.
		this.isVisible = isVisible;
		this.isEndTile = isEndtile;
	}
	public boolean onTouch(float eventx, float eventy){
		if (eventx >= x && eventx <= x+width &&
			    eventy >= y && eventy <= y+height)
			return true;
		return false;
	}
	public void update(){

	}
	public void draw(Canvas c) {
		if(isVisible != 0) c.drawBitmap(bmp, x, y, null);
	}
}
