package galterex.com.galterex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Opens the main menu first, as the app does, so every screen finds the sounds, fonts and screen size. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * Built before each test; also the context for shared preferences and intents.
     */
    MyActivity mainMenu;

    @Before
    public void openMainMenu() {
        // Without media info for these sources the shadow media player cannot prepare the sounds;
        // each is 100 ms long and ready at once.
        for (int sound : new int[]{R.raw.correct, R.raw.wrong, R.raw.time_up_sound}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://galterex.com.galterex/" + sound),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        mainMenu = Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /** The screen that the activity asked for, checked by class and started as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(from, screen).get();
    }

    /**
     * Built with the intent the activity sent, so its extras arrive.
     */
    static <T extends Activity> ActivityController<T> start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    static void waitSeconds(int seconds) {
        // Moves the main looper's clock, running every tick due in that time without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
