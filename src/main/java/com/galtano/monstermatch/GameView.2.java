package com.galtano.monstermatch;

import android.graphics.Paint;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch-driven board view: the player drags across neighbouring candies of one type, and lifting
 * the finger submits the path.
 */
public class GameView extends View {

	Paint pathPaint;

	/**
	 * Next id to hand out along the current path. The first candy gets 1, so after k candies this
	 * holds k + 1.
	 */
	int id; // //selected candys ids
	/**
	 * Cell of the path's tail and the type every later candy must match. Moves never change the
	 * type, only the start of a path does.
	 */
	int lastCandySelectX, lastCandySelectY, lastCandySelectType;
	int firstCoordinate_X, firstCoordinate_Y; // //center of the first selected candy
	boolean isGameStarted;
	boolean isGameOver; // //game is finished
	boolean isDisplayBlocked; // //touch input is blocked
	boolean isInitiated;
	boolean fillHolesFlag;
	int selectedElements; // //number of elements selected in one track
	/**
	 * Decremented once per submitted path of two or more candies.
	 */
	int moves; // //number of moves left

	Candy[][] Candys;
	int rows, colums;

	// //selection lines coordinates
	float finger_startX, finger_startY;
	/**
	 * Point N is the center of the candy with id N. The point just past the tail follows the
	 * finger. Only points 1 to 25 have a draw flag; point 26 is written but has none.
	 */
	int line1_x, line2_x, line3_x, line4_x, line5_x, line6_x, line7_x,
			line8_x, line9_x, line10_x, line11_x, line12_x, line13_x, line14_x,
			line15_x, line16_x, line17_x, line18_x, line19_x, line20_x,
			line21_x, line22_x, line23_x, line24_x, line25_x, line26_x;
	int line1_y, line2_y, line3_y, line4_y, line5_y, line6_y, line7_y, line8_y,
			line9_y, line10_y, line11_y, line12_y, line13_y, line14_y, line15_y,
			line16_y, line17_y, line18_y, line19_y, line20_y, line21_y,
			line22_y, line23_y, line24_y, line25_y, line26_y;
	boolean line1_draw, line2_draw, line3_draw, line4_draw, line5_draw,
			line6_draw, line7_draw, line8_draw, line9_draw, line10_draw,
			line11_draw, line12_draw, line13_draw, line14_draw, line15_draw,
			line16_draw, line17_draw, line18_draw, line19_draw, line20_draw,
			line21_draw, line22_draw, line23_draw, line24_draw, line25_draw;

	Vibrator vibrator;
	
	// Builds a selection path across adjacent candies of the same type
	// and processes it when the finger is lifted.
	@SuppressWarnings("deprecation")
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		// Both locks are held for the whole event, so this cannot interleave with other
		// synchronized members of this view.
		synchronized (event) {

			// Until both flags are set every gesture is swallowed, but true is still returned so
			// later events of the gesture keep arriving.
			if (isInitiated && isGameStarted) {
				// get users touches
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					if (isInitiated) {

						if (!isGameOver) {

							if (!isDisplayBlocked) {
								finger_startX = event.getX();
								finger_startY = event.getY();

								// Checks every cell. The break below leaves only the inner loop,
								// so a hit in one row does not stop the scan of later rows.
								for (int in = 0; in < (rows); in++) {
									for (int jn = 0; jn < (colums); jn++) {
										if (Candys[in][jn].onTouch(
												event.getX(), event.getY())) {
											// Types 0, 11, 90 and 100 cannot start a path. The
											// same list is enforced on move, so they can never
											// join one either.
											if (Candys[in][jn].candyType != 0
													&& Candys[in][jn].candyType != 11
													&& Candys[in][jn].candyType != 90
													&& Candys[in][jn].candyType != 100) {
												// While the type is 999, a press starts nothing, and
												// move then matches against 999.
												if (lastCandySelectType != 999) {
													vibrator.vibrate(15);

													lastCandySelectType = Candys[in][jn].candyType;
													lastCandySelectX = in;
													lastCandySelectY = jn;

													// Restart the path at id 1 without clearing earlier
													// selections. Only a release clears them.
													id = 1;
													selectedElements = 0;

													// The center is truncated to int. For example, x 100
													// and width 75 give 137.5, which becomes 137.
													firstCoordinate_X = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													firstCoordinate_Y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);

													Candys[in][jn].id = id;
													Candys[in][jn].isSelected = true;
													Candys[in][jn].setRadius3();
													Candys[in][jn].animateSelect = true;
													Candys[in][jn].animationMillis = 0;
													id++;

													// Point 1 is anchored to this candy, and point 2
													// starts at the finger so a segment shows before any
													// move.
													line1_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line1_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line1_draw = true;
													line2_x = (int) (event
															.getX());
													line2_y = (int) (event
															.getY());

													// Every listed type sets the same colour. Other
													// types keep whatever colour the paint already had.
													if (Candys[in][jn].candyType == 2) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													} else if (Candys[in][jn].candyType == 3) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													} else if (Candys[in][jn].candyType == 6) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													} else if (Candys[in][jn].candyType == 1) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													} else if (Candys[in][jn].candyType == 4) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													} else if (Candys[in][jn].candyType == 5) {
														pathPaint
																.setColor(getResources()
																		.getColor(
																				R.color.white));
													}
													pathPaint.setAlpha(255);
												}

												break;
											}
										}
									}
								}
							}

						} else {
							// Any press after the game ends leaves the board rather than
							// selecting.
							backToMenu();
						}

					}

					break;
				case MotionEvent.ACTION_MOVE:

					if (isInitiated && !isGameOver && !isDisplayBlocked) {
						// Drag the loose end, which is point id, to the finger. Once id passes 25
						// nothing follows the finger, but candies can still be added.
						switch (id) {
						case 2:
							line2_x = (int) (event.getX());
							line2_y = (int) (event.getY());
							break;
						case 3:
							line3_x = (int) (event.getX());
							line3_y = (int) (event.getY());
							break;
						case 4:
							line4_x = (int) (event.getX());
							line4_y = (int) (event.getY());
							break;
						case 5:
							line5_x = (int) (event.getX());
							line5_y = (int) (event.getY());
							break;
						case 6:
							line6_x = (int) (event.getX());
							line6_y = (int) (event.getY());
							break;
						case 7:
							line7_x = (int) (event.getX());
							line7_y = (int) (event.getY());
							break;
						case 8:
							line8_x = (int) (event.getX());
							line8_y = (int) (event.getY());
							break;
						case 9:
							line9_x = (int) (event.getX());
							line9_y = (int) (event.getY());
							break;
						case 10:
							line10_x = (int) (event.getX());
							line10_y = (int) (event.getY());
							break;
						case 11:
							line11_x = (int) (event.getX());
							line11_y = (int) (event.getY());
							break;
						case 12:
							line12_x = (int) (event.getX());
							line12_y = (int) (event.getY());
							break;
						case 13:
							line13_x = (int) (event.getX());
							line13_y = (int) (event.getY());
							break;
						case 14:
							line14_x = (int) (event.getX());
							line14_y = (int) (event.getY());
							break;
						case 15:
							line15_x = (int) (event.getX());
							line15_y = (int) (event.getY());
							break;
						case 16:
							line16_x = (int) (event.getX());
							line16_y = (int) (event.getY());
							break;
						case 17:
							line17_x = (int) (event.getX());
							line17_y = (int) (event.getY());
							break;
						case 18:
							line18_x = (int) (event.getX());
							line18_y = (int) (event.getY());
							break;
						case 19:
							line19_x = (int) (event.getX());
							line19_y = (int) (event.getY());
							break;
						case 20:
							line20_x = (int) (event.getX());
							line20_y = (int) (event.getY());
							break;
						case 21:
							line21_x = (int) (event.getX());
							line21_y = (int) (event.getY());
							break;
						case 22:
							line22_x = (int) (event.getX());
							line22_y = (int) (event.getY());
							break;
						case 23:
							line23_x = (int) (event.getX());
							line23_y = (int) (event.getY());
							break;
						case 24:
							line24_x = (int) (event.getX());
							line24_y = (int) (event.getY());
							break;
						case 25:
							line25_x = (int) (event.getX());
							line25_y = (int) (event.getY());
							break;

						}

						// Labelled so a handled candy exits both loops: one move event adds or
						// removes at most one candy.
						loop2: for (int in = 0; in < (rows); in++) {
							for (int jn = 0; jn < (colums); jn++) {
								if (Candys[in][jn].onTouch(event.getX(),
										event.getY())) {
									// A candy qualifies when it is one of the 8 neighbours of the
									// tail, diagonals included, and has the path's type.
									if (Candys[in][jn].candyType != 0
											&& Candys[in][jn].candyType != 11
											&& Candys[in][jn].candyType != 90
											&& Candys[in][jn].candyType != 100) {

										// find the same type candys and put
										// selection lines
										if (((in == lastCandySelectX + 1 && jn == lastCandySelectY)
												|| (in == lastCandySelectX - 1 && jn == lastCandySelectY)
												|| (in == lastCandySelectX && jn == lastCandySelectY - 1)
												|| (in == lastCandySelectX && jn == lastCandySelectY + 1)
												|| (in == lastCandySelectX + 1 && jn == lastCandySelectY + 1)
												|| (in == lastCandySelectX - 1 && jn == lastCandySelectY + 1)
												|| (in == lastCandySelectX + 1 && jn == lastCandySelectY - 1) || (in == lastCandySelectX - 1 && jn == lastCandySelectY - 1))
												&& lastCandySelectType == Candys[in][jn].candyType) {
											// Extend the path. The new candy takes the current id
											// and becomes the tail.
											if (!Candys[in][jn].isSelected) { // candy
																			  // is
																			  // not
																			  // selected
																			  // yet
																			  // -
																			  // select
																			  // it
												vibrator.vibrate(15);
												lastCandySelectX = in;
												lastCandySelectY = jn;

												Candys[in][jn].id = id;
												Candys[in][jn].isSelected = true;
												Candys[in][jn].setRadius3();
												Candys[in][jn].animateSelect = true;
												Candys[in][jn].animationMillis = 0;

												// //draw selection lines
												switch (id) {

												// Point id is re-anchored from the finger to the
												// candy's center, and point id + 1 takes over
												// following the finger.
												case 2:
													line2_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line2_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line2_draw = true;
													line3_x = (int) (event
															.getX());
													line3_y = (int) (event
															.getY());
													break;
												case 3:
													line3_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line3_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line3_draw = true;
													line4_x = (int) (event
															.getX());
													line4_y = (int) (event
															.getY());
													break;
												case 4:
													line4_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line4_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line4_draw = true;
													line5_x = (int) (event
															.getX());
													line5_y = (int) (event
															.getY());
													break;
												case 5:
													line5_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line5_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line5_draw = true;
													line6_x = (int) (event
															.getX());
													line6_y = (int) (event
															.getY());
													break;
												case 6:
													line6_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line6_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line6_draw = true;
													line7_x = (int) (event
															.getX());
													line7_y = (int) (event
															.getY());
													break;
												case 7:
													line7_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line7_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line7_draw = true;
													line8_x = (int) (event
															.getX());
													line8_y = (int) (event
															.getY());
													break;
												case 8:
													line8_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line8_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line8_draw = true;
													line9_x = (int) (event
															.getX());
													line9_y = (int) (event
															.getY());
													break;
												case 9:
													line9_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line9_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line9_draw = true;
													line10_x = (int) (event
															.getX());
													line10_y = (int) (event
															.getY());
													break;
												case 10:
													line10_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line10_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line10_draw = true;
													line11_x = (int) (event
															.getX());
													line11_y = (int) (event
															.getY());
													break;
												case 11:
													line11_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line11_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line11_draw = true;
													line12_x = (int) (event
															.getX());
													line12_y = (int) (event
															.getY());
													break;
												case 12:
													line12_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line12_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line12_draw = true;
													line13_x = (int) (event
															.getX());
													line13_y = (int) (event
															.getY());
													break;
												case 13:
													line13_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line13_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line13_draw = true;
													line14_x = (int) (event
															.getX());
													line14_y = (int) (event
															.getY());
													break;
												case 14:
													line14_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line14_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line14_draw = true;
													line15_x = (int) (event
															.getX());
													line15_y = (int) (event
															.getY());
													break;
												case 15:
													line15_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line15_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line15_draw = true;
													line16_x = (int) (event
															.getX());
													line16_y = (int) (event
															.getY());
													break;
												case 16:
													line16_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line16_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line16_draw = true;
													line17_x = (int) (event
															.getX());
													line17_y = (int) (event
															.getY());
													break;
												case 17:
													line17_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line17_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line17_draw = true;
													line18_x = (int) (event
															.getX());
													line18_y = (int) (event
															.getY());
													break;
												case 18:
													line18_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line18_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line18_draw = true;
													line19_x = (int) (event
															.getX());
													line19_y = (int) (event
															.getY());
													break;
												case 19:
													line19_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line19_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line19_draw = true;
													line20_x = (int) (event
															.getX());
													line20_y = (int) (event
															.getY());
													break;
												case 20:
													line20_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line20_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line20_draw = true;
													line21_x = (int) (event
															.getX());
													line21_y = (int) (event
															.getY());
													break;
												case 21:
													line21_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line21_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line21_draw = true;
													line22_x = (int) (event
															.getX());
													line22_y = (int) (event
															.getY());
													break;
												case 22:
													line22_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line22_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line22_draw = true;
													line23_x = (int) (event
															.getX());
													line23_y = (int) (event
															.getY());
													break;
												case 23:
													line23_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line23_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line23_draw = true;
													line24_x = (int) (event
															.getX());
													line24_y = (int) (event
															.getY());
													break;
												case 24:
													line24_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line24_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line24_draw = true;
													line25_x = (int) (event
															.getX());
													line25_y = (int) (event
															.getY());
													break;
												case 25:
													line25_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line25_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line25_draw = true;
													line26_x = (int) (event
															.getX());
													line26_y = (int) (event
															.getY());
													break;

												}
												// Advance only after the switch, which relied on the
												// old value.
												id++;
												break loop2;

											} else if ((in != lastCandySelectX || jn != lastCandySelectY)
													&& id - 2 == Candys[in][jn].id) {
												// candy is already selected -
												// //remove last selection

												int idnew = Candys[lastCandySelectX][lastCandySelectY].id2;

												// Backing onto the candy before the tail (its id
												// equals id - 2) drops the tail. Example: A=1, B=2,
												// C=3 with id 4; touching B unselects C, and id
												// becomes 3. Moving back onto the tail itself
												// matches neither branch.
												Candys[lastCandySelectX][lastCandySelectY].isSelected = false;
												Candys[lastCandySelectX][lastCandySelectY].id = 0;
												Candys[lastCandySelectX][lastCandySelectY]
														.setRadius2();

												// After this, id is again the id that the removed
												// candy had held.
												id--;

												idnew = id;

												// Hide the segment that ended at the removed candy;
												// its point slot is then reused by the loose end.
												switch (idnew) {

												case 2:
													line2_draw = false;
													break;
												case 3:
													line3_draw = false;
													break;
												case 4:
													line4_draw = false;
													break;
												case 5:
													line5_draw = false;
													break;
												case 6:
													line6_draw = false;
													break;
												case 7:
													line7_draw = false;
													break;
												case 8:
													line8_draw = false;
													break;
												case 9:
													line9_draw = false;
													break;
												case 10:
													line10_draw = false;
													break;
												case 11:
													line11_draw = false;
													break;
												case 12:
													line12_draw = false;
													break;
												case 13:
													line13_draw = false;
													break;
												case 14:
													line14_draw = false;
													break;
												case 15:
													line15_draw = false;
													break;
												case 16:
													line16_draw = false;
													break;
												case 17:
													line17_draw = false;
													break;
												case 18:
													line18_draw = false;
													break;
												case 19:
													line19_draw = false;
													break;
												case 20:
													line20_draw = false;
													break;
												case 21:
													line21_draw = false;
													break;
												case 22:
													line22_draw = false;
													break;
												case 23:
													line23_draw = false;
													break;
												case 24:
													line24_draw = false;
													break;
												case 25:
													line25_draw = false;
													break;
												}

												// The candy just touched is the tail again, so the
												// next step is judged from here.
												lastCandySelectX = in;
												lastCandySelectY = jn;
												break loop2;
											}
										}
									}
								}
							}
						}

					}
					break;

				case MotionEvent.ACTION_UP:

					if (isInitiated && !isGameOver) {
						// Counted from the board rather than from id, because a press can start a
						// new path while candies from an earlier one stay selected.
						int checkSum = 0;

						for (int in = 0; in < (rows); in++) {
							for (int jn = 0; jn < (colums); jn++) {
								if (Candys[in][jn].isSelected) {
									checkSum++;
								}
							}
						}

						// All segments are hidden on every release, accepted or not.
						line1_draw = false;
						line2_draw = false;
						line3_draw = false;
						line4_draw = false;
						line5_draw = false;
						line6_draw = false;
						line7_draw = false;
						line8_draw = false;
						line9_draw = false;
						line10_draw = false;
						line11_draw = false;
						line12_draw = false;
						line13_draw = false;
						line14_draw = false;
						line15_draw = false;
						line16_draw = false;
						line17_draw = false;
						line18_draw = false;
						line19_draw = false;
						line20_draw = false;
						line21_draw = false;
						line22_draw = false;
						line23_draw = false;
						line24_draw = false;
						line25_draw = false;

						// //we have 2 or more selected elements - can
						// process it

						if (checkSum >= 2) {

							// Set first: press and move ignore touches while blocked, so no new
							// path can form while the matches resolve. Release does not check this
							// flag.
							isDisplayBlocked = true;
							selectedElements = checkSum;

							// Candies are still flagged as selected here. Clearing them first
							// would leave nothing to match.
							detectAllMatches();

							fillHolesFlag = true;
							// The move is spent only for an accepted path. A single tap or an
							// empty release costs nothing.
							moves--;

						} else {

							// Fewer than two selected: every cell is reset, not just the touched
							// ones, so a lone tap leaves no stale selection.
							for (int in = 0; in < (rows); in++) {
								for (int jn = 0; jn < (colums); jn++) {

									Candys[in][jn].isSelected = false;
									Candys[in][jn].id = 0;
									Candys[in][jn].setRadius2();
								}
							}

						}

					}
					break;

				}
			}

			// Returning true for every action, even ignored ones, keeps this view the target of
			// the rest of the gesture.
			return true;
		}
	}

	
}
