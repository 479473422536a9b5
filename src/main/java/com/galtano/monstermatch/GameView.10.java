package com.galtano.monstermatch;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Holds every bitmap the board draws. setBitmaps() decodes each one and scales it to the cell size
 * in candyWidth or to the measured size of this view.
 */
public class GameView extends View {
    /**
     * Side length of one board cell, in pixels. It is 0 until assigned, and setBitmaps() needs it
     * to be at least 2. With a width of 1, the 0.75 and 0.90 sizes truncate to 0, and
     * Bitmap.createScaledBitmap rejects a width or height of 0 with an IllegalArgumentException.
     */
    int candyWidth = 0;

    Bitmap bmpCandy1 = null;
    Bitmap bmpCandy2 = null;
    Bitmap bmpCandy3 = null;
    Bitmap bmpCandy4 = null;
    Bitmap bmpCandy5 = null;
    Bitmap bmpCandy6 = null;
    /**
     * These six are candy1 to candy6 again, scaled to 75% of a cell. For a candyWidth of 100 that
     * gives 75 x 75.
     */
    Bitmap bmpCandy1Element = null;
    Bitmap bmpCandy2Element = null;
    Bitmap bmpCandy3Element = null;
    Bitmap bmpCandy4Element = null;
    Bitmap bmpCandy5Element = null;
    Bitmap bmpCandy6Element = null;

    /**
     * Highlighted variants of candy1 to candy6, decoded from the *_selected drawables. They are
     * drawn at full cell size, so they can take the plain candy's place without any offset.
     */
    Bitmap bmpCandy1Selected = null;
    Bitmap bmpCandy2Selected = null;
    Bitmap bmpCandy3Selected = null;
    Bitmap bmpCandy4Selected = null;
    Bitmap bmpCandy5Selected = null;
    Bitmap bmpCandy6Selected = null;
    Bitmap bmpCandyEmpty = null;
    Bitmap bmpCoin = null;
    Bitmap bmpGelee = null;
    Bitmap bmpGelee2 = null;
    /**
     * Scaled to 90% of a cell, for example 90 x 90 when candyWidth is 100. That leaves a margin
     * inside each cell.
     */
    Bitmap bmp_ForCollissionDetection = null;
    Bitmap bmpBackTile = null;
    Bitmap bmp_frameTop = null;
    Bitmap bmp_frameBottom = null;
    Bitmap bmpBackground = null;
    /**
     * Edge, corner and inner-border pieces of the board background. Each one is scaled to exactly
     * one cell.
     */
    Bitmap bmpBackTile_Left = null;
    Bitmap bmpBackTile_Right = null;
    Bitmap bmpBackTile_Left_Bottom = null;
    Bitmap bmpBackTile_Left_Top = null;
    Bitmap bmpBackTile_Right_Bottom = null;
    Bitmap bmpBackTile_Right_Top = null;
    Bitmap bmpBackTile_Top = null;
    Bitmap bmpBackTile_Bottom = null;

    Bitmap bmpBackTile_Middle_Bottom = null;
    Bitmap bmpBackTile_Middle_Top = null;
    Bitmap bmpBackTile_Middle_Left = null;
    Bitmap bmpBackTile_Middle_Right = null;

    /**
     * Nine explosion frames per candy colour, held at indexes 0 to 8. Index n holds the drawable
     * whose name ends in n + 1.
     */
    Bitmap[] bmpCandy1Explode = new Bitmap[9];
    Bitmap[] bmpCandy2Explode = new Bitmap[9];
    Bitmap[] bmpCandy3Explode = new Bitmap[9];
    Bitmap[] bmpCandy4Explode = new Bitmap[9];
    Bitmap[] bmpCandy5Explode = new Bitmap[9];
    Bitmap[] bmpCandy6Explode = new Bitmap[9];
    /**
     * All nine frames are the same empty-cell image. An index from 0 to 8 that is valid for a
     * colour array is also valid here and gives a bitmap of the same size.
     */
    Bitmap[] bmpCandyExplode_Empty = new Bitmap[9];




    /**
     * Decodes and scales every bitmap. It must run after candyWidth is set and after this view has
     * been measured, because getMeasuredWidth() and getMeasuredHeight() are 0 before measuring. A
     * size of 0 makes createScaledBitmap throw. Each call decodes fresh copies, so calling again
     * after a size change rebuilds everything at the new size.
     */
    public void setBitmaps() {

        // (int) truncates the scaled size. For example, 0.90 x 100 = 90, and 0.90 x 45 = 40.5,
        // which becomes 40.
        bmp_ForCollissionDetection = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.candy_collissiondetection), (int) (candyWidth * 0.90), (int) (candyWidth * 0.90), false);

        // Each image is decoded at resource size and then replaced by a copy scaled to candyWidth
        // x candyWidth. The filter flag is false, so scaling takes the nearest pixel with no
        // smoothing.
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


        // This uses the same drawables as bmpCandy1 to bmpCandy6. The images are decoded again
        // rather than taken from the full-size bitmaps, so the 75% copy is scaled from the source
        // image.
        bmpCandy1Element = BitmapFactory.decodeResource(getResources(), R.drawable.candy1);
        // For example, (int) (0.75 x 100) = 75, and (int) (0.75 x 30) = 22, truncated from 22.5.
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

        // The empty cell, coin and both gelee layers are cell-sized, so they stack at the same
        // cell origin as a candy.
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

        // The top frame spans the full view width and 14% of its height. On a 1080 x 1920 view it
        // becomes 1080 x 268, truncated from 268.8.
        bmp_frameTop = BitmapFactory.decodeResource(getResources(),R.drawable.frame_top);
        bmp_frameTop = Bitmap.createScaledBitmap(bmp_frameTop, getMeasuredWidth(),(int) (getMeasuredHeight()*0.14), false);

        // The bottom frame spans the full width and 6% of the height. On a 1920-pixel-tall view
        // that is 115, truncated from 115.2. A height under 17 truncates this to 0, and the
        // scaling then throws.
        bmp_frameBottom = BitmapFactory.decodeResource(getResources(),R.drawable.frame_bottom);
        bmp_frameBottom = Bitmap.createScaledBitmap(bmp_frameBottom, getMeasuredWidth(),(int) (getMeasuredHeight()*0.06), false);

        // The background is stretched to the whole measured view, so its aspect ratio follows the
        // view rather than the image.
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


        // All nine frames are decoded first and then scaled in place. Each slot ends up holding
        // the cell-sized copy.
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

        // Same nine-frame layout as bmpCandy1Explode, using the red frames for candy 2.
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

        // Green frames for candy 3, in the same nine-frame layout.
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

        // Purple frames for candy 4, in the same nine-frame layout.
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

        // Yellow frames for candy 5, in the same nine-frame layout.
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

        // Orange frames for candy 6, in the same nine-frame layout.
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

        // The same drawable is decoded nine times, so each index holds its own bitmap object.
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
     * Returns the display density factor from the resources' display metrics. Multiplying a dp
     * value by it gives pixels: at 2.0, 10 dp is 20 px.
     */
    public float getDensity() {
        final float scale = getResources().getDisplayMetrics().density;
        return scale;
    }

    /**
     * Returns a whole number from min to max, both ends included. Math.random() is in [0, 1). For
     * rand(1, 6), it is scaled to [0, 6), shifted to [1, 7), and floored, which gives one of 1
     * through 6.
     */
    public int rand(int min, int max) {
        double zahl = Math.random();
        // The + 1 makes max reachable. Without it, rand(1, 6) could never return 6.
        zahl *= (max - min + 1);
        return (int) Math.floor(zahl + min);
    }


}
