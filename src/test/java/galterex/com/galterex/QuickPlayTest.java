/*
 * Tests quick play. GameLevel passes the chosen difficulty as "gameDetail" to StartGame, which
 * requires a non-blank name, takes a time from a spinner and opens one of three quiz screens. Each
 * quiz shows an arithmetic question with four option buttons, a countdown, a pause dialog and a
 * result dialog, and stores its high score in preferences named after the difficulty. answer works
 * out the question's value with evaluate and taps an option that holds it or does not.
 */
package galterex.com.galterex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuickPlayTest extends ScreenTest {

    /**
     * The four options in the order answer scans them.
     */
    private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};

    @Test
    public void gameLevelOpensStartGameWithEachDifficultyAndBackGoesToTheMenu() {
        int[] buttons = {R.id.beginners, R.id.moderate, R.id.expert};
        // The "gameDetail" extra each difficulty button must pass, in the order of buttons.
        String[] details = {"playWithNumbers_beginners", "playWithNumbers_moderate", "playWithNumbers_expert"};
        for (int i = 0; i < buttons.length; i++) {
            GameLevel gameLevel = Robolectric.buildActivity(GameLevel.class).setup().get();
            gameLevel.findViewById(buttons[i]).performClick();
            StartGame startGame = follow(gameLevel, StartGame.class);
            assertEquals(details[i], startGame.getIntent().getStringExtra("gameDetail"));
        }
        GameLevel gameLevel = Robolectric.buildActivity(GameLevel.class).setup().get();
        gameLevel.onBackPressed();
        follow(gameLevel, MyActivity.class);
    }

    @Test
    public void startGameNeedsANameThenOpensTheChosenQuizWithTheChosenTimeAndBackGoesToGameLevel() {
        StartGame startGame = startGame("playWithNumbers_moderate");
        ((EditText) startGame.findViewById(R.id.playerName)).setText("   ");
        // A name of only spaces counts as empty: it gets the toast and starts nothing.
        startGame.findViewById(R.id.playBtn).performClick();
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(startGame).getNextStartedActivity());

        ((EditText) startGame.findViewById(R.id.playerName)).setText("Ann");
        ((Spinner) startGame.findViewById(R.id.timer)).setSelection(2);
        startGame.findViewById(R.id.playBtn).performClick();
        // The third spinner entry sets the static choosedTime to 61; being static, it keeps the
        // last choice.
        assertEquals(61, StartGame.choosedTime);
        // The quiz receives name, detail and difficulty word together as a string array.
        Playing_Number_Moderate quiz = follow(startGame, Playing_Number_Moderate.class);
        assertArrayEquals(new String[]{"Ann", "playWithNumbers_moderate", "moderate"},
                quiz.getIntent().getStringArrayExtra("playerName_gameDetail"));
        assertEquals("Ann", ((TextView) quiz.findViewById(R.id.playerName)).getText().toString());

        StartGame back = startGame("playWithNumbers_expert");
        back.onBackPressed();
        follow(back, GameLevel.class);
    }

    @Test
    public void beginnersQuizScoresPausesAndSavesItsHighScore() {
        playQuiz("playWithNumbers_beginners", Playing_Number_Beginners.class, "BEGINNERS");
    }

    @Test
    public void moderateQuizScoresPausesAndSavesItsHighScore() {
        playQuiz("playWithNumbers_moderate", Playing_Number_Moderate.class, "MODERATE");
    }

    @Test
    public void expertQuizScoresPausesAndSavesItsHighScore() {
        playQuiz("playWithNumbers_expert", Playing_Number_Expert.class, "EXPERT");
    }

    @Test
    public void aLowerScoreKeepsTheHighScore() {
        Activity first = openQuiz("playWithNumbers_beginners", Playing_Number_Beginners.class);
        answer(first, true);
        answer(first, true);
        // Long enough for the countdown of the first time choice, so the result dialog is the
        // latest one.
        waitSeconds(32);
        assertEquals("High score 200", dialogText(R.id.highScore1));

        Activity second = openQuiz("playWithNumbers_beginners", Playing_Number_Beginners.class);
        answer(second, false);
        waitSeconds(32);
        assertEquals("Your score 0", dialogText(R.id.yourScore1));
        assertEquals("High score 200", dialogText(R.id.highScore1));
        // The zero-score run must leave the stored 200 under key "31".
        assertEquals(200, second.getSharedPreferences("BEGINNERS", Context.MODE_PRIVATE).getInt("31", -1));
    }

    @Test
    public void optionsAreFourDifferentNumbersAlsoWhenTheAnswerIsZeroOrMinusOne() {
        String[] details = {"playWithNumbers_moderate", "playWithNumbers_expert"};
        Class<?>[] quizzes = {Playing_Number_Moderate.class, Playing_Number_Expert.class};
        for (int i = 0; i < quizzes.length; i++) {
            Activity quiz = openQuiz(details[i], quizzes[i].asSubclass(Activity.class));
            Set<Integer> answers = new HashSet<>();
            // Many questions, so that answers of 0 and -1 both turn up; each right answer moves on
            // to a new question.
            for (int question = 0; question < 3000; question++) {
                answers.add(evaluate(((TextView) quiz.findViewById(R.id.question)).getText().toString()));
                Set<String> options = new HashSet<>();
                for (int option : OPTIONS) {
                    options.add(((TextView) quiz.findViewById(option)).getText().toString());
                }
                // Four distinct texts, meaning no option repeats another, the answer included.
                assertEquals(4, options.size());
                answer(quiz, true);
            }
            // Proves the run actually covered the two answer values named in the test.
            assertTrue(answers.contains(0) && answers.contains(-1));
        }
    }

    @Test
    public void restartAndHomeInThePauseDialogCloseItAndLeaveTheTimerStopped() {
        String[] details = {"playWithNumbers_beginners", "playWithNumbers_moderate", "playWithNumbers_expert"};
        Class<?>[] quizzes = {Playing_Number_Beginners.class, Playing_Number_Moderate.class, Playing_Number_Expert.class};
        for (int i = 0; i < quizzes.length; i++) {
            for (int button : new int[]{R.id.restartBtn, R.id.homeBtn}) {
                Activity quiz = openQuiz(details[i], quizzes[i].asSubclass(Activity.class));
                quiz.findViewById(R.id.pausePlay).performClick();
                Dialog pause = ShadowDialog.getLatestDialog();
                pause.findViewById(button).performClick();
                assertFalse(pause.isShowing());
                // Restart reopens the same quiz class, home opens MyActivity.
                assertEquals((button == R.id.restartBtn ? quizzes[i] : MyActivity.class).getName(),
                        shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
                waitSeconds(40);
                // No dialog replaces the pause dialog within 40 s, so the time-up dialog never
                // showed.
                assertSame(pause, ShadowDialog.getLatestDialog());
            }
        }
    }

    /** Two right answers, one wrong, a pause and a resume, then time up with 30 s chosen. */
    private void playQuiz(String gameDetail, Class<? extends Activity> quizClass, String highScores) {
        Activity quiz = openQuiz(gameDetail, quizClass);
        TextView said = quiz.findViewById(R.id.correct);

        answer(quiz, true);
        assertEquals("Correct", said.getText().toString());
        // Relies on ScreenTest having registered the sound files, so the player can start.
        assertTrue(MyActivity.correct.isPlaying());
        answer(quiz, true);
        answer(quiz, false);
        assertEquals("Wrong", said.getText().toString());
        // A wrong answer vibrates for 300 ms.
        assertEquals(300, shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        waitSeconds(5);
        TextView timer = quiz.findViewById(R.id.timer);
        String shown = timer.getText().toString();
        quiz.findViewById(R.id.pausePlay).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        waitSeconds(10);
        // Ten seconds in the pause dialog must leave the timer text unchanged.
        assertEquals(shown, timer.getText().toString());
        pause.findViewById(R.id.resume).performClick();
        waitSeconds(1);
        assertEquals(Integer.parseInt(shown) - 1, Integer.parseInt(timer.getText().toString()));

        waitSeconds(30);
        Dialog timeUp = ShadowDialog.getLatestDialog();
        // The result must come in a new dialog, not the pause one.
        assertFalse(timeUp == pause);
        assertTrue(timeUp.isShowing());
        assertEquals("Total questions 3", dialogText(R.id.totalQue1));
        assertEquals("Correct answered 2", dialogText(R.id.correctAns1));
        assertEquals("Wrong answered 1", dialogText(R.id.wrongAns1));
        assertEquals("Your score 100", dialogText(R.id.yourScore1));
        assertEquals("High score 100", dialogText(R.id.highScore1));
        // With the first time choice the high score is kept under key "31" in the difficulty's
        // preferences.
        assertEquals(100, quiz.getSharedPreferences(highScores, Context.MODE_PRIVATE).getInt("31", -1));
    }

    private StartGame startGame(String gameDetail) {
        return Robolectric.buildActivity(StartGame.class,
                new Intent(mainMenu, StartGame.class).putExtra("gameDetail", gameDetail)).setup().get();
    }

    /** Through StartGame, with the name Ann and the first time in the spinner (30 s). */
    private <T extends Activity> T openQuiz(String gameDetail, Class<T> quizClass) {
        StartGame startGame = startGame(gameDetail);
        ((EditText) startGame.findViewById(R.id.playerName)).setText("Ann");
        startGame.findViewById(R.id.playBtn).performClick();
        return follow(startGame, quizClass);
    }

    /** Taps the option that holds the value of the question shown, or one that does not. */
    private static void answer(Activity quiz, boolean right) {
        String value = String.valueOf(evaluate(((TextView) quiz.findViewById(R.id.question)).getText().toString()));
        for (int option : OPTIONS) {
            RadioButton button = quiz.findViewById(option);
            // For a right answer, taps the first option equal to the value; for a wrong one, the
            // first option that differs.
            if (button.getText().toString().equals(value) == right) {
                button.performClick();
                return;
            }
        }
        // Reached when no option holds the value, or when every option does.
        throw new AssertionError("no option fits " + value);
    }

    /** The value of a question such as -3x4+5-2: 'x' multiplies, the others add, products first. */
    private static int evaluate(String question) {
        // Each term is an optional x or +, then a signed integer. A minus thus belongs to the
        // number, so "5-2" is read as 5 and -2, added.
        Matcher term = Pattern.compile("([x+]?)(-?\\d+)").matcher(question);
        int sum = 0, product = 0;
        boolean first = true;
        while (term.find()) {
            int number = Integer.parseInt(term.group(2));
            // An x term multiplies into the running product. Any other term folds that product
            // into sum and starts a new one. Tracing -3x4+5-2: product -3, then -12; at +5 sum
            // becomes -12 and product 5; at -2 sum becomes -7 and product -2; the result is -9. A
            // question with no numbers gives 0.
            if (term.group(1).equals("x")) {
                product *= number;
            } else {
                if (!first) sum += product;
                product = number;
            }
            first = false;
        }
        return sum + product;
    }

    private static String dialogText(int id) {
        // Reads from whichever dialog is latest, so it is only valid while the result dialog is
        // the newest one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
