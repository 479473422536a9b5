package com.galtano.monstermatch;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Game board view. createCandys() fills the per-cell grids; the candy bitmaps, sizes, speeds, map
 * and mode must already be set when it runs.
 */
public class GameView extends View {
    /**
     * Only 2 and 3 change what createCandys() does: 2 loads jelly levels and 3 places coins. Any
     * other value skips both passes.
     */
    int mode; // 2 = Jelly; 3 = Coins

    /**
     * Upper bound for the random candy type. The bitmap switch only covers types 1 to 6. At least
     * three types are needed for the no-three-in-a-row loop to always exit.
     */
    int possibleCandyCount;

    //Bitmaps for the Candys
    Bitmap bmpCandy1;
    Bitmap bmp_ForCollissionDetection;
    /**
     * Each exploding candy has 9 frames. The same length is used for every type and for the empty
     * explosion.
     */
    Bitmap[] bmpCandy1Explode = new Bitmap[9];
    Bitmap bmpCandy1Selected;

    Bitmap bmpCandy2;
    Bitmap[] bmpCandy2Explode = new Bitmap[9];
    Bitmap bmpCandy2Selected;

    Bitmap bmpCandy3;
    Bitmap[] bmpCandy3Explode = new Bitmap[9];
    Bitmap bmpCandy3Selected;

    Bitmap bmpCandy4;
    Bitmap[] bmpCandy4Explode = new Bitmap[9];
    Bitmap bmpCandy4Selected;

    Bitmap bmpCandy5;
    Bitmap[] bmpCandy5Explode = new Bitmap[9];
    Bitmap bmpCandy5Selected;

    Bitmap bmpCandy6;
    Bitmap[] bmpCandy6Explode = new Bitmap[9];
    Bitmap bmpCandy6Selected;

    Bitmap bmpCandyEmpty;
    Bitmap[] bmpCandyExplode_Empty = new Bitmap[9];

    Bitmap bmpBackTile;
    Bitmap bmpBackTile_Left;
    Bitmap bmpBackTile_Right;
    Bitmap bmpBackTile_Top;
    Bitmap bmpBackTile_Bottom;
    Bitmap bmpBackTile_Right_Top;
    Bitmap bmpBackTile_Right_Bottom;
    Bitmap bmpBackTile_Left_Top;
    Bitmap bmpBackTile_Left_Bottom;

    Bitmap bmpBackTile_Middle_Top;
    Bitmap bmpBackTile_Middle_Bottom;

    Bitmap bmpCoin;

    Bitmap bmpGelee;
    Bitmap bmpGelee2;

    /**
     * rows bounds the first grid index, which sets the x position. colums bounds the second, which
     * sets the y position.
     */
    int rows;
    int colums;

    /**
     * All four grids are indexed [i][j] and must be allocated with at least rows x colums cells
     * before createCandys() runs.
     */
    Candy[][] Candys;
    tmpMoveCandy[][] tmpMoveCandys;
    BackTile[][] BackTiles;

    /**
     * One cell's size in pixels. It sets both the horizontal and the vertical spacing, so cells
     * are square.
     */
    int candyWidth;

    /**
     * Copied onto every Candy created. tmpMoveCandy only receives ySpeed.
     */
    float xSpeed;
    float ySpeed;

    int map;

    /**
     * Both counters are only incremented in createCandys() and never reset there. A second call
     * adds to whatever they already hold.
     */
    int numOfJellys;
    int spawnedCoins;

    /**
     * Jelly level per cell, read only in mode 2. Any non-zero entry counts as one jelly, whatever
     * its level.
     */
    int[][] GeleeArray;
    Gelee[][] Gelees;

    /**
     * Coin marks per cell, read only in mode 3. Only the value 1 places a coin.
     */
    int[][] CoinArray;

    /**
     * Rebuilds every Candy, tmpMoveCandy, BackTile and Gelee for the current map and overwrites
     * what the grids held. Cells are visited i-major, j-minor, and the no-match check relies on
     * that order.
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
                // The grid is anchored to 85% of the view height, with higher j further down. For
                // example, height 1000, colums 7 and candyWidth 100 give y = 100 at j = 0 and y =
                // 700 at j = 6, so the last cell ends at 800. Before the view is measured the
                // height reads 0 and every y is negative.
                float y = (int) (getMeasuredHeight() * .85 - (colums - j + 1) * candyWidth + .5 * candyWidth);

                //to prevent that 3 same candys are spawned in a row, the spawn-system is looped until it doesnt spawn
                //the same candy as the two candys to the left or the two candys on top
                do {
                    // Only the two cells before this one along i and along j are checked. Because
                    // of the loop order, those cells have already been rebuilt in this pass. With
                    // only two types, a cell whose two i-neighbours are type 1 and whose two
                    // j-neighbours are type 2 rejects both rolls forever.
                    rndBmp = rand(1, possibleCandyCount); //chooses a random candy

                    //check if rndBmp is the same as both candys to_left or both candys to top
                } while ((i >= 2 && Candys[(i - 1)][j].candyType == rndBmp && Candys[(i - 2)][j].candyType == rndBmp)
                        || (j >= 2 && Candys[i][(j - 1)].candyType == rndBmp && Candys[i][(j - 2)].candyType == rndBmp));

                //gives the Candys its Bitmap
                switch (rndBmp) {//selects infos of this candytype
                    // bmp, bmp_selected and bmpExploding are declared outside the loops. A type
                    // that no case handles keeps the previous cell's bitmaps.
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

                // Reset for every cell, because these locals carry over from the previous cell.
                bmpThisBackTile = bmpBackTile;
                isEndTile = false;
                // map picks a fixed layout. Each case can turn the cell into a hole (type 0 with
                // the empty bitmap), set isEndTile, and choose the border tile. Layouts only
                // address indices 0 to 6. A map outside 0 to 21 gives a board with no holes, no
                // end tiles and only plain back tiles.
                switch (map) {
                    case 0:
                        // Map 0 is the full board with no holes. Its end tiles are the whole last
                        // j row.
                        if(j==6){ isEndTile = true; }
                        bmpThisBackTile = bmpBackTile;
                        // Within a case, a later if overwrites an earlier one, so any overlapping
                        // conditions resolve to the last match.
                        if(i==0 && j==0){ bmpThisBackTile = bmpBackTile_Left_Top; }
                        if(i==6 && j==0){ bmpThisBackTile = bmpBackTile_Right_Top; }
                        if(i==0 && j==6){ bmpThisBackTile = bmpBackTile_Left_Bottom; }
                        if(i==6 && j==6){ bmpThisBackTile = bmpBackTile_Right_Bottom; }
                        if(i>=1 && i<=5 && j==0){ bmpThisBackTile = bmpBackTile_Top; }
                        if(i>=1 && i<=5 && j==6){ bmpThisBackTile = bmpBackTile_Bottom; }
                        if(j>=1 && j<=5 && i==0){ bmpThisBackTile = bmpBackTile_Left; }
                        if(j>=1 && j<=5 && i==6){ bmpThisBackTile = bmpBackTile_Right; }
                        break;
                    // Map 1 empties the outer ring and plays on indices 1 to 5, so its end tiles
                    // and border move in by one.
                    case 1:
                        if(i==0 || i==6 || j==0 || j==6){
                            // The hole is set after the roll. Type 0 is stored before this Candy
                            // is created, so the next cells' checks see a 0 here and a run cannot
                            // continue through a hole.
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
                        // Map 5 empties the first and last i lines, leaving a board five cells
                        // wide.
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
                        // Map 14 empties the first and last j lines, so the end tiles sit at j =
                        // 5.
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
                        if((i==3 && j==5) || (i==4 && j==4) || (i==5 && j==3) || (i==6 && j==3)){ isEndTile = true; }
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
                        // Map 18 empties the whole i = 3 line, splitting the board into two
                        // halves. Each half has its own corner and edge tiles.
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

                // Created with the cell's bitmap at the final position. It only gets the vertical
                // speed.
                tmpMoveCandys[i][j] = new tmpMoveCandy(this, x, y, bmp);
                tmpMoveCandys[i][j].ySpeed = ySpeed;

                // rndBmp becomes the candy type: 0 for a hole, otherwise the rolled type. Mode 3
                // may later change it to 100.
                Candys[i][j] = new Candy(this, x, y, bmp, bmp_selected, null, rndBmp, bmp_ForCollissionDetection, bmpExploding);
                Candys[i][j].xSpeed = xSpeed;
                Candys[i][j].ySpeed = ySpeed;

                // BackTile receives the same type, so it also knows whether the cell is a hole.
                BackTiles[i][j] = new BackTile(this, x, y, bmpThisBackTile, rndBmp, isEndTile);

                // A Gelee is made for every cell in every mode. Levels are only filled in below
                // when mode is 2.
                Gelees[i][j] = new Gelee(this, x, y, bmpGelee, bmpGelee2);
            }
        }

        // Runs after the grid is built, because it writes into the Gelees just created.
        if (mode == 2) {
            //initialize the jelly levels
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < colums; j++) {
                    Gelees[i][j].geleeLevel = GeleeArray[i][j];
                    // Adds to numOfJellys without resetting it first.
                    if (GeleeArray[i][j] != 0) numOfJellys++;
                }
            }
        }
        // Coins replace candies only after the full grid exists. The no-three check therefore ran
        // with the rolled types and never with 100.
        if (mode == 3) {
            //turn the marked candys into coins
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < colums; j++) {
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
                        // Adds to spawnedCoins without resetting it first.
                        spawnedCoins++;
                    }
                }
            }
        }
        // Asks the VM to collect the objects the grids just dropped. This is only a hint and may
        // not run a collection.
        System.gc();
    }
}
