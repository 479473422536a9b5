package com.galtano.monstermatch;

import android.view.View;

/**
 * View holding the state of one running game. startGame() loads a level's settings from
 * MainActivity and, in modes 4 and 5, lays out the goal elements.
 */
public class GameView extends View {

	MainActivity myMainActivityReference;

	int possibleCandyCount;				// Anzahl der möglichen Steine
	int map;							// Nummer der Map
	int moves;							// Anzahl Spielzüge
	int target;							// Höhe des Score-Items
	
	int mode;							// Spiel-Modus
	int gameOverStatus;					// Status des Spielendes (0 = Spiel läuft)
	boolean isGameOver;
	boolean isDisplayBlocked;
	
	int Highscore;						// Spiel-Highscore
	int elementsNum;					// Anzahl der Elemente im Spiel
	int redElements, blueElements, greenElements, orangeElements, yellowElements, purpleElements; // Anzahl der Elemente je Farbe
	boolean redIsOneElement, blueIsOneElement, greenIsOneElement, orangeIsOneElement, yellowIsOneElement, purpleIsOneElement; // aktiviere diese Elemente
	
	Candy redElement, blueElement, greenElement, orangeElement, yellowElement, purpleElement;
	
	int collected_redElements, collected_blueElements, collected_greenElements, collected_orangeElements,	// Anzahl der eingesammelten Elemente
		collected_yellowElements, collected_purpleElements;
	
	int squares_redElements, squares_blueElements, squares_greenElements, squares_orangeElements,			// Feldstände für square Elemente
		squares_yellowElements, squares_purpleElements;
	
	int score;							// aktueller Spiel-Score
	
	boolean timerCoinFlag;				// Flag für den Coin-Timer
	int timerCoinMillis;				// Timer für Coin-Spawns
	int collectedCoins;					// Anzahl der eingesammelten Coins
	int spawnedCoins;					// aktuelle Anzahl der gespawnten Coins
	int[][] CoinArray;					// Übergabe der CoinArray-Map
	int numOfCoins;						// Übergabe der Coins pro Spawn
	int collectedJellys;				// Anzahl der eingesammelten Jellys
	int numOfJellys;					// Anzahl der Jellys für die aktuelle Map
	int[][] GeleeArray;					// Übergabe der GeleeArray-Map
	
	boolean isGameStarted;				// wird auf true gestellt, wenn startGame() erledigt ist
	
	/**
	 * Starts or restarts a game. It is synchronized, so no other synchronized method of this view
	 * can run while it does. In modes 4 and 5 the view must already be measured, because every
	 * goal position is a fraction of getMeasuredHeight(). Before measuring, that returns 0, and
	 * every y would become 0.
	 */
	public synchronized void startGame() {
		
		// Kopiere die einzelnen Daten von MainActivity
		this.possibleCandyCount = myMainActivityReference.numOfColors;
		this.map = myMainActivityReference.map;
		this.moves = myMainActivityReference.moves;
		this.target = myMainActivityReference.target;
		this.mode = myMainActivityReference.mode;
		this.Highscore = myMainActivityReference.highscore;
		// CoinArray and GeleeArray are array references, not copies, so this view and MainActivity
		// see the same contents.
		this.CoinArray = myMainActivityReference.CoinArray;
		this.numOfCoins = myMainActivityReference.numOfCoins;
		this.GeleeArray = myMainActivityReference.GeleeArray;

		
		// The flags are cleared first, so a restart does not keep colors from the previous level
		// active.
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
		
		// A color counts as a goal element only when its count is above 0. This order (red, blue,
		// green, purple, yellow, orange) also decides which row each active color gets below.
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
		
		// Only modes 4 and 5 place goal elements; other modes leave their positions untouched.
		// With 0 or more than 3 active colors, no position is set here either. Every active
		// color's Candy must be non-null, since its fields are written directly.
		if (mode == 4) {
			
		
		// With one color, a measured height of 1000 puts the icon at y = 40 and its text at 80.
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
			// These flags mark which colors already have a row, so the loops below skip them.
			boolean redIsSet = false;
			boolean blueIsSet = false;
			boolean greenIsSet = false;
			boolean purpleIsSet = false;
			boolean yellowIsSet = false;
			boolean orangeIsSet = false;
			// The first active color in the fixed order takes the top row at 2 % of the height,
			// with its text 4 % lower.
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

			// goNext is never set to true, so this loop ends only through a break. elementsNum ==
			// 2 guarantees one more active, unplaced color, and that color gets the row at 7 %.
			boolean goNext = false;
			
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
			
			// This is the second row at 7 %. The chosen color is marked as set, so the next loop
			// picks the third active color instead of this one again.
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
			
			// This is the third row at 12 %. With a height of 1000 the three icons sit at 20, 70
			// and 120, and their texts at 60, 110 and 160. The loop ends only through a break, and
			// elementsNum == 3 guarantees one color is still unset.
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
			
		
		// Mode 5 leaves a gap of 5 % between icon and text instead of 4 %. With one color and a
		// height of 1000, that gives 40 and 90.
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

			// As in mode 4, this loop ends only through a break, which the second active color
			// guarantees.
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
			
			// The chosen color is marked as set, so the following loop places a different one.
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
			
			// This is the third row at 14 %. With a height of 1000 the icons sit at 20, 80 and
			// 140, and their texts at 70, 130 and 190.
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
		
		
		// All collection counters are zeroed, so a restarted game does not carry values over from
		// the previous one.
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
		// The coin timer starts stopped and at 0 on every start.
		timerCoinMillis = 0;
		
		/*
		 * Coins initialisieren 
		 */
		collectedCoins = 0;
		spawnedCoins = 0;
		
		collectedJellys = 0;
		numOfJellys = 0;
		
		// The candies are created only after all counters and goal positions have been set.
		createCandys();					// Erstelle die Steine

		
		isGameOver = false;				// Spiel ist am Anfang nicht vorbei
		isDisplayBlocked = false;
		// Per the field comment, 0 means the game is running.
		gameOverStatus = 0;
		
		// This is set last, so it reads true only once every field above and the candies are set
		// up. This method never sets it back to false.
		isGameStarted = true;			// Spiel wurde komplett gestartet
		
	}
}
