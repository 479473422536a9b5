/*
 * A score number that rises half a density unit per update and is drawn as white text with a black
 * shadow; lifetime counts updates for callers to read. The bitmap is used only for Sprite's size.
 */
package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class tmpScore extends Sprite {
	int scoreValue;
	int lifetime;
	Paint txtPaint;
	
	public tmpScore(GameView orig, float x, float y, Bitmap bmp, int scoreValue) {
		super(orig, x, y, bmp);
		
		this.scoreValue = scoreValue;
		lifetime = 0;
		txtPaint = new Paint();
		txtPaint.setTypeface(gameView.cstFont);
		// The text size scales with screen density, so it is 22 units on every screen.
		txtPaint.setTextSize(22*gameView.getDensity());
		txtPaint.setColor(Color.WHITE);
		txtPaint.setShadowLayer(15, 3, 6, Color.BLACK);
	}
	protected void update(){
		lifetime++;
		y -= 0.5*gameView.getDensity();
		
	}
	protected void draw(Canvas c) {
		// drawText treats y as the text baseline, so the digits sit above the given point.
		c.drawText(String.valueOf(scoreValue), x, y, txtPaint);
	}
}
