/*
 * Serves as the main menu and sets up static state that the game screens read: screen width and
 * height in pixels, three typefaces loaded from assets, sound players and the vibrator service.
 * Each creation refreshes the metrics, typefaces and vibrator. The media players are created only
 * while still null, so one set is shared across later creations in the same process. Its buttons
 * open the normal game or the puzzle-level mode, or end the process, and the back button asks for
 * confirmation first.
 */
package galterex.com.galterex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MyActivity extends Activity implements View.OnClickListener {

    /**
     * Pixel sizes of the default display. They stay 0 until this onCreate runs, and other
     * activities divide them to size text and buttons.
     */
    public static int screenWidth;
    public static int screenHeight;

    static Typeface Calci;
    static Typeface Shallow;
    static Typeface Marooned;

    /**
     * Shared across activities; the null checks in onCreate keep a single instance of each per
     * process.
     */
    public static MediaPlayer correct;
    public static MediaPlayer wrong;
    public static MediaPlayer time_up_sound;
    public static Vibrator wrongAnsVibrate;

    Button startBtn;
    Button exitBtn;
    Button startExclusiveBtn;

    TextView title1_myActivity;
    TextView title2_myActivity;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        overridePendingTransition(R.anim.bounce, 0);

        // MediaPlayer.create returns null when creation fails, in which case a later onCreate
        // tries again.
        if (correct == null) correct = MediaPlayer.create(getApplicationContext(), R.raw.correct);
        if (wrong == null) wrong = MediaPlayer.create(getApplicationContext(), R.raw.wrong);
        if (time_up_sound == null) time_up_sound = MediaPlayer.create(getApplicationContext(), R.raw.time_up_sound);
        wrongAnsVibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Fills the metrics from the default display, so the stored sizes are in raw pixels.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Calci = Typeface.createFromAsset(this.getAssets(), "fonts/Calci.ttf");
        Shallow = Typeface.createFromAsset(this.getAssets(), "fonts/Shallow.ttf");
        Marooned = Typeface.createFromAsset(this.getAssets(), "fonts/Marooned.ttf");

        title1_myActivity = (TextView) findViewById(R.id.title1_myActivity);
        title2_myActivity = (TextView) findViewById(R.id.title2_myActivity);

        title1_myActivity.setTypeface(Shallow);
        title2_myActivity.setTypeface(Shallow);

        // Title size is the screen width in dp divided by 3, e.g. 360 dp / 3 = 120 sp.
        title1_myActivity.setTextSize(screenWidth / (3 * getResources().getDisplayMetrics().density));
        title2_myActivity.setTextSize(screenWidth / (3 * getResources().getDisplayMetrics().density));

        startBtn = (Button) findViewById(R.id.startBtn);
        exitBtn = (Button) findViewById(R.id.exitBtn);
        startExclusiveBtn = (Button) findViewById(R.id.startExclusiveBtn);

        startBtn.setTypeface(Calci);
        exitBtn.setTypeface(Calci);
        startExclusiveBtn.setTypeface(Calci);

        // Each menu button is one tenth of the screen height, e.g. 192 px on a 1920 px tall
        // screen.
        startBtn.getLayoutParams().height = screenHeight / 10;
        exitBtn.getLayoutParams().height = screenHeight / 10;
        startExclusiveBtn.getLayoutParams().height = screenHeight / 10;

        startBtn.setTextSize(screenWidth / (13 * getResources().getDisplayMetrics().density));
        exitBtn.setTextSize(screenWidth / (13 * getResources().getDisplayMetrics().density));
        startExclusiveBtn.setTextSize(screenWidth / (13 * getResources().getDisplayMetrics().density));

        startBtn.setOnClickListener(this);
        exitBtn.setOnClickListener(this);
        startExclusiveBtn.setOnClickListener(this);
    }

    public void startGame() {
        Intent myIntent = new Intent(MyActivity.this, GameLevel.class);
        startActivity(myIntent);
        // Finishing here means the menu does not stay underneath the screen that was opened.
        finish();
    }

    public void startExclusiveMode() {
        Intent myIntent = new Intent(MyActivity.this, PuzzleLevel.class);
        startActivity(myIntent);
        finish();
    }

    public void exitGame() {
        finish();
        // System.exit ends the process, so all the static fields above start empty on the next
        // launch.
        System.exit(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.startBtn:
                startGame();
                break;
            case R.id.startExclusiveBtn:
                startExclusiveMode();
                break;
            case R.id.exitBtn:
                exitGame();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The process only ends once the player confirms; choosing no just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("EXIT GAME")
                .setMessage("Are you sure you want to exit the game?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        System.exit(0);
                    }
                }).create().show();
    }
}
