/*
 * Plays the game through Device as a player would, pressing MainActivity's own buttons, dragging
 * over the board and then reading GameView and MainActivity fields and which dialogs show. Each
 * test launches a new Device, so the activity, the view and the frame loop start fresh. Moves are
 * made certain by rewriting candy types with setTypes just before a drag. Running 60 or more
 * frames afterwards lets the board refill and the win check run before results are read. Progress
 * from an earlier level or launch reaches a test only through the shared preferences that
 * saveHighestLevel or a won level writes.
 */
package com.galtano.monstermatch;

import static com.galtano.monstermatch.Device.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** One test for each job of the game, played as a player plays it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameJobsTest {

    /**
     * Compares ConstantState rather than the Drawable objects, since getDrawable returns a new
     * Drawable on each call while drawables loaded from the same resource share one ConstantState.
     */
    static boolean shows(View view, int drawable) {
        return view.getBackground().getConstantState()
                == view.getResources().getDrawable(drawable, null).getConstantState();
    }

    /** Brings the score of a running level to its target with one move of two candies. */
    static void winWithOneMove(Device device) {
        GameView view = device.view();
        // A two-candy move scores 500, so a level with target 8000 starts this move at 7500 and
        // ends it exactly on the target; the 60 frames then let the win check run and the dialog
        // open.
        view.score = view.target - 500;
        device.setTypes(1, cell(0, 0), cell(0, 1)).drag(cell(0, 0), cell(0, 1)).frames(60);
    }

    static void loseWithOneMove(Device device) {
        // With one move left, the drag spends the last move; the level is lost as long as its goal
        // is not already met.
        device.view().moves = 1;
        device.setTypes(1, cell(0, 0), cell(0, 1)).drag(cell(0, 0), cell(0, 1)).frames(60);
    }

    /** Leaves a running level through the pause dialog, once the board has settled. */
    static Device toMenu(Device device) {
        // The board must settle first, because the back key is ignored while the display is
        // blocked after a move.
        device.frames(60).back();
        device.activity.btnPause_backtomenu.performClick();
        return device;
    }

    /** Counts the cells of the board that hold the candy type: 0 for holes, 100 for coins. */
    static int count(GameView view, int type) {
        // The board is a fixed 7 by 7 grid; level 3's test asserts both rows and colums are 7.
        int cells = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                cells += view.Candys[i][j].candyType == type ? 1 : 0;
            }
        }
        return cells;
    }

    @Test
    public void launchInitiatesTheViewAfterOneSecondAndShowsTheSplash() {
        Device device = Device.launched();
        GameView view = device.view();
        assertSame(view, device.activity.gV);
        assertTrue(view.isInitiated);
        // The width is truncated after the division, so a measured width of 480 gives a candy
        // width of 64.
        assertEquals((int) (view.getMeasuredWidth() / 7.5), view.candyWidth);
        assertEquals(view.candyWidth, view.bmpCandy1.getWidth());
        assertEquals(view.getMeasuredHeight(), view.bmpBackground.getHeight());
        assertTrue(device.activity.dlgSplash.isShowing());

        // The draw in the last frame clears the dirty flag, and one more 25 ms step sets it again,
        // which shows the frame loop invalidating the view every frame.
        assertFalse(view.isDirty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        assertTrue(view.isDirty());

        // A posted Runnable is a message with what 0: the frame loop ends with the activity.
        assertTrue(device.activity.frameHandler.hasMessages(0));
        // Once the activity is destroyed no frame message stays queued, so the loop does not
        // outlive the activity.
        device.controller.pause().stop().destroy();
        assertFalse(device.activity.frameHandler.hasMessages(0));
    }

    @Test
    public void menuOpensTheLevelGridWithTheSavedLevelsUnlockedAndGoesBack() {
        // Saved before launch so that the level grid is built from it: levels 1 to 3 open, and
        // level 4 onwards locked.
        Device.saveHighestLevel(3);
        Device device = Device.launched();
        MainActivity activity = device.activity;

        activity.btn_dlgLevel.performClick();
        assertTrue(activity.dlgLevels.isShowing());
        assertFalse(activity.dlgSplash.isShowing());
        assertTrue(activity.btnLevels[0].isEnabled());
        assertTrue(activity.btnLevels[2].isEnabled());
        assertEquals("3", activity.btnLevels[2].getText().toString());
        assertTrue(shows(activity.btnLevels[2], R.drawable.btn_level_current));
        assertFalse(activity.btnLevels[3].isEnabled());
        assertTrue(shows(activity.btnLevels[3], R.drawable.btn_level_locked));

        activity.btnBackToSplash.performClick();
        assertTrue(activity.dlgSplash.isShowing());
        assertFalse(activity.dlgLevels.isShowing());
    }

    @Test
    public void levelButtonSetsUpTheLevelAndItsInfoDialog() {
        Device.saveHighestLevel(3);
        // Level 3 is a monster level: mode 4, eight moves, a goal of five blue monsters and two
        // holes, both in row 6.
        Device device = Device.launched().openLevel(3);
        MainActivity activity = device.activity;
        GameView view = device.view();

        assertTrue(activity.dlglevelInformation.isShowing());
        assertFalse(activity.dlgLevels.isShowing());
        assertEquals("Level 3", activity.tvLevelTitle.getText().toString());
        assertEquals("Collect all Monsters!", activity.tvLevelInformation.getText().toString().trim());
        assertEquals("You have 8 moves!", activity.tvLevelInformation2.getText().toString());
        assertTrue(view.isGameStarted);
        assertEquals(4, view.mode);
        assertEquals(8, view.moves);
        assertEquals(5, view.blueElements);
        assertTrue(view.blueIsOneElement);
        assertEquals(7, view.rows);
        assertEquals(7, view.colums);
        assertEquals(2, count(view, 0));
        assertEquals(0, view.Candys[0][6].candyType);
        assertEquals(0, view.Candys[6][6].candyType);

        activity.btnExitlevelInformationDialog.performClick();
        assertFalse(activity.dlglevelInformation.isShowing());
    }

    @Test
    public void moveClearsTheSelectedCandiesScoresAndRefillsTheBoard() {
        // Level 1 starts with 10 moves; a press and release on one candy is no move and leaves
        // nothing selected.
        Device device = Device.launched().playLevel(1);
        GameView view = device.view();

        device.touch(MotionEvent.ACTION_DOWN, 3, 3);
        device.touch(MotionEvent.ACTION_UP, 3, 3);
        assertEquals(10, view.moves);
        assertFalse(view.Candys[3][3].isSelected);

        // (2, 2) and (3, 3) are diagonal neighbours, so a path may step diagonally.
        device.setTypes(2, cell(2, 2), cell(3, 3));
        device.drag(cell(2, 2), cell(3, 3));
        assertEquals(9, view.moves);
        assertEquals(500, view.score);
        assertEquals(1, view.tmpScores.size());
        // Right after the release a cleared cell holds type 7 rather than a candy type; only after
        // the refill frames does every cell hold a type from 1 to 4 again.
        assertEquals(7, view.Candys[3][3].candyType);

        device.frames(60);
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                int type = view.Candys[i][j].candyType;
                assertTrue("cell " + i + "," + j + " holds " + type, type >= 1 && type <= 4);
                assertTrue(view.Candys[i][j].isAllowedToDisplay);
            }
        }
        assertTrue(view.tmpNewCandysMove.isEmpty());
        assertFalse(view.isDisplayBlocked);
    }

    @Test
    public void clearsCountTheGoalOfIceCoinAndMonsterLevels() {
        // Unlocks levels 5, 25 and 3, which this test plays in turn on the same GameView, whose
        // fields each new level resets.
        Device.saveHighestLevel(25);
        Device device = Device.launched().playLevel(5);
        GameView view = device.view();
        device.setTypes(1, cell(2, 1), cell(2, 2)).drag(cell(2, 1), cell(2, 2));
        // Level 5 has nine ice cells, and clearing two cells that each hold one layer collects
        // both.
        assertEquals(9, view.numOfJellys);
        assertEquals(2, view.collectedJellys);
        assertEquals(0, view.Gelees[2][1].geleeLevel);

        toMenu(device).playLevel(25);
        // Level 25 has a coin at (3, 2); clearing the three cells below it in column 3 lets it
        // drop, and after 80 frames one coin has been collected and at least one more has spawned.
        assertEquals(100, view.Candys[3][2].candyType);
        device.setTypes(1, cell(3, 3), cell(3, 4), cell(3, 5));
        device.drag(cell(3, 3), cell(3, 4), cell(3, 5)).frames(80);
        assertEquals(1, view.collectedCoins);
        assertTrue(view.spawnedCoins >= 2);
        assertTrue(count(view, 100) >= 1);

        toMenu(device).playLevel(3);
        device.setTypes(3, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2));
        // On level 3, clearing candies of type 3 counts toward the blue monster goal, one per
        // candy.
        assertEquals(2, view.collected_blueElements);
    }

    @Test
    public void boardWithoutNeighboursOfOneColourIsReshuffled() {
        // The info dialog is closed without running frames so that the pattern below is in place
        // before the board's first check for moves.
        Device device = Device.launched().openLevel(1);
        device.activity.btnExitlevelInformationDialog.performClick();
        GameView view = device.view();
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                // The pattern tiles types 1 to 4 in 2 by 2 blocks: (0,0)=1, (1,0)=2, (0,1)=3,
                // (1,1)=4. Neighbours across, down or diagonal always differ in the parity of i or
                // j, so no two touching cells share a type and no move exists.
                view.Candys[i][j].candyType = 1 + i % 2 + 2 * (j % 2);
            }
        }

        device.frames(16);
        // After 16 frames the board has found no move, so it flags a reshuffle and blocks touches;
        // 50 more frames finish it.
        assertTrue(view.reshuffleFlag);
        assertTrue(view.isDisplayBlocked);

        device.frames(50);
        assertFalse(view.reshuffleFlag);
        int changed = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                changed += view.Candys[i][j].candyType != 1 + i % 2 + 2 * (j % 2) ? 1 : 0;
            }
        }
        assertNotEquals(0, changed);
    }

    @Test
    public void wonLevelShowsTheWonDialogAndNextLevelStartsTheNextOne() {
        Device device = Device.launched().playLevel(1);
        MainActivity activity = device.activity;
        winWithOneMove(device);

        assertTrue(activity.dlgGameOverWon.isShowing());
        assertTrue(shadowOf(activity.soundpool).wasResourcePlayed(R.raw.sfx_level_won));
        // The level number moves on as soon as the level is won, before Next level is pressed.
        assertEquals(2, activity.level);

        activity.btnGameOverWon_NextLevel.performClick();
        assertFalse(activity.dlgGameOverWon.isShowing());
        assertEquals("Level 2", activity.tvLevelTitle.getText().toString());
        // Level 2 uses map 1 and gives 12 moves.
        assertEquals(1, device.view().map);
        assertEquals(12, device.view().moves);

        // The same steps that playLevel takes after opening a level: one frame, close the info
        // dialog, then 16 frames until the board takes touches.
        device.frames(1);
        activity.btnExitlevelInformationDialog.performClick();
        device.frames(16);
        winWithOneMove(device);
        activity.btnGameOverWon_BackToMenu.performClick();
        assertTrue(activity.dlgSplash.isShowing());
        // Winning level 2 unlocks level 3, whose button sits at index 2.
        assertTrue(activity.btnLevels[2].isEnabled());
    }

    @Test
    public void lostLevelShowsTheLostDialogRetriesAndATouchGoesToTheMenu() {
        Device device = Device.launched().playLevel(1);
        MainActivity activity = device.activity;
        GameView view = device.view();
        loseWithOneMove(device);

        assertTrue(activity.dlgGameOverLost.isShowing());
        assertTrue(shadowOf(activity.soundpool).wasResourcePlayed(R.raw.sfx_level_fail));
        // This button retries the same level: the level stays 1 and the moves and score are reset
        // to level 1's start.
        activity.btnGameOverLost_NextLevel.performClick();
        assertFalse(activity.dlgGameOverLost.isShowing());
        assertEquals(1, activity.level);
        assertEquals(10, view.moves);
        assertEquals(0, view.score);

        device.frames(1);
        activity.btnExitlevelInformationDialog.performClick();
        device.frames(16);
        loseWithOneMove(device);
        // After a loss, any touch on the board returns to the splash and ends the game.
        device.touch(MotionEvent.ACTION_DOWN, 3, 3);
        assertTrue(activity.dlgSplash.isShowing());
        assertFalse(view.isGameStarted);
    }

    @Test
    public void backKeyPausesTheGameWhoseDialogContinuesSilencesAndLeaves() {
        Device device = Device.launched().playLevel(1);
        MainActivity activity = device.activity;

        device.back();
        assertTrue(activity.dlgPause.isShowing());
        assertEquals("Reach a score of 8000!", activity.tvPauseInformation.getText().toString());
        activity.btnPause_continue.performClick();
        assertFalse(activity.dlgPause.isShowing());

        // The toggle starts on, and muting it keeps the fail sound from playing on the next loss.
        assertTrue(shows(activity.btnPause_soundToggle, R.drawable.sound_on));
        activity.btnPause_soundToggle.performClick();
        assertTrue(shows(activity.btnPause_soundToggle, R.drawable.sound_off));
        loseWithOneMove(device);
        assertTrue(activity.dlgGameOverLost.isShowing());
        assertFalse(shadowOf(activity.soundpool).wasResourcePlayed(R.raw.sfx_level_fail));
        activity.btnPause_soundToggle.performClick();
        assertTrue(shows(activity.btnPause_soundToggle, R.drawable.sound_on));

        activity.btnGameOverLost_NextLevel.performClick();
        device.frames(1);
        activity.btnExitlevelInformationDialog.performClick();
        device.frames(16);
        device.back();
        activity.btnPause_backtomenu.performClick();
        assertFalse(activity.dlgPause.isShowing());
        assertTrue(activity.dlgSplash.isShowing());
        assertFalse(device.view().isGameStarted);
    }

    @Test
    public void secondLaunchReadsTheProgressSavedByTheFirst() {
        // Winning level 1 saves level 2 as unlocked in shared preferences, which the second Device
        // reads when it launches.
        Device first = Device.launched().playLevel(1);
        winWithOneMove(first);

        // The high score is written directly to show that starting a level loads it into the view.
        RuntimeEnvironment.getApplication().getSharedPreferences("SITDZENITH_MONSTERMATCH928376", 0)
                .edit().putInt("Highscore", 4200).commit();
        Device second = Device.launched();
        second.activity.btn_dlgLevel.performClick();
        assertTrue(second.activity.btnLevels[1].isEnabled());
        assertFalse(second.activity.btnLevels[2].isEnabled());
        second.activity.btnLevels[1].performClick();
        assertEquals(4200, second.view().Highscore);
    }
}
