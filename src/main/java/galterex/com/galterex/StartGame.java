/*
 * Collects a player name and a round length, then opens the beginners, moderate or expert number
 * game picked by the "gameDetail" extra this screen was launched with. The chosen time is kept in
 * the static choosedTime, not in the intent. The name and difficulty travel as a string array
 * extra. Back navigation goes to GameLevel rather than to the previous screen.
 */
package galterex.com.galterex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class StartGame extends Activity implements View.OnClickListener {

    TextView hintTitle, hint, playerNameTitle, setTimer;
    /**
     * Being static, the value set on the last click stays on the class after this activity
     * finishes; it holds the spinner value plus one.
     */
    static int choosedTime;
    EditText playerName;
    Button playBtn;
    Spinner chooseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_game);

        /** Moves to this page with a bounce animation  */

        overridePendingTransition(R.anim.bounce,0);


        playBtn = (Button) findViewById(R.id.playBtn);
        hintTitle = (TextView) findViewById(R.id.hintTitle);

        playerNameTitle = (TextView) findViewById(R.id.playerNameTitle);

        hint = (TextView) findViewById(R.id.hint);

        setTimer = (TextView) findViewById(R.id.setTimer);
        playerName = (EditText) findViewById(R.id.playerName);
        chooseTime = (Spinner) findViewById(R.id.timer);


        /** Set Typeface  */

        hintTitle.setTypeface(MyActivity.Shallow);
        hint.setTypeface(MyActivity.Calci);
        playerNameTitle.setTypeface(MyActivity.Shallow);
        playerName.setTypeface(MyActivity.Calci);
        setTimer.setTypeface(MyActivity.Shallow);


        /** Set Text Size  */

        hintTitle.setTextSize((MyActivity.screenWidth) / (7 * getResources().getDisplayMetrics().density));
        hint.setTextSize((MyActivity.screenWidth) / (19 * getResources().getDisplayMetrics().density));
        playerNameTitle.setTextSize((MyActivity.screenWidth) / (9 * getResources().getDisplayMetrics().density));
        playerName.setTextSize((MyActivity.screenWidth) / (15 * getResources().getDisplayMetrics().density));
        setTimer.setTextSize((MyActivity.screenWidth) / (9 * getResources().getDisplayMetrics().density));


        /** Set width and height of Layout  */

        playBtn.getLayoutParams().height = MyActivity.screenHeight / 12;
        // The play button is the screen width divided by 1.7 wide; 1080 px gives about 635.3, cast
        // to 635. The spinner gets (int) wid / 2 = 317, since the cast binds before the division.
        float wid = MyActivity.screenWidth / 1.7f;

        playBtn.getLayoutParams().width = (int) wid;
        chooseTime.getLayoutParams().width = ((int) wid / 2);
        chooseTime.getLayoutParams().height = MyActivity.screenHeight / 13;

        playBtn.setOnClickListener(this);



        /**           Set Spinner to select time  */

        List<Integer> spinnerArray = new ArrayList<Integer>();
        spinnerArray.add(30);
        spinnerArray.add(45);
        spinnerArray.add(60);
        spinnerArray.add(90);
        spinnerArray.add(120);

        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(
                getApplicationContext(),android.R.layout.simple_spinner_item,
                spinnerArray);

        // select_dialog_item styles only the dropdown rows; the closed spinner keeps
        // simple_spinner_item.
        adapter.setDropDownViewResource(android.R.layout.select_dialog_item);
        chooseTime.setAdapter(adapter);

        chooseTime.setSelection(0);

    }

    @Override
    public void onClick(View v) {

        if (playerName.getText().toString().trim().length() != 0) {

            /**           Get chosen timer in integer format  */

            choosedTime = (Integer) chooseTime.getSelectedItem() + 1;

            /**    Get details about which game level user choose  */

            String game_detail = getIntent().getExtras().getString("gameDetail");


            switch (game_detail) {

                case "playWithNumbers_beginners":

                    // The array holds, in order, the name, the raw detail key and the difficulty
                    // word.
                    String detail_beginners[] = {playerName.getText().toString(), game_detail, "beginners"};

                    Intent intent_beginners = new Intent(StartGame.this, Playing_Number_Beginners.class);
                    intent_beginners.putExtra("playerName_gameDetail", detail_beginners);
                    startActivity(intent_beginners);
                    finish();

                    break;

                case "playWithNumbers_moderate":

                    String detail_moderate[] = {playerName.getText().toString(), game_detail, "moderate"};

                    Intent intent_moderate = new Intent(StartGame.this, Playing_Number_Moderate.class);
                    intent_moderate.putExtra("playerName_gameDetail", detail_moderate);
                    startActivity(intent_moderate);
                    finish();

                    break;
                case "playWithNumbers_expert":

                    String detail_expert[] = {playerName.getText().toString(), game_detail, "expert"};

                    Intent intent_expert = new Intent(StartGame.this, Playing_Number_Expert.class);
                    intent_expert.putExtra("playerName_gameDetail", detail_expert);
                    startActivity(intent_expert);
                    finish();

                    break;

            }
        } else {
            Toast.makeText(StartGame.this, "Please enter your name.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent_start_game = new Intent(StartGame.this, GameLevel.class);
        startActivity(intent_start_game);
        finish();
    }
}
