/*
 * Robolectric tests of exclusive mode. PuzzleLevel enables its level buttons from per-level high
 * scores kept in the "EXCLUSIVE_MODE" preferences. Each of six level screens asks the player to
 * pick left, equal or right under a countdown, then shows a result. Tests reach a level through
 * startLevel, which seeds the scores of earlier levels, types the name Ann and follows the intent
 * PuzzleLevel started. answer then taps a button chosen from that level's Values rule. Time moves
 * only through waitSeconds, which idles the main looper, so the timer, pause and result checks
 * depend on how many simulated seconds pass.
 */
package galterex.com.galterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

public class ExclusiveModeTest extends ScreenTest {

    /**
     * Nine buttons in PuzzleLevel, indexed by level number, but only the first six have screens in
     * LEVELS. startLevel's required table also covers only levels up to 5, so n must stay below
     * LEVELS.length.
     */
    private static final int[] LEVEL_BUTTONS = {R.id.level0, R.id.level1, R.id.level2, R.id.level3, R.id.level4,
            R.id.level5, R.id.level6, R.id.level7, R.id.level8};
    /**
     * Screen class for each level index; start checks that the intent PuzzleLevel fires names
     * LEVELS[n].
     */
    private static final Class<?>[] LEVELS = {Level_zero.class, Level_one.class, Level_two.class, Level_three.class,
            Level_four.class, Level_five.class};

    /** The two values a level compares: those shown (levels 0 and 3) or those SettingQuestions computed. */
    interface Values {
        /**
         * Read after the level has drawn its question; reading again after an answer yields the
         * next question's pair.
         */
        int[] of(Activity level);
    }

    /**
     * Parses the two number views by their level_zero ids; level 3 uses this rule too, so its
     * screen must expose the same ids.
     */
    private static final Values SHOWN = level -> new int[]{number(level, R.id.level_zero_tvNo1), number(level, R.id.level_zero_tvNo2)};

    /** Each level's values, by level number. */
    private static final Values[] RULES = {SHOWN,
            level -> new int[]{SettingQuestions.level_one_valueLeft, SettingQuestions.level_one_valueRight},
            level -> new int[]{SettingQuestions.level_two_valueLeft, SettingQuestions.level_two_valueRight},
            SHOWN,
            level -> new int[]{SettingQuestions.level_four_valueLeft, SettingQuestions.level_four_valueRight},
            level -> new int[]{SettingQuestions.level_five_valueLeft, SettingQuestions.level_five_valueRight}};

    @Test
    public void puzzleLevelUnlocksByHighScoreAndNeedsAName() {
        PuzzleLevel fresh = Robolectric.buildActivity(PuzzleLevel.class).setup().get();
        for (int i = 0; i < LEVEL_BUTTONS.length; i++) {
            // With no stored scores, only the first button may be enabled.
            assertEquals(i == 0, fresh.findViewById(LEVEL_BUTTONS[i]).isEnabled());
        }
        fresh.findViewById(R.id.level0).performClick();
        // A click with an empty name shows a toast and starts no screen.
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fresh).getNextStartedActivity());

        // LEVEL_0 exactly at requiredLevel1 must unlock level 1, while LEVEL_1 one below
        // requiredLevel2 must keep level 2 locked, so the threshold is inclusive.
        scores().putInt("LEVEL_0", PuzzleLevel.requiredLevel1).putInt("LEVEL_1", PuzzleLevel.requiredLevel2 - 1).commit();
        PuzzleLevel puzzle = Robolectric.buildActivity(PuzzleLevel.class).setup().get();
        Button level1 = puzzle.findViewById(R.id.level1);
        assertTrue(level1.isEnabled());
        // The cast assumes the unlocked button's background is a GradientDrawable; its fill colour
        // marks the unlocked state.
        assertEquals(0xFF65FA3B, ((GradientDrawable) level1.getBackground()).getColor().getDefaultColor());
        assertFalse(puzzle.findViewById(R.id.level2).isEnabled());

        // Each openLevel seeds scores and goes through PuzzleLevel again, so every level must
        // receive the typed name as the "PlayerName" extra.
        for (int n = 0; n < LEVELS.length; n++) {
            Activity level = openLevel(n);
            assertEquals("Ann", level.getIntent().getStringExtra("PlayerName"));
        }
    }

    /**
     * Each level test passes the unlock score of the next level, which the failure message must
     * quote.
     */
    @Test
    public void levelZeroComparesTheNumbersShown() {
        playLevel(0, PuzzleLevel.requiredLevel1);
    }

    @Test
    public void levelOneComparesTheSums() {
        playLevel(1, PuzzleLevel.requiredLevel2);
    }

    @Test
    public void levelTwoComparesTheProducts() {
        playLevel(2, PuzzleLevel.requiredLevel3);
    }

    @Test
    public void levelThreeChoosesTheBiggerOrSmallerNumberShown() {
        playLevel(3, PuzzleLevel.requiredLevel4);
    }

    @Test
    public void levelFourChoosesTheBiggerOrSmallerSum() {
        playLevel(4, PuzzleLevel.requiredLevel5);
    }

    @Test
    public void levelFiveChoosesTheBiggerOrSmallerProduct() {
        playLevel(5, PuzzleLevel.requiredLevel6);
    }

    @Test
    public void resultKeepsTheBestScoreNeverGoesBelowZeroAndOffersTheNextLevelOnceReached() {
        scores().putInt("LEVEL_0", 500).commit();
        Activity failed = openLevel(0);
        // The playLevel result shows two right and one wrong scoring 100, so one right and two
        // wrong would give 100 - 200 = -100. The screen must show 0 instead.
        answer(failed, SHOWN, true);
        answer(failed, SHOWN, false);
        answer(failed, SHOWN, false);
        waitSeconds(70);
        assertEquals("Your Score : 0", text(failed, R.id.result_tvYourScore));
        assertEquals("High Score : 500", text(failed, R.id.result_tvHighScore));
        // The stored 500 is higher than this run, so it stays.
        assertEquals(500, prefs().getInt("LEVEL_0", -1));

        Activity completed = openLevel(4);
        // Each right answer is worth 100, so requiredLevel5 / 100 right answers reach the unlock
        // score exactly when it is a multiple of 100.
        for (int i = 0; i < PuzzleLevel.requiredLevel5 / 100; i++) {
            answer(completed, RULES[4], true);
        }
        // A long run of right answers earns streak bonuses that lengthen the countdown, hence more
        // than the usual 70 s before the result.
        waitSeconds(120);
        assertEquals("Your Score : " + PuzzleLevel.requiredLevel5, text(completed, R.id.result_tvYourScore));
        assertEquals("Level Completed", text(completed, R.id.result_tvLevelDetail));
        Button next = completed.findViewById(R.id.result_btnNextLevel);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // The next-level button starts Level_five and still carries the player name.
        assertEquals("Ann", follow(completed, Level_five.class).getIntent().getStringExtra("PlayerName"));
    }

    @Test
    public void fiveRightInARowAddTimeToTheCountdownAndAWrongAnswerTakesASecondOff() {
        Activity level = openLevel(0);
        // One tick first, so the countdown is running before the value is read.
        waitSeconds(1);
        int shown = number(level, R.id.level_zero_tvTimer);
        for (int i = 0; i < 5; i++) {
            answer(level, SHOWN, true);
        }
        waitSeconds(1);
        // Level 0 adds 2 s for five right answers in a row, and the tick takes 1. For example, 58
        // becomes 58 - 1 + 2 = 59.
        assertEquals(shown - 1 + 2, number(level, R.id.level_zero_tvTimer));

        shown = number(level, R.id.level_zero_tvTimer);
        answer(level, SHOWN, false);
        waitSeconds(1);
        // A wrong answer costs 1 s on top of the tick: 59 becomes 57.
        assertEquals(shown - 1 - 1, number(level, R.id.level_zero_tvTimer));
    }

    @Test
    public void sixRightAnswersWithinOneTickStillAddTimeInEveryLevel() {
        // Bonus seconds per level after six right answers: levels 1 and 2 add 3, the others add 2.
        // For level 1 at 58, the expected reading is 58 - 1 + 3 = 60.
        int[] bonus = {2, 3, 3, 2, 2, 2};
        for (int n = 0; n < LEVELS.length; n++) {
            Activity level = openLevel(n);
            waitSeconds(1);
            int shown = number(level, R.id.level_zero_tvTimer);
            for (int i = 0; i < 6; i++) {
                answer(level, RULES[n], true);
            }
            waitSeconds(1);
            assertEquals(shown - 1 + bonus[n], number(level, R.id.level_zero_tvTimer));
        }
    }

    @Test
    public void leavingFromThePauseDialogClosesItAndLeavesTheTimerStopped() {
        for (int n = 0; n < LEVELS.length; n++) {
            // Screen each pause button must start, in the order of buttons: restart reopens the
            // same level, home opens MyActivity, the level menu opens PuzzleLevel.
            Class<?>[] next = {LEVELS[n], MyActivity.class, PuzzleLevel.class};
            int[] buttons = {R.id.restartBtn, R.id.homeBtn, R.id.level_menu};
            for (int i = 0; i < buttons.length; i++) {
                Activity level = openLevel(n);
                level.findViewById(R.id.level_zero_btnPause).performClick();
                Dialog pause = ShadowDialog.getLatestDialog();
                pause.findViewById(buttons[i]).performClick();
                assertFalse(pause.isShowing());
                assertEquals(next[i].getName(), shadowOf(level).getNextStartedActivity().getComponent().getClassName());
                waitSeconds(70);
                // The result views never appear after 70 s, which shows the countdown was stopped
                // when the player left.
                assertNull(level.findViewById(R.id.result_tvTotal));
            }
        }
    }

    /** Two right answers, one wrong, a pause and a resume, then time up after 60 s. */
    private void playLevel(int n, int required) {
        Activity level = openLevel(n);
        assertEquals("Ann", text(level, R.id.level_zero_tvPlayerName));
        // Only levels 3 to 5 ask for the bigger or smaller value; answer reads this text to choose
        // a button.
        if (n >= 3) {
            assertTrue(text(level, R.id.level_zero_tvDetail).matches("CHOOSE (BIGGER|SMALLER)"));
        }
        answer(level, RULES[n], true);
        // The feedback view reports each answer at once.
        assertEquals("CORRECT", text(level, R.id.level_zero_tvCorrect));
        answer(level, RULES[n], true);
        answer(level, RULES[n], false);
        assertEquals("WRONG", text(level, R.id.level_zero_tvCorrect));

        waitSeconds(5);
        String shown = text(level, R.id.level_zero_tvTimer);
        level.findViewById(R.id.level_zero_btnPause).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        // Every pause button must be wired, not just the one this test presses.
        for (int button : new int[]{R.id.resume, R.id.restartBtn, R.id.homeBtn, R.id.level_menu}) {
            assertTrue(pause.findViewById(button).hasOnClickListeners());
        }
        waitSeconds(10);
        // Ten seconds in the pause dialog must not move the timer.
        assertEquals(shown, text(level, R.id.level_zero_tvTimer));
        pause.findViewById(R.id.resume).performClick();
        waitSeconds(1);
        // After resume, one second takes exactly one tick off the frozen value.
        assertEquals(Integer.parseInt(shown) - 1, number(level, R.id.level_zero_tvTimer));

        waitSeconds(70);
        assertEquals("Total Attempts : 3", text(level, R.id.result_tvTotal));
        assertEquals("Correct Answered : 2", text(level, R.id.result_tvCorrect));
        assertEquals("Wrong Answered : 1", text(level, R.id.result_tvWrong));
        assertEquals("Your Score : 100", text(level, R.id.result_tvYourScore));
        assertEquals("High Score : 100", text(level, R.id.result_tvHighScore));
        // No score for level n was seeded, so the first result of 100 becomes its stored high
        // score.
        assertEquals(100, prefs().getInt("LEVEL_" + n, -1));
        assertEquals("Level Failed. Need " + required, text(level, R.id.result_tvLevelDetail));
        // The score is below the unlock score, so the next-level button stays hidden.
        assertEquals(View.INVISIBLE, level.findViewById(R.id.result_btnNextLevel).getVisibility());
    }

    @Test
    public void leavingTheResultScreenEndsItsBlinkingThread() throws InterruptedException {
        for (int n = 0; n < LEVELS.length; n++) {
            ActivityController<? extends Activity> level = startLevel(n);
            Class<?> screen = LEVELS[n];
            // Snapshot of live threads before time runs out, so only threads started by the result
            // can be singled out afterwards.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            waitSeconds(70);
            Set<Thread> blink = new HashSet<>(Thread.getAllStackTraces().keySet());
            blink.removeAll(before);
            // Keeps only threads whose class is nested in the level's screen class, which is how
            // the blinking thread is told apart from others.
            blink.removeIf(thread -> thread.getClass().getEnclosingClass() != screen);
            assertEquals(1, blink.size());

            level.get().findViewById(R.id.result_btnMainMenu).performClick();
            follow(level.get(), MyActivity.class);
            // Drives the level through pause, stop and destroy; the blinking thread must end
            // within two seconds of that.
            level.pause().stop().destroy();
            Thread thread = blink.iterator().next();
            thread.join(2000);
            assertFalse(thread.isAlive());
        }
    }

    private Activity openLevel(int n) {
        // Drops the controller; callers that must drive the lifecycle use startLevel.
        return startLevel(n).get();
    }

    /** Through PuzzleLevel, with the name Ann and every level before it unlocked. */
    private ActivityController<? extends Activity> startLevel(int n) {
        SharedPreferences.Editor scores = scores();
        // required[i] unlocks level i + 1, so seeding levels 0 to n - 1 unlocks button n. For n =
        // 0 the loop seeds nothing.
        int[] required = {PuzzleLevel.requiredLevel1, PuzzleLevel.requiredLevel2, PuzzleLevel.requiredLevel3,
                PuzzleLevel.requiredLevel4, PuzzleLevel.requiredLevel5};
        for (int i = 0; i < n; i++) {
            scores.putInt("LEVEL_" + i, required[i]);
        }
        // Committed before PuzzleLevel is built, because the button states come from the scores
        // present at setup.
        scores.commit();
        PuzzleLevel puzzle = Robolectric.buildActivity(PuzzleLevel.class).setup().get();
        ((EditText) puzzle.findViewById(R.id.puzzlePlayerName)).setText("Ann");
        Button button = puzzle.findViewById(LEVEL_BUTTONS[n]);
        // Fails here if the seeding did not unlock the level, rather than on a missing intent
        // later.
        assertTrue(button.isEnabled());
        button.performClick();
        return start(puzzle, LEVELS[n].asSubclass(Activity.class));
    }

    /** Taps LEFT, EQUAL or RIGHT by the level's rule, or a button the rule says is wrong. */
    private static void answer(Activity level, Values values, boolean right) {
        int[] pair = values.of(level);
        // Any detail other than "CHOOSE SMALLER" counts as choosing the bigger value, which covers
        // the plain comparison of levels 0 to 2. With {7, 3} and CHOOSE SMALLER, 7 > 3 differs
        // from bigger, so Right is tapped.
        boolean bigger = !text(level, R.id.level_zero_tvDetail).equals("CHOOSE SMALLER");
        int button = pair[0] == pair[1] ? R.id.level_zero_btnEqual
                : (pair[0] > pair[1]) == bigger ? R.id.level_zero_btnLeft : R.id.level_zero_btnRight;
        if (!right) {
            // A wrong tap uses Left when Equal was right, otherwise Equal. The values then differ,
            // so Equal is wrong.
            button = button == R.id.level_zero_btnEqual ? R.id.level_zero_btnLeft : R.id.level_zero_btnEqual;
        }
        level.findViewById(button).performClick();
    }

    private SharedPreferences prefs() {
        // Read through the main menu's context; the screens under test store their scores in the
        // same file.
        return mainMenu.getSharedPreferences("EXCLUSIVE_MODE", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor scores() {
        return prefs().edit();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int number(Activity activity, int id) {
        // Throws NumberFormatException if the view holds anything but an integer.
        return Integer.parseInt(text(activity, id));
    }
}
