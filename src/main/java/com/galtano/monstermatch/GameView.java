package com.galtano.monstermatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This custom View keeps the whole board, its counters and its animation timers in fields. It can
 * only be created inside a MainActivity.
 */
public class GameView extends View {

    Bitmap
            bmpLoading;

    Vibrator vibrator;

    Typeface cstFont;

    float xSpeed;
    float ySpeed;
    Bitmap bmpBackground;

    Bitmap bmp_ForCollissionDetection;
    Bitmap bmpCandy1, bmpCandy1Selected, bmpCandy1Element, bmpCandy2, bmpCandy2Selected, bmpCandy2Element,
            bmpCandy3, bmpCandy3Selected, bmpCandy3Element, bmpCandy4, bmpCandy4Selected, bmpCandy4Element,
            bmpCandy5, bmpCandy5Selected, bmpCandy5Element, bmpCandy6, bmpCandy6Selected, bmpCandy6Element,
            bmpCandyEmpty;

    /**
     * Each explode animation has 9 frames, indexed 0 to 8. The slots stay null until bitmaps are
     * assigned.
     */
    Bitmap[] bmpCandy1Explode = new Bitmap[9];
    Bitmap[] bmpCandy2Explode = new Bitmap[9];
    Bitmap[] bmpCandy3Explode = new Bitmap[9];
    Bitmap[] bmpCandy4Explode = new Bitmap[9];
    Bitmap[] bmpCandy5Explode = new Bitmap[9];
    Bitmap[] bmpCandy6Explode = new Bitmap[9];
    Bitmap[] bmpCandyExplode_Empty = new Bitmap[9];

    Bitmap bmpGelee, bmpGelee2;

    Candy redElement, greenElement, blueElement, purpleElement, orangeElement, yellowElement;

    int selectPosX1, selectPosY1;
    int selectedElements;

    int elementsNum;

    /**
     * Every board grid is 8 by 8, so row and column indexes run from 0 to 7. Resizing the board
     * means resizing Candys, CoinArray, BackTiles, Gelees, GeleeArray and tmpMoveCandys together.
     * The object grids hold null until filled.
     */
    Candy[][] Candys = new Candy[8][8];
    int[][] CoinArray = new int[8][8];


    BackTile[][] BackTiles = new BackTile[8][8];
    Gelee[][] Gelees = new Gelee[8][8];
    int[][] GeleeArray = new int[8][8];

    int fillHolesMillis;

    int collected_redElements, collected_greenElements, collected_blueElements, collected_purpleElements, collected_orangeElements, collected_yellowElements;
    int target;
    int moves;
    int moveAnimationMillis;
    int unDoMoveAnimationMillis;
    int timerCoinMillis;

    int redElements, greenElements, blueElements, purpleElements, orangeElements, yellowElements;

    float finger_startX, finger_startY;

    float txt_X, txt_Y;

    int gameOverStatus;

    boolean isGameOver;

    int Highscore;

    boolean timerCoinFlag;

    int spawnedCoins;

    int collectedCoins, numOfCoins, collectedJellys, numOfJellys;

    boolean isInitiated = false;

    boolean fillHolesFlag = false;

    int renewEmptyCandysMillis = 0;

    boolean renewEmptyCandysFlag = true;


    boolean isDisplayBlocked = false;

    int tmpMoveCandysMillis = 0;

    boolean tmpMoveCandysFlag = false;

    int tmpMoveCandysFlagTriggerMillis = 0;

    boolean tmpMoveCandysFlagTrigger = false;

    boolean moveAnimationFlag;

    boolean unDoMoveAnimationFlag;

    int combo = 1;

    int possibleCandyCount = 4;

    tmpMoveCandy[][] tmpMoveCandys = new tmpMoveCandy[8][8];

    int map = 0;

    MainActivity myMainActivityReference;

    Bitmap bmpBackTile, bmpBackTile_Top, bmpBackTile_Bottom, bmpBackTile_Right, bmpBackTile_Left, bmpBackTile_Left_Top, bmpBackTile_Right_Top,
            bmpBackTile_Left_Bottom, bmpBackTile_Right_Bottom;
    int rows;
    int colums;
    Paint pathPaint;
    Paint txtPaint;
    Paint txtPaint2;
    Paint txtPaint3;
    int score;
    boolean line8_draw, line9_draw, line10_draw, line11_draw, line12_draw, line13_draw, line14_draw, line15_draw;
    boolean line16_draw, line17_draw, line18_draw, line19_draw, line20_draw, line21_draw;

    int line1_x, line1_y, line2_x, line2_y, line3_x, line3_y, line4_x, line4_y, line5_x, line5_y, line6_x, line6_y, line7_x, line7_y,
            line8_x, line8_y, line9_x, line9_y, line10_x, line10_y, line11_x, line11_y, line12_x, line12_y, line13_x, line13_y,
            line14_x, line14_y, line15_x, line15_y, line16_x, line16_y, line17_x, line17_y, line18_x, line18_y, line19_x, line19_y,
            line20_x, line20_y, line21_x, line21_y, line22_x, line22_y, line23_x, line23_y, line24_x, line24_y, line25_x, line25_y,
            line26_x, line26_y;

    int line_lastx;
    int line_lasty;
    boolean line1_draw, line2_draw, line3_draw, line4_draw, line5_draw, line6_draw, line7_draw;
    boolean line22_draw, line23_draw, line24_draw, line25_draw, line26_draw;
    Bitmap bmpCoin;

    int origX, origY;
    int origCandyType;

    int lastCandySelectX, lastCandySelectY;
    int lastCandySelectType;

    int firstCoordinate_X;
    int firstCoordinate_Y;

    int mode;

    int id;

    boolean isSplashDisplaying = false;
    boolean isGameStarted = false;

    boolean redIsOneElement = false;
    boolean greenIsOneElement = false;
    boolean blueIsOneElement = false;
    boolean purpleIsOneElement = false;
    boolean orangeIsOneElement = false;
    boolean yellowIsOneElement = false;

    int squares_redElements;
    int squares_greenElements;
    int squares_blueElements;
    int squares_purpleElements;
    int squares_orangeElements;
    int squares_yellowElements;

    int startX, startY;
    int candyWidth;

    Bitmap bmp_frameTop;
    Bitmap bmp_frameBottom;
    Bitmap bmpBackTile_Middle_Top;
    Bitmap bmpBackTile_Middle_Right;
    Bitmap bmpBackTile_Middle_Left;
    Bitmap bmpBackTile_Middle_Bottom;

    List<tmpMoveNewCandy> tmpNewCandysMove = new ArrayList<tmpMoveNewCandy>();

    List<tmpScore> tmpScores = new ArrayList<tmpScore>();

    List<Integer> PosXMatches = new ArrayList<Integer>();
    List<Integer> PosYMatches = new ArrayList<Integer>();

    List<Candy> PositionsCandys = new ArrayList<Candy>();
    boolean reshuffleFlag = false;

    int reshuffleMillis = 0;

    String TAG = "CandyMatch";

    int isDisplayBlockedMillis = 0;

    boolean isDisplayBlockedTrigger = true;

    /**
     * The layout inflater calls this two-argument constructor. The cast below throws
     * ClassCastException if the view is inflated with any Context other than the MainActivity
     * itself, including a wrapper around it.
     */
    public GameView(Context context, AttributeSet aSet) {
        super(context, aSet);
        // The view is hosted directly by MainActivity
        myMainActivityReference = (MainActivity) getContext();
        // decodeResource returns null when the image can't be decoded, so bmpLoading stays null if
        // this resource is unreadable.
        bmpLoading = BitmapFactory.decodeResource(getResources(), R.drawable.loadingscreen);
        // This needs myMainActivityReference assigned first. Moving it above the cast would
        // dereference null.
        vibrator = (Vibrator) myMainActivityReference.getSystemService(Context.VIBRATOR_SERVICE);
        // This backs the view with a hardware layer. The null argument leaves the layer without
        // its own Paint.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
