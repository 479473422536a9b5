package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.util.List;

/**
 * Custom view that holds the candy grid, refills its empty cells with falling candies and draws
 * the per-colour goal counters.
 */
public class GameView extends View {

	int collected_redElements;
	int collected_blueElements;
	int collected_greenElements;
	int collected_purpleElements;
	int collected_yellowElements;
	int collected_orangeElements;
	float txt_X;

	Bitmap bmpCandy1;
	Bitmap bmpCandy1Selected;
	Bitmap bmpCandy2;
	Bitmap bmpCandy2Selected;
	Bitmap bmpCandy3;
	Bitmap bmpCandy3Selected;
	Bitmap bmpCandy4;
	Bitmap bmpCandy4Selected;
	Bitmap bmpCandy5;
	Bitmap bmpCandy5Selected;
	Bitmap bmpCandy6;
	Bitmap bmpCandy6Selected;
	Bitmap bmpCandyEmpty;
	Bitmap bmpCoin;

	/**
	 * Each candy colour has nine explosion frames; the coin reuses the empty set.
	 */
	Bitmap bmpCandy1Explode[] = new Bitmap[9];
	Bitmap bmpCandy2Explode[] = new Bitmap[9];
	Bitmap bmpCandy3Explode[] = new Bitmap[9];
	Bitmap bmpCandy4Explode[] = new Bitmap[9];
	Bitmap bmpCandy5Explode[] = new Bitmap[9];
	Bitmap bmpCandy6Explode[] = new Bitmap[9];
	Bitmap bmpCandyExplode_Empty[] = new Bitmap[9];

	Candy Candys[][];

	int rows;
	int colums;

	int possibleCandyCount;

	int elementsNum;

	Paint txtPaint;

	int mode;

	Candy redElement;
	Candy blueElement;
	Candy greenElement;
	Candy purpleElement;
	Candy yellowElement;
	Candy orangeElement;

	int redElements;
	int blueElements;
	int greenElements;
	int purpleElements;
	int yellowElements;
	int orangeElements;

	int numOfCoins;
	int spawnedCoins;
	int candyWidth;

	boolean redIsOneElement;
	boolean blueIsOneElement;
	boolean greenIsOneElement;
	boolean purpleIsOneElement;
	boolean yellowIsOneElement;
	boolean orangeIsOneElement;

	public void drawElementsTexts(Canvas canvas) {
		// The 1.5 factor is kept only when mode is not 4, because nothing is drawn then; mode 4
		// overwrites it with 1.3.
		txt_X = (float) (candyWidth * 1.5);
        if(mode==4){
		txt_X = (float) (candyWidth * 1.3);
		
		// All three branches draw the same thing, so an elementsNum outside 1 to 3 draws nothing.
		// Each flagged colour's element Candy must be non-null.
		if (elementsNum == 1) { 
			
			if (redIsOneElement) {
				// The text reads collected over required, e.g. "3/10", placed on the element's own
				// txt_Y.
				canvas.drawText(String
						.valueOf(String.valueOf(collected_redElements) + "/"
								+ String.valueOf(redElements)), txt_X,
						redElement.txt_Y, txtPaint);
				// The icon is drawn after the text, so it paints over any overlap.
				redElement.draw(canvas);
			}
			if (blueIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_blueElements)
						+ "/"
						+ String.valueOf(blueElements)), txt_X, blueElement.txt_Y,
						txtPaint);
				blueElement.draw(canvas);
			}
			if (greenIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_greenElements)
						+ "/"
						+ String.valueOf(greenElements)), txt_X,
						greenElement.txt_Y, txtPaint);
				greenElement.draw(canvas);
			}
			if (purpleIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_purpleElements)
						+ "/"
						+ String.valueOf(purpleElements)), txt_X,
						purpleElement.txt_Y, txtPaint);
				purpleElement.draw(canvas);
			}
			if (yellowIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_yellowElements)
						+ "/"
						+ String.valueOf(yellowElements)), txt_X,
						yellowElement.txt_Y, txtPaint);
				 
				yellowElement.draw(canvas);
			}
			if (orangeIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_orangeElements)
						+ "/"
						+ String.valueOf(orangeElements)), txt_X,
						orangeElement.txt_Y, txtPaint);
				orangeElement.draw(canvas);
			}
		} else if (elementsNum == 2) {
			
			if (redIsOneElement) {
				canvas.drawText(String
						.valueOf(String.valueOf(collected_redElements) + "/"
								+ String.valueOf(redElements)), txt_X,
						redElement.txt_Y, txtPaint);
				redElement.draw(canvas);
			}
			if (blueIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_blueElements)
						+ "/"
						+ String.valueOf(blueElements)), txt_X, blueElement.txt_Y,
						txtPaint);
				blueElement.draw(canvas);
			}
			if (greenIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_greenElements)
						+ "/"
						+ String.valueOf(greenElements)), txt_X,
						greenElement.txt_Y, txtPaint);
				greenElement.draw(canvas);
			}
			if (purpleIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_purpleElements)
						+ "/"
						+ String.valueOf(purpleElements)), txt_X,
						purpleElement.txt_Y, txtPaint);
				purpleElement.draw(canvas);
			}
			if (yellowIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_yellowElements)
						+ "/"
						+ String.valueOf(yellowElements)), txt_X,
						yellowElement.txt_Y, txtPaint);
				yellowElement.draw(canvas);
			}
			if (orangeIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_orangeElements)
						+ "/"
						+ String.valueOf(orangeElements)), txt_X,
						orangeElement.txt_Y, txtPaint);
				orangeElement.draw(canvas);
			}
		} else if (elementsNum == 3) {
			
			if (redIsOneElement) {
				canvas.drawText(String
						.valueOf(String.valueOf(collected_redElements) + "/"
								+ String.valueOf(redElements)), txt_X,
						redElement.txt_Y, txtPaint);
				redElement.draw(canvas);
			}
			if (blueIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_blueElements)
						+ "/"
						+ String.valueOf(blueElements)), txt_X, blueElement.txt_Y,
						txtPaint);
				blueElement.draw(canvas);
			}
			if (greenIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_greenElements)
						+ "/"
						+ String.valueOf(greenElements)), txt_X,
						greenElement.txt_Y, txtPaint);
				greenElement.draw(canvas);
			}
			if (purpleIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_purpleElements)
						+ "/"
						+ String.valueOf(purpleElements)), txt_X,
						purpleElement.txt_Y, txtPaint);
				purpleElement.draw(canvas);
			}
			if (yellowIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_yellowElements)
						+ "/"
						+ String.valueOf(yellowElements)), txt_X,
						yellowElement.txt_Y, txtPaint);
				yellowElement.draw(canvas);
			}
			if (orangeIsOneElement) {
				canvas.drawText(String.valueOf(String
						.valueOf(collected_orangeElements)
						+ "/"
						+ String.valueOf(orangeElements)), txt_X,
						orangeElement.txt_Y, txtPaint);
				orangeElement.draw(canvas);
			}
		}  
        }
	}

	public void renewEmptyCandys() {
		Bitmap bmp = null;
		Bitmap bmpSelected = null;
		Bitmap[] bmpExploding = null;
		// The outer index i sets the screen x below, and j runs from colums - 1 down to 0. That
		// order makes deltaj count 1, 2, 3 as the scan moves towards j = 0.
		for (int i = rows - 1; i >= 0; i--) {

			int deltaj = 0;
			int deltafaktor = 0;

			boolean deltafaktorset = false;

			for (int j = colums - 1; j >= 0; j--) {
				// candy type 7 marks an empty cell that needs a new candy
				if (Candys[i][j].candyType == 7) {
					// For a value outside 1 to 6 no case matches. The bitmaps then keep those of
					// the previous refilled cell, or null for the first.
					int rndBmp = rand(1, possibleCandyCount);

					switch (rndBmp) {
					case 1:
						bmp = bmpCandy1;
						bmpSelected = bmpCandy1Selected;
						bmpExploding = bmpCandy1Explode;
						break;

					case 2:
						bmp = bmpCandy2;
						bmpSelected = bmpCandy2Selected;
						bmpExploding = bmpCandy2Explode;
						break;

					case 3:
						bmp = bmpCandy3;
						bmpSelected = bmpCandy3Selected;
						bmpExploding = bmpCandy3Explode;
						break;

					case 4:
						bmp = bmpCandy4;
						bmpSelected = bmpCandy4Selected;
						bmpExploding = bmpCandy4Explode;
						break;

					case 5:
						bmp = bmpCandy5;
						bmpSelected = bmpCandy5Selected;
						bmpExploding = bmpCandy5Explode;
						break;

					case 6:
						bmp = bmpCandy6;
						bmpSelected = bmpCandy6Selected;
						bmpExploding = bmpCandy6Explode;
						break;

					}
					
					boolean noMoreCoinsOnField=true;
					
					// in coin mode, occasionally spawn a coin (type 100),
					// and always when none is left on the field
					if (mode == 3) {
						if (spawnedCoins < numOfCoins) {
							// The scan also sees cells already refilled in this pass, so a coin
							// spawned moments ago counts as being on the field.
							for (int p = rows - 1; p >= 0; p--) {
								for (int v = colums - 1; v >= 0; v--) {
									if (Candys[p][v].candyType==100) {
									noMoreCoinsOnField=false;
									} 
								}
							}
							
							int rndCoin = rand(0, 25);	

							if (rndCoin == 0 || noMoreCoinsOnField) {
								// Type 100 marks a coin; the colour switch below has no case for
								// it, so its paint colour stays unset.
								rndBmp = 100;
								bmp = bmpCoin;
								bmpSelected = bmpCandyEmpty;
								bmpExploding = bmpCandyExplode_Empty;
								spawnedCoins++;
							}
						} 
					}

					Candys[i][j].candyType = rndBmp;
					Candys[i][j].bmp = bmp;
					Candys[i][j].bmp_selected = bmpSelected;
					Candys[i][j].bmpExplosion = bmpExploding;
					Candys[i][j].isAllowedToDisplay = false;

					// mirrored column index
					int shadowJ = 0;

					// Only j from 0 to 6 is mapped, to 6 - j; any larger j leaves shadowJ at 0.
					if (j == 0)
						shadowJ = 6;
					if (j == 1)
						shadowJ = 5;
					if (j == 2)
						shadowJ = 4;
					if (j == 3)
						shadowJ = 3;
					if (j == 4)
						shadowJ = 2;
					if (j == 5)
						shadowJ = 1;
					if (j == 6)
						shadowJ = 0;

					// Set once per i, from the first empty cell met. With colums = 7 and the first
					// empty at j = 4, shadowJ is 2 and deltafaktor is 5.
					if (!deltafaktorset) {
						deltafaktor = colums - shadowJ;
						deltafaktorset = true;
					}

					deltaj++;

					// With candyWidth = 100, x = i * 100 + 27.
					float x = i * candyWidth + (int) (0.27 * candyWidth);
					// Each further empty cell in the same i starts one candy higher. With height
					// 2000, colums 7, deltaj 1 and width 100: 1700 - 900 + 50 = 850.
					float y = (int) (getMeasuredHeight() * 0.85 - ((colums
							+ deltaj + 1) * candyWidth) + 0.5 * candyWidth);

					tmpMoveNewCandy newMoveCandy = new tmpMoveNewCandy(this, x, y,
							bmp);

					switch (rndBmp) {
					case 1:
						newMoveCandy.paint.setColor(Color.rgb(255, 128, 0));
						break;
					case 2:
						newMoveCandy.paint.setColor(Color.rgb(223, 58, 1));
						break;
					case 3:
						newMoveCandy.paint.setColor(Color.rgb(4, 137, 177));
						break;
					case 4:
						newMoveCandy.paint.setColor(Color.rgb(116, 223, 0));
						break;
					case 5:
						newMoveCandy.paint.setColor(Color.rgb(116, 1, 223));
						break;
					case 6:
						newMoveCandy.paint.setColor(Color.rgb(215, 223, 1));
						break;
					}

					// Integer division: a width of 100 gives 14, and any width under 7 gives 0.
					newMoveCandy.ySpeed = candyWidth / 7;
					newMoveCandy.faktor = deltafaktor;
					newMoveCandy.isTriggered = false;
					newMoveCandy.triggerMillis = 0;
					newMoveCandy.candyType = rndBmp;
					// deltaj 1 gives 2, deltaj 2 gives 4, and every deltaj of 3 or more gives 3.
					newMoveCandy.triggerGoal = deltaj * 2;

					if (deltaj >= 3)
						newMoveCandy.triggerGoal = 3;

					// tmpNewCandysMove must be set before this method runs.
					tmpNewCandysMove.add(newMoveCandy);
				}
				// Runs for every cell, not only the refilled ones.
				Candys[i][j].setRadius2();
			}
		}
	}
	
	List<tmpMoveNewCandy> tmpNewCandysMove;
}
