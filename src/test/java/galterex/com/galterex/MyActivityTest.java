/*
 * Tests the main menu, which ScreenTest opens before each test. It checks that the menu fills the
 * static sounds, vibration flag, fonts and screen size that other screens read, that START and
 * EXCLUSIVE MODE open GameLevel and PuzzleLevel, and that back asks before leaving.
 */
package galterex.com.galterex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Native graphics: a font file that is no font fails to load here, as on a device. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyActivityTest extends ScreenTest {

    @Test
    public void mainMenuLoadsWhatEveryScreenReadsAndOpensBothModes() {
        assertNotNull(((TextView) mainMenu.findViewById(R.id.title1_myActivity)).getText());
        assertNotNull(((TextView) mainMenu.findViewById(R.id.title2_myActivity)).getText());
        // These statics are filled while MyActivity is set up; later screens read them without
        // loading them again.
        assertNotNull(MyActivity.correct);
        assertNotNull(MyActivity.wrong);
        assertNotNull(MyActivity.time_up_sound);
        assertNotNull(MyActivity.wrongAnsVibrate);
        assertNotNull(MyActivity.Calci);
        assertNotNull(MyActivity.Shallow);
        assertNotNull(MyActivity.Marooned);
        assertTrue(MyActivity.screenWidth > 0 && MyActivity.screenHeight > 0);

        Button start = mainMenu.findViewById(R.id.startBtn);
        assertEquals("START", start.getText().toString());
        start.performClick();
        // START finishes the menu as it opens GameLevel.
        assertTrue(mainMenu.isFinishing());
        follow(mainMenu, GameLevel.class);

        MediaPlayer[] sounds = {MyActivity.correct, MyActivity.wrong, MyActivity.time_up_sound};
        MyActivity again = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The three players read after a second menu is set up must equal those from the first.
        assertArrayEquals(sounds, new MediaPlayer[]{MyActivity.correct, MyActivity.wrong, MyActivity.time_up_sound});
        Button exclusive = again.findViewById(R.id.startExclusiveBtn);
        assertEquals("EXCLUSIVE MODE", exclusive.getText().toString());
        exclusive.performClick();
        follow(again, PuzzleLevel.class);
    }

    @Test
    public void backAsksBeforeLeavingAndNoKeepsTheGame() {
        mainMenu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("EXIT GAME", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted before the dialog and activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(mainMenu.isFinishing());
    }
}
