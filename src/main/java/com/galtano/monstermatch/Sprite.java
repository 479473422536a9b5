/*
 * Base for movable images: it keeps a position, a size taken from the bitmap, and per-axis speeds,
 * and it tests touches against that box. Its update and draw do nothing, so subclasses supply
 * movement and drawing.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Sprite{
	GameView gameView; 
	float x;
	float y;
	float width;
	float height;
	float xSpeed;
	float ySpeed;

	Bitmap bmp;
	/**
	 * Width and height are read once here, so the bitmap must not be null, and a later bitmap
	 * change does not resize the box.
	 */
	public Sprite(GameView orig, float x, float y, Bitmap bmp) {
		gameView = orig;
		this.x = x;
		this.y = y;
		width = bmp.getWidth();
		height = bmp.getHeight();
		this.bmp = bmp;
	}
	/**
	 * The bounds are inclusive, so a touch exactly at x + width still counts as a hit.
	 */
	protected boolean onTouch(float eventx, float eventy){
		if (eventx >= x && eventx <= x+width &&
			    eventy >= y && eventy <= y+height)
			return true;
		return false;
	}
	protected void update(){

	}
	protected void draw(Canvas c) {

	}
}
