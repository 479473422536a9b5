package com.galtano.monstermatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the device's part for MainActivity under Robolectric: starts it as a launcher does, with
 * ACTION_MAIN, CATEGORY_LAUNCHER and no extras, runs the main looper one frame (25 ms) at a time
 * and draws the window and its open dialogs into a bitmap each frame. Touches go to the game view, the back key to the activity.
 */
class Device {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    Bitmap screen;

    Device() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Saves the highest unlocked level, as a finished level would, before the game is launched. */
    static void saveHighestLevel(int level) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SITDZENITH_MONSTERMATCH928376", 0)
                .edit().putInt("HighestLevelUnlocked", level).commit();
    }

    /** Launches the game and runs it past the splash: the frame loop runs and the view is initiated. */
    static Device launched() {
        return new Device().frames(42);
    }

    GameView view() {
        return (GameView) activity.findViewById(R.id.canvas);
    }

    /** Opens the level grid from the splash and presses the button of the level. */
    Device openLevel(int level) {
        activity.btn_dlgLevel.performClick();
        activity.btnLevels[level - 1].performClick();
        return frames(1);
    }

    /** Opens the level, closes its info dialog and runs frames until the board takes touches. */
    Device playLevel(int level) {
        openLevel(level);
        activity.btnExitlevelInformationDialog.performClick();
        return frames(16);
    }

    /** Runs n frames of 25 ms, drawing the screen after each. */
    Device frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            draw();
        }
        return this;
    }

    void draw() {
        View decor = activity.getWindow().getDecorView();
        if (screen == null) {
            screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().draw(canvas);
            }
        }
    }

    /** Dispatches one touch event to the game view at the centre of the candy at (i, j). */
    void touch(int action, int i, int j) {
        Candy candy = view().Candys[i][j];
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                candy.x + candy.width / 2, candy.y + candy.height / 2, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses the first cell {i, j}, drags through the others in order and releases on the last. */
    Device drag(int[]... cells) {
        touch(MotionEvent.ACTION_DOWN, cells[0][0], cells[0][1]);
        for (int k = 1; k < cells.length; k++) {
            touch(MotionEvent.ACTION_MOVE, cells[k][0], cells[k][1]);
        }
        int[] last = cells[cells.length - 1];
        touch(MotionEvent.ACTION_UP, last[0], last[1]);
        return this;
    }

    /** Gives the cells one candy type, so that a path through them is a valid move. */
    Device setTypes(int type, int[]... cells) {
        for (int[] cell : cells) {
            view().Candys[cell[0]][cell[1]].candyType = type;
        }
        return this;
    }

    void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static int[] cell(int i, int j) {
        return new int[] {i, j};
    }
}
