/*
 * Shows a difficulty picker with three buttons whose height and text size are derived from the
 * screen size stored in MyActivity. Tapping a button starts StartGame with a "gameDetail" extra
 * naming the chosen difficulty, then closes this screen. Pressing back reopens MyActivity and also
 * finishes this screen, so it never stays on the back stack.
 */
package galterex.com.galterex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GameLevel extends Activity implements View.OnClickListener {

    Button beginners, moderate, expert;
    TextView gameLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_level);
        overridePendingTransition(R.anim.bounce, 0);

        beginners = (Button) findViewById(R.id.beginners);
        moderate = (Button) findViewById(R.id.moderate);
        expert = (Button) findViewById(R.id.expert);
        gameLevel = (TextView) findViewById(R.id.gameLevel);

        beginners.setTypeface(MyActivity.Calci);
        moderate.setTypeface(MyActivity.Calci);
        expert.setTypeface(MyActivity.Calci);
        gameLevel.setTypeface(MyActivity.Calci);

        //Setting size
        gameLevel.setTextSize(MyActivity.screenWidth / (7 * getResources().getDisplayMetrics().density));
        // Each button is a tenth of the screen height in pixels, e.g. a 1920 px tall screen gives
        // 192 px buttons.
        beginners.getLayoutParams().height = MyActivity.screenHeight / 10;
        moderate.getLayoutParams().height = MyActivity.screenHeight / 10;
        expert.getLayoutParams().height = MyActivity.screenHeight / 10;
        // Dividing the pixel width by a factor times the density turns pixels into scaled units,
        // so text keeps the same share of the screen width on any device, e.g. 1080 px at density
        // 3 gives 1080 / 39 ≈ 27.7.
        beginners.setTextSize(MyActivity.screenWidth / (13 * getResources().getDisplayMetrics().density));
        moderate.setTextSize(MyActivity.screenWidth / (13 * getResources().getDisplayMetrics().density));
        expert.setTextSize(MyActivity.screenWidth / (13 * getResources().getDisplayMetrics().density));

        beginners.setOnClickListener(this);
        moderate.setOnClickListener(this);
        expert.setOnClickListener(this);
    }

    /**
     * The three launch methods differ only in the gameDetail string passed on. finish() follows
     * startActivity so that back from StartGame skips this picker.
     */
    public void beginners() {
        String gameDetail = "playWithNumbers_beginners";
        Intent intent = new Intent(this, StartGame.class);
        intent.putExtra("gameDetail", gameDetail);
        startActivity(intent);
        finish();

    }

    public void moderate() {
        String gameDetail = "playWithNumbers_moderate";
        Intent intent = new Intent(this, StartGame.class);
        intent.putExtra("gameDetail", gameDetail);
        startActivity(intent);
        finish();
    }

    public void expert() {
        String gameDetail = "playWithNumbers_expert";
        Intent intent = new Intent(this, StartGame.class);
        intent.putExtra("gameDetail", gameDetail);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Any view id other than the three buttons falls through with no action.
        switch (view.getId()) {
            case R.id.beginners:
                beginners();
                break;
            case R.id.moderate:
                moderate();
                break;
            case R.id.expert:
                expert();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // MyActivity is started explicitly instead of relying on the back stack, because every
        // launch from here finishes the screen it came from.
        Intent intent = new Intent(GameLevel.this, MyActivity.class);
        startActivity(intent);
        finish();
    }
}
