/*
 * Runs the game's host screen. It builds the splash, level-select, level-info, pause, won and lost
 * dialogs, loads sounds and saved progress, and drives a GameView by invalidating it every
 * FRAME_DELAY milliseconds. A level starts when a level button sets level and calls initLevel.
 * initLevel resets the per-level state, fills moves, target, mode, colour count and both board
 * arrays from a fixed table, rewrites the dialog texts, may show an interstitial, then calls
 * gV.startGame. Progress is kept in SharedPreferences under Highscore, Coins and
 * HighestLevelUnlocked. setButtonBackgrounds reads HighestLevelUnlocked to lock or unlock the
 * level buttons.
 */
package com.galtano.monstermatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;

/**
 * Hosts every screen as a Dialog layered over the activity_game layout. onClick handles clicks
 * only for the splash Levels button and the level-select Back button. The pause, won, lost, info
 * and level buttons each have their own listener.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /*
    * BUTTONS / TEXT MEMBERS
    * */
    Button btnLevels[] = new Button[160];
    /**
     * Buttons in the pause, won and lost dialogs. Each is found through its own dialog's content
     * view, because the buttons are not part of the activity layout. The field named
     * btnGameOverLost_NextLevel holds the lost dialog's Retry button.
     */
    Button btnBackToSplash, btnResumeGame, btnPause_soundToggle, btnPause_continue, btnPause_backtomenu, btnGameOverWon_NextLevel, btnGameOverWon_BackToMenu, btnGameOverLost_NextLevel, btnGameOverLost_BackToMenu;
    /**
     * btn_dlgLevel opens level select from the splash. btn_dlg_title gets only a font and colour
     * and has no click listener. btnExitlevelInformationDialog dismisses the level-info dialog.
     */
    Button btn_dlgLevel, btn_dlg_title, btn_dlgEndless, btn_dlgTime, btnExitlevelInformationDialog;
    /**
     * Text views that initLevel rewrites for each level: the title, the goal line and the moves
     * line of the info dialog, and the goal line of the pause dialog.
     */
    TextView tvLevel, tvPauseTitle, tvPauseInformation, tvLevelTitle, tvLevelInformation, tvLevelInformation2;
    TextView tvGameOverWon_Title, tvGameOverLost_Title;
    /**
     * Every dialog uses a translucent full-screen theme, so it sits over the game canvas. Splash,
     * level select, won and lost are made non-cancelable, so Back cannot close them and the player
     * must use their buttons. Pause and level-info stay cancelable.
     */
    Dialog dlgSplash, dlgLevels, dlgPause, dlgGameOverWon, dlgGameOverLost, dlglevelInformation;

    /**
     * Loaded once in onCreate from an asset and applied to titles and buttons. It is created
     * before the dialogs are built, because their views call setTypeface with it.
     */
    Typeface type;

    /*
    * VARIABLE MEMBERS
    * */
    Handler frameHandler = new Handler();
    /**
     * Delay in milliseconds between redraws.
     */
    final int FRAME_DELAY = 25;
    /**
     * 1 means sounds play; any other value makes playSound return silently. Only the pause
     * dialog's sound button changes it, and that button also swaps its own image to match.
     */
    int soundToggle = 1;
    /**
     * Read from the launching Intent's Style extra. It is 0 when the extra is missing.
     */
    int selectedStyle = 0;
    /**
     * Per-level settings written by initLevel from its level table. map picks a board layout,
     * target is the score goal and moves the move budget. The texts initLevel shows tie mode
     * values to goals: 1 score, 2 ice, 3 coins, 4 monsters, 5 squares, 10 classic. highscore and
     * coins come from preferences in onCreate.
     */
    int map, level, coins, highscore, highestLevelUnlocked, mode, bombChance, cookieSpecialChance, moves, numOfColors, score, target;
    /**
     * 8x8 grid of coin markers. initLevel clears it to 0 on every call, and coin levels set chosen
     * cells to 1. The levels in the table mark cells only at indices 0 to 6.
     */
    int[][] CoinArray = new int[8][8];
    /**
     * 8x8 grid of ice values. It is cleared on every initLevel call; ice levels write 1 or 2 into
     * chosen cells and all other cells stay 0.
     */
    int[][] GeleeArray = new int[8][8];
    /**
     * First a GameView created in onCreate outside the layout, then replaced in init by the canvas
     * view from the layout. Click handlers check its isInitiated, isGameStarted and
     * isDisplayBlocked flags before acting.
     */
    GameView gV;
    /**
     * Coin count for the level. initLevel resets it to 0 and sets it only in coin cases. It is set
     * independently of how many CoinArray cells get marked: level 17 marks three cells and sets 5.
     */
    int numOfCoins = 0;
    /**
     * Chartboost handle from sharedChartboost(). It receives the activity's onCreate, onStart,
     * onStop, onDestroy and back-press calls, and shows interstitials in
     * showAdvertisment_GameStart.
     */
    private Chartboost cb;
    // Elements needed by level!
    int blueElements, greenElements, purpleElements, orangeElements, yellowElements, redElements;
    /**
     * Preferences file that holds Highscore, Coins and HighestLevelUnlocked. It is opened with
     * mode 0, which keeps it private to the app.
     */
    SharedPreferences data;
    /**
     * One editor, kept for the activity's whole life. setNewHighestLevel and setNewHighestScore
     * each put one value and call apply, which writes in the background.
     */
    SharedPreferences.Editor editor;
    //SOUND
    SoundPool soundpool;
    /**
     * Sound IDs returned by SoundPool.load. playSound maps its codes 1 to 12, 20 and 21 onto these
     * fields.
     */
    int sound_swap, sound_swap_invalid, sound_swap_match, sound_level_won, sound_level_fail, sound_swap_match2, sound_swap_match3, sound_swap_match4, sound_swap_match5, sound_swap_match6, sound_swap_match7, sound_swap_match8, sound_swap_match9, sound_swap_match10;

    /*
       * Create the screen so that we can work with it
       * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds everything once, in this order: window flag and layout, sounds, saved values, a
        // first GameView, the delayed start of the frame loop, then each dialog with its views,
        // fonts and listeners, the level buttons, dialog animations and finally the Chartboost
        // session.
        super.onCreate(savedInstanceState);

        // The flag is set before setContentView, so the window is already hardware accelerated
        // when the layout is attached to it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_game);
        // Read once here; a new Intent delivered later does not change it.
        selectedStyle = getIntent().getIntExtra("Style", 0);

        //SOUND
        soundpool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // SoundPool(10, STREAM_MUSIC, 0) allows up to ten sounds at once on the music stream. Each
        // load returns an ID for playSound. Loading happens in the background, so a sound played
        // right after startup may not be ready yet.
        sound_swap = soundpool.load(this, R.raw.sfx_swap, 1);
        sound_swap_invalid = soundpool.load(this, R.raw.sfx_swap_invalid, 1);
        sound_level_won = soundpool.load(this, R.raw.sfx_level_won, 1);
        sound_level_fail = soundpool.load(this, R.raw.sfx_level_fail, 1);
        // All saved progress lives in this one file. setButtonBackgrounds and both set methods
        // read and write through data and editor, which point at it.
        data = getSharedPreferences("SITDZENITH_MONSTERMATCH928376", 0);
        editor = data.edit();

        // Both values default to 0 on first run. HighestLevelUnlocked is not loaded here;
        // setButtonBackgrounds reads it.
        highscore = data.getInt("Highscore", 0);
        coins = data.getInt("Coins", 0);

        // This view is not part of the layout. It only keeps gV non-null until init swaps in the
        // layout's canvas view. The hardware layer type set here applies to this first instance
        // only.
        gV = new GameView(this, null);
        gV.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The handler is created on the main thread, so init runs there 1000 ms after onCreate.
        // Until then the frame loop is not running, and level buttons read flags on the first
        // GameView.
        Handler initiateHandler = new Handler();
        initiateHandler.postDelayed(new Runnable() {
            public void run() {
                init();
            }
        }, 1000);

        /*
        * Create font with the created fontfile
        * */
        type = Typeface.createFromAsset(getAssets(), "giddl_font.ttf");

        /*
        * Splashscreen dialog
        * */
        dlgSplash = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Splash content. Its Levels button opens level select through onClick.
        dlgSplash.setContentView(R.layout.dialog_startscreen2);
        // Non-cancelable, so Back while the splash is up is consumed by the dialog. It neither
        // closes the splash nor reaches onBackPressed.
        dlgSplash.setCancelable(false);

        /*
        * Levels dialog
        * */
        dlgLevels = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgLevels.setContentView(R.layout.dialog_levels);
        dlgLevels.setCancelable(false);
        // The level-select Back button returns to the splash through onClick, which shows the
        // splash before hiding level select.
        btnBackToSplash = (Button) dlgLevels.findViewById(R.id.buttonLevel_dlg_Back);
        btnBackToSplash.setOnClickListener(this);

        // Title of level select, styled like the level-info texts: custom font, black shadow,
        // white text.
        tvLevel = (TextView) dlgLevels.findViewById(R.id.tvLevels_dlg);
        tvLevel.setTypeface(type);
        tvLevel.setShadowLayer(15, 3, 6, Color.BLACK);
        tvLevel.setTextColor(getResources().getColor(R.color.white));

        // The splash buttons are looked up in dlgSplash, not dlgLevels, because each dialog
        // inflates its own layout.
        btn_dlgLevel = (Button) dlgSplash.findViewById(R.id.buttonLevels_dlg);
        btn_dlgLevel.setOnClickListener(this);
        btn_dlgLevel.setTypeface(type);
        btn_dlgLevel.setTextColor(getResources().getColor(R.color.black));

        // A Button in the layout that only gets a font and colour here; nothing reacts to taps on
        // it.
        btn_dlg_title = (Button) dlgSplash.findViewById(R.id.imageView1);
        btn_dlg_title.setTypeface(type);
        btn_dlg_title.setTextColor(getResources().getColor(R.color.black));

        /*
        * Level information dialog
        * */
        dlglevelInformation = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Level-info dialog, shown by initLevel at the start of each level. It is cancelable, so
        // Back closes it just as its start button does. By then gV.startGame has already been
        // called.
        dlglevelInformation.setContentView(R.layout.dialog_levelinfo);
        tvLevelTitle = (TextView) dlglevelInformation.findViewById(R.id.textViewDIALOG_LEVELSTART_TITLE);
        tvLevelInformation = (TextView) dlglevelInformation.findViewById(R.id.textViewDIALOG_LEVELSTART_Information);
        tvLevelInformation2 = (TextView) dlglevelInformation.findViewById(R.id.textViewDIALOG_LEVELSTART_Information2);
        btnExitlevelInformationDialog = (Button) dlglevelInformation.findViewById(R.id.buttonDIALOG_LEVELSTART_START);
        // Dismissing it is enough, because the same Dialog object is shown again with show() at
        // the next initLevel.
        btnExitlevelInformationDialog.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dlglevelInformation.dismiss();

            }
        });
        // Shadow with radius 15, shifted 3 right and 6 down, in black. These are the same values
        // used on the level-select title.
        tvLevelTitle.setTypeface(type);
        tvLevelTitle.setShadowLayer(15, 3, 6, Color.BLACK);
        tvLevelInformation.setTypeface(type);
        tvLevelInformation.setShadowLayer(15, 3, 6, Color.BLACK);
        tvLevelInformation2.setTypeface(type);
        tvLevelInformation2.setShadowLayer(15, 3, 6, Color.BLACK);
        btnExitlevelInformationDialog.setTypeface(type);
        btnExitlevelInformationDialog.setShadowLayer(15, 3, 6, Color.BLACK);

        /*
        * Pause dialog
        * */
        dlgPause = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        // Pause dialog opened from onBackPressed. It is cancelable, so Back closes it as well as
        // the Continue button.
        dlgPause.setContentView(R.layout.dialog_pausescreen);

        tvPauseTitle = (TextView) dlgPause.findViewById(R.id.textViewDLG_PAUSE_Title);
        tvPauseTitle.setTypeface(type);

        // Holds the level goal, rewritten by initLevel for modes 1 to 4. Other modes leave the
        // previous level's text in place.
        tvPauseInformation = (TextView) dlgPause.findViewById(R.id.textViewPause_dlg_Information);
        tvPauseInformation.setTypeface(type);

        btnPause_soundToggle = (Button) dlgPause.findViewById(R.id.buttonPause_dlg_soundToggle);
        // Flips soundToggle between 1 and 0 and swaps the button image to match. Before the first
        // tap the button shows the background set in its layout.
        btnPause_soundToggle.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (soundToggle == 1) {
                    btnPause_soundToggle.setBackgroundResource(R.drawable.sound_off);
                    soundToggle = 0;
                } else {
                    btnPause_soundToggle.setBackgroundResource(R.drawable.sound_on);
                    soundToggle = 1;
                }
            }
        });
        btnPause_continue = (Button) dlgPause.findViewById(R.id.buttonPause_dlg_continue);

        btnPause_backtomenu = (Button) dlgPause.findViewById(R.id.buttonPause_dlg_backtomenue);
        // Continue only hides the pause dialog; it changes no game state.
        btnPause_continue.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dlgPause.hide();
            }
        });


        btnPause_backtomenu = (Button) dlgPause.findViewById(R.id.buttonPause_dlg_backtomenue);
        // Menu asks the game view to go back to the menu and hides the pause dialog. It then hands
        // a back press to Chartboost through closeAdvertisment.
        btnPause_backtomenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                gV.backToMenu();
                dlgPause.hide();
                closeAdvertisment();
            }
        });

        // Won dialog. Both of its buttons share gameOverWonOnClickListener, which tells them apart
        // by view id.
        dlgGameOverWon = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgGameOverWon.setContentView(R.layout.dialog_gameover_won);
        dlgGameOverWon.setCancelable(false);

        // Won and lost titles get only the custom font; their text comes from the layouts.
        tvGameOverWon_Title = (TextView) dlgGameOverWon.findViewById(R.id.textViewDLG_WON_Title);
        tvGameOverWon_Title.setTypeface(type);

        btnGameOverWon_NextLevel = (Button) dlgGameOverWon.findViewById(R.id.buttonGameOverWon_dlg_NextLevel);
        btnGameOverWon_NextLevel.setTypeface(type);
        btnGameOverWon_BackToMenu = (Button) dlgGameOverWon.findViewById(R.id.buttonGameOverWon_dlg_backtomenue);
        btnGameOverWon_BackToMenu.setTypeface(type);
        btnGameOverWon_NextLevel.setOnClickListener(gameOverWonOnClickListener);
        btnGameOverWon_BackToMenu.setOnClickListener(gameOverWonOnClickListener);

        // Lost dialog. Its Retry and Menu buttons both go to gameOverLostOnClickListener.
        dlgGameOverLost = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dlgGameOverLost.setContentView(R.layout.dialog_gameover_lost);
        tvGameOverLost_Title = (TextView) dlgGameOverLost.findViewById(R.id.textViewDLG_LOST_Title);
        tvGameOverLost_Title.setTypeface(type);
        dlgGameOverLost.setCancelable(false);

        btnGameOverLost_NextLevel = (Button) dlgGameOverLost.findViewById(R.id.buttonGameOverLost_dlg_Retry);
        btnGameOverLost_NextLevel.setTypeface(type);
        btnGameOverLost_BackToMenu = (Button) dlgGameOverLost.findViewById(R.id.buttonGameOverLost_dlg_backtomenue);
        btnGameOverLost_BackToMenu.setTypeface(type);
        btnGameOverLost_NextLevel.setOnClickListener(gameOverLostOnClickListener);
        btnGameOverLost_BackToMenu.setOnClickListener(gameOverLostOnClickListener);
        // Must run after dlgLevels has its content view and after type is loaded. It looks up the
        // level buttons in dlgLevels and sets their font.
        setLevelButtons();

        // Dialog animation
        dlgSplash.getWindow().getAttributes().windowAnimations = R.style.Cst_DialogAnimation;
        dlgLevels.getWindow().getAttributes().windowAnimations = R.style.Cst_DialogAnimation;
        dlglevelInformation.getWindow().getAttributes().windowAnimations = R.style.Cst_DialogAnimation2;
        dlgPause.getWindow().getAttributes().windowAnimations = R.style.Cst_DialogAnimation2;

        // The Chartboost session is set up last. onStart runs only after onCreate returns, so cb
        // is ready when onStart uses it.
        cb = Chartboost.sharedChartboost();
        String appId = "YOUR_CHARTBOOST_APP_ID";
        String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
        // The same ID and signature pair must match the app registered with the ad service for
        // interstitials to load.
        cb.onCreate(this, appId, appSignature, null);
    }

    /*
    * Start the loop which continuously ticks the game (invalidate)
    * */
    public synchronized void init() {
        // Looks up the canvas view from activity_game and starts the frame loop. Pending
        // frameUpdate callbacks are removed first, so calling init again never leaves two loops
        // posting at once.
        gV = (GameView) findViewById(R.id.canvas);
        frameHandler.removeCallbacks(frameUpdate);
        frameHandler.postDelayed(frameUpdate, FRAME_DELAY);

    }

    /*
    * If the back button is pressed
    * */
    @Override
    public void onBackPressed() {
        // Chartboost gets the first chance to consume Back. Otherwise the pause dialog opens only
        // while the game view is initiated, a game is running and the display is not blocked.
        // super is never called, so this method never closes the activity.
        if (!cb.onBackPressed()) {
            if (gV.isInitiated) {
                if (gV.isGameStarted) {
                    if (!gV.isDisplayBlocked) {
                        dlgPause.show();
                    }
                }
            }
        }
    }

    /**
     * After the framework call, each lifecycle hook forwards the activity to Chartboost, so the
     * SDK follows when the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart(); // Call the Chartboost onStart() method
        cb.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();// Call the Chartboost onStop() method
        cb.onStop(this);
    }

    /**
     * onPause and onResume only call through to the framework. frameUpdate keeps posting itself
     * while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Teardown order: Chartboost first, then the frame loop is stopped so no further invalidate
     * reaches the view, then the SoundPool is released. After release its sound IDs can no longer
     * be played.
     */
    @Override
    protected void onDestroy() {
        cb.onDestroy(this); // Call the Chartboost onDestroy() method
        frameHandler.removeCallbacks(frameUpdate);
        soundpool.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /*
    * A click on a button
    * */
    public void onClick(View v) {
        // Swaps which of the splash and level-select dialogs is visible, showing the new one
        // before hiding the old. Any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.buttonLevels_dlg:
                dlgLevels.show();
                dlgSplash.hide();
                if (!cb.onBackPressed()) {

                }
                break;
            case R.id.buttonLevel_dlg_Back:
                dlgSplash.show();
                dlgLevels.hide();
                if (!cb.onBackPressed()) {

                }
                break;

            default:
                break;
        }

    }

    /*
    * Close advertisment
    */
    public synchronized void closeAdvertisment() {
        // Hands a back press to Chartboost, the same call onBackPressed makes first. The pause
        // dialog's Menu button calls this after leaving the game.
        if (!cb.onBackPressed()) {

        }
    }

    public synchronized void showAdvertisment() {
    }

    /**
     * Decides whether starting a level shows an interstitial: every level above 20 shows one,
     * levels up to 20 only when even. Example: level 7 gives 7 % 2 = 1 and no ad; level 8 and
     * level 21 show one. The Game Over location is used when cached, else the default, and a new
     * one is cached.
     */
    public synchronized void showAdvertisment_GameStart() {
        if (level > 20) {

            if (cb.hasCachedInterstitial("Game Over")) {
                cb.showInterstitial("Game Over");
            } else {
                cb.showInterstitial();
            }
            cacheAdvertisment();

        } else {
            if ((level % 2) == 0) {
                if (cb.hasCachedInterstitial("Game Over")) {
                    cb.showInterstitial("Game Over");
                } else {
                    cb.showInterstitial();
                }
                cacheAdvertisment();
            }
        }
    }

    /**
     * Requests the Game Over interstitial ahead of time, so the next hasCachedInterstitial check
     * can find it ready.
     */
    public synchronized void cacheAdvertisment() {
        cb.cacheInterstitial("Game Over");
    }

    /**
     * Sets up the level held in level. It clears counters, score and both grids, fills the level's
     * values from the switch, writes the goal texts, then shows the info dialog, the possible ad,
     * and starts the game view. A level with no case keeps the previous map, colours, target,
     * moves and mode, while grids and counters stay cleared.
     */
    public synchronized void initLevel() {
        //Reset all
        blueElements = 0;
        greenElements = 0;
        purpleElements = 0;
        orangeElements = 0;
        yellowElements = 0;
        redElements = 0;
        score = 0;
        numOfCoins = 0;
        // Both 8x8 grids are cleared cell by cell, so markings from an earlier level never carry
        // over into the new one.
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 8; j++) {
                CoinArray[i][j] = 0;
                GeleeArray[i][j] = 0;
            }
        }

        // Each case sets map, numOfColors, target, moves and mode. Ice, coin and monster levels
        // also mark grid cells, coin counts or per-colour counts. Most non-score levels use target
        // 1000. Score levels rise from 8000 at level 1 to 110000 at level 60.
        switch (level) {
            //1
            case 1:
                // For levels 1 to 22, map equals level minus 1: level 1 uses map 0 and level 22
                // uses map 21. From level 23 on, the map numbers start again from 0.
                map = 0;
                numOfColors = 4;
                target = 8000;
                moves = 10;
                mode = 1;
                break;
            //2
            case 2:
                map = 1;
                numOfColors = 6;
                target = 12000;
                moves = 12;
                mode = 1;
                break;
            //3
            case 3:
                map = 2;
                numOfColors = 6;
                target = 1000;
                moves = 8;
                mode = 4;
                // Monster levels set how many of each colour must be collected. Colours not named
                // here stay 0 from the reset above.
                blueElements = 5;
                break;
            //4
            case 4:
                map = 3;
                numOfColors = 6;
                target = 14000;
                moves = 10;
                mode = 1;
                break;
            //5
            case 5:
                map = 4;
                numOfColors = 4;
                target = 1000;
                moves = 8;
                mode = 2;


                // Level 5 marks a 3x3 block with ice value 1: first index 2 to 4, second index 1
                // to 3, nine cells.
                GeleeArray[2][1] = 1;
                GeleeArray[2][2] = 1;
                GeleeArray[2][3] = 1;

                GeleeArray[3][1] = 1;
                GeleeArray[3][2] = 1;
                GeleeArray[3][3] = 1;

                GeleeArray[4][1] = 1;
                GeleeArray[4][2] = 1;
                GeleeArray[4][3] = 1;
                break;
            //6
            case 6:
                map = 5;
                numOfColors = 5;
                target = 18000;
                moves = 10;
                mode = 1;
                break;
            //7
            case 7:
                map = 6;
                numOfColors = 4;
                target = 21000;
                moves = 9;
                mode = 1;
                break;
            //8
            case 8:
                map = 7;
                numOfColors = 6;
                target = 1000;
                moves = 10;
                mode = 3;
                // numOfCoins and the marked CoinArray cells are set separately. Here there is one
                // coin and one marked cell, at [3][1].
                numOfCoins = 1;

                CoinArray[3][1] = 1;
                break;
            //9
            case 9:
                map = 8;
                numOfColors = 6;
                target = 24000;
                moves = 15;
                mode = 1;
                break;
            //10
            case 10:
                map = 9;
                numOfColors = 4;
                target = 1000;
                moves = 10;
                mode = 4;

                blueElements = 10;
                redElements = 10;
                break;
            //11
            case 11:
                map = 10;
                numOfColors = 6;
                target = 1000;
                moves = 15;
                mode = 2;

                // Level 11 fills first index 2 to 4 and second index 0 to 4 with value 1: 3 x 5 =
                // 15 cells.
                for (int i = 2; i < 5; i++) {
                    for (int j = 0; j < 5; j++) {
                        GeleeArray[i][j] = 1;
                    }
                }
                break;
            //12
            case 12:
                map = 11;
                numOfColors = 5;
                target = 1000;
                moves = 20;
                mode = 4;

                redElements = 25;
                greenElements = 20;
                break;
            //13
            case 13:
                map = 12;
                numOfColors = 6;
                target = 29000;
                moves = 12;
                mode = 1;
                break;
            //14
            case 14:
                map = 13;
                numOfColors = 5;
                target = 31000;
                moves = 11;
                mode = 1;
                break;
            //15
            case 15:
                map = 14;
                numOfColors = 6;
                target = 1000;
                moves = 10;
                mode = 3;
                // Two coins and two marked cells. The order of the two writes does not matter,
                // since each sets a different cell.
                numOfCoins = 2;

                CoinArray[5][3] = 1;
                CoinArray[3][2] = 1;
                break;
            //16
            case 16:
                map = 15;
                numOfColors = 5;
                target = 35000;
                moves = 15;
                mode = 1;
                break;
            //17
            case 17:
                map = 16;
                numOfColors = 5;
                target = 38000;
                moves = 13;
                mode = 3;
                numOfCoins = 5;

                CoinArray[1][3] = 1;
                CoinArray[5][3] = 1;
                CoinArray[3][2] = 1;
                break;
            //18
            case 18:
                map = 17;
                numOfColors = 5;
                target = 1000;
                moves = 17;
                mode = 2;

                // Level 18 builds a staircase of value 2. The loop covers 4 x 2 = 8 cells, then
                // second index 3, 4 and 5 add 3, 2 and 1 cells: 14 in all.
                for (int i = 1; i < 5; i++) {
                    for (int j = 1; j < 3; j++) {
                        GeleeArray[i][j] = 2;
                    }
                }

                GeleeArray[1][3] = 2;
                GeleeArray[2][3] = 2;
                GeleeArray[3][3] = 2;

                GeleeArray[1][4] = 2;
                GeleeArray[2][4] = 2;

                GeleeArray[1][5] = 2;
                break;
            //19
            case 19:
                map = 18;
                numOfColors = 4;
                target = 41000;
                moves = 16;
                mode = 1;
                break;
            //20
            case 20:
                map = 19;
                numOfColors = 4;
                target = 1000;
                moves = 21;
                mode = 4;

                blueElements = 30;
                redElements = 30;
                greenElements = 30;
                break;
            //21
            case 21:
                map = 20;
                numOfColors = 5;
                target = 43000;
                moves = 18;
                mode = 1;
                break;
            //22
            case 22:
                map = 21;
                numOfColors = 5;
                target = 45000;
                moves = 19;
                mode = 1;
                break;

            //23
            case 23:
                map = 0;
                numOfColors = 5;
                target = 1000;
                moves = 23;
                mode = 4;

                redElements = 15;
                greenElements = 25;
                blueElements = 30;
                break;

            case 24:
                map = 0;
                numOfColors = 5;
                target = 48000;
                moves = 22;
                mode = 1;
                break;

            //25
            case 25:
                map = 1;
                numOfColors = 5;
                target = 1000;
                moves = 15;
                mode = 3;
                numOfCoins = 4;

                CoinArray[3][2] = 1;
                break;

            //26
            case 26:
                map = 2;
                numOfColors = 4;
                target = 51000;
                moves = 15;
                mode = 1;
                break;
            //27
            case 27:
                map = 3;
                numOfColors = 4;
                target = 1000;
                moves = 15;
                mode = 2;

                // Level 27 fills first index 1 to 5 and second index 1 to 3 with value 2: 15
                // cells.
                for (int i = 1; i < 6; i++) {
                    for (int j = 1; j < 4; j++) {
                        GeleeArray[i][j] = 2;
                    }
                }

                break;
            //28
            case 28:
                map = 4;
                numOfColors = 5;
                target = 53500;
                moves = 19;
                mode = 1;
                break;
            //29
            case 29:
                map = 5;
                numOfColors = 5;
                target = 56000;
                moves = 21;
                mode = 1;
                break;
            //30
            case 30:
                map = 6;
                numOfColors = 4;
                target = 1000;
                moves = 20;
                mode = 4;

                blueElements = 25;
                orangeElements = 35;
                break;
            //31
            case 31:
                map = 7;
                numOfColors = 5;
                target = 1000;
                moves = 16;
                mode = 2;

                // Level 31 repeats level 27's 15-cell block and adds [0][2] and [6][2], giving 17
                // ice cells.
                for (int i = 1; i < 6; i++) {
                    for (int j = 1; j < 4; j++) {
                        GeleeArray[i][j] = 2;
                    }
                }

                GeleeArray[0][2] = 2;
                GeleeArray[6][2] = 2;

                break;
            //32
            case 32:
                map = 8;
                numOfColors = 5;
                target = 59000;
                moves = 22;
                mode = 1;
                break;
            //33
            case 33:
                map = 9;
                numOfColors = 4;
                target = 1000;
                moves = 20;
                mode = 3;
                numOfCoins = 7;

                CoinArray[0][2] = 1;
                CoinArray[3][2] = 1;
                CoinArray[6][2] = 1;


                break;
            //34
            case 34:
                map = 10;
                numOfColors = 5;
                target = 1000;
                moves = 26;
                mode = 2;


                // Level 34 sets all 49 cells of the 7x7 corner to 2. It then clears the rows at
                // first index 0 and 6 and the cells [1][5], [1][6], [5][5] and [5][6], leaving 35
                // - 4 = 31 cells. Index 7 is never touched and stays 0.
                for (int i = 0; i <= 6; i++) {
                    for (int j = 0; j <= 6; j++) {
                        GeleeArray[i][j] = 2;
                        if (i == 0 || i == 6) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 1 && (j == 5 || j == 6)) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 5 && (j == 5 || j == 6)) {
                            GeleeArray[i][j] = 0;
                        }

                    }
                }

                break;

            //35
            case 35:
                map = 11;
                numOfColors = 4;
                target = 62000;
                moves = 15;
                mode = 1;
                break;

            //36
            case 36:
                map = 12;
                numOfColors = 4;
                target = 1000;
                moves = 25;
                mode = 4;

                blueElements = 40;
                redElements = 40;
                greenElements = 25;
                break;
            //37
            case 37:
                map = 13;
                numOfColors = 4;
                target = 1000;
                moves = 26;
                mode = 4;

                orangeElements = 40;
                greenElements = 50;
                redElements = 45;

                break;
            //38
            case 38:
                map = 14;
                numOfColors = 5;
                target = 66000;
                moves = 25;
                mode = 1;
                break;
            //39
            case 39:
                map = 15;
                numOfColors = 5;
                target = 70000;
                moves = 27;
                mode = 1;
                break;
            //40
            case 40:
                map = 16;
                numOfColors = 5;
                target = 1000;
                moves = 25;
                mode = 3;
                numOfCoins = 5;

                CoinArray[3][1] = 1;

                break;
            //41
            case 41:
                map = 17;
                numOfColors = 6;
                target = 1000;
                moves = 45;
                mode = 4;

                yellowElements = 20;
                purpleElements = 35;
                orangeElements = 20;
                break;
            //42
            case 42:
                map = 18;
                numOfColors = 4;
                target = 1000;
                moves = 30;
                mode = 4;

                blueElements = 40;
                greenElements = 40;
                redElements = 40;
                break;
            //43
            case 43:
                map = 19;
                numOfColors = 4;
                target = 74000;
                moves = 20;
                mode = 1;
                break;
            //44
            case 44:
                map = 20;
                numOfColors = 4;
                target = 1000;
                moves = 27;
                mode = 2;

                // Level 44 starts from the full 7x7 block and clears nine cells: four at first
                // index 0, two at 1, and one each at 2, 5 and 6. That leaves 49 - 9 = 40 ice
                // cells.
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 7; j++) {
                        GeleeArray[i][j] = 2;
                        if (i == 0 && (j == 0 || j == 4 || j == 5 || j == 6)) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 1 && (j == 5 || j == 6)) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 2 && j == 6) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 5 && j == 0) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 6 && j == 0) {
                            GeleeArray[i][j] = 0;
                        }
                    }
                }
                break;
            //45
            case 45:
                map = 21;
                numOfColors = 4;
                target = 1000;
                moves = 30;
                mode = 3;

                // Level 45 marks four coin cells at the corners of a rectangle spanning indices 1
                // to 5 and 1 to 4, and sets numOfCoins to 9 below.
                CoinArray[1][1] = 1;
                CoinArray[1][4] = 1;
                CoinArray[5][1] = 1;
                CoinArray[5][4] = 1;

                numOfCoins = 9;
                break;

            //46
            case 46:
                map = 0;
                numOfColors = 5;
                target = 78000;
                moves = 25;
                mode = 1;
                break;

            //47
            case 47:
                map = 1;
                numOfColors = 5;
                target = 1000;
                moves = 20;
                mode = 2;

                // Level 47 clears the border of the 7x7 block, leaving the inner 5 x 5 = 25 cells
                // at value 2.
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 7; j++) {
                        GeleeArray[i][j] = 2;
                        if (i == 0 || i == 6 || j == 0 || j == 6) {
                            GeleeArray[i][j] = 0;
                        }
                    }
                }
                break;

            //48
            case 48:
                map = 2;
                numOfColors = 5;
                target = 1000;
                moves = 17;
                mode = 4;

                orangeElements = 25;
                greenElements = 30;
                redElements = 20;
                break;
            //49
            case 49:
                map = 3;
                numOfColors = 6;
                target = 82000;
                moves = 40;
                mode = 1;
                break;

            //50
            case 50:
                map = 4;
                numOfColors = 6;
                target = 1000;
                moves = 35;
                mode = 4;

                orangeElements = 55;
                redElements = 50;
                break;

            //51
            case 51:
                map = 5;
                numOfColors = 6;
                target = 86000;
                moves = 50;
                mode = 1;
                break;

            //52
            case 52:
                map = 6;
                numOfColors = 6;
                target = 1000;
                moves = 25;
                mode = 2;

                // Level 52 fills first and second index 1 to 5 with value 2: 25 cells.
                for (int i = 1; i < 6; i++) {
                    for (int j = 1; j < 6; j++) {
                        GeleeArray[i][j] = 2;
                    }
                }
                break;

            //53
            case 53:
                map = 7;
                numOfColors = 6;
                target = 89000;
                moves = 40;
                mode = 1;
                break;

            //54
            case 54:
                map = 8;
                numOfColors = 6;
                target = 1000;
                moves = 40;
                mode = 3;

                CoinArray[1][2] = 1;
                CoinArray[5][2] = 1;
                CoinArray[3][4] = 1;

                numOfCoins = 10;
                break;

            //55
            case 55:
                map = 9;
                numOfColors = 6;
                target = 1000;
                moves = 45;
                mode = 4;

                yellowElements = 15;
                orangeElements = 25;
                purpleElements = 30;
                break;
            //56
            case 56:
                map = 10;
                numOfColors = 6;
                target = 94000;
                moves = 45;
                mode = 1;
                break;

            //57
            case 57:
                map = 11;
                numOfColors = 6;
                target = 1000;
                moves = 35;
                mode = 2;

                // Level 57 fills all 49 cells and clears five: [0][6], [6][6], [1][0], [3][0] and
                // [5][0]. That leaves 44 ice cells.
                for (int i = 0; i < 7; i++) {
                    for (int j = 0; j < 7; j++) {
                        GeleeArray[i][j] = 2;
                        if (i == 0 && j == 6) {
                            GeleeArray[i][j] = 0;
                        } else if (j == 0 && (i == 1 || i == 3 || i == 5)) {
                            GeleeArray[i][j] = 0;
                        } else if (i == 6 && j == 6) {
                            GeleeArray[i][j] = 0;
                        }
                    }
                }
                break;

            //58
            case 58:
                map = 12;
                numOfColors = 5;
                target = 1000;
                moves = 25;
                mode = 4;

                greenElements = 60;
                redElements = 45;
                break;

            //59
            case 59:
                map = 13;
                numOfColors = 6;
                target = 98000;
                moves = 42;
                mode = 1;
                break;

            //60
            case 60:
                map = 14;
                numOfColors = 6;
                target = 110000;
                moves = 65;
                mode = 1;
                break;
            //61
            case 61:
                // Levels 61 to 100 all use map 0 and mode 1; only colours, target and moves differ
                // from case to case.
                map = 0;
                numOfColors = 6;
                target = 99999999;
                moves = 1;
                mode = 1;
                break;
            //62
            case 62:
                map = 0;
                numOfColors = 6;
                target = 72000;
                moves = 65;
                mode = 1;
                break;
            //63
            case 63:
                map = 0;
                numOfColors = 6;
                target = 73000;
                moves = 60;
                mode = 1;
                break;
            //64
            case 64:
                map = 0;
                numOfColors = 6;
                target = 2000;
                moves = 50;
                mode = 1;
                break;
            //65
            case 65:
                map = 0;
                numOfColors = 6;
                target = 74000;
                moves = 60;
                mode = 1;
                break;
            //66
            case 66:
                map = 0;
                numOfColors = 6;
                target = 75000;
                moves = 65;
                mode = 1;
                break;
            //67
            case 67:
                map = 0;
                numOfColors = 6;
                target = 76000;
                moves = 60;
                mode = 1;
                break;

            //68
            case 68:
                map = 0;
                numOfColors = 6;
                target = 1000;
                moves = 55;
                mode = 1;
                break;
            //69
            case 69:
                map = 0;
                numOfColors = 6;
                target = 77000;
                moves = 70;
                mode = 1;
                break;
            //70
            case 70:
                map = 0;
                numOfColors = 6;
                target = 80000;
                moves = 65;
                mode = 1;
                break;
            //71
            case 71:
                map = 0;
                numOfColors = 6;
                target = 81000;
                moves = 80;
                mode = 1;
                break;
            //72
            case 72:
                map = 0;
                numOfColors = 6;
                target = 82000;
                moves = 85;
                mode = 1;
                break;
            //73
            case 73:
                map = 0;
                numOfColors = 5;
                target = 83000;
                moves = 65;
                mode = 1;
                break;

            //74
            case 74:
                map = 0;
                numOfColors = 6;
                target = 2000;
                moves = 50;
                mode = 1;
                break;
            //75
            case 75:
                map = 0;
                numOfColors = 6;
                target = 84000;
                moves = 75;
                mode = 1;
                break;
            //76
            case 76:
                map = 0;
                numOfColors = 6;
                target = 85000;
                moves = 90;
                mode = 1;
                break;
            //77
            case 77:
                map = 0;
                numOfColors = 6;
                target = 86000;
                moves = 85;
                mode = 1;
                break;

            //78
            case 78:
                map = 0;
                numOfColors = 5;
                target = 1000;
                moves = 55;
                mode = 1;
                break;
            //79
            case 79:
                map = 0;
                numOfColors = 5;
                target = 87000;
                moves = 65;
                mode = 1;
                break;
            //80
            case 80:
                map = 0;
                numOfColors = 6;
                target = 90000;
                moves = 95;
                mode = 1;
                break;
            //81
            case 81:
                map = 0;
                numOfColors = 6;
                target = 91000;
                moves = 95;
                mode = 1;
                break;
            //82
            case 82:
                map = 0;
                numOfColors = 6;
                target = 92000;
                moves = 105;
                mode = 1;
                break;
            //83
            case 83:
                map = 0;
                numOfColors = 6;
                target = 93000;
                moves = 105;
                mode = 1;
                break;

            //84
            case 84:
                map = 0;
                numOfColors = 5;
                target = 2000;
                moves = 50;
                mode = 1;
                break;

            //85
            case 85:
                map = 0;
                numOfColors = 6;
                target = 94000;
                moves = 105;
                mode = 1;
                break;

            //86
            case 86:
                map = 0;
                numOfColors = 5;
                target = 95000;
                moves = 95;
                mode = 1;
                break;
            //87
            case 87:
                map = 0;
                numOfColors = 6;
                target = 96000;
                moves = 105;
                mode = 1;
                break;
            //88
            case 88:
                map = 0;
                numOfColors = 5;
                target = 1000;
                moves = 55;
                mode = 1;
                break;
            //89
            case 89:
                map = 0;
                numOfColors = 6;
                target = 97000;
                moves = 110;
                mode = 1;
                break;
            //90
            case 90:
                map = 0;
                numOfColors = 6;
                target = 100000;
                moves = 100;
                mode = 1;
                break;
            //91
            case 91:
                map = 0;
                numOfColors = 6;
                target = 101000;
                moves = 115;
                mode = 1;
                break;
            //92
            case 92:
                map = 0;
                numOfColors = 6;
                target = 102000;
                moves = 115;
                mode = 1;
                break;
            //93
            case 93:
                map = 0;
                numOfColors = 6;
                target = 103000;
                moves = 110;
                mode = 1;
                break;
            //94
            case 94:
                map = 0;
                numOfColors = 5;
                target = 2000;
                moves = 75;
                mode = 1;
                break;
            //95
            case 95:
                map = 0;
                numOfColors = 6;
                target = 104000;
                moves = 115;
                mode = 1;
                break;
            //96
            case 96:
                map = 0;
                numOfColors = 6;
                target = 105000;
                moves = 115;
                mode = 1;
                break;
            //97
            case 97:
                map = 0;
                numOfColors = 6;
                target = 106000;
                moves = 115;
                mode = 1;
                break;

            //98
            case 98:
                map = 0;
                numOfColors = 5;
                target = 1000;
                moves = 55;
                mode = 1;
                break;
            //99
            case 99:
                map = 0;
                numOfColors = 6;
                target = 107000;
                moves = 105;
                mode = 1;
                break;

            //100
            case 100:
                map = 0;
                numOfColors = 6;
                target = 110000;
                moves = 115;
                mode = 1;
                break;

        }

        // The texts are built from the values just set. Level 1, for example, shows "Level 1",
        // "Reach a score of 8000!" and "You have 10 moves!".
        tvLevelTitle.setText("Level " + String.valueOf(level));
        // Cleared first, so a mode with no text of its own leaves the goal line empty. The pause
        // text is not cleared, so for modes other than 1 to 4 it keeps its previous value.
        tvLevelInformation.setText("");
        tvLevelInformation2.setText("You have " + String.valueOf(moves) + " moves!");

        if (mode == 1) {
            tvLevelInformation.setText("Reach a score of " + String.valueOf(target) + "!");
            tvPauseInformation.setText("Reach a score of " + String.valueOf(target) + "!");
        }
        if (mode == 2) {
            tvLevelInformation.setText("Break all the ice!");
            tvPauseInformation.setText("Break all the ice!");
        }
        if (mode == 3) {
            tvLevelInformation.setText("Bring down all the Coins!\n");
            tvPauseInformation.setText("Bring down all the Coins!\n");
        }
        if (mode == 4) {
            tvLevelInformation.setText("Collect all Monsters!\n");
            tvPauseInformation.setText("Collect all Monsters!\n");
        }
        // Mode 5 sets only the info text; the pause dialog keeps whatever goal it showed before.
        if (mode == 5) {
            tvLevelInformation.setText("Make squares!\n");
        }

        // Mode 10 replaces the title and puts a blank line before the moves text. The goal line
        // stays empty from the clear above.
        if (mode == 10) {
            tvLevelTitle.setText("Classic Game");
            tvLevelInformation2.setText("\nYou have " + String.valueOf(moves) + " moves!");
        }
        // Both chances are set only for levels 1 to 50. For higher levels they keep the value they
        // last held, which is 0 if no earlier level set them.
        if (level <= 50) {
            cookieSpecialChance = 150;
            bombChance = 170;
        }

        // The info dialog is shown first, then the possible interstitial. gV.startGame runs last,
        // once every level field and text above is in place.
        dlglevelInformation.show();
        showAdvertisment_GameStart();
        gV.startGame();

    }

    /**
     * Fills the first 60 slots of btnLevels, index i holding the button for level i + 1. Each gets
     * the shared level listener and the custom font, then setButtonBackgrounds gives it its locked
     * or unlocked look. Slots 60 and up stay null.
     */
    public void setLevelButtons() {
        btnLevels[0] = (Button) dlgLevels.findViewById(R.id.button1);
        btnLevels[1] = (Button) dlgLevels.findViewById(R.id.button2);
        btnLevels[2] = (Button) dlgLevels.findViewById(R.id.button3);
        btnLevels[3] = (Button) dlgLevels.findViewById(R.id.button4);
        btnLevels[4] = (Button) dlgLevels.findViewById(R.id.button5);
        btnLevels[5] = (Button) dlgLevels.findViewById(R.id.button6);
        btnLevels[6] = (Button) dlgLevels.findViewById(R.id.button7);
        btnLevels[7] = (Button) dlgLevels.findViewById(R.id.button8);
        btnLevels[8] = (Button) dlgLevels.findViewById(R.id.button9);
        btnLevels[9] = (Button) dlgLevels.findViewById(R.id.button10);

        btnLevels[10] = (Button) dlgLevels.findViewById(R.id.button11);
        btnLevels[11] = (Button) dlgLevels.findViewById(R.id.button12);
        btnLevels[12] = (Button) dlgLevels.findViewById(R.id.button13);
        btnLevels[13] = (Button) dlgLevels.findViewById(R.id.button14);
        btnLevels[14] = (Button) dlgLevels.findViewById(R.id.button15);
        btnLevels[15] = (Button) dlgLevels.findViewById(R.id.button16);
        btnLevels[16] = (Button) dlgLevels.findViewById(R.id.button17);
        btnLevels[17] = (Button) dlgLevels.findViewById(R.id.button18);
        btnLevels[18] = (Button) dlgLevels.findViewById(R.id.button19);
        btnLevels[19] = (Button) dlgLevels.findViewById(R.id.button20);

        btnLevels[20] = (Button) dlgLevels.findViewById(R.id.button21);
        btnLevels[21] = (Button) dlgLevels.findViewById(R.id.button22);
        btnLevels[22] = (Button) dlgLevels.findViewById(R.id.button23);
        btnLevels[23] = (Button) dlgLevels.findViewById(R.id.button24);
        btnLevels[24] = (Button) dlgLevels.findViewById(R.id.button25);
        btnLevels[25] = (Button) dlgLevels.findViewById(R.id.button26);
        btnLevels[26] = (Button) dlgLevels.findViewById(R.id.button27);
        btnLevels[27] = (Button) dlgLevels.findViewById(R.id.button28);
        btnLevels[28] = (Button) dlgLevels.findViewById(R.id.button29);
        btnLevels[29] = (Button) dlgLevels.findViewById(R.id.button30);

        btnLevels[30] = (Button) dlgLevels.findViewById(R.id.button31);
        btnLevels[31] = (Button) dlgLevels.findViewById(R.id.button32);
        btnLevels[32] = (Button) dlgLevels.findViewById(R.id.button33);
        btnLevels[33] = (Button) dlgLevels.findViewById(R.id.button34);
        btnLevels[34] = (Button) dlgLevels.findViewById(R.id.button35);
        btnLevels[35] = (Button) dlgLevels.findViewById(R.id.button36);
        btnLevels[36] = (Button) dlgLevels.findViewById(R.id.button37);
        btnLevels[37] = (Button) dlgLevels.findViewById(R.id.button38);
        btnLevels[38] = (Button) dlgLevels.findViewById(R.id.button39);
        btnLevels[39] = (Button) dlgLevels.findViewById(R.id.button40);

        btnLevels[40] = (Button) dlgLevels.findViewById(R.id.button41);
        btnLevels[41] = (Button) dlgLevels.findViewById(R.id.button42);
        btnLevels[42] = (Button) dlgLevels.findViewById(R.id.button43);
        btnLevels[43] = (Button) dlgLevels.findViewById(R.id.button44);
        btnLevels[44] = (Button) dlgLevels.findViewById(R.id.button45);
        btnLevels[45] = (Button) dlgLevels.findViewById(R.id.button46);
        btnLevels[46] = (Button) dlgLevels.findViewById(R.id.button47);
        btnLevels[47] = (Button) dlgLevels.findViewById(R.id.button48);
        btnLevels[48] = (Button) dlgLevels.findViewById(R.id.button49);
        btnLevels[49] = (Button) dlgLevels.findViewById(R.id.button50);

        btnLevels[50] = (Button) dlgLevels.findViewById(R.id.button51);
        btnLevels[51] = (Button) dlgLevels.findViewById(R.id.button52);
        btnLevels[52] = (Button) dlgLevels.findViewById(R.id.button53);
        btnLevels[53] = (Button) dlgLevels.findViewById(R.id.button54);
        btnLevels[54] = (Button) dlgLevels.findViewById(R.id.button55);
        btnLevels[55] = (Button) dlgLevels.findViewById(R.id.button56);
        btnLevels[56] = (Button) dlgLevels.findViewById(R.id.button57);
        btnLevels[57] = (Button) dlgLevels.findViewById(R.id.button58);
        btnLevels[58] = (Button) dlgLevels.findViewById(R.id.button59);
        btnLevels[59] = (Button) dlgLevels.findViewById(R.id.button60);


        // Only indices 0 to 59 hold buttons, so this loop and the one in setButtonBackgrounds stop
        // at 60.
        for (int i = 0; i < 60; i++) {
            btnLevels[i].setOnClickListener(btnLevelsOnClickListener);
            btnLevels[i].setTypeface(type);
        }


        // Caps the field at 60, the number of level buttons. setButtonBackgrounds then reloads the
        // field from preferences.
        if (highestLevelUnlocked >= 60) {
            highestLevelUnlocked = 60;
        }
        setButtonBackgrounds();
    }

    /**
     * Rereads HighestLevelUnlocked, which is 1 when never saved. Buttons 1 to that number become
     * enabled and numbered; all others locked, blank and disabled. The highest unlocked one is
     * then marked current. Example: a stored 4 enables indices 0 to 3 and gives index 3 the
     * current image. setNewHighestLevel never stores more than 60.
     */
    public synchronized void setButtonBackgrounds() {
        highestLevelUnlocked = data.getInt("HighestLevelUnlocked", 1);
        for (int i = 0; i < 60; i++) {
            if (i < highestLevelUnlocked) {
                btnLevels[i].setBackgroundResource(R.drawable.btn_level);
                btnLevels[i].setEnabled(true);
                // Button index i starts level i + 1
                btnLevels[i].setText(String.valueOf(i + 1));
            } else {
                btnLevels[i].setBackgroundResource(R.drawable.btn_level_locked);
                btnLevels[i].setEnabled(false);
                btnLevels[i].setText("");

            }
        }
        // Runs after the loop, so the current image overrides the unlocked image for this one
        // button. The default of 1 marks index 0.
        btnLevels[highestLevelUnlocked - 1].setBackgroundResource(R.drawable.btn_level_current);
    }

    /**
     * Saves level as the new highest unlocked level when it is above the field and at most 60. The
     * field itself is not changed here; it is refreshed when setButtonBackgrounds next reads
     * preferences. Example: field 4 and level 5 stores 5; level 61 stores nothing.
     */
    public synchronized void setNewHighestLevel() {
        if (level > highestLevelUnlocked) {
            if (level <= 60) {
                editor.putInt("HighestLevelUnlocked", level);
                editor.apply();
            }
        }
    }

    /**
     * Saves score and updates highscore only when score is strictly greater, so an equal score
     * writes nothing. Example: highscore 12000 and score 12500 stores 12500.
     */
    public synchronized void setNewHighestScore() {
        if (score > highscore) {

            editor.putInt("Highscore", score);
            editor.apply();
            // The field is updated right away. Later comparisons then use the new best even before
            // apply has finished writing it.
            highscore = score;
        }
    }

    /**
     * Plays the sound for a code while sound is on: 1 swap, 2 invalid swap, 3 to 12 the match
     * sounds in order, 20 level won, 21 level failed. Any other code plays nothing.
     */
    public synchronized void playSound(int soundID) {
        if (soundToggle == 1) {
            // Volume is the music stream's current level divided by its maximum, used for both
            // channels. Example: level 9 of a maximum of 15 gives 0.6; a muted stream gives 0.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = actualVolume / maxVolume;

            if (soundID == 1) {
                // The arguments are left and right volume, priority 1, loop 0 so the sound plays
                // once, and rate 1f for normal speed.
                soundpool.play(sound_swap, volume, volume, 1, 0, 1f);
            }

            if (soundID == 2) {
                soundpool.play(sound_swap_invalid, volume, volume, 1, 0, 1f);
            }

            if (soundID == 3) {
                soundpool.play(sound_swap_match, volume, volume, 1, 0, 1f);
            }
            if (soundID == 4) {
                soundpool.play(sound_swap_match2, volume, volume, 1, 0, 1f);
            }
            if (soundID == 5) {
                soundpool.play(sound_swap_match3, volume, volume, 1, 0, 1f);
            }
            if (soundID == 6) {
                soundpool.play(sound_swap_match4, volume, volume, 1, 0, 1f);
            }
            if (soundID == 7) {
                soundpool.play(sound_swap_match5, volume, volume, 1, 0, 1f);
            }
            if (soundID == 8) {
                soundpool.play(sound_swap_match6, volume, volume, 1, 0, 1f);
            }
            if (soundID == 9) {
                soundpool.play(sound_swap_match7, volume, volume, 1, 0, 1f);
            }
            if (soundID == 10) {
                soundpool.play(sound_swap_match8, volume, volume, 1, 0, 1f);
            }
            if (soundID == 11) {
                soundpool.play(sound_swap_match9, volume, volume, 1, 0, 1f);
            }
            if (soundID == 12) {
                soundpool.play(sound_swap_match10, volume, volume, 1, 0, 1f);
            }

            //App lost / Won Gamestate
            if (soundID == 20) {
                soundpool.play(sound_level_won, volume, volume, 1, 0, 1f);
            }
            if (soundID == 21) {
                soundpool.play(sound_level_fail, volume, volume, 1, 0, 1f);
            }

        }

    }

    /*
    * The loop which runs the game
    * */
    private Runnable frameUpdate = new Runnable() {
        // Each tick removes any pending copy of itself, redraws, and re-posts, so at most one
        // frame callback is queued. The delay is FRAME_DELAY milliseconds: 25 ms gives about 40
        // redraws per second, less the drawing time.
        public synchronized void run() {
            frameHandler.removeCallbacks(frameUpdate);
            // invalidate only schedules a redraw; the view draws on the main thread's next pass.
            // The handler also runs this on the main thread, since it was created with the
            // activity.
            gV.invalidate();
            frameHandler.postDelayed(frameUpdate, FRAME_DELAY);
        }
    };


    /**
     * The won dialog's buttons act only while the game view is initiated, a game is running and
     * the display is not blocked. Otherwise the click is ignored and the non-cancelable dialog
     * stays up. Menu calls backToMenu and Next Level calls resetGame; either then hides the
     * dialog.
     */
    View.OnClickListener gameOverWonOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.buttonGameOverWon_dlg_backtomenue:
                    if (gV.isInitiated) {
                        if (gV.isGameStarted) {
                            if (!gV.isDisplayBlocked) {
                                gV.backToMenu();
                                dlgGameOverWon.hide();
                            }
                        }
                    }
                    break;
                case R.id.buttonGameOverWon_dlg_NextLevel:
                    if (gV.isInitiated) {
                        if (gV.isGameStarted) {
                            if (!gV.isDisplayBlocked) {
                                gV.resetGame();
                                dlgGameOverWon.hide();
                            }
                        }
                    }
                    break;
                default:

            }

        }
    };

    /**
     * Uses the same guard as the won listener. Retry calls resetGame and Menu calls backToMenu,
     * and each then hides the lost dialog. A click while the display is blocked leaves the
     * non-cancelable dialog on screen.
     */
    View.OnClickListener gameOverLostOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.buttonGameOverLost_dlg_backtomenue:
                    if (gV.isInitiated) {
                        if (gV.isGameStarted) {
                            if (!gV.isDisplayBlocked) {
                                gV.backToMenu();
                                dlgGameOverLost.hide();
                            }
                        }
                    }
                    break;
                case R.id.buttonGameOverLost_dlg_Retry:
                    if (gV.isInitiated) {
                        if (gV.isGameStarted) {
                            if (!gV.isDisplayBlocked) {
                                gV.resetGame();
                                dlgGameOverLost.hide();
                            }
                        }
                    }
                    break;
                default:

            }

        }
    };

    /**
     * Does nothing until the game view reports it is initiated. It maps the clicked button's id to
     * a level from 1 to 60, builds that level with initLevel, then hides level select. An unknown
     * id keeps the previous level and still starts it.
     */
    View.OnClickListener btnLevelsOnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (gV.isInitiated) {
                switch (view.getId()) {
                    case R.id.button1:
                        level = 1;
                        break;
                    case R.id.button2:
                        level = 2;
                        break;
                    case R.id.button3:
                        level = 3;
                        break;
                    case R.id.button4:
                        level = 4;
                        break;
                    case R.id.button5:
                        level = 5;
                        break;
                    case R.id.button6:
                        level = 6;
                        break;
                    case R.id.button7:
                        level = 7;
                        break;
                    case R.id.button8:
                        level = 8;
                        break;
                    case R.id.button9:
                        level = 9;
                        break;
                    case R.id.button10:
                        level = 10;
                        break;

                    case R.id.button11:
                        level = 11;
                        break;
                    case R.id.button12:
                        level = 12;
                        break;
                    case R.id.button13:
                        level = 13;
                        break;
                    case R.id.button14:
                        level = 14;
                        break;
                    case R.id.button15:
                        level = 15;
                        break;
                    case R.id.button16:
                        level = 16;
                        break;
                    case R.id.button17:
                        level = 17;
                        break;
                    case R.id.button18:
                        level = 18;
                        break;
                    case R.id.button19:
                        level = 19;
                        break;
                    case R.id.button20:
                        level = 20;
                        break;

                    case R.id.button21:
                        level = 21;
                        break;
                    case R.id.button22:
                        level = 22;
                        break;
                    case R.id.button23:
                        level = 23;
                        break;
                    case R.id.button24:
                        level = 24;
                        break;
                    case R.id.button25:
                        level = 25;
                        break;
                    case R.id.button26:
                        level = 26;
                        break;
                    case R.id.button27:
                        level = 27;
                        break;
                    case R.id.button28:
                        level = 28;
                        break;
                    case R.id.button29:
                        level = 29;
                        break;
                    case R.id.button30:
                        level = 30;
                        break;

                    case R.id.button31:
                        level = 31;
                        break;
                    case R.id.button32:
                        level = 32;
                        break;
                    case R.id.button33:
                        level = 33;
                        break;
                    case R.id.button34:
                        level = 34;
                        break;
                    case R.id.button35:
                        level = 35;
                        break;
                    case R.id.button36:
                        level = 36;
                        break;
                    case R.id.button37:
                        level = 37;
                        break;
                    case R.id.button38:
                        level = 38;
                        break;
                    case R.id.button39:
                        level = 39;
                        break;
                    case R.id.button40:
                        level = 40;
                        break;

                    case R.id.button41:
                        level = 41;
                        break;
                    case R.id.button42:
                        level = 42;
                        break;
                    case R.id.button43:
                        level = 43;
                        break;
                    case R.id.button44:
                        level = 44;
                        break;
                    case R.id.button45:
                        level = 45;
                        break;
                    case R.id.button46:
                        level = 46;
                        break;
                    case R.id.button47:
                        level = 47;
                        break;
                    case R.id.button48:
                        level = 48;
                        break;
                    case R.id.button49:
                        level = 49;
                        break;
                    case R.id.button50:
                        level = 50;
                        break;

                    case R.id.button51:
                        level = 51;
                        break;
                    case R.id.button52:
                        level = 52;
                        break;
                    case R.id.button53:
                        level = 53;
                        break;
                    case R.id.button54:
                        level = 54;
                        break;
                    case R.id.button55:
                        level = 55;
                        break;
                    case R.id.button56:
                        level = 56;
                        break;
                    case R.id.button57:
                        level = 57;
                        break;
                    case R.id.button58:
                        level = 58;
                        break;
                    case R.id.button59:
                        level = 59;
                        break;
                    case R.id.button60:
                        level = 60;
                        break;

                    default:
                        break;
                }
                // initLevel runs before level select is hidden. The info dialog, the possible ad
                // and the game start are all triggered while level select is still showing.
                initLevel();
                dlgLevels.hide();
            }
        }
    };


}
