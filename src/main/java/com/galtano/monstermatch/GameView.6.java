package com.galtano.monstermatch;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import java.util.List;

/**
 * View holding the board grids and per-turn state of a match game. Clearing, hole filling and
 * drawing are driven frame by frame through the flag and counter pairs below.
 */
public class GameView  extends View {

    int rows;
    int colums;
    int score;
    int combo;
    int collectedCoins;
    int collectedJellys;

    Bitmap bmpCandyEmpty;

    /**
     * The four grids share the [rows][colums] shape and are always read with the same i, j.
     */
    Candy[][] Candys;
    tmpMoveCandy[][] tmpMoveCandys;
    BackTile[][] BackTiles;
    Gelee[][] Gelees;

    List<tmpScore> tmpScores;
    List<Integer> PosXMatches;
    List<Integer> PosYMatches;

    int selectedElements;

    int firstCoordinate_X;
    int firstCoordinate_Y;

    int mode;
    int collected_redElements;
    int collected_greenElements;
    int collected_blueElements;
    int collected_purpleElements;
    int collected_orangeElements;
    int collected_yellowElements;

    int redElements;
    int greenElements;
    int blueElements;
    int purpleElements;
    int orangeElements;
    int yellowElements;

    /**
     * Each flag/Millis pair is a frame counter, and Millis is incremented once per call, not per
     * millisecond.
     */
    boolean timerCoinFlag;
    int timerCoinMillis;

    boolean fillHolesFlag;
    int fillHolesMillis;

    boolean renewEmptyCandysFlag;
    int renewEmptyCandysMillis;

    boolean isDisplayBlocked;

    boolean tmpMoveCandysFlag;
    int tmpMoveCandysMillis;

    boolean tmpMoveCandysFlagTrigger;
    int tmpMoveCandysFlagTriggerMillis;

    boolean isDisplayBlockedTrigger;
    int isDisplayBlockedMillis;

    MainActivity myMainActivityReference;

    public boolean detectAllMatches(){
        // Collect the positions of all matched candys
        isDisplayBlocked = true;

        // Both lists are parallel, with entry k of each forming one cell, so they must always be
        // cleared and filled together.
        PosXMatches.clear();
        PosYMatches.clear();

        // Collect the coins that reached an end tile
        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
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
                        if(Candys[i][j].candyType == 2){
                            // The counters stop at the level target, so extra matches of a colour
                            // never push a collected count above its goal.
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
                // This runs for every cell, not only selected ones, so no selection or id carries
                // over into the next turn.
                Candys[i][j].isSelected = false;
                Candys[i][j].id = 0;
            }
        }

        // Empty all matched candys
        for(int i = 0; i<PosXMatches.size(); i++){
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].setRadius();
            // Type 7 marks an empty cell, and both the gap scan and fill_holes search for it.
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].candyType = 7;

            // Start the new animation effects
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].animationMillis = 0;
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].VanishAlpha = 120;
            Candys[PosXMatches.get(i)][PosYMatches.get(i)].isAllowedToAnimate = true;

            // A gelee level drops by one per clear, and collectedJellys counts only the clear that
            // brings it to 0.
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
                // Start positions come from the live grid. faktor and isAllowedToMove are cleared
                // here so that only the gap scan below decides which cells move.
                tmpMoveCandys[i][j].x = Candys[i][j].x;
                tmpMoveCandys[i][j].y = Candys[i][j].y;
                tmpMoveCandys[i][j].faktor = 0;
                tmpMoveCandys[i][j].wasChanged = false;
                tmpMoveCandys[i][j].isAllowedToMove = false;
                tmpMoveCandys[i][j].candyType = Candys[i][j].candyType;

                // Empty cells get the shared empty bitmap and a transparent paint, so nothing of
                // the cleared candy is drawn while the others move.
                if(Candys[i][j].candyType == 7){
                    tmpMoveCandys[i][j].bmp = bmpCandyEmpty;
                    tmpMoveCandys[i][j].paint.setColor(Color.TRANSPARENT);
                }else{
                    tmpMoveCandys[i][j].bmp = Candys[i][j].bmp;

                    // Types outside 0 to 6, such as the coin type 100, hit no case and keep the
                    // paint colour from an earlier turn.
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
            // Only the first gap found from the high-index end starts the nested scan. found_chain
            // then ends the row, so later gaps in it are reached only through the nested loops.
            boolean found_chain = false;

            for(int j = colums-1; j>=0; j--){

                // Worked example with colums 8 and empty cells at j=7 and j=4: the scan stops at
                // j=7 and chainlenght is 1, so cells 6 and 5 get faktor 1. The second gap has
                // chainlenght2 1, so cells 3 down to 0 get faktor 2.
                if(Candys[i][j].candyType == 7){
                    // Length of the first gap
                    int chainlenght = 0;
                    // Stops at index 0, so a gap that reaches the edge ends the scan without
                    // reading outside the grid.
                    while(j-chainlenght >= 0 && Candys[i][j-chainlenght].candyType == 7){
                        chainlenght++;
                    }

                    int v2 = 1;
                    // Each step moves one cell further toward index 0. A filled cell is shifted by
                    // the total length of all gaps between it and the high-index end, and an empty
                    // one opens the next nested gap.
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
                        while(j-chainlenght2+1-chainlenght-v2+1-v4 >= 0){
                            if(Candys[i][j-chainlenght2+1-chainlenght-v2+1-v4].candyType != 7){
                                tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4].isAllowedToMove = true;
                                tmpMoveCandys[i][j-chainlenght2+1-chainlenght-v2+1-v4].faktor = chainlenght+chainlenght2;
                                v4++;
                                continue;
                            }

                            // Length of the third gap
                            int chainlenght3 = 0;
                            while(j-chainlenght2+1-chainlenght-v2+1-v4-chainlenght3 >= 0 && Candys[i][j-chainlenght2-chainlenght-v2+1-chainlenght3].candyType == 7){
                                chainlenght3++;
                            }

                            int v6 = 1;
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

                                // Above a fifth gap nothing is flagged, so those cells keep
                                // isAllowedToMove false and faktor 0 from the copy step.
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
            for(int j = 0; j<colums; j++) {
                if(tmpMoveCandys[i][j].isAllowedToMove){
                    // Only the next cell toward the high-index end is checked, so a run of two
                    // type 0 cells still adds just one step. The bound check keeps the last column
                    // from reading past the grid.
                    if(j+1 < colums){
                        if(Candys[i][j+1].candyType == 0){
                            tmpMoveCandys[i][j].faktor++;
                        }
                    }
                }
            }
        }

        // drawCandys starts the move animation 15 frames later, which leaves time for the vanish
        // effect.
        tmpMoveCandysFlagTriggerMillis = 0;
        tmpMoveCandysFlagTrigger = true;

        // Add the Score
        if(PosXMatches.size() > 0){
            // Tiers by selection size: 3 gives 250*5 = 1250, 5 gives 265*9 = 2385, 6 gives 275*12
            // = 3300 and 8 gives 285*16 = 4560. Below 3, or from 100 up, the base of 250 per
            // element applies.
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

            // A clear made only of coins leaves selectedElements at 0, so no score popup is added,
            // yet the method still returns true.
            if(zwScore > 0){
                tmpScore newTmpScore = new tmpScore(this, firstCoordinate_X, firstCoordinate_Y, bmpCandyEmpty, zwScore);
                tmpScores.add(newTmpScore);
                score += zwScore;
            }

            // In mode 3 every successful clear restarts the coin timer.
            if(mode == 3){
                timerCoinFlag = true;
                timerCoinMillis = 0;
            }

            selectedElements = 0;

            return true;
        }else{
            // combo is reset only when nothing was cleared, and a successful clear leaves it
            // unchanged here.
            combo = 1;
            selectedElements = 0;
            return false;
        }

    }

    /**
     * Runs once per frame while fillHolesFlag is set. After a 15-call wait it lifts every empty
     * cell toward index 0 of the second dimension, then hands over to the renew step.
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
            for(int j=rows-1; j>=0; j--){
                for(int i=colums-1; i>=0; i--){
                    if(Candys[j][i].candyType == 7){
                        if(i-1 >= 0 ){
                            // A hidden tile (isVisible 0) is jumped, and the empty cell swaps with
                            // the one two steps away. If that one is hidden too or out of range,
                            // the empty cell stays where it is.
                            if(BackTiles[j][i-1].isVisible == 0){
                                if(i-2 >= 0 ){
                                    if(BackTiles[j][i-2].isVisible != 0){
                                        // Only the type and the bitmaps are exchanged. x, y and
                                        // the animation state stay with the grid slot, so each
                                        // slot keeps its screen position.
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

        // Cleared before the renew trigger starts, so this method does nothing until the next
        // clear sets the flag again.
        fillHolesMillis = 0;
        fillHolesFlag = false;

        // start new emptyCandies trigger
        renewEmptyCandysMillis = 0;
        renewEmptyCandysFlag = true;
    }

    /**
     * Draw order matters here: tiles, then path lines, then candies, then gelees, with each layer
     * painting over the one before.
     */
    public void drawCandys(Canvas canvas){
        for(int i = 0; i<rows; i++){
            for(int j = 0; j<colums; j++){
                BackTiles[i][j].draw(canvas);
            }
        }

        drawLines(canvas);

        // Counts down the 15-frame delay set up by detectAllMatches before the move animation may
        // begin.
        if(tmpMoveCandysFlagTrigger){
            tmpMoveCandysFlagTriggerMillis++;

            if(tmpMoveCandysFlagTriggerMillis >= 15){
                tmpMoveCandysFlagTrigger = false;
                tmpMoveCandysFlag = true;
                tmpMoveCandysMillis = 0;
            }
        }

        // While the move animation runs, the temp grid is drawn instead of Candys, and each temp
        // candy advances once per drawn frame.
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

            // After 7 animated frames Candys is drawn again.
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

    Paint  pathPaint;
    int line1_x;
    int line1_y;
    int line2_x;
    int line2_y;
    int line3_x;
    int line3_y;
    int line4_x;
    int line4_y;
    int line5_x;
    int line5_y;
    int line6_x;
    int line6_y;
    int line7_x;
    int line7_y;
    int line8_x;
    int line8_y;
    int line9_x;
    int line9_y;
    int line10_x;
    int line10_y;
    int line11_x;
    int line11_y;
    int line12_x;
    int line12_y;
    int line13_x;
    int line13_y;
    int line14_x;
    int line14_y;
    int line15_x;
    int line15_y;
    int line16_x;
    int line16_y;
    int line17_x;
    int line17_y;
    int line18_x;
    int line18_y;
    int line19_x;
    int line19_y;
    int line20_x;
    int line20_y;
    int line21_x;
    int line21_y;
    int line22_x;
    int line22_y;
    int line23_x;
    int line23_y;
    int line24_x;
    int line24_y;
    int line25_x;
    int line25_y;
    int line26_x;
    int line26_y;
    boolean line1_draw;
    boolean line2_draw;
    boolean line3_draw;
    boolean line4_draw;
    boolean line5_draw;
    boolean line6_draw;
    boolean line7_draw;
    boolean line8_draw;
    boolean line9_draw;
    boolean line10_draw;
    boolean line11_draw;
    boolean line12_draw;
    boolean line13_draw;
    boolean line14_draw;
    boolean line15_draw;
    boolean line16_draw;
    boolean line17_draw;
    boolean line18_draw;
    boolean line19_draw;
    boolean line20_draw;
    boolean line21_draw;
    boolean line22_draw;
    boolean line23_draw;
    boolean line24_draw;
    boolean line25_draw;


    /**
     * Point k and point k+1 form segment k, and lineN_draw switches segment N only. So 26 points
     * give 25 segments, and line26 has no flag of its own.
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
}
