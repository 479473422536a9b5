package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import java.util.List;

/**
 * Board view holding the candy grid, its move animations, the level goals for each mode and the
 * end-of-game logic.
 */
public class GameView extends View {

    Typeface cstFont;
    int colums, rows, numOfCoins, candyWidth;
    float xSpeed,ySpeed;
    Paint txtPaint ,  txtPaint2 , txtPaint3,  pathPaint;
    int mode, target, score, moves, fillHolesMillis,  renewEmptyCandysMillis,  timerCoinMillis,  tmpMoveCandysMillis,
            tmpMoveCandysFlagTriggerMillis,  isDisplayBlockedMillis,  collectedCoins, gameOverStatus ,reshuffleMillis ;
        int collected_redElements;
    int collected_blueElements; int collected_greenElements; int collected_purpleElements; int collected_yellowElements; int collected_orangeElements;
    int squares_redElements; int squares_blueElements; int squares_greenElements; int squares_purpleElements;
    int squares_yellowElements; int squares_orangeElements;
    boolean fillHolesFlag, renewEmptyCandysFlag, timerCoinFlag, tmpMoveCandysFlag, tmpMoveCandysFlagTrigger, isDisplayBlockedTrigger , isDisplayBlocked, isGameStarted;
    boolean isInitiated,reshuffleFlag, isGameOver ;

    Candy redElement, blueElement, greenElement, purpleElement, yellowElement, orangeElement;

    Bitmap bmp_ForCollissionDetection;

    int CoinArray[][], redElements,  blueElements, greenElements,   purpleElements,  yellowElements,  orangeElements;


    MainActivity myMainActivityReference;

    List<tmpScore> tmpScores;

    tmpMoveCandy[][] tmpMoveCandys;

    List<tmpMoveNewCandy> tmpNewCandysMove;
    Candy[][] Candys;
    BackTile [][] BackTiles;
    Gelee [][] Gelees;


    Bitmap bmpCandyEmpty,  bmpCandy1Element,  bmpCandy2Element, bmpCandy3Element,  bmpCandy4Element,  bmpCandy5Element,  bmpCandy6Element;

    Bitmap bmpCandyExplode_Empty[] = new Bitmap[9];


    /**
     * Ends the game when the current mode's goal is met or moves run out. A met goal wins even
     * with moves left; a loss only comes at zero moves. An unknown mode does nothing.
     * gameOverStatus is 0 for lost, 1 for won and 3 for the end of score mode.
     */
    public void checkWinCondition() {

        // Score mode has no win or loss and shows no dialog; it only records the score once moves
        // are gone.
        if (mode == 10) { // score mode
            if (moves <= 0) {
                // The final score is handed to the activity before it is asked to record a new
                // high score.
                myMainActivityReference.score = score;

                myMainActivityReference.setNewHighestScore();

                gameOverStatus = 3;
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;

            }

        } else if (mode == 1) { // points

            if (moves <= 0) {
                // display the correct screen
                if (score < target) {

                    gameOverStatus = 0;
                    myMainActivityReference.dlgGameOverLost.show();
                    myMainActivityReference.playSound(21);
                } else {

                    // The level is raised before setNewHighestLevel, so the stored highest level
                    // is the one just unlocked.
                    myMainActivityReference.level++;
                    myMainActivityReference.setNewHighestLevel();

                    gameOverStatus = 1;
                    myMainActivityReference.dlgGameOverWon.show();
                    myMainActivityReference.playSound(20);

                }
                // Every ending sets the same four fields: game over, display blocked, its timer
                // back to 0 and its trigger raised.
                isGameOver = true;
                isDisplayBlocked = true;
                isDisplayBlockedMillis = 0;
                isDisplayBlockedTrigger = true;
            } else {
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
            // Every cell up to rows by colums must hold a Gelee; resetGame nulls them, so this
            // check must not run between a reset and initLevel refilling the grid.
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
     * Clears the board and every timer, then asks the activity to build the current level again.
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

        // Removing from the end keeps each remaining index valid and shifts nothing.
        for (int i = tmpNewCandysMove.size() - 1; i >= 0; i--) {
            tmpNewCandysMove.remove(i);
        }

        for (int i = tmpScores.size() - 1; i >= 0; i--) {
            tmpScores.remove(i);
        }

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {

                CoinArray[i][j] = 0;
            }
        }




        fillHolesMillis = 0;
        fillHolesFlag = false;

        renewEmptyCandysMillis = 0;
        // Unlike the other flags this one starts raised, and the display stays blocked while the
        // new level is built.
        renewEmptyCandysFlag = true;

        isDisplayBlocked = true;


        timerCoinFlag  = false;
        timerCoinMillis = 0;
        tmpMoveCandysMillis = 0;
        tmpMoveCandysFlag = false;
        tmpMoveCandysFlagTriggerMillis = 0;
        tmpMoveCandysFlagTrigger = false;

        reshuffleFlag = false;
        reshuffleMillis= 0;


        // Goals are zeroed before initLevel, so a colour the new level leaves unset needs 0 and
        // always counts as met in modes 4 and 5.
        blueElements = 0; greenElements = 0; purpleElements = 0; orangeElements = 0;yellowElements = 0; redElements = 0;

        myMainActivityReference.initLevel();

        System.gc();

    }


    /**
     * Clears the board, sets the level to 0 and shows the splash dialog. Unlike resetGame, it
     * leaves Gelees, CoinArray, the element goals and the coin timer as they are.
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

        isGameStarted = false;
        myMainActivityReference.dlgSplash.show();
        myMainActivityReference.setButtonBackgrounds();

        System.gc();
    }




    public void initiate() {


        // Must run after layout, since getMeasuredWidth is 0 before measuring. Seven columns in
        // 7.5 widths leave half a candy of margin: at 1080 px, candyWidth is 144, the grid 1008 px
        // and the margin 72 px.
        candyWidth = (int) (getMeasuredWidth() / 7.5);

        // Integer division happens before the float store, so 144 / 7 gives 20.0, not 20.57.
        xSpeed = candyWidth / 7;
        ySpeed = candyWidth / 7;
        // The loops in resetGame and backToMenu rely on every grid array being at least rows by
        // colums.
        colums = 7;
        rows = 7;
        target=0;
        moves=0;
        score=0;


        // Bitmaps are loaded, then scaled, before the goal candies below are built from them.
        setBitmaps();
        scaleBitmaps();

        // text font
        cstFont = Typeface.createFromAsset(myMainActivityReference.getAssets(), "giddl_font.ttf");


        txtPaint = new Paint();
        txtPaint.setTypeface(cstFont);
        // Text size is 22 density-scaled units, so it keeps the same physical size across screens.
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
        pathPaint.setStrokeWidth(5 * getDensity());
        pathPaint.setAlpha(255);
        pathPaint.setStyle (Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);





        // The goal candies sit 0.27 of a candy width in from the left, at y 0; at candyWidth 144
        // that is x 38. Each passes the type number that matches its bitmap, from 1 for orange up
        // to 6 for yellow.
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


        // Set only after fonts, paints and goal candies all exist.
        isInitiated = true;

        System.gc();
    }



}
