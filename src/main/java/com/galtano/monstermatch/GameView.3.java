package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.util.List;

public class GameView extends View {

	// Mode of the game (3 = Coin Collecting Mode)
	int mode;

	// The Activity used by this GameView instance
	MainActivity myMainActivityReference;

	Bitmap bmpLoading;
	Bitmap bmpBackground;
	Bitmap bmpCandy1, bmpCandy2, bmpCandy3, bmpCandy4, bmpCandy5, bmpCandy6,
			bmpCandyEmpty;
	Bitmap bmpCandy1Selected, bmpCandy2Selected, bmpCandy3Selected,
			bmpCandy4Selected, bmpCandy5Selected, bmpCandy6Selected, bmpCoin;
	Bitmap bmp_frameTop, bmp_frameBottom;

	// Bitmap Array with the explosion animation, for each Candy-Type
	Bitmap[] bmpCandy1Explode = new Bitmap[9];
	Bitmap[] bmpCandy2Explode = new Bitmap[9];
	Bitmap[] bmpCandy3Explode = new Bitmap[9];
	Bitmap[] bmpCandy4Explode = new Bitmap[9];
	Bitmap[] bmpCandy5Explode = new Bitmap[9];
	Bitmap[] bmpCandy6Explode = new Bitmap[9];
	Bitmap[] bmpCandyExplode_Empty = new Bitmap[9];

	Paint txtPaint;

	// Width of a single Candy
	int candyWidth;
	// Amount of colum in the Candy Matrix
	int colums;
	// Amount of rows in the Candy Matrix
	int rows;

	// A Matrix of Candys
	Candy[][] Candys;

	// List of all tmpScores (the Text-Object at the map)
	List<tmpScore> tmpScores;
	// List of all tmp NewMoveCandys
	List<tmpMoveNewCandy> tmpNewCandysMove;

	// This Variables are used to make the Gameloop wait some time
	int renewEmptyCandysMillis;
	boolean renewEmptyCandysFlag;

	// this variable is used to make the Gameloop wait some time. It is used
	// after a coin was collected
	int timerCoinMillis;
	boolean timerCoinFlag;

	// This Variables are used to make the Gameloop wait some time
	int isDisplayBlockedMillis;
	boolean isDisplayBlockedTrigger;

	// Startup Flag
	boolean isInitiated;

	// Startup Displaying of Splash Screen:
	boolean isSplashDisplaying;

	boolean isDisplayBlocked;

	boolean isGameOver;

	boolean isGameStarted;

	// The possible amount of Colors for the Candy-Types
	int possibleCandyCount;

	boolean fillHolesFlag;
	// Needed to store the current Y-Move-Animation-Speed
	float ySpeed;

	// Current ID of the loaded map
	int map;

	// Flag is set true once there are no more Moves possible and reshuffling
	// the CandyMatrix :-/
	boolean reshuffleFlag;
	// Frame counter, to make sure, the reshuffling message will display for a
	// while ...
	int reshuffleMillis;

	@Override
	public synchronized void onDraw(Canvas canvas) {

		// make sure, we are initiated, before drawing will take place
		if (!isInitiated) {

			// The measured size is zero before layout, so the loading bitmap and initiate() wait
			// for it; e.g. width 480 and a 200 wide bitmap give x = 140.
			if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
				int x = (int) ((getMeasuredWidth() - bmpLoading.getWidth()) * 0.5);
				int y = (int) ((getMeasuredHeight() - bmpLoading.getHeight()) * 0.5);
				canvas.drawBitmap(bmpLoading, x, y, null);

				initiate();
			}

		} else {

			// ********** Drawing the Game Background at first ***********
			canvas.drawBitmap(this.bmpBackground, 0, 0, null);

			// Only the background is drawn until the game is started
			if (isGameStarted) {
				// Drawing the Map. When GAME OVER, we don't wanna draw new Maps
				// anymore.
				if (!isGameOver) {

					// ********* Now Draw the Frames *********
					canvas.drawBitmap(bmp_frameTop, 0, 0, null);
					canvas.drawBitmap(bmp_frameBottom, 0, (getMeasuredHeight()
							- bmp_frameBottom.getHeight()), null);

					// ********* Draw the Texts (TIME, SCORE) into the FRAME
					// Elements *********
					drawTexts(canvas);

					// ********* Draw the Candys *********
					drawCandys(canvas);

					fill_holes();

					// ************* Drawing all Falling-New-Candys
					// ***********************
					for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
						// Move and draw the NewCandy
						tmpNewCandysMove.get(i).update();
						tmpNewCandysMove.get(i).draw(canvas);

						// Reaching 7 updates ends the animation; every cell is then shown again,
						// even if other falling candies are still moving.
						if (tmpNewCandysMove.get(i).animationMillis >= 7) {
							// The animation is over

							// Remove this NewMoveCandy from the List
							tmpNewCandysMove.remove(i);

							// Make sure, all Candys are allowed to draw now
							// again
							for (int m = 0; m < rows; m++) {
								for (int k = 0; k < colums; k++) {

									Candys[m][k].isAllowedToDisplay = true;
								}
							}


						}
					}

					// ************* Drawing all Scores ******************
					for (int i = tmpScores.size() - 1; i >= 0; i--) {
						// reduce the lifetime of this Score and calculate new
						// coord to draw the elem, plus draw the elem
						tmpScores.get(i).update();
						tmpScores.get(i).draw(canvas);
						// A score stays on screen for 24 frames.
						if (tmpScores.get(i).lifetime >= 24) {
							// the score lifetime is outdated, remove it

							tmpScores.remove(i);
						}
					}

					// ***************** Reshuffling-Screen Display ***************
					if (!reshuffleFlag) {

						// Check for the Coins
						reNewAndStuff();

					}

					if (reshuffleFlag) {
						// Display the No More Moves Possible...
						float xText = (float) ((getMeasuredWidth() - (275 * getDensity())) * 0.5);
						float yText = (float) ((getMeasuredHeight() - (22 * getDensity())) * 0.5);
						canvas.drawText("No More Moves Possible...", xText,
								yText, txtPaint);

						isDisplayBlocked = true;
						reshuffleMillis++;

						// The message stays for 50 frames before the matrix is reshuffled.
						if (reshuffleMillis >= 50) {
							reshuffleFlag = false;

							reShuffle();
						}

					}

					// Since isDisplayBlocked is active now (after removal),
					// reactivate the Display again...
					if (isDisplayBlockedTrigger) {
						isDisplayBlockedMillis++;
						// Counts frames, not milliseconds; the display is released after 15 frames
						// unless the counter was preset lower.
						if (isDisplayBlockedMillis >= 15) {
							isDisplayBlockedMillis = 0;
							isDisplayBlockedTrigger = false;
							isDisplayBlocked = false;

							// The win check runs first so that no reshuffle is started for a board
							// that has just ended the game.
							checkWinCondition();

							if (!isGameOver && !reshuffleFlag) {
								// Checking if no more moves are possible, after
								// draw of everything and no Next Level is
								// flipped now...
								checkIfNoMoreMovesPossible();

							}
						}
					}
				} else {

					// Game Over, but there are still touch-Animations
					// running...
					// Since isDisplayBlocked is active now (after removal),
					// reactivate the Display again...
					if (isDisplayBlockedTrigger) {
						// Only releases the display after game over; no win or move checks run
						// here.
						isDisplayBlockedMillis++;
						if (isDisplayBlockedMillis >= 15) {
							isDisplayBlockedMillis = 0;
							isDisplayBlockedTrigger = false;
							isDisplayBlocked = false;
						}
					}

					for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
						// Move and draw the NewCandy
						tmpNewCandysMove.get(i).update();
						tmpNewCandysMove.get(i).draw(canvas);

						if (tmpNewCandysMove.get(i).animationMillis >= 7) {
							// The animation is over

							// Remove this NewMoveCandy from the List
							tmpNewCandysMove.remove(i);

							// Make sure, all Candys are allowed to draw now
							// again
							for (int m = 0; m < rows; m++) {
								for (int k = 0; k < colums; k++) {

									Candys[m][k].isAllowedToDisplay = true;
								}
							}
						}
					}

					// Simply keep drawing the Frames und Map Elements...
					canvas.drawBitmap(bmp_frameTop, 0, 0, null);
					canvas.drawBitmap(bmp_frameBottom, 0, (getMeasuredHeight()
							- bmp_frameBottom.getHeight()), null);

					drawTexts(canvas);
					drawCandys(canvas);

				}
			}

			// Display the Splash Screen once
			if (!isSplashDisplaying) {

				// **** Display AlertDialog
				myMainActivityReference.dlgSplash.show();
				isSplashDisplaying = true;

			}

		}
	}

	// Checks, if the CandyMatrix still holds two neighbouring Candys of the
	// same color. If this is not the case, the CandyMatrix will be reshuffled
	// afterwards...
	public void checkIfNoMoreMovesPossible() {

		boolean moveIsPossible = false;

		// Only types 1 to 6 are tested, so empty cells (0) and coins (100) never count as a
		// possible move, whatever possibleCandyCount is.
		if (iterateAllColorsHorizontal(1)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsHorizontal(2)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsHorizontal(3)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsHorizontal(4)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsHorizontal(5)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsHorizontal(6)) {
			moveIsPossible = true;
		}

		if (iterateAllColorsVertical(1)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsVertical(2)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsVertical(3)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsVertical(4)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsVertical(5)) {
			moveIsPossible = true;
		}
		if (iterateAllColorsVertical(6)) {
			moveIsPossible = true;
		}

		// With no pair of any type left, the message is shown for 50 frames and the display stays
		// blocked until reShuffle runs.
		if (moveIsPossible == false) {
			reshuffleFlag = true;
			reshuffleMillis = 0;

			isDisplayBlocked = true;
			isDisplayBlockedMillis = 0;
			isDisplayBlockedTrigger = true;
		}
	}

	// Based on the specific 'color', this Method iterates all horizontal
	// Possibilities of this color, to see, if it can be matched with this color
	private boolean iterateAllColorsHorizontal(int color) {

		boolean returnValue = true;

		// Reset for each column; the break keeps counter at 2 once a pair is found.
		int counter = 0;

		int currentColor = color;

		for (int i = 0; i < colums; i++) {

			// counter for the matches
			counter = 0;

			// **************** HORIZONTAL DETECTION: ********************
			if (((currentColor == Candys[0][i].candyType) && (currentColor == Candys[1][i].candyType))
					|| ((currentColor == Candys[1][i].candyType) && (currentColor == Candys[2][i].candyType))
					|| ((currentColor == Candys[2][i].candyType) && (currentColor == Candys[3][i].candyType))
					|| ((currentColor == Candys[3][i].candyType) && (currentColor == Candys[4][i].candyType))
					|| ((currentColor == Candys[4][i].candyType) && (currentColor == Candys[5][i].candyType))
					|| ((currentColor == Candys[5][i].candyType) && (currentColor == Candys[6][i].candyType))) {
				counter = 2;
				break;
			}
		}

		if (counter < 2) {
			returnValue = false;
		}

		return returnValue;
	}

	// Based on the specific 'color', this Method iterates all vertical
	// Possibilities of this color, to see, if it can be matched with this color
	private boolean iterateAllColorsVertical(int color) {

		boolean returnValue = true;

		int counter = 0;

		int currentColor = color;

		// Reset for each row; the break keeps counter at 2 once a pair is found.
		for (int i = 0; i < rows; i++) {

			// counter for the matches
			counter = 0;

			// **************** VERTICAL DETECTION: ********************
			if (((currentColor == Candys[i][0].candyType) && (currentColor == Candys[i][1].candyType))
					|| ((currentColor == Candys[i][1].candyType) && (currentColor == Candys[i][2].candyType))
					|| ((currentColor == Candys[i][2].candyType) && (currentColor == Candys[i][3].candyType))
					|| ((currentColor == Candys[i][3].candyType) && (currentColor == Candys[i][4].candyType))
					|| ((currentColor == Candys[i][4].candyType) && (currentColor == Candys[i][5].candyType))
					|| ((currentColor == Candys[i][5].candyType) && (currentColor == Candys[i][6].candyType))) {
				counter = 2;
				break;
			}
		}

		if (counter < 2) {
			returnValue = false;
		}

		return returnValue;
	}

	// This method shuffles all the CandyITems newly in its assigned Candy-Map
	// position, by taking a new Candyimage and setting new candy-types,
	// at the corresponding Matrixcoords
	public void reShuffle() {
		Bitmap bmp = null;
		Bitmap bmp_selected = null;
		Bitmap[] bmpExploding = null;

		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < colums; j++) {

				int random;

				do {
					// Take a random Number between 1 - possibleCandyCount
					// which
					// refers
					// to a specific CandyType, which is then used to select a
					// Candy from a switch case
					random = rand(1, possibleCandyCount);

					// detect three horizontal objects
				} while ((i >= 2 && Candys[i - 1][j].candyType == random && Candys[i - 2][j].candyType == random)

				||

				// detect three vertical objects
				(j >= 2 && Candys[i][j - 1].candyType == random && Candys[i][j - 2].candyType == random));

				// Now asssign the new Graphics and candy-types...
				int candytype = random;
				switch (random) {
				case 1:
					bmp = bmpCandy1;
					bmp_selected = bmpCandy1Selected;
					bmpExploding = bmpCandy1Explode;
					candytype = 1;
					break;
				case 2:
					bmp = bmpCandy2;
					bmp_selected = bmpCandy2Selected;
					bmpExploding = bmpCandy2Explode;
					candytype = 2;
					break;
				case 3:
					bmp = bmpCandy3;
					bmp_selected = bmpCandy3Selected;
					bmpExploding = bmpCandy3Explode;
					candytype = 3;
					break;
				case 4:
					bmp = bmpCandy4;
					bmp_selected = bmpCandy4Selected;
					bmpExploding = bmpCandy4Explode;
					candytype = 4;
					break;
				case 5:
					bmp = bmpCandy5;
					bmp_selected = bmpCandy5Selected;
					bmpExploding = bmpCandy5Explode;
					candytype = 5;
					break;
				case 6:
					bmp = bmpCandy6;
					bmp_selected = bmpCandy6Selected;
					bmpExploding = bmpCandy6Explode;
					candytype = 6;
					break;
				}

				// ********** Specific CandyMap Changes *********************
				// If a Map uses specific Candy-Blocks, we adjust the Candys
				// here for the New
				// Drawing...

				switch (map) {



				case 1:
					if ((i == 0) || (i == 6) || (j == 0) || (j == 6)) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 2:
					if (((i == 0) && (j == 6)) || ((i == 6) && (j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 3:
					if (((i == 0) && (j == 0 || j == 4 || j == 5 || j == 6))
							|| ((i == 6)&& (j == 0 || j == 4 || j == 5 || j == 6))
							|| ((i == 1) && (j == 5 || j == 6))
							|| ((i == 5) && (j == 5 || j == 6))
							|| ((i == 2) && (j == 6))
							|| ((i == 4) && (j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 4:
					if (((j == 6) && (i == 1 || i == 2 || i == 3 || i == 4 || i == 5))
							|| ((j == 5) && (i == 2 || i == 3 || i == 4))
							|| ((j == 4) && (i == 3))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 5:
					if ((i == 0) || (i == 6)) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 6:
					if (((i == 0) && (j == 0 || j == 1 || j == 5))
							|| ((i == 1) && (j == 0 || j == 6))
							|| ((i == 5) && (j == 0 || j == 6))
							|| ((i == 6) && (j == 0 || j == 1 || j == 5))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 7:
					if (((i == 3) && (j == 4))
							|| ((j == 5) && (i == 2 || i == 3 || i == 4))
							|| ((j == 6) && (i == 2 || i == 3 || i == 4))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 8:
					if (((j == 0 || j == 4 || j == 5 || j == 6) && (i == 0 || i == 1 || i == 5 || i == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 9:
					if (((i == 0) && (j == 0)) || ((i == 6) && (j == 0))
							|| ((i == 0) && (j == 6)) || ((i == 6) && (j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 10:
					if ((i == 0) || (i == 6)
							|| ((i == 1) && (j == 5 || j == 6))
							|| ((i == 5) && (j == 5 || j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 11:
					if ((i == 0) && (j == 6)

					|| ((j == 0) && (i == 1 || i == 3 || i == 5))

					|| ((i == 6) && (j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 12:
					if (((i == 0) && (j == 0)) || ((i == 6) && (j == 0))
							|| ((i == 6) && (j == 6)) || ((i == 0) && (j == 5))
							|| ((i == 0) && (j == 6)) || ((i == 1) && (j == 6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 13:
					if ((j == 6)
							|| ((i == 0 || i == 6) && (j == 4 || j == 5))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 14:
					if (((j==0) || (j==6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 15:
					if (((i==0) || (i==6)) && (j==0 || j==4 || j==5 || j==6)) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 16:
					if (((i == 0) && (j == 0 || j == 4 || j == 5 || j == 6))
							|| ((i == 6)&& (j == 0 || j == 4 || j == 5 || j == 6))
							|| ((i == 1) && (j == 5 || j == 6))
							|| ((i == 5) && (j == 5 || j == 6))
							|| ((i == 2) && (j == 6))
							|| ((i == 4) && (j == 6))|| ((i==3)&&(j==0))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 17:
					if (((i==0) && (j==0))
							|| ((j==6) && (i==3 || i==4 || i==5 || i==6))
							|| ((j==5) && (i==4 || i==5 || i==6))
							|| ((j==4) && (i==5 || i==6))
							) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 18:
					if (i==3) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 19:
					if (((j==6) && (i==2 || i==3 || i==4))||
							((j==4) && (i==0 || i==6))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 20:
					if (((i == 0) && (j == 0 || j == 4 || j == 5 || j == 6))
							|| ((i == 1) && (j == 5 || j == 6))
							|| ((i == 2) && (j == 6))
							|| ((i == 5) && (j == 0))
                            || ((i == 6) && (j == 0))) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;

				case 21:
					if (((j==6) && (i==2 || i== 3 || i==4)) || ((i==3)&&(j==5)) ) {
						bmp = bmpCandyEmpty;
						candytype = 0;
					}
					;
					break;
				}

				// Mode 3 = Coins Collecting Mode
				// Now Change here for every COIN
				switch (mode) {
				case 3:
					if (Candys[i][j].candyType == 100) {
						// change here the bmp that should be used for display
						bmp = bmpCoin;
						bmp_selected = bmpCandyEmpty;
						bmpExploding = bmpCandyExplode_Empty;
						candytype = Candys[i][j].candyType;
					}
				}

				Candys[i][j].bmp = bmp;
				Candys[i][j].bmp_selected = bmp_selected;
				Candys[i][j].bmpExplosion = bmpExploding;
				Candys[i][j].candyType = candytype;

				// The cell stays hidden while its falling copy animates; it is shown again once a
				// falling candy reaches animationMillis 7.
				Candys[i][j].isAllowedToDisplay = false;

				// ***** Moving these new Reshuffled-Candys ********
				float x = (int) (i * candyWidth + 0.27 * candyWidth);
				// The start sits (colums + 7) candy heights above the bottom, e.g. height 1600,
				// colums 7, candyWidth 100 give y = 200.
				float y = getMeasuredHeight() - (colums+1+6)*candyWidth;
				tmpMoveNewCandy newMoveCandy = new tmpMoveNewCandy(this, x, y,	bmp);
				newMoveCandy.ySpeed = this.ySpeed;
				newMoveCandy.faktor = j + 6;

				// Type 0 gets a transparent paint so empty cells show no colour.
				switch (candytype) {
				case 0:
					Candys[i][j].paint.setColor(Color.TRANSPARENT);
					newMoveCandy.paint.setColor(Color.TRANSPARENT);
					break;
				case 1:
					Candys[i][j].paint.setColor(Color.rgb(255, 128, 0));
					newMoveCandy.paint.setColor(Color.rgb(255, 128, 0));
					break;
				case 2:
					Candys[i][j].paint.setColor(Color.rgb(223, 58, 1));
					newMoveCandy.paint.setColor(Color.rgb(223, 58, 1));
					break;
				case 3:
					Candys[i][j].paint.setColor(Color.rgb(4, 137, 177));
					newMoveCandy.paint.setColor(Color.rgb(4, 137, 177));

					break;
				case 4:
					Candys[i][j].paint.setColor(Color.rgb(116, 223, 0));
					newMoveCandy.paint.setColor(Color.rgb(116, 223, 0));
					break;
				case 5:
					Candys[i][j].paint.setColor(Color.rgb(116, 1, 223));
					newMoveCandy.paint.setColor(Color.rgb(116, 1, 223));
					break;
				case 6:
					Candys[i][j].paint.setColor(Color.rgb(215, 223, 1));
					newMoveCandy.paint.setColor(Color.rgb(215, 223, 1));
					break;
				}

				// Add the new Falling Candy
				tmpNewCandysMove.add(newMoveCandy);
			}

		}
		// The trigger makes onDraw release the display after 15 frames and then rerun the win and
		// no-move checks on the new matrix.
		reshuffleFlag = false;
		reshuffleMillis = 0;

		isDisplayBlockedMillis = 0;
		isDisplayBlockedTrigger = true;
		System.gc();
	}

	public void reNewAndStuff() {

		if (renewEmptyCandysFlag) {

			renewEmptyCandysMillis++;
			// The counter is only ever increased here, so any start value of -1 or more renews on
			// the first frame; a lower start delays the renewal.
			if (renewEmptyCandysMillis >= 0) {

				renewEmptyCandys();
				renewEmptyCandysFlag = false;
			}
		} else {

			// The coin timer only advances while no empty-candy renewal is pending.
			if (timerCoinFlag) {

				timerCoinMillis++;
				// After 30 frames the matches are detected and the display is blocked again until
				// the trigger in onDraw releases it.
				if (timerCoinMillis >= 30) {
					timerCoinMillis = 0;
					// flag is not active anymore
					timerCoinFlag = false;

					detectAllMatches();
					isDisplayBlocked = true;
					// Starting at -5 makes this block last 20 frames instead of the usual 15.
					isDisplayBlockedMillis = -5;
					isDisplayBlockedTrigger = true;

					// Now call the Method to Update the
					// Display of Everything, so the new tmpScore's
					// also will get drawn to the canvas
					fillHolesFlag = true;

				}
			}
		}
	}

}
