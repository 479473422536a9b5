/*
 * Checks, one rule per test, the game rules the player-level tests rely on: which cells a path may
 * take, how a move is scored, how holes and hidden tiles shape the refill, when ice, coins and
 * monsters count, when each mode wins or loses, how boards are generated, and where back and the
 * level grid stop. Most tests play a level through Device and set candy types before a drag.
 * Others call GameView methods such as createCandys, reShuffle or checkWinCondition directly after
 * setting the fields those methods read. All use the same 7 by 7 board indexing: Candys[i][j] with
 * i the column and j the row, row 6 lowest.
 */
package com.galtano.monstermatch;

import static com.galtano.monstermatch.Device.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules that the jobs of the game rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameRulesTest {

    static int selected(GameView view) {
        int selected = 0;
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                selected += view.Candys[i][j].isSelected ? 1 : 0;
            }
        }
        return selected;
    }

    @Test
    public void pathTakesOnlyNeighboursOfItsTypeAndBackingOffDropsTheTail() {
        Device device = Device.launched().playLevel(1);
        GameView view = device.view();
        // A hole (type 0) and a coin (type 100) cannot start a path: pressing either selects
        // nothing.
        device.setTypes(0, cell(5, 5)).setTypes(100, cell(5, 4));
        device.touch(MotionEvent.ACTION_DOWN, 5, 5);
        device.touch(MotionEvent.ACTION_DOWN, 5, 4);
        assertEquals(0, selected(view));

        device.setTypes(2, cell(1, 1), cell(2, 2), cell(3, 3), cell(1, 3)).setTypes(3, cell(2, 1));
        device.touch(MotionEvent.ACTION_DOWN, 1, 1);
        // (1, 3) is two rows away and (2, 1) has another type, so both are passed over and only
        // the starting candy stays selected.
        device.touch(MotionEvent.ACTION_MOVE, 1, 3);
        device.touch(MotionEvent.ACTION_MOVE, 2, 1);
        assertEquals(1, selected(view));
        device.touch(MotionEvent.ACTION_MOVE, 2, 2);
        device.touch(MotionEvent.ACTION_MOVE, 3, 3);
        assertEquals(3, selected(view));

        // Moving back onto the previous cell drops the tail; releasing with two selected scores
        // 500 and leaves (3, 3) uncleared.
        device.touch(MotionEvent.ACTION_MOVE, 2, 2);
        assertFalse(view.Candys[3][3].isSelected);
        assertEquals(2, selected(view));
        device.touch(MotionEvent.ACTION_UP, 2, 2);
        assertEquals(500, view.score);
        assertEquals(2, view.Candys[3][3].candyType);
    }

    @Test
    public void scoreGrowsByTierWithThePathLength() {
        Device device = Device.launched().playLevel(1);
        GameView view = device.view();
        int[][] path = {cell(0, 0), cell(0, 1), cell(0, 2), cell(0, 3), cell(0, 4), cell(0, 5), cell(0, 6), cell(1, 6)};
        // Each pair is a path length and the points it scores: 3 gives 1250, 5 gives 2385, 6 gives
        // 3300 and 8 gives 4560. The path runs down column 0 and then steps across to (1, 6).
        int[][] tiers = {{3, 1250}, {5, 2385}, {6, 3300}, {8, 4560}};
        for (int[] tier : tiers) {
            int[][] cells = java.util.Arrays.copyOf(path, tier[0]);
            int before = view.score;
            device.setTypes(1, cells).drag(cells);
            assertEquals("path of " + tier[0], tier[1], view.score - before);
            // The refill replaces the cleared types, which is why setTypes runs again before each
            // drag.
            device.frames(60);
        }
    }

    @Test
    public void fillHolesLiftsEmptyCellsPastHiddenTiles() {
        Device.saveHighestLevel(20);
        Device device = Device.launched().playLevel(20);
        GameView view = device.view();
        // Level 20 has a hidden tile at row 4 of column 0, which holds type 0.
        assertEquals(0, view.Candys[0][4].candyType);
        int[] above = new int[4];
        for (int j = 0; j < 4; j++) {
            above[j] = view.Candys[0][j].candyType;
        }

        // Clearing rows 5 and 6 drops the candies above by two cells while skipping the hidden
        // tile: row 0 goes to 2, row 1 to 3, row 2 to 5 and row 3 to 6, and row 4 stays 0.
        device.setTypes(4, cell(0, 5), cell(0, 6)).drag(cell(0, 5), cell(0, 6)).frames(20);
        assertEquals(above[0], view.Candys[0][2].candyType);
        assertEquals(above[1], view.Candys[0][3].candyType);
        assertEquals(0, view.Candys[0][4].candyType);
        assertEquals(above[2], view.Candys[0][5].candyType);
        assertEquals(above[3], view.Candys[0][6].candyType);
    }

    @Test
    public void iceCountsOnlyWhenItsLastLayerBreaks() {
        Device.saveHighestLevel(18);
        Device device = Device.launched().playLevel(18);
        GameView view = device.view();
        // Level 18 has 14 ice cells, and (1, 1) carries two layers: the first clear leaves one
        // layer and counts nothing, and the second counts both cleared cells.
        assertEquals(14, view.numOfJellys);

        device.setTypes(1, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2)).frames(60);
        assertEquals(1, view.Gelees[1][1].geleeLevel);
        assertEquals(0, view.collectedJellys);

        device.setTypes(1, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2));
        assertEquals(0, view.Gelees[1][1].geleeLevel);
        assertEquals(2, view.collectedJellys);
    }

    @Test
    public void coinsAreCollectedOnlyOnEndTilesAndSpawnOnlyUpToTheLevelsCount() {
        Device.saveHighestLevel(25);
        Device device = Device.launched().playLevel(25);
        GameView view = device.view();
        // Clearing cells away from the coin's column leaves the coin at (3, 2) uncollected, since
        // it does not reach an end tile.
        device.setTypes(1, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2)).frames(80);
        assertEquals(0, view.collectedCoins);
        assertEquals(100, view.Candys[3][2].candyType);

        // Marking every coin as already spawned stops new coins appearing, so the count on the
        // board falls by exactly the one collected.
        view.spawnedCoins = view.numOfCoins;
        int coins = GameJobsTest.count(view, 100);
        device.setTypes(1, cell(3, 3), cell(3, 4), cell(3, 5));
        device.drag(cell(3, 3), cell(3, 4), cell(3, 5)).frames(80);
        assertEquals(1, view.collectedCoins);
        assertEquals(coins - 1, GameJobsTest.count(view, 100));
    }

    @Test
    public void theLowestCellOfEachColumnOfEveryMapIsAnEndTile() {
        GameView view = Device.launched().view();
        // The loop variable is view.map itself, so each createCandys call builds the board of that
        // map, from 0 to 21. A column that is all holes gives a lowest row of -1 and passes.
        for (view.map = 0; view.map <= 21; view.map++) {
            view.createCandys();
            for (int i = 0; i < 7; i++) {
                int lowest = 6;
                while (lowest >= 0 && view.Candys[i][lowest].candyType == 0) {
                    lowest--;
                }
                assertTrue("map " + view.map + " column " + i, lowest < 0 || view.BackTiles[i][lowest].isEndTile);
            }
        }
    }

    @Test
    public void monsterCountersStopAtTheirGoal() {
        Device.saveHighestLevel(3);
        Device device = Device.launched().playLevel(3);
        GameView view = device.view();
        device.setTypes(2, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2)).frames(60);
        // Level 3 has no red goal, so clearing type 2 candies counts nothing.
        assertEquals(0, view.collected_redElements);

        // With four of five blue monsters collected, clearing two more gives 5 rather than 6.
        view.collected_blueElements = 4;
        device.setTypes(3, cell(1, 1), cell(1, 2)).drag(cell(1, 1), cell(1, 2));
        assertEquals(5, view.collected_blueElements);
    }

    /** Runs the win check on fresh end-of-game state: 1 won, 0 lost, -1 still running. */
    static int outcome(GameView view, int moves) {
        view.moves = moves;
        // isGameOver is cleared so that each call runs the check afresh instead of keeping an
        // earlier result.
        view.isGameOver = false;
        view.checkWinCondition();
        return view.isGameOver ? view.gameOverStatus : -1;
    }

    @Test
    public void winConditionOfEachModeWinsOnItsGoalAndLosesAtZeroMoves() {
        GameView view = Device.launched().playLevel(1).view();
        // One point short with one move left the level is still running, and with no moves it is
        // lost; on the target it is won even at zero moves.
        view.score = view.target - 1;
        assertEquals(-1, outcome(view, 1));
        assertEquals(0, outcome(view, 0));
        view.score = view.target;
        assertEquals(1, outcome(view, 1));
        assertEquals(1, outcome(view, 0));

        view.mode = 2;
        // In mode 2 a single ice layer left on the board is enough to keep the level from being
        // won.
        view.Gelees[1][1].geleeLevel = 1;
        assertEquals(-1, outcome(view, 1));
        assertEquals(0, outcome(view, 0));
        view.Gelees[1][1].geleeLevel = 0;
        assertEquals(1, outcome(view, 1));

        view.mode = 3;
        view.numOfCoins = 2;
        view.collectedCoins = 1;
        assertEquals(-1, outcome(view, 1));
        assertEquals(0, outcome(view, 0));
        view.collectedCoins = 2;
        assertEquals(1, outcome(view, 1));

        view.mode = 4;
        view.blueElements = 5;
        view.collected_blueElements = 4;
        assertEquals(-1, outcome(view, 1));
        assertEquals(0, outcome(view, 0));
        view.collected_blueElements = 5;
        assertEquals(1, outcome(view, 0));
    }

    static void assertNoThreeInARow(GameView view) {
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7; j++) {
                int type = view.Candys[i][j].candyType;
                // Only runs ending at (i, j) are checked, across columns and down rows, so each
                // run of three is seen once; holes (type 0) are left out.
                boolean across = i >= 2 && view.Candys[i - 1][j].candyType == type && view.Candys[i - 2][j].candyType == type;
                boolean down = j >= 2 && view.Candys[i][j - 1].candyType == type && view.Candys[i][j - 2].candyType == type;
                assertFalse("three of type " + type + " up to " + i + "," + j, type != 0 && (across || down));
            }
        }
    }

    @Test
    public void newBoardsAndReshufflesHaveNoThreeInARow() {
        GameView view = Device.launched().playLevel(1).view();
        // 44 boards cover each of the 22 maps twice, each built with three candy types and then
        // reshuffled, and both results are checked.
        for (int k = 0; k < 44; k++) {
            view.map = k % 22;
            view.possibleCandyCount = 3;
            view.createCandys();
            assertNoThreeInARow(view);
            view.reShuffle();
            assertNoThreeInARow(view);
        }
    }

    @Test
    public void levelGridStopsAtSixty() {
        Device.saveHighestLevel(60);
        Device device = Device.launched().playLevel(60);
        MainActivity activity = device.activity;
        GameJobsTest.winWithOneMove(device);
        // Winning level 60 moves the level number to 61, but the saved highest unlocked level
        // stays 60, and its button at index 59 shows as the current level.
        assertEquals(61, activity.level);
        assertEquals(60, RuntimeEnvironment.getApplication()
                .getSharedPreferences("SITDZENITH_MONSTERMATCH928376", 0).getInt("HighestLevelUnlocked", 1));

        activity.btnGameOverWon_BackToMenu.performClick();
        assertTrue(activity.btnLevels[59].isEnabled());
        assertTrue(GameJobsTest.shows(activity.btnLevels[59], R.drawable.btn_level_current));
    }

    @Test
    public void backKeyIsIgnoredBeforeAGameStartsAndWhileTheBoardIsBlocked() {
        Device device = Device.launched();
        // Before a level starts, back opens no pause dialog.
        device.back();
        assertFalse(device.activity.dlgPause.isShowing());

        // No frames run after the drag, so the board is still blocked when back is pressed and the
        // pause dialog stays closed.
        device.playLevel(1).setTypes(1, cell(0, 0), cell(0, 1)).drag(cell(0, 0), cell(0, 1));
        device.back();
        assertFalse(device.activity.dlgPause.isShowing());
    }

    @Test
    public void startingALevelClearsThePreviousLevelsGoals() {
        Device.saveHighestLevel(10);
        Device device = Device.launched().playLevel(10);
        GameView view = device.view();
        // Level 10 has a goal of ten red monsters, and starting level 3 afterwards resets it to
        // zero and leaves a single goal element.
        assertEquals(10, view.redElements);

        GameJobsTest.toMenu(device).playLevel(3);
        assertEquals(0, view.redElements);
        assertFalse(view.redIsOneElement);
        assertEquals(1, view.elementsNum);
    }
}
