/*
 * Runs a complete path-matching candy game inside one Android View. initiate() sizes a 7 by 7
 * board from the measured width, startGame() builds the board from the level settings that
 * MainActivity holds, and the player drags a path through touching candies of one type. Everything
 * after a touch is driven by onDraw, which advances several flag-and-counter pairs once per call,
 * so every delay here is a count of onDraw calls. A released path of two or more candies goes to
 * detectAllMatches, which scores it and marks its cells as type 7. Fifteen calls later fill_holes
 * moves those cells to the top of their columns while the slide animation starts, and
 * renewEmptyCandys refills them with falling candies in that same call. When the following input
 * block runs out, checkWinCondition decides the level and checkIfNoMoreMovesPossible may start
 * reShuffle; resetGame and backToMenu set the grids to null, and createCandys fills them again.
 */
package com.galtano.monstermatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This custom View keeps the whole board, its counters and its animation timers in fields. It can
 * only be created inside a MainActivity.
 *
 * Touch-driven board view: the player drags across neighbouring candies of one type, and lifting
 * the finger submits the path.
 *
 * Custom view that holds the candy grid, refills its empty cells with falling candies and draws
 * the per-colour goal counters.
 *
 * View holding the board grids and per-turn state of a match game. Clearing, hole filling and
 * drawing are driven frame by frame through the flag and counter pairs below.
 *
 * Game board view. createCandys() fills the per-cell grids; the candy bitmaps, sizes, speeds, map
 * and mode must already be set when it runs.
 *
 * View holding the state of one running game. startGame() loads a level's settings from
 * MainActivity and, in modes 4 and 5, lays out the goal elements.
 *
 * Board view holding the candy grid, its move animations, the level goals for each mode and the
 * end-of-game logic.
 *
 * Holds every bitmap the board draws. setBitmaps() decodes each one and scales it to the cell size
 * in candyWidth or to the measured size of this view.
 */
//Main game view class
public class GameView extends View {

    /**
     * Decoded in the constructor and drawn centred by onDraw on each call until initiate() has
     * run. It is never scaled, so it keeps the decoded drawable's size.
     */
    Bitmap
            bmpLoading;

    /**
     * Taken from the activity in the constructor. onTouchEvent pulses it for 15 ms each time a
     * candy starts a path or joins one.
     */
    Vibrator vibrator;

    /**
     * Loaded from the app assets in initiate() and shared by all three text paints.
     */
    Typeface cstFont;

    /**
     * Set in initiate() to candyWidth / 7 with integer division before widening to float, so a 144
     * px cell gives 20, not 20.57. createCandys copies it into every Candy.
     */
    float xSpeed;
    // Needed to store the current Y-Move-Animation-Speed
    float ySpeed;
    /**
     * Scaled to the full measured view size in setBitmaps(). Each initiated onDraw call draws it
     * first, so it paints over everything the previous call drew.
     */
    Bitmap bmpBackground;

    /**
     * Scaled to 90 % of a cell, 129 px for a 144 px cell, and handed to every Candy and every goal
     * element that this view builds.
     */
    Bitmap bmp_ForCollissionDetection;
    /**
     * These six are candy1 to candy6 again, scaled to 75% of a cell. For a candyWidth of 100 that
     * gives 75 x 75.
     *
     * Highlighted variants of candy1 to candy6, decoded from the *_selected drawables. They are
     * drawn at full cell size, so they can take the plain candy's place without any offset.
     */
    //Bitmaps for the Candys
    Bitmap bmpCandy1, bmpCandy1Selected, bmpCandy1Element, bmpCandy2, bmpCandy2Selected, bmpCandy2Element,
            bmpCandy3, bmpCandy3Selected, bmpCandy3Element, bmpCandy4, bmpCandy4Selected, bmpCandy4Element,
            bmpCandy5, bmpCandy5Selected, bmpCandy5Element, bmpCandy6, bmpCandy6Selected, bmpCandy6Element,
            bmpCandyEmpty;

    /**
     * Each explode animation has 9 frames, indexed 0 to 8. The slots stay null until bitmaps are
     * assigned.
     *
     * Each candy colour has nine explosion frames; the coin reuses the empty set.
     *
     * Each exploding candy has 9 frames. The same length is used for every type and for the empty
     * explosion.
     *
     * Nine explosion frames per candy colour, held at indexes 0 to 8. Index n holds the drawable
     * whose name ends in n + 1.
     */
    // Bitmap Array with the explosion animation, for each Candy-Type
    Bitmap[] bmpCandy1Explode = new Bitmap[9];
    /**
     * Each of these arrays is shared by every Candy of its type, because createCandys,
     * renewEmptyCandys and reShuffle pass the array reference rather than a copy of it.
     */
    Bitmap[] bmpCandy2Explode = new Bitmap[9];
    Bitmap[] bmpCandy3Explode = new Bitmap[9];
    Bitmap[] bmpCandy4Explode = new Bitmap[9];
    Bitmap[] bmpCandy5Explode = new Bitmap[9];
    Bitmap[] bmpCandy6Explode = new Bitmap[9];
    /**
     * Used for coins and for the goal elements. It holds nine copies of the empty-cell bitmap, so
     * the explosion of those cells shows only the empty tile.
     */
    Bitmap[] bmpCandyExplode_Empty = new Bitmap[9];

    /**
     * Both jelly bitmaps go to every Gelee that createCandys builds, in every mode. Only mode 2
     * gives those Gelees a level, taken from GeleeArray.
     */
    Bitmap bmpGelee, bmpGelee2;

    /**
     * Goal icons for modes 4 and 5, built once in initiate() at x = 0.27 * candyWidth and y = 0;
     * startGame() moves the active ones into rows and sets their txt_Y text baselines. Each colour
     * counts one candy type: red 2, blue 3, green 4, purple 5, yellow 6 and orange 1.
     */
    Candy redElement, greenElement, blueElement, purpleElement, orangeElement, yellowElement;

    int selectPosX1, selectPosY1;
    /**
     * Set from the finger-up count of selected cells and read by detectAllMatches for the score,
     * which then sets it back to 0. A later coin-only pass therefore scores nothing.
     */
    int selectedElements; // //number of elements selected in one track

    /**
     * Counted in startGame() as the number of colour goals above zero, so it runs from 0 to 6. The
     * goal layout in startGame() and drawElementsTexts() handle only 1, 2 or 3.
     */
    int elementsNum; // Anzahl der Elemente im Spiel

    /**
     * Every board grid is 8 by 8, so row and column indexes run from 0 to 7. Resizing the board
     * means resizing Candys, CoinArray, BackTiles, Gelees, GeleeArray and tmpMoveCandys together.
     * The object grids hold null until filled.
     *
     * The four grids share the [rows][colums] shape and are always read with the same i, j.
     *
     * All four grids are indexed [i][j] and must be allocated with at least rows x colums cells
     * before createCandys() runs.
     */
    // A Matrix of Candys
    Candy[][] Candys = new Candy[8][8];
    /**
     * Coin marks per cell, read only in mode 3. Only the value 1 places a coin.
     */
    // Übergabe der CoinArray-Map
    int[][] CoinArray = new int[8][8];


    /**
     * Built per cell by createCandys with that cell's tile bitmap, candy type and end-tile mark.
     * detectAllMatches reads isEndTile to collect coins, and fill_holes reads isVisible to jump
     * over one hidden tile.
     */
    BackTile[][] BackTiles = new BackTile[8][8];
    /**
     * Drawn over the candies at the end of drawCandys. detectAllMatches lowers a cell's geleeLevel
     * by one for each clear on that cell.
     */
    Gelee[][] Gelees = new Gelee[8][8];
    /**
     * Jelly level per cell, read only in mode 2. Any non-zero entry counts as one jelly, whatever
     * its level.
     */
    // Übergabe der GeleeArray-Map
    int[][] GeleeArray = new int[8][8];

    /**
     * Counts onDraw calls since fillHolesFlag was raised. fill_holes acts on the 15th call and
     * then sets it back to 0.
     */
    int fillHolesMillis;

    // Anzahl der eingesammelten Elemente
    int collected_redElements, collected_greenElements, collected_blueElements, collected_purpleElements, collected_orangeElements, collected_yellowElements;
    /**
     * Score goal in mode 1. drawTexts also uses its digit count to offset the coin counter, and in
     * mode 2 its exact value, 1000, 2000 or 3000, to place the jelly counter.
     */
    int target; // Höhe des Score-Items
    /**
     * Decremented once per submitted path of two or more candies.
     */
    // Anzahl Spielzüge
    int moves; // //number of moves left
    int moveAnimationMillis;
    int unDoMoveAnimationMillis;
    // this variable is used to make the Gameloop wait some time. It is used
    // after a coin was collected
    int timerCoinMillis; // Timer für Coin-Spawns

    // Anzahl der Elemente je Farbe
    int redElements, greenElements, blueElements, purpleElements, orangeElements, yellowElements;

    // //selection lines coordinates
    float finger_startX, finger_startY;

    /**
     * Left edge of the goal counter text in drawElementsTexts: 1.5 cells by default and 1.3 cells
     * in mode 4.
     */
    float txt_X, txt_Y;

    /**
     * checkWinCondition writes 1 on a win, 0 on a loss and 3 when score mode ends. startGame()
     * writes 0.
     */
    int gameOverStatus; // Status des Spielendes (0 = Spiel läuft)

    /**
     * Set only by checkWinCondition and cleared by startGame(). While it is true, onDraw keeps
     * drawing but stops compaction, refilling and the end-of-turn checks, and the next finger down
     * returns to the menu.
     */
    boolean isGameOver; // //game is finished

    // Spiel-Highscore
    int Highscore; //for Flat Mode

    /**
     * Raised by detectAllMatches in mode 3 whenever anything was cleared. reNewAndStuff then
     * counts 30 calls and runs a coin-only pass.
     */
    boolean timerCoinFlag; // Flag für den Coin-Timer

    /**
     * Counts the coins placed by createCandys and by renewEmptyCandys. renewEmptyCandys adds coins
     * only while this count is below numOfCoins.
     */
    int spawnedCoins; // aktuelle Anzahl der gespawnten Coins

    /**
     * Both counters are only incremented in createCandys() and never reset there. A second call
     * adds to whatever they already hold.
     */
    // numOfCoins: for coins level
    // collectedCoins: for coins
    // numOfJellys: for jelly level
    // collectedCoins: Anzahl der eingesammelten Coins
    // numOfCoins: Übergabe der Coins pro Spawn
    // collectedJellys: Anzahl der eingesammelten Jellys
    // numOfJellys: Anzahl der Jellys für die aktuelle Map
    int collectedCoins, numOfCoins, collectedJellys, numOfJellys;

    // Startup Flag
    boolean isInitiated = false;

    /**
     * Raised on finger up and by the coin timer. While it is set, fill_holes counts calls and then
     * compacts the cleared cells.
     */
    boolean fillHolesFlag = false;

    // This Variables are used to make the Gameloop wait some time
    int renewEmptyCandysMillis = 0;

    /**
     * Starts true, so the first running frame already calls renewEmptyCandys. On a fresh board,
     * with no type 7 cells, that call only runs setRadius2 on each cell.
     */
    boolean renewEmptyCandysFlag = true;


    /**
     * Gates only ACTION_DOWN and ACTION_MOVE. A finger up is still processed, and after game over
     * a touch reaches backToMenu whether or not this flag is set.
     */
    boolean isDisplayBlocked = false; // //touch input is blocked

    /**
     * Counts the calls of the slide animation. drawCandys ends the slide after 7.
     */
    int tmpMoveCandysMillis = 0;

    /**
     * While this is true, drawCandys draws the tmpMoveCandys copies in place of the Candys grid.
     */
    boolean tmpMoveCandysFlag = false;

    /**
     * Delay before the slide starts. detectAllMatches zeroes it, and drawCandys starts the slide
     * on the 15th call, the same call in which fill_holes compacts the grid.
     */
    int tmpMoveCandysFlagTriggerMillis = 0;

    /**
     * Raised by detectAllMatches and cleared by drawCandys when the 15-call delay ends.
     */
    boolean tmpMoveCandysFlagTrigger = false;

    boolean moveAnimationFlag;

    boolean unDoMoveAnimationFlag;

    int combo = 1;

    /**
     * Upper bound for the random candy type. The bitmap switch only covers types 1 to 6. At least
     * three types are needed for the no-three-in-a-row loop to always exit.
     */
    // The possible amount of Colors for the Candy-Types
    // Anzahl der möglichen Steine
    int possibleCandyCount = 4;

    /**
     * Per-cell sprites for the slide animation. createCandys builds one at each cell's position,
     * and detectAllMatches copies each Candy's position, type and bitmap into its sprite and sets
     * faktor from the cleared cells below it.
     */
    tmpMoveCandy[][] tmpMoveCandys = new tmpMoveCandy[8][8];

    // Current ID of the loaded map
    int map = 0; // Nummer der Map

    // The Activity used by this GameView instance
    MainActivity myMainActivityReference;

    /**
     * Edge and corner variants of the cell background. createCandys picks one for each cell from
     * the map layout, and that cell's BackTile keeps it.
     */
    Bitmap bmpBackTile, bmpBackTile_Top, bmpBackTile_Bottom, bmpBackTile_Right, bmpBackTile_Left, bmpBackTile_Left_Top, bmpBackTile_Right_Top,
            bmpBackTile_Left_Bottom, bmpBackTile_Right_Bottom;
    /**
     * rows bounds the first grid index, which sets the x position. colums bounds the second, which
     * sets the y position.
     */
    // Amount of rows in the Candy Matrix
    int rows;
    // Amount of colum in the Candy Matrix
    int colums;
    /**
     * Stroke paint for the selection path, built in initiate() 5 dp wide. Each finger down sets
     * its colour again and then resets its alpha.
     */
    Paint pathPaint;
    /**
     * Paint for the values. txtPaint2 draws the labels, and all three paints are built the same
     * way in initiate().
     */
    Paint txtPaint;
    Paint txtPaint2;
    Paint txtPaint3;
    /**
     * Raised only in detectAllMatches, by the amount earned for each clear. checkWinCondition
     * compares it with target in mode 1 and hands it to the activity in mode 10.
     */
    int score; // aktueller Spiel-Score
    /**
     * Each lineN_draw flag turns on segment N, which drawLines draws from point N to point N + 1.
     */
    boolean line8_draw, line9_draw, line10_draw, line11_draw, line12_draw, line13_draw, line14_draw, line15_draw;
    boolean line16_draw, line17_draw, line18_draw, line19_draw, line20_draw, line21_draw;

    /**
     * Path points 1 to 26. Point N is the centre of the candy with path id N, and the point after
     * the last selected candy follows the finger. Example: with three candies selected, points 1
     * to 3 are their centres and point 4 is under the finger.
     */
    int line1_x, line1_y, line2_x, line2_y, line3_x, line3_y, line4_x, line4_y, line5_x, line5_y, line6_x, line6_y, line7_x, line7_y,
            line8_x, line8_y, line9_x, line9_y, line10_x, line10_y, line11_x, line11_y, line12_x, line12_y, line13_x, line13_y,
            line14_x, line14_y, line15_x, line15_y, line16_x, line16_y, line17_x, line17_y, line18_x, line18_y, line19_x, line19_y,
            line20_x, line20_y, line21_x, line21_y, line22_x, line22_y, line23_x, line23_y, line24_x, line24_y, line25_x, line25_y,
            line26_x, line26_y;

    int line_lastx;
    int line_lasty;
    /**
     * All segment flags are cleared together on finger up. During a move, only the last flag is
     * cleared, when the path steps back by one candy.
     */
    boolean line1_draw, line2_draw, line3_draw, line4_draw, line5_draw, line6_draw, line7_draw;
    boolean line22_draw, line23_draw, line24_draw, line25_draw, line26_draw;
    /**
     * Bitmap for type 100 cells. createCandys, renewEmptyCandys and reShuffle always pair it with
     * bmpCandyEmpty as the selected image and with the empty explosion set.
     */
    Bitmap bmpCoin;

    int origX, origY;
    int origCandyType;

    /**
     * Board indexes of the newest candy on the path. ACTION_MOVE accepts only the eight cells
     * around this one.
     */
    int lastCandySelectX, lastCandySelectY;
    /**
     * Type of the candy that started the path; every candy added later must have the same type.
     */
    int lastCandySelectType;

    // //center of the first selected candy
    int firstCoordinate_X;
    /**
     * Together with firstCoordinate_X, the centre of the first path candy, where detectAllMatches
     * places the score popup.
     */
    int firstCoordinate_Y;

    /**
     * Picks the status line that drawTexts draws: 10, 1, 2, 3, 4 or 5. Any other value draws
     * nothing.
     *
     * Only 2 and 3 change what createCandys() does: 2 loads jelly levels and 3 places coins. Any
     * other value skips both passes.
     */
    // Mode of the game (3 = Coin Collecting Mode)
    // Spiel-Modus
    int mode; // 2 = Jelly; 3 = Coins

    /**
     * Next path id to hand out. It becomes 2 once the first candy takes id 1, and a candy whose id
     * equals id - 2 is the one before the last, which ACTION_MOVE treats as a step back.
     */
    int id; // //selected candys ids

    // Startup Displaying of Splash Screen:
    boolean isSplashDisplaying = false;
    /**
     * backToMenu clears it before the grids are used again, which keeps onDraw and onTouchEvent
     * away from the null cells that backToMenu writes.
     */
    boolean isGameStarted = false; // wird auf true gestellt, wenn startGame() erledigt ist

    // aktiviere diese Elemente
    boolean redIsOneElement = false;
    /**
     * Set in startGame() for each colour whose goal is above zero. These flags choose which goal
     * icons are laid out and drawn.
     */
    boolean greenIsOneElement = false;
    boolean blueIsOneElement = false;
    boolean purpleIsOneElement = false;
    boolean orangeIsOneElement = false;
    boolean yellowIsOneElement = false;

    // Feldstände für square Elemente
    int squares_redElements;
    /**
     * Set to 0 in startGame(). checkWinCondition compares them with the colour goals in mode 5.
     */
    int squares_greenElements;
    int squares_blueElements;
    int squares_purpleElements;
    int squares_orangeElements;
    int squares_yellowElements;

    int startX, startY;
    /**
     * Sets the left margin: labels start at half a cell width, and the left value column is
     * centred on half of (candyWidth + 90 * density).
     *
     * One cell's size in pixels. It sets both the horizontal and the vertical spacing, so cells
     * are square.
     *
     * Side length of one board cell, in pixels. It is 0 until assigned, and setBitmaps() needs it
     * to be at least 2. With a width of 1, the 0.75 and 0.90 sizes truncate to 0, and
     * Bitmap.createScaledBitmap rejects a width or height of 0 with an IllegalArgumentException.
     */
    // Width of a single Candy
    int candyWidth;

    /**
     * The top frame spans the full width and 14 % of the height and is drawn at the top, with the
     * texts drawn over it. The bottom frame is 6 % high and is drawn so its lower edge meets the
     * bottom of the view.
     */
    Bitmap bmp_frameTop;
    Bitmap bmp_frameBottom;
    /**
     * Of the four middle tiles, createCandys uses Middle_Top and Middle_Bottom for some maps.
     */
    Bitmap bmpBackTile_Middle_Top;
    Bitmap bmpBackTile_Middle_Right;
    Bitmap bmpBackTile_Middle_Left;
    Bitmap bmpBackTile_Middle_Bottom;

    // List of all tmp NewMoveCandys
    List<tmpMoveNewCandy> tmpNewCandysMove = new ArrayList<tmpMoveNewCandy>();

    // List of all tmpScores (the Text-Object at the map)
    List<tmpScore> tmpScores = new ArrayList<tmpScore>();

    /**
     * Parallel lists: entry k of each list gives the first and second index of one cleared cell.
     * detectAllMatches empties them and fills them again on every call.
     */
    List<Integer> PosXMatches = new ArrayList<Integer>();
    List<Integer> PosYMatches = new ArrayList<Integer>();

    List<Candy> PositionsCandys = new ArrayList<Candy>();
    // Flag is set true once there are no more Moves possible and reshuffling
    // the CandyMatrix :-/
    boolean reshuffleFlag = false;

    // Frame counter, to make sure, the reshuffling message will display for a
    // while ...
    int reshuffleMillis = 0;

    String TAG = "CandyMatch";

    // This Variables are used to make the Gameloop wait some time
    int isDisplayBlockedMillis = 0;

    /**
     * While this is true, onDraw counts isDisplayBlockedMillis up to 15, then releases input and,
     * if the game is still running, checks for a win and for a dead board. The coin timer starts
     * the counter at -5, which stretches the wait to 20 calls. It starts true, so the first
     * running frames already run these checks.
     */
    boolean isDisplayBlockedTrigger = true;

    /**
     * Only the loading image, the vibrator and a hardware layer are set up here. Every bitmap and
     * paint sized to the view waits until onDraw sees a measured size and calls initiate().
     */
    public GameView(Context context, AttributeSet aSet) {
        super(context, aSet);
        // The view is hosted directly by MainActivity
        myMainActivityReference = (MainActivity) getContext();
        bmpLoading = BitmapFactory.decodeResource(getResources(), R.drawable.loadingscreen);
        vibrator = (Vibrator) myMainActivityReference.getSystemService(Context.VIBRATOR_SERVICE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
	
	// Builds a selection path across adjacent candies of the same type
	// and processes it when the finger is lifted.
	@SuppressWarnings("deprecation")
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		// This method, onDraw and startGame are all synchronized on the view, so a touch never
		// changes the board halfway through drawing a frame or building a level.
		synchronized (event) {

			// Before initiate() and startGame() have run, the grids may not exist yet, so every
			// touch is swallowed. True is still returned, so the rest of the gesture keeps coming
			// to this view.
			if (isInitiated && isGameStarted) {
				// get users touches
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					if (isInitiated) {

						// Once the game is over, the first finger down leaves for the menu, even
						// while input is blocked.
						if (!isGameOver) {

							if (!isDisplayBlocked) {
								finger_startX = event.getX();
								finger_startY = event.getY();

								// Scans the whole board for the touched cell. The break below
								// leaves only the column loop, so the remaining rows are still
								// scanned.
								for (int in = 0; in < (rows); in++) {
									for (int jn = 0; jn < (colums); jn++) {
										if (Candys[in][jn].onTouch(
												event.getX(), event.getY())) {
											// Type 0 cells (map gaps), coins (type 100) and types
											// 11 and 90 can never start a path.
											if (Candys[in][jn].candyType != 0
													&& Candys[in][jn].candyType != 11
													&& Candys[in][jn].candyType != 90
													&& Candys[in][jn].candyType != 100) {
												// A new path starts here. The old one was already
												// cleared on the last finger up, either by
												// detectAllMatches or by the single-candy branch.
												if (lastCandySelectType != 999) {
													vibrator.vibrate(15);

													lastCandySelectType = Candys[in][jn].candyType;
													lastCandySelectX = in;
													lastCandySelectY = jn;

													// The first candy takes id 1 and id moves on to 2,
													// so the first ACTION_MOVE updates point 2, the
													// loose end of segment 1.
													id = 1;
													selectedElements = 0;

													// Centre of the first cell, kept for the score popup
													// that detectAllMatches places after the finger is
													// lifted. Example: a candy at x = 38 that is 144
													// wide gives 38 + 72 = 110.
													firstCoordinate_X = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													firstCoordinate_Y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);

													Candys[in][jn].id = id;
													Candys[in][jn].isSelected = true;
													Candys[in][jn].setRadius3();
													Candys[in][jn].animateSelect = true;
													Candys[in][jn].animationMillis = 0;
													id++;

													// Segment 1 runs from this centre to the finger.
													// Later moves drag point 2 until a second candy
													// fixes it.
													line1_x = (int) (Candys[in][jn].x + Candys[in][jn].width / 2.0f);
													line1_y = (int) (Candys[in][jn].y + Candys[in][jn].height / 2.0f);
													line1_draw = true;
													line2_x = (int) (event
															.getX());
													line2_y = (int) (event
															.getY());

													// Every branch sets the same white, so the path
													// looks alike for all types. The alpha is set again
													// afterwards because Paint.setColor also replaces
													// the alpha.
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
							backToMenu();
						}

					}

					break;
				case MotionEvent.ACTION_MOVE:

					// Moves are ignored while input is blocked, so a path cannot grow during
					// clearing, sliding or refilling.
					if (isInitiated && !isGameOver && !isDisplayBlocked) {
						// The point numbered id is the loose end of the path and follows the
						// finger. Example: after two candies id is 3, so point 3 moves and segment
						// 2 stretches from the second candy's centre to the finger. Ids past 25
						// have no case here, so nothing follows the finger then.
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

						// Looks for the cell under the finger. The loop is labelled so that adding
						// or removing a candy ends the whole scan, which means each move event
						// changes the path by at most one candy.
						loop2: for (int in = 0; in < (rows); in++) {
							for (int jn = 0; jn < (colums); jn++) {
								if (Candys[in][jn].onTouch(event.getX(),
										event.getY())) {
									// Same type filter as on finger down. After it, the cell must
									// be one of the eight neighbours of the last path candy,
									// diagonals included, and must have the path's type. Example:
									// a last candy at (3,3) accepts any cell from (2,2) to (4,4)
									// except (3,3).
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
											// Joining pins the loose end to this candy's centre
											// and starts a new loose end at the finger.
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
												// id now stays one above the path length.
												id++;
												break loop2;

											} else if ((in != lastCandySelectX || jn != lastCandySelectY)
													&& id - 2 == Candys[in][jn].id) {
												// candy is already selected -
												// //remove last selection

												Candys[lastCandySelectX][lastCandySelectY].isSelected = false;
												Candys[lastCandySelectX][lastCandySelectY].id = 0;
												Candys[lastCandySelectX][lastCandySelectY]
														.setRadius2();

												// Stepping back: the finger is on the candy before
												// the last, whose id is id - 2, so the last candy is
												// dropped. Example: path A = 1, B = 2, C = 3 leaves
												// id at 4; the finger on B matches 4 - 2, so C is
												// deselected and id becomes 3.
												id--;

												// Turning off segment id removes the line from the
												// dropped candy to the finger. The next move then
												// drags point id, so segment id - 1 becomes the
												// loose end. In the example, segment 3 (C to the
												// finger) goes and segment 2 now runs from B to the
												// finger.
												switch (id) {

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

												// The candy the path stepped back to is now its end,
												// so the next join must touch it.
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

					// Finger up is gated only by initiation and game over, not by
					// isDisplayBlocked.
					if (isInitiated && !isGameOver) {
						// Counts the selected cells rather than using id, so the count equals the
						// cells that detectAllMatches will clear.
						int checkSum = 0;

						for (int in = 0; in < (rows); in++) {
							for (int jn = 0; jn < (colums); jn++) {
								if (Candys[in][jn].isSelected) {
									checkSum++;
								}
							}
						}

						// Every path segment disappears on release, whether or not the path is
						// used. Segment 25 is the last one drawLines draws.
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

							// Blocks new paths until the display-block trigger releases input. In
							// mode 3 the coin timer starts that trigger; in other modes the end of
							// the slide animation does.
							isDisplayBlocked = true;
							selectedElements = checkSum;

							// Clears the path, scores it and starts the 15-call delay before the
							// slide. fillHolesFlag starts the matching 15-call delay before
							// compaction, so both run in the same later call.
							detectAllMatches();

							fillHolesFlag = true;
							// An accepted path costs one move whatever its length. A tap or a
							// single candy costs nothing.
							moves--;

						} else {

							// A path of one candy is thrown away: every cell is deselected, so the
							// next touch starts clean.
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

			return true;
		}
	}

	/**
	 * Each call is one tick of the game. Besides drawing, it advances the fill-holes, slide,
	 * refill, coin, reshuffle and input-block counters, which is why delays in this view are
	 * counts of onDraw calls.
	 */
	@Override
	public synchronized void onDraw(Canvas canvas) {

		// make sure, we are initiated, before drawing will take place
		if (!isInitiated) {

			// Waits for a measured size, because initiate() derives candyWidth and every scaled
			// bitmap from it. The loading image is centred: a 1080 px wide view and a 600 px wide
			// image give x = 240.
			if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
				int x = (int) ((getMeasuredWidth() - bmpLoading.getWidth()) * 0.5);
				int y = (int) ((getMeasuredHeight() - bmpLoading.getHeight()) * 0.5);
				canvas.drawBitmap(bmpLoading, x, y, null);

				// initiate() sets isInitiated, so this runs on one call only, and the game is
				// drawn from the next call on.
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
					// The bottom frame's top edge sits its own height above the bottom of the
					// view.
					canvas.drawBitmap(bmp_frameBottom, 0, (getMeasuredHeight()
							- bmp_frameBottom.getHeight()), null);

					// ********* Draw the Texts (TIME, SCORE) into the FRAME
					// Elements *********
					drawTexts(canvas);

					// ********* Draw the Candys *********
					drawCandys(canvas);

					// Compaction runs after the candies are drawn, so its swaps show from the next
					// call. Until fillHolesFlag is set, it returns at once.
					fill_holes();

					// ************* Drawing all Falling-New-Candys
					// ***********************
					for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
						// Move and draw the NewCandy
						tmpNewCandysMove.get(i).update();
						tmpNewCandysMove.get(i).draw(canvas);

						// A falling candy is done once its counter reaches 7. Walking the list
						// from the back keeps the indexes not yet visited valid after a removal.
						// When any one finishes, every cell's isAllowedToDisplay is set back, so
						// the grid candies reappear at once even while other falling candies are
						// still moving.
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
						// Each score popup lives for 24 calls.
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

					// The notice stays for 50 calls with input blocked, then reShuffle deals new
					// candies. Its x centres a 275 dp wide text: a 1080 px view at density 3 gives
					// (1080 - 825) / 2 = 127.5.
					if (reshuffleFlag) {
						// Display the No More Moves Possible...
						float xText = (float) ((getMeasuredWidth() - (275 * getDensity())) * 0.5);
						float yText = (float) ((getMeasuredHeight() - (22 * getDensity())) * 0.5);
						canvas.drawText("No More Moves Possible...", xText,
								yText, txtPaint);

						isDisplayBlocked = true;
						reshuffleMillis++;

						if (reshuffleMillis >= 50) {
							reshuffleFlag = false;

							reShuffle();
						}

					}

					// Since isDisplayBlocked is active now (after removal),
					// reactivate the Display again...
					if (isDisplayBlockedTrigger) {
						// Fifteen calls after the trigger is raised, input is released and the
						// end-of-turn checks run. The dead-board check runs only if the game did
						// not just end and no reshuffle is pending.
						isDisplayBlockedMillis++;
						if (isDisplayBlockedMillis >= 15) {
							isDisplayBlockedMillis = 0;
							isDisplayBlockedTrigger = false;
							isDisplayBlocked = false;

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
						// After game over, the trigger only releases the block; no win or
						// dead-board checks run.
						isDisplayBlockedMillis++;
						if (isDisplayBlockedMillis >= 15) {
							isDisplayBlockedMillis = 0;
							isDisplayBlockedTrigger = false;
							isDisplayBlocked = false;
						}
					}

					// Falling candies still finish after game over, so the grid candies get their
					// display flag back.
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
				// Set straight after the dialog is shown, so it appears only on the first
				// initiated call; backToMenu shows it again on its own.
				isSplashDisplaying = true;

			}

		}
	}

	// Checks, if the CandyMatrix still holds two neighbouring Candys of the
	// same color. If this is not the case, the CandyMatrix will be reshuffled
	// afterwards...
	public void checkIfNoMoreMovesPossible() {

		// Any two neighbouring candies of the same type along either board index count as a
		// possible move. Diagonal neighbours are not looked at, and only types 1 to 6 are tested,
		// so coins and gaps never count.
		boolean moveIsPossible = false;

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

		// With no pair found, the reshuffle notice starts and input is blocked. reShuffle later
		// restarts the trigger, so this check runs again on the new board.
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

		// Starts true and is cleared below, so the result is true exactly when some second index
		// holds two equal neighbours along the first index.
		boolean returnValue = true;

		int counter = 0;

		// Walks each second index, which is one line of cells drawn at the same height, and tests
		// first-index pairs 0-1 up to 5-6. This assumes seven cells along the first index, as
		// initiate() sets.
		for (int i = 0; i < colums; i++) {

			// counter for the matches
			counter = 0;

			// **************** HORIZONTAL DETECTION: ********************
			if (((color == Candys[0][i].candyType) && (color == Candys[1][i].candyType))
					|| ((color == Candys[1][i].candyType) && (color == Candys[2][i].candyType))
					|| ((color == Candys[2][i].candyType) && (color == Candys[3][i].candyType))
					|| ((color == Candys[3][i].candyType) && (color == Candys[4][i].candyType))
					|| ((color == Candys[4][i].candyType) && (color == Candys[5][i].candyType))
					|| ((color == Candys[5][i].candyType) && (color == Candys[6][i].candyType))) {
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

		// Mirror of iterateAllColorsHorizontal: it walks each first index and tests second-index
		// pairs 0-1 up to 5-6.
		boolean returnValue = true;

		int counter = 0;

		for (int i = 0; i < rows; i++) {

			// counter for the matches
			counter = 0;

			// **************** VERTICAL DETECTION: ********************
			if (((color == Candys[i][0].candyType) && (color == Candys[i][1].candyType))
					|| ((color == Candys[i][1].candyType) && (color == Candys[i][2].candyType))
					|| ((color == Candys[i][2].candyType) && (color == Candys[i][3].candyType))
					|| ((color == Candys[i][3].candyType) && (color == Candys[i][4].candyType))
					|| ((color == Candys[i][4].candyType) && (color == Candys[i][5].candyType))
					|| ((color == Candys[i][5].candyType) && (color == Candys[i][6].candyType))) {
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
		// Hold the pick for the current cell. Gap and coin cells overwrite only some of these, so
		// the rest keep the random type's images.
		Bitmap bmp = null;
		Bitmap bmp_selected = null;
		Bitmap[] bmpExploding = null;

		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < colums; j++) {

				int random;

				// The draw repeats until the candy would not make three in a row with the two
				// cells before it along either index. Those cells were already redealt in this
				// pass, because the loops run forward.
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



				// Each map case blanks the same cells that createCandys leaves empty for that map,
				// so the layout survives a reshuffle; map 0 and unknown maps keep every cell. Only
				// the bitmap and type change here, and the selected image and explosion set stay
				// those of the random pick.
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
				// A cell that holds a coin stays a coin. The check reads the old type before it is
				// overwritten below, so coins keep their place while the other candies are
				// redealt.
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

				// Cleared so the cell waits for its falling copy. onDraw sets it back when a
				// falling candy finishes.
				Candys[i][j].isAllowedToDisplay = false;

				// ***** Moving these new Reshuffled-Candys ********
				float x = (int) (i * candyWidth + 0.27 * candyWidth);
				// Every falling copy starts at the same height, colums + 1 + 6 = 14 cells above
				// the bottom, and faktor = j + 6 makes each cell's copy different. Example: a 1920
				// px high view with 144 px cells gives y = 1920 - 14 * 144 = -96.
				float y = getMeasuredHeight() - (colums+1+6)*candyWidth;
				tmpMoveNewCandy newMoveCandy = new tmpMoveNewCandy(this, x, y,	bmp);
				newMoveCandy.ySpeed = this.ySpeed;
				newMoveCandy.faktor = j + 6;

				// Paint colour per type. Type 0 cells are transparent, and coins (type 100) match
				// no case, so their paints keep their current colour.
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
		// Clearing the flag and restarting the display-block trigger releases input 15 calls later
		// and checks the new board for moves. System.gc only asks the runtime to collect.
		reshuffleFlag = false;
		reshuffleMillis = 0;

		isDisplayBlockedMillis = 0;
		isDisplayBlockedTrigger = true;
		System.gc();
	}

	/**
	 * Called once per onDraw while no reshuffle is pending. Refilling takes priority: the coin
	 * timer counts only on calls when no refill is pending.
	 */
	public void reNewAndStuff() {

		if (renewEmptyCandysFlag) {

			renewEmptyCandysMillis++;
			// The counter is set to 0 before each request, so this test passes on the first call.
			// The refill therefore happens in the same onDraw call in which fill_holes raised the
			// flag.
			if (renewEmptyCandysMillis >= 0) {

				renewEmptyCandys();
				renewEmptyCandysFlag = false;
			}
		} else {

			if (timerCoinFlag) {

				timerCoinMillis++;
				// Once 30 counting calls have passed after a clear in mode 3, a coin-only pass
				// runs. With nothing selected, detectAllMatches removes only coins standing on end
				// tiles, and if it took any it restarts this timer, so coins keep being collected
				// as they reach end tiles.
				if (timerCoinMillis >= 30) {
					timerCoinMillis = 0;
					// flag is not active anymore
					timerCoinFlag = false;

					detectAllMatches();
					isDisplayBlocked = true;
					// Starting the counter at -5 keeps input blocked for 20 calls instead of 15.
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




    // Draws the labels and values of the status line for the current game mode.
    public void drawTexts(Canvas canvas){

        // Modes 10, 1 and 2 place the left value at half of (90 dp + candyWidth), minus half of a
        // width estimate whose per-digit factor shrinks as the digits grow. Example: Highscore 250
        // at density 2 with 144 px cells gives 0.5 * (180 + 144) - 3 * 17 * 2 * 0.5 = 162 - 51 =
        // 111.
        if(mode==10) {


            //Labels for flat level...



            canvas.drawText("Highest:", (float) (0.5 * candyWidth),(float)(0.07*this.getMeasuredHeight()), txtPaint2);

            // Labels sit at 7 % of the height and values at 11 %, both inside the top frame, which
            // covers 14 %. The Moves label is centred as if it were 66 dp wide.
            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
            canvas.drawText("Score:", this.getMeasuredWidth()-90*getDensity(),(float)(0.07*this.getMeasuredHeight()), txtPaint2);



            if (Highscore < 10) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 30 * getDensity() * 0.5)), (float)( 0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (Highscore >= 10 && Highscore < 100) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())) , txtPaint);
            }


           else if (Highscore >= 100 && Highscore < 1000) {


                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 17 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (Highscore >= 1000 && Highscore < 10000) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 16 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (Highscore >= 10000) {

                canvas.drawText(String.valueOf(Highscore), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(Highscore).length() * 15 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            // Moves are centred assuming 9 dp per digit. Example: 25 moves in a 1080 px view at
            // density 3 start at 0.5 * (1080 - 2 * 9 * 3) = 513.
            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            // The score starts 90 dp from the right edge and is pushed right by half its estimated
            // width, with a smaller per-digit factor for longer numbers so that wide scores stay
            // in view. Example at density 3 in 1080 px: score 0 gives 810 + 1 * 45 * 3 * 0.5 =
            // 877.5, and 12500 gives 810 + 5 * 1 * 3 * 0.5 = 817.5.
            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }



        }//end if...


        else if(mode==1) {


           //Labels for score and moves level

            canvas.drawText("Target:", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
            canvas.drawText("Score:", this.getMeasuredWidth()-90*getDensity(), (float)(0.07*this.getMeasuredHeight()), txtPaint2);




            // Same bands and factors as for Highscore in mode 10, applied to the target.
            if (target < 10) {


                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 30 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);


            } else if (target >= 10 && target < 100) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 20 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }


            else if (target >= 100 && target < 1000) {


                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 17 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (target >= 1000 && target < 10000) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }
            else if (target >= 10000) {

                canvas.drawText(String.valueOf(target), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 15 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }



            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }



        }


        else if(mode==2) {


        //label for Jelly towers level


            canvas.drawText("  Ice :", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Score:", this.getMeasuredWidth()-90*getDensity(), (float)(0.07*this.getMeasuredHeight()), txtPaint2);






           // Ten or more collected jellies force target to 3000 for drawing. This writes the
           // shared target field, which mode 1 also uses as its goal.
           if(collectedJellys >=10)
           {
               target=3000;

           }


            // The counter's offset follows the exact target value. Only 1000, 2000 and 3000 draw
            // it, so with any other target the counter stays blank until ten jellies are
            // collected. Example: target 1000 at density 2 with 144 px cells gives 162 - 4 * 16 *
            // 2 * 0.5 = 98.
            if (target == 1000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


            } else if (target == 2000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 18 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }

            else if (target == 3000) {

                canvas.drawText(String.valueOf(collectedJellys)+ "/" + String.valueOf(numOfJellys), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 22 * getDensity() * 0.5)), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);
            }




            // Moves and score use the same centring as in the other modes.
            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float)(0.11*this.getMeasuredHeight()), txtPaint);


            if (score < 10) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);

            } else if (score >= 10 && score<100) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (score >= 100 && score<1000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }

            else if (score >= 1000 && score<10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }
            else if (score >= 10000) {

                canvas.drawText(String.valueOf(score), (float)((this.getMeasuredWidth() - 90*getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);
            }


        }

         else if (mode==3) {



            // label for coin level

            canvas.drawText("Coins:", (float)(0.5 * candyWidth), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())), (float)(0.07*this.getMeasuredHeight()), txtPaint2);

            canvas.drawText("Score:", this.getMeasuredWidth()-90*getDensity(), (float)(0.07*this.getMeasuredHeight()), txtPaint2);



            // The coin counter reads collected/total, and its offset comes from the digit count of
            // target, not of the counter.
            canvas.drawText(String.valueOf(collectedCoins)+ "/" + String.valueOf(numOfCoins), (float) (0.5 * ((getDensity() * 90) + candyWidth) - (String.valueOf(target).length() * 16 * getDensity() * 0.5)), (float)(0.11*this.getMeasuredHeight()), txtPaint);



             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float)( 0.11* this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


            canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }


         else if(mode==4) {


             //label for SS level

             canvas.drawText("Moves:", (float)(0.5*(this.getMeasuredWidth()-66*getDensity())),(float)(0.07*this.getMeasuredHeight()), txtPaint2);
             canvas.drawText("Score:", this.getMeasuredWidth()-90*getDensity(), (float)(0.07*this.getMeasuredHeight()), txtPaint2);


             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);


             // Modes 4 and 5 show goal counters instead of a left label, and drawElementsTexts
             // draws them only in mode 4.
             drawElementsTexts(canvas);


             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }


         else if(mode==5) {

             canvas.drawText("Moves:", (float) (0.5 * (this.getMeasuredWidth() - 66 * getDensity())), (float) (0.07 * this.getMeasuredHeight()), txtPaint2);

             canvas.drawText("Score:", this.getMeasuredWidth() - 90 * getDensity(), (float) (0.07 * this.getMeasuredHeight()), txtPaint2);


             canvas.drawText(String.valueOf(moves), (float) (0.5 * (this.getMeasuredWidth() - (String.valueOf(moves).length() * 9 * getDensity()))), (float) (0.11 * (this.getMeasuredHeight())), txtPaint);

             drawElementsTexts(canvas);

             if (score < 10) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 45 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);

             } else if (score >= 10 && score < 100) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 20 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 100 && score < 1000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 9 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 1000 && score < 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 4 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             } else if (score >= 10000) {

                 canvas.drawText(String.valueOf(score), (float) ((this.getMeasuredWidth() - 90 * getDensity()) + (String.valueOf(score).length() * 1 * getDensity() * 0.5)), (float) (0.11 * this.getMeasuredHeight()), txtPaint);
             }


         }








    }//Draw Texts ends

	/**
	 * Draws a collected/goal counter, for example 3/10, at txt_X beside each active colour's icon,
	 * on the txt_Y baseline that startGame() set, then draws the icon. Only mode 4 draws anything;
	 * any other mode just sets txt_X.
	 */
	public void drawElementsTexts(Canvas canvas) {
		txt_X = (float) (candyWidth * 1.5);
        if(mode==4){
		txt_X = (float) (candyWidth * 1.3);
		
		// The three element-count branches draw the same things. A count of 0, or more than 3,
		// draws nothing.
		if (elementsNum == 1) { 
			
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

	/**
	 * Gives every type 7 cell a new random candy and queues a falling copy for it. Columns (first
	 * index) are walked from last to first and cells from the bottom up, second index colums - 1
	 * down to 0, so the lowest empty cell of a column is met first. fill_holes has already moved
	 * the empty cells to the top of their columns.
	 */
	public void renewEmptyCandys() {
		Bitmap bmp = null;
		Bitmap bmpSelected = null;
		Bitmap[] bmpExploding = null;
		for (int i = rows - 1; i >= 0; i--) {

			// Per column, deltaj counts the empty cells met so far. deltafaktor is taken from the
			// lowest empty cell and shared by every falling candy of the column.
			int deltaj = 0;
			int deltafaktor = 0;

			boolean deltafaktorset = false;

			for (int j = colums - 1; j >= 0; j--) {
				// candy type 7 marks an empty cell that needs a new candy
				if (Candys[i][j].candyType == 7) {
					// Picks from 1 to possibleCandyCount. Unlike createCandys and reShuffle,
					// refilling does not check for three in a row.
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
					
					// Starts true for each empty cell; the scan below clears it when any coin is
					// on the board.
					boolean noMoreCoinsOnField=true;
					
					// in coin mode, occasionally spawn a coin (type 100),
					// and always when none is left on the field
					if (mode == 3) {
						// Coins are added only while fewer than numOfCoins have been spawned. Each
						// empty cell rescans the whole board, so once this cell becomes a coin,
						// the next empty cell already sees it.
						if (spawnedCoins < numOfCoins) {
							for (int p = rows - 1; p >= 0; p--) {
								for (int v = colums - 1; v >= 0; v--) {
									if (Candys[p][v].candyType==100) {
									noMoreCoinsOnField=false;
									} 
								}
							}
							
							// rand(0, 25) has 26 outcomes, so each empty cell has a 1 in 26 chance
							// of becoming a coin.
							int rndCoin = rand(0, 25);	

							if (rndCoin == 0 || noMoreCoinsOnField) {
								rndBmp = 100;
								bmp = bmpCoin;
								bmpSelected = bmpCandyEmpty;
								bmpExploding = bmpCandyExplode_Empty;
								spawnedCoins++;
							}
						} 
					}

					// The grid cell takes its new content now. The flag below keeps it from
					// showing until a falling candy finishes.
					Candys[i][j].candyType = rndBmp;
					Candys[i][j].bmp = bmp;
					Candys[i][j].bmp_selected = bmpSelected;
					Candys[i][j].bmpExplosion = bmpExploding;
					Candys[i][j].isAllowedToDisplay = false;

					// mirrored column index
					int shadowJ = 0;

					// Mirror of j for a 7-cell column, shadowJ = 6 - j. Example: j = 5 gives 1.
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

					// Only the lowest empty cell sets deltafaktor, to colums - shadowJ, which is j
					// + 1 for 7 columns. Example: empty cells at j = 0 to 2 give deltafaktor 3 to
					// all three falling candies.
					if (!deltafaktorset) {
						deltafaktor = colums - shadowJ;
						deltafaktorset = true;
					}

					// deltaj is 1 for the lowest empty cell, 2 for the next one up, and so on.
					deltaj++;

					float x = i * candyWidth + (int) (0.27 * candyWidth);
					// Each falling candy starts deltaj cells above the top row. Example with a
					// 1920 px view, 144 px cells and 7 columns: deltaj = 1 gives 1632 - 9 * 144 +
					// 72 = 408, one cell above the top row at 552, and deltaj = 2 starts another
					// 144 px higher, at 264.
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

					// Integer division, so 144 px cells give 20 px.
					newMoveCandy.ySpeed = candyWidth / 7;
					newMoveCandy.faktor = deltafaktor;
					newMoveCandy.isTriggered = false;
					newMoveCandy.triggerMillis = 0;
					newMoveCandy.candyType = rndBmp;
					// triggerGoal is 2 for the lowest new candy, 4 for the second and 3 from the
					// third on.
					newMoveCandy.triggerGoal = deltaj * 2;

					if (deltaj >= 3)
						newMoveCandy.triggerGoal = 3;

					tmpNewCandysMove.add(newMoveCandy);
				}
				// Runs for every scanned cell, whether or not it was refilled.
				Candys[i][j].setRadius2();
			}
		}
	}

    /**
     * Clears the coins standing on end tiles and every selected candy, scores the path and
     * prepares the slide animation. Returns true if anything was cleared. It is called on finger
     * up and by the coin timer; in the timer case nothing is selected, so only coins can be
     * cleared.
     */
    public boolean detectAllMatches(){
        // Collect the positions of all matched candys
        isDisplayBlocked = true;

        // Both lists are rebuilt on every call.
        PosXMatches.clear();
        PosYMatches.clear();

        // Collect the coins that reached an end tile
        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                // Coins are taken whenever they stand on an end tile, on every call and not only
                // in mode 3. Each one adds 1 to collectedCoins and plays sound 19.
                if(BackTiles[i][j].isEndTile) {
                    if(Candys[i][j].candyType == 100){
                        PosXMatches.add(i);
                        PosYMatches.add(j);

                        collectedCoins++;
                        myMainActivityReference.playSound(19);
                    }
                }
            }
        }

        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                if(Candys[i][j].isSelected) {
                    PosXMatches.add(i);
                    PosYMatches.add(j);

                    // Count the collected elements in mode 4
                    if(mode == 4){
                        // Each colour count stops at its goal, so a colour whose goal is 0 is
                        // never counted.
                        if(Candys[i][j].candyType == 2){
                            if(collected_redElements < redElements){
                                collected_redElements++;
                            }
                        }else if(Candys[i][j].candyType == 3){
                            if(collected_blueElements < blueElements){
                                collected_blueElements++;
                            }
                        }else if(Candys[i][j].candyType == 4){
                            if(collected_greenElements < greenElements){
                                collected_greenElements++;
                            }
                        }else if(Candys[i][j].candyType == 5){
                            if(collected_purpleElements < purpleElements){
                                collected_purpleElements++;
                            }
                        }else if(Candys[i][j].candyType == 6){
                            if(collected_yellowElements < yellowElements){
                                collected_yellowElements++;
                            }
                        }else if(Candys[i][j].candyType == 1){
                            if(collected_orangeElements < orangeElements){
                                collected_orangeElements++;
                            }
                        }
                    }

                }
                // Every cell is deselected, not only the cleared ones, so no path survives this
                // call.
                Candys[i][j].isSelected = false;
                Candys[i][j].id = 0;
            }
        }

        // Empty all matched candys
        for(int i = 0; i<PosXMatches.size(); i++){
            // A cleared cell becomes type 7, the mark renewEmptyCandys looks for, and its vanish
            // animation starts at alpha 120.
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].setRadius();
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].candyType = 7;

            // Start the new animation effects
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].animationMillis = 0;
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].VanishAlpha = 120;
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].isAllowedToAnimate = true;

            // Each clear lowers the jelly on that cell by one, and the jelly counts as collected
            // only when its level reaches 0. Example: level 2 needs two clears on the same cell.
            if(Gelees[PosXMatches.get(i)][PosYMatches.get(i)].geleeLevel > 0) {
                Gelees[PosXMatches.get(i)][PosYMatches.get(i)].geleeLevel--;

                if(Gelees[PosXMatches.get(i)][PosYMatches.get(i)].geleeLevel <= 0) {
                    collectedJellys++;
                }
            }
        }

        // Copy all candys into the temp move candys for the following move animation
        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                // Each copy starts at its own cell's position with faktor 0. Only cells found
                // above a gap get a faktor below.
                tmpMoveCandys[i][j].x = Candys[i][j].x;
                tmpMoveCandys[i][j].y = Candys[i][j].y;
                tmpMoveCandys[i][j].faktor = 0;
                tmpMoveCandys[i][j].wasChanged = false;
                tmpMoveCandys[i][j].isAllowedToMove = false;
                tmpMoveCandys[i][j].candyType = Candys[i][j].candyType;

                // Cleared cells slide as invisible sprites, with the empty bitmap and a
                // transparent paint.
                if(Candys[i][j].candyType == 7){
                    tmpMoveCandys[i][j].bmp = bmpCandyEmpty;
                    tmpMoveCandys[i][j].paint.setColor(Color.TRANSPARENT);
                }else{
                    tmpMoveCandys[i][j].bmp = Candys[i][j].bmp;

                    // Coins (type 100) match no case, so their copy keeps its previous paint
                    // colour.
                    switch (Candys[i][j].candyType){
                        case 0: tmpMoveCandys[i][j].paint.setColor(Color.TRANSPARENT); break;
                        case 1: tmpMoveCandys[i][j].paint.setColor(Color.rgb(255,128,0));  break;
                        case 2: tmpMoveCandys[i][j].paint.setColor(Color.rgb(223,58,1));  break;
                        case 3: tmpMoveCandys[i][j].paint.setColor(Color.rgb(4,137,177)); break;
                        case 4: tmpMoveCandys[i][j].paint.setColor(Color.rgb(116,223,0)); break;
                        case 5: tmpMoveCandys[i][j].paint.setColor(Color.rgb(116,1,223)); break;
                        case 6: tmpMoveCandys[i][j].paint.setColor(Color.rgb(215,223,1)); break;
                    }
                }
            }
        }

        // In every row take the last gap and let the candys before it move by the
        // length of the gaps behind them (up to four gaps)
        for(int i = rows-1; i>=0; i--){
            // Set once the lowest gap of a column has been handled. The j loop then stops, because
            // that pass already covered every cell above it.
            boolean found_chain = false;

            for(int j = colums-1; j>=0; j--){

                // Example for one column, second index 0 to 6, with types 1, 2, 7, 3, 7, 7, 4. The
                // scan from j = 6 first meets the gap at j = 5, which is two cells long, so the 3
                // at index 3 gets faktor 2. The next gap, at index 2, is one cell long, so the 2
                // and the 1 at indexes 1 and 0 get faktor 3. Each candy moves by the number of
                // empty cells below it.
                if(Candys[i][j].candyType == 7){
                    // Length of the first gap
                    int chainlenght = 0;
                    while(j-chainlenght >= 0 && Candys[i][j-chainlenght].candyType == 7){
                        chainlenght++;
                    }

                    int v2 = 1;
                    // Walks up from the cell just above the first gap. Candies there move by the
                    // first gap's length until the next type 7 cell starts the second gap.
                    while(j-chainlenght-v2+1 >= 0){
                        if(Candys[i][j-chainlenght+1-v2].candyType != 7){
                            tmpMoveCandys[i][j-chainlenght-v2+1].isAllowedToMove = true;
                            tmpMoveCandys[i][j-chainlenght-v2+1].faktor = chainlenght;
                            v2++;
                            continue;
                        }

                        // Length of the second gap
                        int chainlenght2 = 0;
                        while(j-chainlenght2-chainlenght-v2+1 >= 0 && Candys[i][j-chainlenght2-chainlenght-v2+1].candyType == 7){
                            chainlenght2++;
                        }

                        int v4 = 1;
                        // Cells above the second gap move by both gap lengths. The index
                        // arithmetic restarts one cell above the second gap.
                        while(j-chainlenght2+1-chainlenght-v2+1-v4 >= 0){
                            if(Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4].candyType != 7){
                                tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4].isAllowedToMove = true;
                                tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4].faktor = chainlenght+chainlenght2;
                                v4++;
                                continue;
                            }

                            // Length of the third gap
                            int chainlenght3 = 0;
                            while(j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3 >= 0 && Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3].candyType == 7){
                                chainlenght3++;
                            }

                            int v6 = 1;
                            // Third level, same pattern, with three gap lengths added together.
                            while(j-chainlenght2+1-chainlenght-v2+1-v4-v6-chainlenght3+1 >= 0){
                                if(Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4-v6-chainlenght3+1].candyType != 7){
                                    tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4-v6-chainlenght3+1].isAllowedToMove = true;
                                    tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4-v6-chainlenght3+1].faktor = chainlenght+chainlenght2+chainlenght3;
                                    v6++;
                                    continue;
                                }

                                // Length of the fourth gap
                                int chainlenght4 = 0;
                                while(j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4 >= 0
                                        && Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4].candyType == 7){
                                    chainlenght4++;
                                }

                                // The fourth gap ends the nesting: cells above it move by all four
                                // gap lengths. A fifth gap stops the walk, so cells above it keep
                                // faktor 0.
                                for(int v8 = 1; j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4+1-v8 >= 0
                                        && Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4+1-v8].candyType != 7; v8++){
                                    tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4+1-v8].isAllowedToMove = true;
                                    tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3+1-v6-chainlenght4+1-v8].faktor = chainlenght+chainlenght2+chainlenght3+chainlenght4;
                                }
                                break;
                            }
                            break;
                        }
                        break;
                    }

                    // Go on with the next row
                    found_chain = true;
                }

                if(found_chain){
                    break;
                }
            }
        }

        // Moving candys in front of a type 0 candy move one step further
        for(int i = 0; i<rows; i++){
            // A moving candy with a type 0 map gap directly below it goes one extra step. Example:
            // faktor 2 becomes 3.
            for(int j = 0; j<colums; j++) {
                if(tmpMoveCandys[i][j].isAllowedToMove){
                    if(j+1 < colums){
                        if(Candys[i][j+1].candyType == 0){
                            tmpMoveCandys[i][j].faktor++;
                        }
                    }
                }
            }
        }

        // Starts the 15-call delay in drawCandys before the slide animation plays.
        tmpMoveCandysFlagTriggerMillis = 0;
        tmpMoveCandysFlagTrigger = true;

        // Add the Score
        if(PosXMatches.size() > 0){
            // Example scores: 2 candies give 500, 3 give 1250, 4 give 1500, 5 give 2385, 6 give
            // 3300, 7 give 3575 and 8 give 4560. From 100 candies on, the base of 250 per candy
            // applies again.
            int zwScore = 250*selectedElements;

            if(selectedElements >= 3 && selectedElements < 5){
                zwScore = 250*(selectedElements+2);
            }else if(selectedElements >= 5 && selectedElements < 6){
                zwScore = 265*(selectedElements+4);
            }else if(selectedElements >= 6 && selectedElements < 8){
                zwScore = 275*(selectedElements+6);
            }else if(selectedElements >= 8 && selectedElements < 100){
                zwScore = 285*(selectedElements+8);
            }

            // zwScore is 0 when no candy was selected, so a coin-only pass adds neither score nor
            // popup.
            if(zwScore > 0){
                tmpScore newTmpScore = new tmpScore(this, firstCoordinate_X, firstCoordinate_Y, bmpCandyEmpty, zwScore);
                tmpScores.add(newTmpScore);
                score += zwScore;
            }

            // Mode 3 starts the coin timer after every clear, coin-only passes included.
            if(mode == 3){
                timerCoinFlag = true;
                timerCoinMillis = 0;
            }

            // Set back so that a later coin-only pass scores 0.
            selectedElements = 0;

            return true;
        }else{
            combo = 1;
            selectedElements = 0;
            return false;
        }

    }

    /**
     * Once the 15-call wait after a clear is over, compacts each column by moving every type 7
     * cell toward second index 0 and the candies above it down. Only the contents move (type,
     * bitmaps, explosion and shrink sets); each Candy object keeps its position, and the slide
     * animation supplies the visible motion.
     */
    public void fill_holes(){
        if(!fillHolesFlag){
            return;
        }

        fillHolesMillis++;

        // Wait until the animation was playing for 15 frames
        if(fillHolesMillis < 15){
            return;
        }

        // Move all empty candies to the top
        for(int k=0; k<12; k++){
            // Here j is the first index and i the second, the reverse of the other methods. The
            // whole sweep runs twelve times.
            for(int j=rows-1; j>=0; j--){
                for(int i=colums-1; i>=0; i--){
                    // A type 7 cell swaps with the cell above it. If that cell's back tile has
                    // isVisible 0, the hole swaps with the cell two above instead, when that tile
                    // is visible; with two such tiles above, or a hidden tile at index 0 above it,
                    // the hole stays.
                    if(Candys[j][i].candyType == 7){
                        if(i-1 >= 0 ){
                            if(BackTiles[j][i-1].isVisible == 0){
                                if(i-2 >= 0 ){
                                    if(BackTiles[j][i-2].isVisible != 0){
                                        int currentCandyType = Candys[j][i].candyType;
                                        Bitmap currentBitmap = Candys[j][i].bmp;
                                        Bitmap currentBitmapSelected = Candys[j][i].bmp_selected;
                                        Bitmap[] currentBitmapShrink = Candys[j][i].bmp_shrink;
                                        Bitmap[] currentBmpExploding = Candys[j][i].bmpExplosion;

                                        int nextCandyType = Candys[j][i-2].candyType;
                                        Bitmap nextBitmap = Candys[j][i-2].bmp;
                                        Bitmap nextBitmapSelected = Candys[j][i-2].bmp_selected;
                                        Bitmap[] nextBitmapShrink = Candys[j][i-2].bmp_shrink;
                                        Bitmap[] nextBmpExploding = Candys[j][i-2].bmpExplosion;

                                        Candys[j][i-2].bmp = currentBitmap;
                                        Candys[j][i-2].bmp_selected = currentBitmapSelected;
                                        Candys[j][i-2].bmp_shrink = currentBitmapShrink;
                                        Candys[j][i-2].bmpExplosion = currentBmpExploding;
                                        Candys[j][i-2].candyType = currentCandyType;

                                        Candys[j][i].bmp = nextBitmap;
                                        Candys[j][i].bmp_selected = nextBitmapSelected;
                                        Candys[j][i].bmp_shrink = nextBitmapShrink;
                                        Candys[j][i].bmpExplosion = nextBmpExploding;
                                        Candys[j][i].candyType = nextCandyType;
                                    }
                                }
                            }
                            else{
                                // Plain swap with the cell directly above. The scan runs downward
                                // in i, so the hole is met again at i - 1 and can rise further in
                                // the same sweep.
                                int currentCandyType = Candys[j][i].candyType;
                                Bitmap currentBitmap = Candys[j][i].bmp;
                                Bitmap currentBitmapSelected = Candys[j][i].bmp_selected;
                                Bitmap[] currentBitmapShrink = Candys[j][i].bmp_shrink;
                                Bitmap[] currentBmpExploding = Candys[j][i].bmpExplosion;

                                int nextCandyType = Candys[j][i-1].candyType;
                                Bitmap nextBitmap = Candys[j][i-1].bmp;
                                Bitmap nextBitmapSelected = Candys[j][i-1].bmp_selected;
                                Bitmap[] nextBitmapShrink = Candys[j][i-1].bmp_shrink;
                                Bitmap[] nextBmpExploding = Candys[j][i-1].bmpExplosion;

                                Candys[j][i-1].bmp = currentBitmap;
                                Candys[j][i-1].bmp_selected = currentBitmapSelected;
                                Candys[j][i-1].bmp_shrink = currentBitmapShrink;
                                Candys[j][i-1].bmpExplosion = currentBmpExploding;
                                Candys[j][i-1].candyType = currentCandyType;

                                Candys[j][i].bmp = nextBitmap;
                                Candys[j][i].bmp_selected = nextBitmapSelected;
                                Candys[j][i].bmp_shrink = nextBitmapShrink;
                                Candys[j][i].bmpExplosion = nextBmpExploding;
                                Candys[j][i].candyType = nextCandyType;
                            }
                        }
                    }
                }
            }
        }

        // Resets the wait and asks reNewAndStuff for a refill, which happens later in this same
        // onDraw call.
        fillHolesMillis = 0;
        fillHolesFlag = false;

        // start new emptyCandies trigger
        renewEmptyCandysMillis = 0;
        renewEmptyCandysFlag = true;
    }

    /**
     * Draws one layer per loop: back tiles, path lines, then the candies or their slide copies,
     * and jelly on top of all.
     */
    public void drawCandys(Canvas canvas){
        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                BackTiles[i][j].draw(canvas);
            }
        }

        drawLines(canvas);

        // The slide starts 15 calls after a clear, in the same call in which fill_holes compacts
        // the grid, so the grid already holds its new order when the copies stop 7 calls later.
        if(tmpMoveCandysFlagTrigger){
            tmpMoveCandysFlagTriggerMillis++;

            if(tmpMoveCandysFlagTriggerMillis >= 15){
                tmpMoveCandysFlagTrigger = false;
                tmpMoveCandysFlag = true;
                tmpMoveCandysMillis = 0;
            }
        }

        // During the slide only the copies are drawn, not the grid candies.
        if(!tmpMoveCandysFlag){
            for(int i = 0; i<rows; i++){
                for(int j = 0; j<colums; j++){
                    Candys[i][j].draw(canvas);
                }
            }
        }
        else{
            for(int i = 0; i<rows; i++){
                for(int j = 0; j<colums; j++){
                    tmpMoveCandys[i][j].update();
                    tmpMoveCandys[i][j].draw(canvas);
                }
            }

            tmpMoveCandysMillis++;

            // After 7 slide calls the grid is drawn again. Outside mode 3, this starts the 15-call
            // wait that releases input and runs the end-of-turn checks; in mode 3 the coin timer
            // in reNewAndStuff does that.
            if(tmpMoveCandysMillis >= 7){
                tmpMoveCandysFlag = false;

                // Mode 3 does not start the display blocked trigger here
                if(mode != 3){
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }
        }

        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                Gelees[i][j].draw(canvas);


            }
        }
    }


    /**
     * Segment N joins point N to point N + 1 and is drawn only while lineN_draw is set. Points
     * past the loose end are never drawn, because their segments are off.
     */
    public void drawLines(Canvas canvas){
        if(line1_draw){
            canvas.drawLine(line1_x, line1_y, line2_x, line2_y, pathPaint);
        }
        if(line2_draw){
            canvas.drawLine(line2_x, line2_y, line3_x, line3_y, pathPaint);
        }
        if(line3_draw){
            canvas.drawLine(line3_x, line3_y, line4_x, line4_y, pathPaint);
        }
        if(line4_draw){
            canvas.drawLine(line4_x, line4_y, line5_x, line5_y, pathPaint);
        }
        if(line5_draw){
            canvas.drawLine(line5_x, line5_y, line6_x, line6_y, pathPaint);
        }
        if(line6_draw){
            canvas.drawLine(line6_x, line6_y, line7_x, line7_y, pathPaint);
        }
        if(line7_draw){
            canvas.drawLine(line7_x, line7_y, line8_x, line8_y, pathPaint);
        }
        if(line8_draw){
            canvas.drawLine(line8_x, line8_y, line9_x, line9_y, pathPaint);
        }
        if(line9_draw){
            canvas.drawLine(line9_x, line9_y, line10_x, line10_y, pathPaint);
        }
        if(line10_draw){
            canvas.drawLine(line10_x, line10_y, line11_x, line11_y, pathPaint);
        }
        if(line11_draw){
            canvas.drawLine(line11_x, line11_y, line12_x, line12_y, pathPaint);
        }
        if(line12_draw){
            canvas.drawLine(line12_x, line12_y, line13_x, line13_y, pathPaint);
        }
        if(line13_draw){
            canvas.drawLine(line13_x, line13_y, line14_x, line14_y, pathPaint);
        }
        if(line14_draw){
            canvas.drawLine(line14_x, line14_y, line15_x, line15_y, pathPaint);
        }
        if(line15_draw){
            canvas.drawLine(line15_x, line15_y, line16_x, line16_y, pathPaint);
        }
        if(line16_draw){
            canvas.drawLine(line16_x, line16_y, line17_x, line17_y, pathPaint);
        }
        if(line17_draw){
            canvas.drawLine(line17_x, line17_y, line18_x, line18_y, pathPaint);
        }
        if(line18_draw){
            canvas.drawLine(line18_x, line18_y, line19_x, line19_y, pathPaint);
        }
        if(line19_draw){
            canvas.drawLine(line19_x, line19_y, line20_x, line20_y, pathPaint);
        }
        if(line20_draw){
            canvas.drawLine(line20_x, line20_y, line21_x, line21_y, pathPaint);
        }
        if(line21_draw){
            canvas.drawLine(line21_x, line21_y, line22_x, line22_y, pathPaint);
        }
        if(line22_draw){
            canvas.drawLine(line22_x, line22_y, line23_x, line23_y, pathPaint);
        }
        if(line23_draw){
            canvas.drawLine(line23_x, line23_y, line24_x, line24_y, pathPaint);
        }
        if(line24_draw){
            canvas.drawLine(line24_x, line24_y, line25_x, line25_y, pathPaint);
        }
        if(line25_draw){
            canvas.drawLine(line25_x, line25_y, line26_x, line26_y, pathPaint);
        }
    }

    /**
     * Builds every board object for the loaded map: a Candy, its slide copy, its back tile and its
     * Gelee for each cell. It then sets jelly levels in mode 2 or coins in mode 3. Cells earlier
     * in the loop already exist while later ones do not, which is why the three-in-a-row test
     * looks only backward.
     */
    public void createCandys() {
        Bitmap bmp = null;
        Bitmap bmpExploding[] = null;
        Bitmap bmp_selected = null;

        int rndBmp;
        Bitmap bmpThisBackTile;
        boolean isEndTile;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {
                //The x and y Offset of the candys
                float x = (int) (i * candyWidth + 0.27 * candyWidth);
                // Cells step down the screen as j grows, and the bottom row sits near 0.85 of the
                // height. Example with a 1920 px view, 144 px cells and 7 columns: j = 6 gives
                // 1632 - 288 + 72 = 1416, j = 0 gives 552, and x for i = 0 is (int) 38.88 = 38.
                float y = (int) (getMeasuredHeight() * .85 - (colums - j + 1) * candyWidth + .5 * candyWidth);

                //to prevent that 3 same candys are spawned in a row, the spawn-system is looped until it doesnt spawn
                //the same candy as the two candys to the left or the two candys on top
                do {
                    rndBmp = rand(1, possibleCandyCount); //chooses a random candy

                    //check if rndBmp is the same as both candys to_left or both candys to top
                } while ((i >= 2 && Candys[(i - 1)][j].candyType == rndBmp && Candys[(i - 2)][j].candyType == rndBmp)
                        || (j >= 2 && Candys[i][(j - 1)].candyType == rndBmp && Candys[i][(j - 2)].candyType == rndBmp));

                //gives the Candys its Bitmap
                switch (rndBmp) {//selects infos of this candytype
                    case 1:
                        bmp = bmpCandy1;
                        bmp_selected = bmpCandy1Selected;
                        bmpExploding = bmpCandy1Explode;
                        break;
                    case 2:
                        bmp = bmpCandy2;
                        bmp_selected = bmpCandy2Selected;
                        bmpExploding = bmpCandy2Explode;
                        break;
                    case 3:
                        bmp = bmpCandy3;
                        bmp_selected = bmpCandy3Selected;
                        bmpExploding = bmpCandy3Explode;
                        break;
                    case 4:
                        bmp = bmpCandy4;
                        bmp_selected = bmpCandy4Selected;
                        bmpExploding = bmpCandy4Explode;
                        break;
                    case 5:
                        bmp = bmpCandy5;
                        bmp_selected = bmpCandy5Selected;
                        bmpExploding = bmpCandy5Explode;
                        break;
                    case 6:
                        bmp = bmpCandy6;
                        bmp_selected = bmpCandy6Selected;
                        bmpExploding = bmpCandy6Explode;
                        break;
                }

                // Each map case below decides three things for each cell: whether it is a gap
                // (type 0 with the empty bitmap), whether its tile is an end tile where coins are
                // collected, and which edge bitmap the tile gets. The tile tests run in order, and
                // a later match overrides an earlier one.
                bmpThisBackTile = bmpBackTile;
                isEndTile = false;
                // Maps 0 to 21 have a layout. Any other value keeps every cell filled, uses the
                // plain tile and marks no end tiles.
                switch (map) {
                    // Map 0 is the full 7 by 7 board, with end tiles along the bottom row j = 6
                    // and edge tiles around the rim. Example: cell (0, 6) is an end tile drawn
                    // with the bottom-left corner tile.
                    case 0:
                        if(j==6){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if(i==0 && j==6){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if(i==6 && j==6){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=1 && i<=5 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=5 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 1:
                        // A gap keeps the selected image and explosion set of the random pick;
                        // only its type and bitmap change.
                        if(i==0 || i==6 || j==0 || j==6){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if(j==5){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==1 && j==1){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==5 && j==1){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if(i==1 && j==5){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if(i==5 && j==5){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==1){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==5){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 && j<=4 && i==1){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=4 && i==5){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 2:
                        if((i==0 && j==6) || (i==6 && j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if(j==6 || (i==0 && j==5) || (i==6 && j==5)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==5) || (i==1 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==5 && j==6) || (i==6 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=4 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=4 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 3:
                        if((i==0 && (j==0||j==4||j==5||j==6)) || (i==6 && (j==0||j==4||j==5||j==6)) || (i==1 && (j==5||j==6)) || (i==5 && (j==5||j==6)) || (i==2 && (j==6)) || (i==4 && (j==6))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        // End tiles here form a V, one for each first index, from (0,3) down to
                        // (3,6) and back up to (6,3).
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5) || (i==3 && j==6) || (i==4 && j==5) || (i==5 && j==4) || (i==6 && j==3)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==5 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==3) || (i==5 && j==4) || (i==4 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i==3 && j==6){ bmpThisBackTile = bmpBackTile_Middle_Bottom; }
                        if(i==0 && j==2){ bmpThisBackTile = bmpBackTile_Left; }
                        if(i==6 && j==2){ bmpThisBackTile = bmpBackTile_Right; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        break;
                    case 4:
                        if(((j==6) && (i==1 || i==2 || i==3 || i==4 || i==5)) || ((j==5) && (i==2 || i==3 || i==4)) || (j==4 && i==3)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==6) || (i==1 && j==5) || (i==2 && j==4) || (i==3 && j==3) || (i==4 && j==4) || (i==5 && j==5) || (i==6 && j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==4 && j==4) || (i==5 && j==5)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==1 && j==5) || (i==2 && j==4)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i==3 && j==3){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=5 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        if((i==0 && j==6) || (i==6 && j==6)){ bmpThisBackTile = bmpBackTile_Middle_Bottom; }

                        break;

                    case 5:
                        if((i==0 || i==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if(j==6){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==1 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==5 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if(i==1 && j==6){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if(i==5 && j==6){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=5 && i==1){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && i==5){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 6:
                        if((i==0 && (j==0 || j==5 || j==6)) || (i==1 && (j==0 || j==6)) || (i==5 && (j==0 || j==6)) || (i==6 && (j==0 || j==5 || j==6))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==4) || (i==1 && j==5) || (i==5 && j==5) || (i==6 && j==4) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==2 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==4 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==4) || (i==1 && j==5) || (i==2 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==4 && j==6) || (i==5 && j==5) || (i==6 && j==4)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if((i==3 && j==0) || (i==1 && j==1) || (i==5 && j==1)){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i==3 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 && j<=3 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=3 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 7:
                        // && binds tighter than ||, so this reads: (3,4), or j = 5 with i from 2
                        // to 4, or j = 6 with i from 2 to 4.
                        if((i==3 && j==4) || (j==5) && (i==2 || i==3 || i==4) || (j==6) && (i==2 || i==3 || i==4)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((j==4 && (i==2 || i==4)) || ((i==3 && j==3) || (j==6))){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==6) || (i==5 && j==6) || (i==4 && j==4)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==6) || (i==1 && j==6) || (i==2 && j==4)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i==3 && j==3){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=1 && j<=5 && i==0) || (i==5 && j==5)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=1 && j<=5 && i==6) || (i==1 && j==5)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 8:
                        if((j==0 || j==4 || j==5 || j==6) && (i==0 || i==1 || i==5 || i==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((j==3 && (i==0 || i==1 || i==5 || i==6)) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==2 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==4 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==2 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==4 && j==6) || (i==6 && j==3)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if((i==3 && j==0) || (i==1 && j==1) || (i==5 && j==1)){ bmpThisBackTile = bmpBackTile_Top; }
                        if((i==3 && j==6) || (i==1 && j==3) || (i==5 && j==3)){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=4 && j<=5 && i==2) || (i==0 && j==2)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=4 && j<=5 && i==4) || (i==6 && j==2)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 9:
                        if((i==0 && j==0) || (i==6 && j==0) || (i==0 && j==6) || (i==6 && j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==5) || (i==6 && j==5) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==5 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==5) || (i==1 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==5 && j==6) || (i==6 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 && j<=4 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=4 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 10:
                        if((i==0 || i==6) || (i==1 && (j==5 || j==6)) || (i==5 && (j==5 || j==6))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==1 && j==4) || (i==5 && j==4) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==5 && j==0)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==2 && j==6) || (i==1 && j==4)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==4 && j==6) || (i==5 && j==4)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i==3 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=1 && j<=3 && i==1) || (i==2 && j==5)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=1 && j<=3 && i==5) || (i==4 && j==5)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 11:
                        if((i==0 && j==6) ||(j==0 && (i==1 || i==3 || i==5)) || (i==6 && j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if(j==6 || (i==0 && j==5) || (i==6 && j==5)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==0 && j==5) || (i==1 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==5) || (i==5 && j==6)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        // Every other top cell gets a middle-top tile, matching the gaps at j = 0
                        // for odd i.
                        if(((i==0 || i==2 || i==4 || i==6) && j==0)){ bmpThisBackTile = bmpBackTile_Middle_Top; }
                        if(((i==1 || i==3 || i==5) && j==1)){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=4 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=4 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 12:
                        if((i==0 && j==0) || (i==6 && j==0) || (i==6 && j==6) || (i==0 && j==5) || (i==0 && j==6) || (i==1 && j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==4) || (i==1 && j==5) || (i==6 && j==5) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==5 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==4) || (i==1 && j==5) || (i==2 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==5 && j==6) || (i==6 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=3 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 && j<=3 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=4 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 13:
                        if((j==6) || ((i==0 || i==6) && (j==4 || j==5))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==3) || (i==6 && j==3) || (j==5)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==1 && j==5)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==3) || (i==5 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==5){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=1 && j<=2 && i==0) || (i==1 && j==4)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=1 && j<=2 && i==6) || (i==5 && j==4)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 14:
                        if((j==0 || j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if(j==5){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==1){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==1){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if(i==0 && j==5){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if(i==6 && j==5){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==1){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=1 && i<=5 && j==5){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 && j<=4 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=4 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 15:
                        if((i==0 || i==6) && (j==0 || j==4 || j==5 || j==6)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((j==3 && (i==0 || i==6)) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==5 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==1 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==3) || (i==5 && j==6)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=4 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=4 && j<=5 && i==1) || (i==0 && j==2)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=4 && j<=5 && i==5) || (i==6 && j==2)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 16:
                        if((i==0 && (j==0||j==4||j==5||j==6)) || (i==6 && (j==0||j==4||j==5||j==6)) || (i==1 && (j==5||j==6)) || (i==5 && (j==5||j==6)) || (i==2 && (j==6)) || (i==4 && (j==6)) || (i==3 && (j==0))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5) || (i==3 && j==6) || (i==4 && j==5) || (i==5 && j==4) || (i==6 && j==3)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1) || (i==4 && j==0)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==2 && j==0) || (i==5 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==4 && j==5) || (i==5 && j==4) || (i==6 && j==3)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i==3 && j==1){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i==0 && j==2){ bmpThisBackTile = bmpBackTile_Left; }
                        if(i==6 && j==2){ bmpThisBackTile = bmpBackTile_Right; }
                        if(i==3 && j==6){ bmpThisBackTile = bmpBackTile_Middle_Bottom; }
                        break;
                    case 17:
                        if((i==0 && j==0) || ((j==6)&&(i==3 || i==4 || i==5 || i==6)) || ((j==5)&&(i==4 || i==5 || i==6)) || ((j==4)&&(i==5 || i==6))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==3 && j==5) || (i==4 && j==4) || (i==5 && j==3) || (i==6 && j==3) || (i<=2 && j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==6 && j==0) ){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==2 && j==6) || (i==3 && j==5) || (i==4 && j==4) || (i==6 && j==3)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=2 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if((i==1 && j==6) || (i==5 && j==3)){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=2 &&j<=5 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=2 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 18:
                        // The whole middle column, i = 3, is a gap that splits the board in two.
                        if((i==3)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==0 && j==0) || (i==4 && j==0)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==6 && j==0) || (i==2 && j==0)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==6) || (i==4 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==6) || (i==2 && j==6)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if((i==1 && j==0) || (i==5 && j==0)){ bmpThisBackTile = bmpBackTile_Top; }
                        if((i==1 && j==6) || (i==5 && j==6)){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=5 && (i==0 || i==4)){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && (i==2 || i==6)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 19:
                        if((j==6 && (i==2 || i==3 || i==4)) || (j==4 && (i==0 || i==6))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((j==5 && (i==2 || i==3 || i==4)) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==0 && j==0) || (i==0 && j==5)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==6 && j==0) || (i==6 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==6) || (i==0 && j==3) || (i==5 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==6) || (i==6 && j==3) || (i==1 && j==6)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=2 && i<=4 && j==5){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=1 && j<=2 && i==0) || (i==1 && j==4)){ bmpThisBackTile = bmpBackTile_Left; }
                        if((j>=1 && j<=2 && i==6) || (i==5 && j==4)){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 20:
                        if((i==0 && (j==0||j==4||j==5||j==6)) || (i==1 && (j==5||j==6)) || (i==2 && (j==6)) || (i==5 && (j==0)) || (i==6 && (j==0))){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if((i==1 && j==0) || (i==0 && j==1)){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if((i==4 && j==0) || (i==6 && j==1)){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==3) || (i==1 && j==4) || (i==2 && j==5) || (i==3 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==6)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if((i>=2 && i<=3 && j==0) || (i==5 && j==1)){ bmpThisBackTile = bmpBackTile_Top; }
                        if((i>=4 && i<=5 && j==6)){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(i==0 && j==2){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=2 && j<=5 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    case 21:
                        if((j==6 && (i==2 || i==3 || i==4)) || (i==3 && j==5)){
                            rndBmp = 0;
                            bmp = bmpCandyEmpty;
                        }
                        if((i==2 && j==5) || (i==4 && j==5) || (i==3 && j==4) || (j==6)){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if((i==0 && j==6) || (i==4 && j==5) || (i==5 && j==6)){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if((i==6 && j==6) || (i==1 && j==6) || (i==2 && j==5)){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if((i>=1 && i<=5 && j==0)){ bmpThisBackTile = bmpBackTile_Top; }
                        if((i==3 && j==4)){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if((j>=1 && j<=5 && i==0)){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                }

                // Every cell gets fresh objects, replacing whatever an earlier level left or the
                // nulls written by resetGame and backToMenu.
                tmpMoveCandys[i][j] = new tmpMoveCandy(this, x, y, bmp);
                tmpMoveCandys[i][j].ySpeed = ySpeed;

                Candys[i][j] = new Candy(this, x, y, bmp, bmp_selected, null, rndBmp, bmp_ForCollissionDetection, bmpExploding);
                Candys[i][j].xSpeed = xSpeed;
                Candys[i][j].ySpeed = ySpeed;

                // The back tile receives the final type, which is 0 for gap cells.
                BackTiles[i][j] = new BackTile(this, x, y, bmpThisBackTile, rndBmp, isEndTile);

                // Gelees exist in every mode; only the mode 2 pass below gives them levels.
                Gelees[i][j] = new Gelee(this, x, y, bmpGelee, bmpGelee2);
            }
        }

        // numOfJellys counts the cells with any non-zero level, and startGame() zeroes it just
        // before calling this method.
        if (mode == 2) {
            //initialize the jelly levels
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < colums; j++) {
                    Gelees[i][j].geleeLevel = GeleeArray[i][j];
                    if (GeleeArray[i][j] != 0) numOfJellys++;
                }
            }
        }
        if (mode == 3) {
            //turn the marked candys into coins
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < colums; j++) {
                    // Coin cells keep the Candy built above and only change its images and type.
                    // The slide copy of that cell still holds the random candy until
                    // detectAllMatches copies the grid again.
                    if (CoinArray[i][j] == 1) {
                        //SET ALL VARIABLES AS A BACKUP
                        bmp = bmpCoin;
                        bmp_selected = bmpCandyEmpty;
                        bmpExploding = bmpCandyExplode_Empty;
                        rndBmp = 100;

                        //SET ALL IMPORTANT VARIABLES, AS THEY WILL BE DISPLAYED
                        Candys[i][j].bmp = bmpCoin;
                        Candys[i][j].bmp_selected = bmp_selected;
                        Candys[i][j].bmpExplosion = bmpExploding;
                        Candys[i][j].candyType = rndBmp;
                        spawnedCoins++;
                    }
                }
            }
        }
        System.gc();
    }
	
	/**
	 * Loads a level's settings from the activity and builds its board. initiate() must already
	 * have run, because the goal elements and every bitmap come from it. CoinArray and GeleeArray
	 * are stored as references to the activity's arrays.
	 */
	public synchronized void startGame() {
		
		// Kopiere die einzelnen Daten von MainActivity
		this.possibleCandyCount = myMainActivityReference.numOfColors;
		this.map = myMainActivityReference.map;
		this.moves = myMainActivityReference.moves;
		this.target = myMainActivityReference.target;
		this.mode = myMainActivityReference.mode;
		this.Highscore = myMainActivityReference.highscore;
		this.CoinArray = myMainActivityReference.CoinArray;
		this.numOfCoins = myMainActivityReference.numOfCoins;
		this.GeleeArray = myMainActivityReference.GeleeArray;

		
		elementsNum = 0;
		redIsOneElement = false;
		blueIsOneElement = false;
		greenIsOneElement = false;
		purpleIsOneElement = false;
		yellowIsOneElement = false;
		orangeIsOneElement = false;
		
		blueElements = myMainActivityReference.blueElements;
		greenElements = myMainActivityReference.greenElements;
		purpleElements = myMainActivityReference.purpleElements;
		orangeElements = myMainActivityReference.orangeElements;
		yellowElements = myMainActivityReference.yellowElements;
		redElements = myMainActivityReference.redElements;
		
		// Goals are checked in the order red, blue, green, purple, yellow, orange, and the layout
		// below uses the same order.
		if(redElements > 0) {
			elementsNum++;
			redIsOneElement = true;
		}
		if(blueElements > 0) {
			elementsNum++;
			blueIsOneElement = true;
		}
		if(greenElements > 0) {
			elementsNum++;
			greenIsOneElement = true;
		}
		if(purpleElements > 0) {
			elementsNum++;
			purpleIsOneElement = true;
		}
		if(yellowElements > 0) {
			elementsNum++;
			yellowIsOneElement = true;
		}
		if(orangeElements > 0) {
			elementsNum++;
			orangeIsOneElement = true;
		}
		
		// Mode 4 stacks up to three goal icons: the first goal in that order at 2 % of the height,
		// the next at 7 % and the third at 12 %, each text baseline 4 % lower. Example: with blue
		// and yellow goals, blue goes to 0.02 H and yellow to 0.07 H.
		if (mode == 4) {
			
		
		// A single goal sits lower, at 4 % with its text at 8 %.
		if (elementsNum == 1) {
			if (redIsOneElement) {
				redElement.y = (float) (0.04 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.04 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.04 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.04 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.04 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.04 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.08 * getMeasuredHeight());
			}
		}
		else if (elementsNum == 2) {
			boolean redIsSet = false;
			boolean blueIsSet = false;
			boolean greenIsSet = false;
			boolean purpleIsSet = false;
			boolean yellowIsSet = false;
			boolean orangeIsSet = false;
			if (redIsOneElement) {
				redElement.y = (float) (0.02 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				redIsSet = true;
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.02 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				blueIsSet = true;
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.02 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.06* getMeasuredHeight());
				greenIsSet = true;
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.02 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				purpleIsSet = true;
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.02 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				yellowIsSet = true;
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.02 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				orangeIsSet = true;
			}

			boolean goNext = false;
			
			// The loop runs one pass: each test either places the remaining goal and breaks or
			// moves on, and with exactly two goals one of them is always still unset.
			while (true) {
				if (goNext == true)
					break;
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.07 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.07 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.07 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.07 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.07 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.07 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					break;
				}
			}
		}
		else if (elementsNum == 3) {
			boolean redIsSet = false;
			boolean blueIsSet = false;
			boolean greenIsSet = false;
			boolean purpleIsSet = false;
			boolean yellowIsSet = false;
			boolean orangeIsSet = false;
			if (redIsOneElement) {
				redElement.y = (float) (0.02 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				redIsSet = true;
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.02 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				blueIsSet = true;
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.02 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.06* getMeasuredHeight());
				greenIsSet = true;
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.02 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				purpleIsSet = true;
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.02 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				yellowIsSet = true;
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.02 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.06 * getMeasuredHeight());
				orangeIsSet = true;
			}

			
			boolean goNext = false;
			
			// This pass places the second goal and marks it as set, so the next loop finds only
			// the third.
			while (goNext == false) {
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.07 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					redIsSet = true;
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.07 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					blueIsSet = true;
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.07 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					greenIsSet = true;
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.07 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					purpleIsSet = true;
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.07 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					yellowIsSet = true;
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.07 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.11 * getMeasuredHeight());
					orangeIsSet = true;
					break;
				}
			}
			
			goNext = false;
			
			while (true) {
				if (goNext == true)
					break;
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.12 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.12 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.12 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.12 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.12 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.12 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.16 * getMeasuredHeight());
					break;
				}
			}
		}
		
		} // end-if (mode == 4)
		else if (mode == 5) {
			
		
		// Mode 5 uses the same order with wider spacing: one goal at 4 % with its text at 9 %,
		// otherwise 2 %, 8 % and 14 % with each text 5 % lower.
		if (elementsNum == 1) {
			if (redIsOneElement) {
				redElement.y = (float) (0.04 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.04 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.04 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.04 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.04 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.04 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.09 * getMeasuredHeight());
			}
		}
		else if (elementsNum == 2) {
			boolean redIsSet = false;
			boolean blueIsSet = false;
			boolean greenIsSet = false;
			boolean purpleIsSet = false;
			boolean yellowIsSet = false;
			boolean orangeIsSet = false;
			if (redIsOneElement) {
				redElement.y = (float) (0.02 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				redIsSet = true;
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.02 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				blueIsSet = true;
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.02 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				greenIsSet = true;
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.02 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				purpleIsSet = true;
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.02 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				yellowIsSet = true;
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.02 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				orangeIsSet = true;
			}

			boolean goNext = false;
			
			while (true) {
				if (goNext == true)
					break;
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.08 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.08 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.08 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.08 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.08 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.08 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					break;
				}
			}
		}
		else if (elementsNum == 3) {
			boolean redIsSet = false;
			boolean blueIsSet = false;
			boolean greenIsSet = false;
			boolean purpleIsSet = false;
			boolean yellowIsSet = false;
			boolean orangeIsSet = false;
			if (redIsOneElement) {
				redElement.y = (float) (0.02 * getMeasuredHeight());
				redElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				redIsSet = true;
			}
			else if (blueIsOneElement) {
				blueElement.y = (float) (0.02 * getMeasuredHeight());
				blueElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				blueIsSet = true;
			}
			else if(greenIsOneElement) {
				greenElement.y = (float) (0.02 * getMeasuredHeight());
				greenElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				greenIsSet = true;
			}
			else if(purpleIsOneElement){
				purpleElement.y = (float) (0.02 * getMeasuredHeight());
				purpleElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				purpleIsSet = true;
			}
			else if(yellowIsOneElement){
				yellowElement.y = (float) (0.02 * getMeasuredHeight());
				yellowElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				yellowIsSet = true;
			}
			else if (orangeIsOneElement){
				orangeElement.y = (float) (0.02 * getMeasuredHeight());
				orangeElement.txt_Y = (float) (0.07 * getMeasuredHeight());
				orangeIsSet = true;
			}

			
			boolean goNext = false;
			
			while (goNext == false) {
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.08 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					redIsSet = true;
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.08 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					blueIsSet = true;
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.08 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					greenIsSet = true;
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.08 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					purpleIsSet = true;
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.08 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					yellowIsSet = true;
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.08 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.13 * getMeasuredHeight());
					orangeIsSet = true;
					break;
				}
			}
			
			goNext = false;
			
			while (true) {
				if (goNext == true)
					break;
				if (redIsOneElement == true && redIsSet == false) {
					redElement.y = (float) (0.14 * getMeasuredHeight());
					redElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
				if (blueIsOneElement == true && blueIsSet == false) {
					blueElement.y = (float) (0.14 * getMeasuredHeight());
					blueElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
				if (greenIsOneElement == true && greenIsSet == false) {
					greenElement.y = (float) (0.14 * getMeasuredHeight());
					greenElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
				if (purpleIsOneElement == true && purpleIsSet == false) {
					purpleElement.y = (float) (0.14 * getMeasuredHeight());
					purpleElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
				if (yellowIsOneElement== true && yellowIsSet == false) {
					yellowElement.y = (float) (0.14 * getMeasuredHeight());
					yellowElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
				if (orangeIsOneElement == true && orangeIsSet == false) {
					orangeElement.y = (float) (0.14 * getMeasuredHeight());
					orangeElement.txt_Y = (float) (0.19 * getMeasuredHeight());
					break;
				}
			}
		}
		
		} // end-if (mode == 5)
		
		
		// The previous level's counters are cleared here, before createCandys counts jellies and
		// coins again.
		collected_blueElements = 0;		// Anzahl der eingesammelten Elemente
		collected_greenElements = 0;
		collected_purpleElements = 0;
		collected_orangeElements = 0;
		collected_yellowElements = 0;
		collected_redElements = 0;
		
		squares_blueElements = 0;		// Feldstände für square Elemente
		squares_greenElements = 0;
		squares_purpleElements = 0;
		squares_orangeElements = 0;
		squares_yellowElements = 0;
		squares_redElements = 0;
		
		score = 0;						// aktueller Spiel-Score
		
		/*
		 * Coin-Timer initialisieren
		 */
		timerCoinFlag = false;
		timerCoinMillis = 0;
		
		/*
		 * Coins initialisieren 
		 */
		collectedCoins = 0;
		spawnedCoins = 0;
		
		collectedJellys = 0;
		// Must be 0 before createCandys runs, because createCandys only adds to it.
		numOfJellys = 0;
		
		createCandys();					// Erstelle die Steine

		
		isGameOver = false;				// Spiel ist am Anfang nicht vorbei
		// Input opens at once. isGameStarted is set last, so the drawing and touch code use the
		// new grids only after they are complete.
		isDisplayBlocked = false;
		gameOverStatus = 0;
		
		isGameStarted = true;			// Spiel wurde komplett gestartet
		
	}


    /**
     * Runs from onDraw when the input block after a turn ends. Each mode ends the game when moves
     * run out, and modes 1 to 5 can also win early. Every ending blocks input and restarts the
     * block trigger, and in the game-over state that trigger only releases the block.
     */
    public void checkWinCondition() {

        // Score mode never loses. When moves run out, the score goes to the activity for the
        // highscore and the status becomes 3; no dialog is shown here.
        if (mode == 10) { // score mode
            if (moves <= 0) {
                myMainActivityReference.score = score;

                myMainActivityReference.setNewHighestScore();

                gameOverStatus = 3;
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;

            }

        } else if (mode == 1) { // points

            // When moves run out, a score below target loses and anything else wins, so a score of
            // exactly 1000 against a target of 1000 wins.
            if (moves <= 0) {
                // display the correct screen
                if (score < target) {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);
                } else {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);

                }
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
                // With moves left, reaching the target wins at once.
                if (score >= target) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    isGameOver = true;
                    myMainActivityReference.playSound(20);
                    isDisplayBlocked = true;
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }

        } else if (mode == 2) { //geleePuffer
            // Counts the cells whose jelly level is still above 0; a count of 0 means every jelly
            // is gone.
            int nbrGelees = 0;
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < colums; j++) {
                    if (Gelees[i][j].geleeLevel > 0) {
                        nbrGelees++;
                    }
                }
            }
            if (moves <= 0) {

                if (nbrGelees > 0) {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);
                } else {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);
                }

                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
                if (nbrGelees <= 0) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    isGameOver = true;
                    myMainActivityReference.playSound(20);
                    isDisplayBlocked = true;
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }
        } else if (mode == 3) { //coin

            if (moves <= 0) {

                // Collecting numOfCoins coins or more wins.
                if (collectedCoins < numOfCoins) {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);
                } else {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);

                }

                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
                if (collectedCoins >= numOfCoins) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    isGameOver = true;
                    myMainActivityReference.playSound(20);
                    isDisplayBlocked = true;
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }
        }else if (mode == 4) { // element

            // Each colour's collected count must reach its goal. Colours with a goal of 0 always
            // pass, so only the active goals decide.
            if (moves <= 0) {
                // display the correct screen
                if (collected_redElements >= redElements && collected_blueElements >= blueElements && collected_greenElements >= greenElements && collected_purpleElements >= purpleElements && collected_yellowElements >= yellowElements && collected_orangeElements >= orangeElements) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);
                } else {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);

                }
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
                if (collected_redElements >= redElements && collected_blueElements >= blueElements && collected_greenElements >= greenElements && collected_purpleElements >= purpleElements && collected_yellowElements >= yellowElements && collected_orangeElements >= orangeElements) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    isGameOver = true;
                    myMainActivityReference.playSound(20);
                    isDisplayBlocked = true;
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }
        }else if (mode == 5) { // square

            // Same rule as in mode 4, applied to the squares counters.
            if (moves <= 0) {
                // display the correct screen
                if (squares_redElements >= redElements && squares_blueElements >= blueElements && squares_greenElements >= greenElements && squares_purpleElements >= purpleElements && squares_yellowElements >= yellowElements && squares_orangeElements >= orangeElements) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);
                } else {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);

                }
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
                if (squares_redElements >= redElements && squares_blueElements >= blueElements && squares_greenElements >= greenElements && squares_purpleElements >= purpleElements && squares_yellowElements >= yellowElements && squares_orangeElements >= orangeElements) {

                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    isGameOver = true;
                    myMainActivityReference.playSound(20);
                    isDisplayBlocked = true;
                    isDisplayBlockedMillis = 0;
                    isDisplayBlockedTrigger = true;
                }
            }
        }
    }

    /**
     * Drops the current board and timers and hands control to the activity's initLevel(). Unlike
     * backToMenu, it also drops the Gelees, zeroes CoinArray and clears the colour goals, and it
     * leaves isGameStarted as it is.
     */
    public void resetGame() {
        //clean objects

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {

                BackTiles[i][j] = null;
                Candys[i][j] = null;
                tmpMoveCandys[i][j] = null;
                Gelees[i][j] = null;
            }
        }

        // Removing from the back empties each list one element at a time.
        for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
            tmpNewCandysMove.remove(i);
        }

        for (int i = tmpScores.size() - 1; i >= 0; i--) {
            tmpScores.remove(i);
        }

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {

                // CoinArray is the array startGame() took from the activity, so the activity's
                // array is zeroed too, as long as the activity still holds that same array.
                CoinArray[i][j] = 0;
            }
        }




        fillHolesMillis = 0;
        fillHolesFlag = false;

        renewEmptyCandysMillis = 0;
        renewEmptyCandysFlag = true;

        // Input stays blocked until the next startGame() opens it.
        isDisplayBlocked = true;


        timerCoinFlag  = false;
        timerCoinMillis = 0;
        tmpMoveCandysMillis = 0;
        tmpMoveCandysFlag = false;
        tmpMoveCandysFlagTriggerMillis = 0;
        tmpMoveCandysFlagTrigger = false;

        reshuffleFlag = false;
        reshuffleMillis= 0;


        // Goals are zeroed, so nothing from the old level's goals remains before startGame() reads
        // them again.
        blueElements = 0; greenElements = 0; purpleElements = 0; orangeElements = 0;yellowElements = 0; redElements = 0;

        myMainActivityReference.initLevel();

        System.gc();

    }


    /**
     * Leaves the game for the start screen. The board grids are set to null (the Gelees are kept),
     * animations and timers are cleared, the level goes back to 0 and the splash dialog is shown
     * again.
     */
    public void backToMenu() {
        //show main menu


        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {

                BackTiles[i][j] = null;
                Candys[i][j] = null;
                tmpMoveCandys[i][j] = null;

            }
        }

        for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
            tmpNewCandysMove.remove(i);
        }

        for (int i = tmpScores.size() - 1; i >= 0; i--) {
            tmpScores.remove(i);
        }


        fillHolesMillis = 0;
        fillHolesFlag = false;

        renewEmptyCandysMillis = 0;
        renewEmptyCandysFlag = true;

        isDisplayBlocked = true;
        tmpMoveCandysMillis = 0;
        tmpMoveCandysFlag = false;
        tmpMoveCandysFlagTriggerMillis = 0;
        tmpMoveCandysFlagTrigger = false;

        reshuffleFlag = false;
        reshuffleMillis= 0;

        myMainActivityReference.level = 0;

        // Clearing isGameStarted keeps onDraw and onTouchEvent away from the null grids.
        isGameStarted = false;
        myMainActivityReference.dlgSplash.show();
        myMainActivityReference.setButtonBackgrounds();

        System.gc();
    }




    /**
     * Sizes the board from the measured width and builds everything that depends on that size;
     * onDraw calls it once. Example: a view 1080 px wide gives candyWidth 144.
     */
    public void initiate() {


        // 7.5 cells across: seven cells plus margins. Seven 144 px cells start at (int) (0.27 *
        // 144) = 38 px and end at 1046 px of the 1080.
        candyWidth = (int) (getMeasuredWidth() / 7.5);

        xSpeed = candyWidth / 7;
        ySpeed = candyWidth / 7;
        // Only 7 by 7 of the 8 by 8 grids are used, and several checks hard-code the indexes 0 to
        // 6.
        colums = 7;
        rows = 7;
        target=0;
        moves=0;
        score=0;


        // The bitmaps are created before the goal elements below, which use some of them.
        setBitmaps();
        scaleBitmaps();

        // text font
        cstFont = Typeface.createFromAsset(myMainActivityReference.getAssets(), "giddl_font.ttf");


        // Text size is 22 dp, in white with a black drop shadow.
        txtPaint = new Paint();
        txtPaint.setTypeface(cstFont);
        txtPaint.setTextSize(22 * getDensity());
        txtPaint.setColor(getResources().getColor(R.color.white));
        txtPaint.setShadowLayer(5f, 1f, 3f, Color.BLACK);
        txtPaint.setAntiAlias(true);

        txtPaint2 = new Paint();
        txtPaint2.setTypeface(cstFont);
        txtPaint2.setTextSize(22 * getDensity());
        txtPaint2.setColor(getResources().getColor(R.color.white));
        txtPaint2.setShadowLayer(5f, 1f, 3f, Color.BLACK);
        txtPaint2.setAntiAlias(true);

        txtPaint3 = new Paint();
        txtPaint3.setTypeface(cstFont);
        txtPaint3.setTextSize(22 * getDensity());
        txtPaint3.setColor(getResources().getColor(R.color.white));
        txtPaint3.setShadowLayer(5f, 1f, 3f, Color.BLACK);
        txtPaint3.setAntiAlias(true);


        pathPaint = new Paint();
        pathPaint.setColor(getResources().getColor(R.color.white));
        // A 5 dp wide stroke; the colour set here is set again on each finger down.
        pathPaint.setStrokeWidth(5 * getDensity());
        pathPaint.setAlpha(255);
        pathPaint.setStyle (Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);





        // Goal icons use the 75 % bitmaps and start at x = (int) (0.27 * candyWidth) and y = 0;
        // startGame() sets y and txt_Y. isViereckElement is set on all six.
        redElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy2Element, bmpCandyEmpty, null, 2, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        redElement.isViereckElement=true;
        blueElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy3Element, bmpCandyEmpty, null, 3, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        blueElement.isViereckElement=true;
        greenElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy4Element, bmpCandyEmpty, null, 4, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        greenElement.isViereckElement=true;
        purpleElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy5Element, bmpCandyEmpty, null, 5, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        purpleElement.isViereckElement=true;
        yellowElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy6Element, bmpCandyEmpty, null, 6, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        yellowElement.isViereckElement=true;
        orangeElement = new Candy(this, ((int) (0 * (candyWidth) + candyWidth *0.27)), 0, bmpCandy1Element, bmpCandyEmpty, null, 1, bmp_ForCollissionDetection, bmpCandyExplode_Empty);
        orangeElement.isViereckElement=true;


        // Set last, so onDraw switches to game drawing only once everything above exists.
        isInitiated = true;

        System.gc();
    }




    /**
     * Each decoded bitmap is replaced by its scaled copy, so the unscaled one is no longer
     * referenced. The view must already be measured, because the frames and the background take
     * their size from it.
     */
    public void setBitmaps() {

        // 90 % of a cell, so 144 px gives 129 px.
        bmp_ForCollissionDetection = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.candy_collissiondetection), (int) (candyWidth * 0.90), (int) (candyWidth * 0.90), false);

        bmpCandy1 = BitmapFactory.decodeResource(getResources(), R.drawable.candy1);
        bmpCandy1 = Bitmap.createScaledBitmap(bmpCandy1, candyWidth, candyWidth, false);

        bmpCandy2 = BitmapFactory.decodeResource(getResources(), R.drawable.candy2);
        bmpCandy2 = Bitmap.createScaledBitmap(bmpCandy2, candyWidth, candyWidth, false);

        bmpCandy3 = BitmapFactory.decodeResource(getResources(), R.drawable.candy3);
        bmpCandy3 = Bitmap.createScaledBitmap(bmpCandy3, candyWidth, candyWidth, false);

        bmpCandy4 = BitmapFactory.decodeResource(getResources(), R.drawable.candy4);
        bmpCandy4 = Bitmap.createScaledBitmap(bmpCandy4, candyWidth, candyWidth, false);

        bmpCandy5 = BitmapFactory.decodeResource(getResources(), R.drawable.candy5);
        bmpCandy5 = Bitmap.createScaledBitmap(bmpCandy5, candyWidth, candyWidth, false);

        bmpCandy6 = BitmapFactory.decodeResource(getResources(), R.drawable.candy6);
        bmpCandy6 = Bitmap.createScaledBitmap(bmpCandy6, candyWidth, candyWidth, false);


        // The element images reuse the candy drawables at 75 % of a cell: 144 px gives 108 px.
        bmpCandy1Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy1);
        bmpCandy1Element = Bitmap.createScaledBitmap(bmpCandy1Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);

        bmpCandy2Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy2);
        bmpCandy2Element = Bitmap.createScaledBitmap(bmpCandy2Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);

        bmpCandy3Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy3);
        bmpCandy3Element = Bitmap.createScaledBitmap(bmpCandy3Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);

        bmpCandy4Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy4);
        bmpCandy4Element = Bitmap.createScaledBitmap(bmpCandy4Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);

        bmpCandy5Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy5);
        bmpCandy5Element = Bitmap.createScaledBitmap(bmpCandy5Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);

        bmpCandy6Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy6);
        bmpCandy6Element = Bitmap.createScaledBitmap(bmpCandy6Element, (int) (candyWidth * 0.75), (int) (candyWidth * 0.75), false);


        bmpCandy1Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy1_selected);
        bmpCandy1Selected = Bitmap.createScaledBitmap(bmpCandy1Selected, candyWidth, candyWidth, false);

        bmpCandy2Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy2_selected);
        bmpCandy2Selected = Bitmap.createScaledBitmap(bmpCandy2Selected, candyWidth, candyWidth, false);

        bmpCandy3Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy3_selected);
        bmpCandy3Selected = Bitmap.createScaledBitmap(bmpCandy3Selected, candyWidth, candyWidth, false);

        bmpCandy4Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy4_selected);
        bmpCandy4Selected = Bitmap.createScaledBitmap(bmpCandy4Selected, candyWidth, candyWidth, false);

        bmpCandy5Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy5_selected);
        bmpCandy5Selected = Bitmap.createScaledBitmap(bmpCandy5Selected, candyWidth, candyWidth, false);

        bmpCandy6Selected = BitmapFactory.decodeResource(getResources(), R.drawable.candy6_selected);
        bmpCandy6Selected = Bitmap.createScaledBitmap(bmpCandy6Selected, candyWidth, candyWidth, false);

        bmpCandyEmpty = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyEmpty = Bitmap.createScaledBitmap(bmpCandyEmpty, candyWidth, candyWidth, false);
        bmpCoin = BitmapFactory.decodeResource(getResources(), R.drawable.coin);
        bmpCoin = Bitmap.createScaledBitmap(bmpCoin, candyWidth, candyWidth, false);
        bmpGelee = BitmapFactory.decodeResource(getResources(), R.drawable.gelee);
        bmpGelee = Bitmap.createScaledBitmap(bmpGelee, candyWidth, candyWidth, false);
        bmpGelee2 = BitmapFactory.decodeResource(getResources(), R.drawable.gelee2);
        bmpGelee2 = Bitmap.createScaledBitmap(bmpGelee2, candyWidth, candyWidth, false);
        bmpBackTile = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_1);
        bmpBackTile = Bitmap.createScaledBitmap(bmpBackTile, candyWidth, candyWidth, false);

        bmp_frameTop = BitmapFactory.decodeResource(getResources(),R.drawable.frame_top);
        // Full width and 14 % of the height, so a 1080 by 1920 view gives 1080 by 268; the bottom
        // frame below is 6 %, 115 px.
        bmp_frameTop = Bitmap.createScaledBitmap(bmp_frameTop, getMeasuredWidth(),(int) (getMeasuredHeight()*0.14), false);

        bmp_frameBottom = BitmapFactory.decodeResource(getResources(),R.drawable.frame_bottom);
        bmp_frameBottom = Bitmap.createScaledBitmap(bmp_frameBottom, getMeasuredWidth(),(int) (getMeasuredHeight()*0.06), false);

        bmpBackground = BitmapFactory.decodeResource(getResources(), R.drawable.background);
        bmpBackground = Bitmap.createScaledBitmap(bmpBackground, getMeasuredWidth(), getMeasuredHeight(), false);

        bmpBackTile_Left = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_left);
        bmpBackTile_Left = Bitmap.createScaledBitmap(bmpBackTile_Left, candyWidth, candyWidth, false);

        bmpBackTile_Right = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_right);
        bmpBackTile_Right = Bitmap.createScaledBitmap(bmpBackTile_Right, candyWidth, candyWidth, false);

        bmpBackTile_Left_Bottom = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_bottom_left);
        bmpBackTile_Left_Bottom = Bitmap.createScaledBitmap(bmpBackTile_Left_Bottom, candyWidth, candyWidth, false);

        bmpBackTile_Left_Top = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_top_left);
        bmpBackTile_Left_Top = Bitmap.createScaledBitmap(bmpBackTile_Left_Top, candyWidth, candyWidth, false);

        bmpBackTile_Right_Bottom = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_bottom_right);
        bmpBackTile_Right_Bottom = Bitmap.createScaledBitmap(bmpBackTile_Right_Bottom, candyWidth, candyWidth, false);

        bmpBackTile_Right_Top = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_top_right);
        bmpBackTile_Right_Top = Bitmap.createScaledBitmap(bmpBackTile_Right_Top, candyWidth, candyWidth, false);

        bmpBackTile_Top = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_top);
        bmpBackTile_Top = Bitmap.createScaledBitmap(bmpBackTile_Top, candyWidth, candyWidth, false);

        bmpBackTile_Bottom = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_bottom);
        bmpBackTile_Bottom = Bitmap.createScaledBitmap(bmpBackTile_Bottom, candyWidth, candyWidth, false);

        bmpBackTile_Middle_Bottom = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_middle_bottom);
        bmpBackTile_Middle_Bottom = Bitmap.createScaledBitmap(bmpBackTile_Middle_Bottom, candyWidth, candyWidth, false);

        bmpBackTile_Middle_Top = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_middle_top);
        bmpBackTile_Middle_Top = Bitmap.createScaledBitmap(bmpBackTile_Middle_Top, candyWidth, candyWidth, false);

        bmpBackTile_Middle_Left = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_middle_left);
        bmpBackTile_Middle_Left = Bitmap.createScaledBitmap(bmpBackTile_Middle_Left, candyWidth, candyWidth, false);

        bmpBackTile_Middle_Right = BitmapFactory.decodeResource(getResources(), R.drawable.backtile_middle_right);
        bmpBackTile_Middle_Right = Bitmap.createScaledBitmap(bmpBackTile_Middle_Right, candyWidth, candyWidth, false);


        // All nine frames of a set are decoded first, then each is scaled in place. The sets for
        // types 1 to 6 come from the exp_blue, exp_red, exp_green, exp_purple, exp_yellow and
        // exp_orange drawables, in that order.
        bmpCandy1Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue1);
        bmpCandy1Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue2);
        bmpCandy1Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue3);
        bmpCandy1Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue4);
        bmpCandy1Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue5);
        bmpCandy1Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue6);
        bmpCandy1Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue7);
        bmpCandy1Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue8);
        bmpCandy1Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_blue9);
        bmpCandy1Explode[0] = Bitmap.createScaledBitmap(bmpCandy1Explode[0], candyWidth, candyWidth, false);
        bmpCandy1Explode[1] = Bitmap.createScaledBitmap(bmpCandy1Explode[1], candyWidth, candyWidth, false);
        bmpCandy1Explode[2] = Bitmap.createScaledBitmap(bmpCandy1Explode[2], candyWidth, candyWidth, false);
        bmpCandy1Explode[3] = Bitmap.createScaledBitmap(bmpCandy1Explode[3], candyWidth, candyWidth, false);
        bmpCandy1Explode[4] = Bitmap.createScaledBitmap(bmpCandy1Explode[4], candyWidth, candyWidth, false);
        bmpCandy1Explode[5] = Bitmap.createScaledBitmap(bmpCandy1Explode[5], candyWidth, candyWidth, false);
        bmpCandy1Explode[6] = Bitmap.createScaledBitmap(bmpCandy1Explode[6], candyWidth, candyWidth, false);
        bmpCandy1Explode[7] = Bitmap.createScaledBitmap(bmpCandy1Explode[7], candyWidth, candyWidth, false);
        bmpCandy1Explode[8] = Bitmap.createScaledBitmap(bmpCandy1Explode[8], candyWidth, candyWidth, false);

        bmpCandy2Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red1);
        bmpCandy2Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red2);
        bmpCandy2Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red3);
        bmpCandy2Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red4);
        bmpCandy2Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red5);
        bmpCandy2Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red6);
        bmpCandy2Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red7);
        bmpCandy2Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red8);
        bmpCandy2Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_red9);
        bmpCandy2Explode[0] = Bitmap.createScaledBitmap(bmpCandy2Explode[0], candyWidth, candyWidth, false);
        bmpCandy2Explode[1] = Bitmap.createScaledBitmap(bmpCandy2Explode[1], candyWidth, candyWidth, false);
        bmpCandy2Explode[2] = Bitmap.createScaledBitmap(bmpCandy2Explode[2], candyWidth, candyWidth, false);
        bmpCandy2Explode[3] = Bitmap.createScaledBitmap(bmpCandy2Explode[3], candyWidth, candyWidth, false);
        bmpCandy2Explode[4] = Bitmap.createScaledBitmap(bmpCandy2Explode[4], candyWidth, candyWidth, false);
        bmpCandy2Explode[5] = Bitmap.createScaledBitmap(bmpCandy2Explode[5], candyWidth, candyWidth, false);
        bmpCandy2Explode[6] = Bitmap.createScaledBitmap(bmpCandy2Explode[6], candyWidth, candyWidth, false);
        bmpCandy2Explode[7] = Bitmap.createScaledBitmap(bmpCandy2Explode[7], candyWidth, candyWidth, false);
        bmpCandy2Explode[8] = Bitmap.createScaledBitmap(bmpCandy2Explode[8], candyWidth, candyWidth, false);

        bmpCandy3Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green1);
        bmpCandy3Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green2);
        bmpCandy3Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green3);
        bmpCandy3Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green4);
        bmpCandy3Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green5);
        bmpCandy3Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green6);
        bmpCandy3Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green7);
        bmpCandy3Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green8);
        bmpCandy3Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_green9);
        bmpCandy3Explode[0] = Bitmap.createScaledBitmap(bmpCandy3Explode[0], candyWidth, candyWidth, false);
        bmpCandy3Explode[1] = Bitmap.createScaledBitmap(bmpCandy3Explode[1], candyWidth, candyWidth, false);
        bmpCandy3Explode[2] = Bitmap.createScaledBitmap(bmpCandy3Explode[2], candyWidth, candyWidth, false);
        bmpCandy3Explode[3] = Bitmap.createScaledBitmap(bmpCandy3Explode[3], candyWidth, candyWidth, false);
        bmpCandy3Explode[4] = Bitmap.createScaledBitmap(bmpCandy3Explode[4], candyWidth, candyWidth, false);
        bmpCandy3Explode[5] = Bitmap.createScaledBitmap(bmpCandy3Explode[5], candyWidth, candyWidth, false);
        bmpCandy3Explode[6] = Bitmap.createScaledBitmap(bmpCandy3Explode[6], candyWidth, candyWidth, false);
        bmpCandy3Explode[7] = Bitmap.createScaledBitmap(bmpCandy3Explode[7], candyWidth, candyWidth, false);
        bmpCandy3Explode[8] = Bitmap.createScaledBitmap(bmpCandy3Explode[8], candyWidth, candyWidth, false);

        bmpCandy4Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple1);
        bmpCandy4Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple2);
        bmpCandy4Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple3);
        bmpCandy4Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple4);
        bmpCandy4Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple5);
        bmpCandy4Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple6);
        bmpCandy4Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple7);
        bmpCandy4Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple8);
        bmpCandy4Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_purple9);
        bmpCandy4Explode[0] = Bitmap.createScaledBitmap(bmpCandy4Explode[0], candyWidth, candyWidth, false);
        bmpCandy4Explode[1] = Bitmap.createScaledBitmap(bmpCandy4Explode[1], candyWidth, candyWidth, false);
        bmpCandy4Explode[2] = Bitmap.createScaledBitmap(bmpCandy4Explode[2], candyWidth, candyWidth, false);
        bmpCandy4Explode[3] = Bitmap.createScaledBitmap(bmpCandy4Explode[3], candyWidth, candyWidth, false);
        bmpCandy4Explode[4] = Bitmap.createScaledBitmap(bmpCandy4Explode[4], candyWidth, candyWidth, false);
        bmpCandy4Explode[5] = Bitmap.createScaledBitmap(bmpCandy4Explode[5], candyWidth, candyWidth, false);
        bmpCandy4Explode[6] = Bitmap.createScaledBitmap(bmpCandy4Explode[6], candyWidth, candyWidth, false);
        bmpCandy4Explode[7] = Bitmap.createScaledBitmap(bmpCandy4Explode[7], candyWidth, candyWidth, false);
        bmpCandy4Explode[8] = Bitmap.createScaledBitmap(bmpCandy4Explode[8], candyWidth, candyWidth, false);

        bmpCandy5Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow1);
        bmpCandy5Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow2);
        bmpCandy5Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow3);
        bmpCandy5Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow4);
        bmpCandy5Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow5);
        bmpCandy5Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow6);
        bmpCandy5Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow7);
        bmpCandy5Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow8);
        bmpCandy5Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_yellow9);
        bmpCandy5Explode[0] = Bitmap.createScaledBitmap(bmpCandy5Explode[0], candyWidth, candyWidth, false);
        bmpCandy5Explode[1] = Bitmap.createScaledBitmap(bmpCandy5Explode[1], candyWidth, candyWidth, false);
        bmpCandy5Explode[2] = Bitmap.createScaledBitmap(bmpCandy5Explode[2], candyWidth, candyWidth, false);
        bmpCandy5Explode[3] = Bitmap.createScaledBitmap(bmpCandy5Explode[3], candyWidth, candyWidth, false);
        bmpCandy5Explode[4] = Bitmap.createScaledBitmap(bmpCandy5Explode[4], candyWidth, candyWidth, false);
        bmpCandy5Explode[5] = Bitmap.createScaledBitmap(bmpCandy5Explode[5], candyWidth, candyWidth, false);
        bmpCandy5Explode[6] = Bitmap.createScaledBitmap(bmpCandy5Explode[6], candyWidth, candyWidth, false);
        bmpCandy5Explode[7] = Bitmap.createScaledBitmap(bmpCandy5Explode[7], candyWidth, candyWidth, false);
        bmpCandy5Explode[8] = Bitmap.createScaledBitmap(bmpCandy5Explode[8], candyWidth, candyWidth, false);

        bmpCandy6Explode[0] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange1);
        bmpCandy6Explode[1] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange2);
        bmpCandy6Explode[2] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange3);
        bmpCandy6Explode[3] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange4);
        bmpCandy6Explode[4] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange5);
        bmpCandy6Explode[5] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange6);
        bmpCandy6Explode[6] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange7);
        bmpCandy6Explode[7] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange8);
        bmpCandy6Explode[8] = BitmapFactory.decodeResource(getResources(), R.drawable.exp_orange9);
        bmpCandy6Explode[0] = Bitmap.createScaledBitmap(bmpCandy6Explode[0], candyWidth, candyWidth, false);
        bmpCandy6Explode[1] = Bitmap.createScaledBitmap(bmpCandy6Explode[1], candyWidth, candyWidth, false);
        bmpCandy6Explode[2] = Bitmap.createScaledBitmap(bmpCandy6Explode[2], candyWidth, candyWidth, false);
        bmpCandy6Explode[3] = Bitmap.createScaledBitmap(bmpCandy6Explode[3], candyWidth, candyWidth, false);
        bmpCandy6Explode[4] = Bitmap.createScaledBitmap(bmpCandy6Explode[4], candyWidth, candyWidth, false);
        bmpCandy6Explode[5] = Bitmap.createScaledBitmap(bmpCandy6Explode[5], candyWidth, candyWidth, false);
        bmpCandy6Explode[6] = Bitmap.createScaledBitmap(bmpCandy6Explode[6], candyWidth, candyWidth, false);
        bmpCandy6Explode[7] = Bitmap.createScaledBitmap(bmpCandy6Explode[7], candyWidth, candyWidth, false);
        bmpCandy6Explode[8] = Bitmap.createScaledBitmap(bmpCandy6Explode[8], candyWidth, candyWidth, false);

        // The empty explosion decodes the empty-cell drawable nine times, giving nine separate
        // bitmaps.
        bmpCandyExplode_Empty[0] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[1] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[2] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[3] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[4] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[5] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[6] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[7] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[8] = BitmapFactory.decodeResource(getResources(), R.drawable.candyempty);
        bmpCandyExplode_Empty[0] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[0], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[1] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[1], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[2] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[2], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[3] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[3], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[4] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[4], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[5] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[5], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[6] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[6], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[7] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[7], candyWidth, candyWidth, false);
        bmpCandyExplode_Empty[8] = Bitmap.createScaledBitmap(bmpCandyExplode_Empty[8], candyWidth, candyWidth, false);


    }



    public void scaleBitmaps() {

    }

    /**
     * Display density factor, for example 1 at mdpi and 3 at xxhdpi, which turns dp offsets into
     * pixels. It is read again on every call.
     */
    public float getDensity() {
        final float scale = getResources().getDisplayMetrics().density;
        return scale;
    }

    /**
     * Returns a whole number from min to max, both included. Example: rand(1, 4) with
     * Math.random() = 0.99 gives floor(0.99 * 4 + 1) = floor(4.96) = 4, and 0.0 gives 1.
     */
    public int rand(int min, int max) {
        double zahl = Math.random();
        zahl *= (max - min + 1);
        return (int) Math.floor(zahl + min);
    }
}
