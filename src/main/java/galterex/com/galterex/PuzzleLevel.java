/*
 * Shows the puzzle level picker. It sizes and styles the title, the name field and nine level
 * buttons from screen dimensions held on MyActivity, then unlocks buttons from high scores saved
 * in shared preferences. Buttons one to eight start disabled, and each is re-enabled when the
 * saved score of the level before it reaches that level's threshold. A click checks that a name
 * was typed, then closes this screen and opens the chosen level's activity with the name as an
 * extra. MyActivity's static screen size and typefaces must be set before this activity is
 * created.
 */
package galterex.com.galterex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class PuzzleLevel extends Activity implements View.OnClickListener {

    TextView puzzleChooseLevel,puzzlePlayerNameTitle;
    EditText puzzlePlayerName;
    Button level0, level1, level2, level3, level4, level5,level6,level7,level8;

    /**
     * Unlock thresholds: requiredLevelN is compared with the high score stored for the level
     * before it. So requiredLevel1 = 6000 means level one opens once LEVEL_0 holds 6000 or more.
     */
    public static  int requiredLevel1 = 6000,requiredLevel2 =3000, requiredLevel3 =3500, requiredLevel4 =4300, requiredLevel5= 2800,requiredLevel6 = 3500,requiredLevel7 = 500,requiredLevel8 = 500 ;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        /** Moves to this page with a bounce animation  */

        setContentView(R.layout.puzzle_level);
        // Passing 0 as the exit animation means the previous screen leaves with no animation while
        // this one bounces in.
        overridePendingTransition(R.anim.bounce, 0);

        /** Get ID from layout  */

        puzzlePlayerNameTitle = (TextView) findViewById(R.id.puzzlePlayerNameTitle);
        puzzleChooseLevel = (TextView) findViewById(R.id.puzzleChooseLevel);
        puzzlePlayerName = (EditText) findViewById(R.id.puzzlePlayerName);

        level0 = (Button) findViewById(R.id.level0);
        level1 = (Button) findViewById(R.id.level1);
        level2 = (Button) findViewById(R.id.level2);
        level3 = (Button) findViewById(R.id.level3);
        level4 = (Button) findViewById(R.id.level4);
        level5 = (Button) findViewById(R.id.level5);
        level6 = (Button) findViewById(R.id.level6);
        level7 = (Button) findViewById(R.id.level7);
        level8 = (Button) findViewById(R.id.level8);

         /*------------    Set Text Size    --------------- */


        puzzlePlayerNameTitle.setTextSize((MyActivity.screenWidth) / (7* getResources().getDisplayMetrics().density));
        puzzleChooseLevel.setTextSize((MyActivity.screenWidth) / (7* getResources().getDisplayMetrics().density));

        // A divisor of 12 keeps the typed name smaller than the titles, at about width / 12 px.
        puzzlePlayerName.setTextSize((MyActivity.screenWidth) / (12* getResources().getDisplayMetrics().density));

        // Level labels use the largest text of the screen, a divisor of 6.
        level0.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level1.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level2.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level3.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level4.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level5.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level6.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level7.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));
        level8.setTextSize((MyActivity.screenWidth) / (6* getResources().getDisplayMetrics().density));

         /*------------    Set Typeface to Text    --------------- */

        puzzlePlayerNameTitle.setTypeface(MyActivity.Shallow);
        puzzleChooseLevel.setTypeface(MyActivity.Shallow);
        puzzlePlayerName.setTypeface(MyActivity.Calci);

        level0.setTypeface(MyActivity.Shallow);

        level1.setTypeface(MyActivity.Shallow);
        level2.setTypeface(MyActivity.Shallow);
        level3.setTypeface(MyActivity.Shallow);
        level4.setTypeface(MyActivity.Shallow);
        level5.setTypeface(MyActivity.Shallow);
        level6.setTypeface(MyActivity.Shallow);
        level7.setTypeface(MyActivity.Shallow);
        level8.setTypeface(MyActivity.Shallow);

        /** Set width and height of level buttons  */

        level0.getLayoutParams().height = MyActivity.screenHeight / 7;
        level0.getLayoutParams().width = MyActivity.screenHeight / 7;
        level1.getLayoutParams().height = MyActivity.screenHeight / 7;
        level1.getLayoutParams().width = MyActivity.screenHeight / 7;
        level2.getLayoutParams().height = MyActivity.screenHeight / 7;
        level2.getLayoutParams().width = MyActivity.screenHeight / 7;
        level3.getLayoutParams().height = MyActivity.screenHeight / 7;
        level3.getLayoutParams().width = MyActivity.screenHeight / 7;
        level4.getLayoutParams().height = MyActivity.screenHeight / 7;
        level4.getLayoutParams().width = MyActivity.screenHeight / 7;
        level5.getLayoutParams().height = MyActivity.screenHeight / 7;
        level5.getLayoutParams().width = MyActivity.screenHeight / 7;
        level6.getLayoutParams().height = MyActivity.screenHeight / 7;
        level6.getLayoutParams().width = MyActivity.screenHeight / 7;
        level7.getLayoutParams().height = MyActivity.screenHeight / 7;
        level7.getLayoutParams().width = MyActivity.screenHeight / 7;
        level8.getLayoutParams().height = MyActivity.screenHeight / 7;
        level8.getLayoutParams().width = MyActivity.screenHeight / 7;

        /**  Initially disable every level except the first one  */

        level1.setEnabled(false);
        level2.setEnabled(false);
        level3.setEnabled(false);
        level4.setEnabled(false);
        level5.setEnabled(false);
        level6.setEnabled(false);
        level7.setEnabled(false);
        level8.setEnabled(false);



        // All nine buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        level0.setOnClickListener(this);

        level1.setOnClickListener(this);
        level2.setOnClickListener(this);
        level3.setOnClickListener(this);
        level4.setOnClickListener(this);
        level5.setOnClickListener(this);
        level6.setOnClickListener(this);
        level7.setOnClickListener(this);
        level8.setOnClickListener(this);

     /*------------    Get SharedPreferences Data    --------------- */


        SharedPreferences sharedPreferences = getSharedPreferences("EXCLUSIVE_MODE", MODE_PRIVATE);
        int highScore0 = sharedPreferences.getInt("LEVEL_0", 0);
        int highScore1 = sharedPreferences.getInt("LEVEL_1", 0);
        int highScore2 = sharedPreferences.getInt("LEVEL_2", 0);
        int highScore3 = sharedPreferences.getInt("LEVEL_3", 0);
        int highScore4 = sharedPreferences.getInt("LEVEL_4", 0);
        int highScore5 = sharedPreferences.getInt("LEVEL_5", 0);
        int highScore6 = sharedPreferences.getInt("LEVEL_6", 0);
        int highScore7 = sharedPreferences.getInt("LEVEL_7", 0);

        /** Enable specific level according to required highscore */

        if(highScore0 >= requiredLevel1){
            level1.setEnabled(true);
            level1.setBackgroundResource(R.drawable.level_enable);
        }

       if(highScore1 >= requiredLevel2){
            level2.setEnabled(true);
           level2.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore2 >= requiredLevel3){
            level3.setEnabled(true);
            level3.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore3 >= requiredLevel4){
            level4.setEnabled(true);
            level4.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore4 >= requiredLevel5){
            level5.setEnabled(true);
            level5.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore5 >= requiredLevel6){
            level6.setEnabled(true);
            level6.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore6 >= requiredLevel7){
            level7.setEnabled(true);
            level7.setBackgroundResource(R.drawable.level_enable);
        }
        if(highScore7 >= requiredLevel8){
            level8.setEnabled(true);
            level8.setBackgroundResource(R.drawable.level_enable);
        }

    }


    @Override
    public void onClick(View v) {


        /*------------------------  Check player name is not empty else get player name  ------------------*/

        if (puzzlePlayerName.getText().toString().trim().length() != 0) {
            // Cases exist for level0 to level5. A click on any other button id matches no case, so
            // nothing starts and this screen stays open.
            switch (v.getId()) {
                case R.id.level0:
                    Intent intent_level_zero = new Intent(PuzzleLevel.this, Level_zero.class);
                    intent_level_zero.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    // finish() only marks this activity to close, so calling it before
                    // startActivity still launches the level, and the picker is not left on the
                    // back stack.
                    finish();
                    startActivity(intent_level_zero);
                    break;

                case R.id.level1:
                    Intent intent_level_one = new Intent(PuzzleLevel.this, Level_one.class);
                    intent_level_one.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    finish();
                    startActivity(intent_level_one);
                    break;

                case R.id.level2:
                    Intent intent_level_two = new Intent(PuzzleLevel.this, Level_two.class);
                    intent_level_two.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    finish();
                    startActivity(intent_level_two);
                    break;


                case R.id.level3:
                    Intent intent_level_three = new Intent(PuzzleLevel.this, Level_three.class);
                    intent_level_three.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    finish();
                    startActivity(intent_level_three);
                    break;
                case R.id.level4:
                    Intent intent_level_four = new Intent(PuzzleLevel.this, Level_four.class);
                    intent_level_four.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    finish();
                    startActivity(intent_level_four);
                    break;
                case R.id.level5:
                    Intent intent_level_five = new Intent(PuzzleLevel.this, Level_five.class);
                    intent_level_five.putExtra("PlayerName", puzzlePlayerName.getText().toString());
                    finish();
                    startActivity(intent_level_five);
                    break;
            }
        }
        else{
            // Shown when the name is blank; no level starts.
            Toast.makeText(PuzzleLevel.this,"Please enter your name.",Toast.LENGTH_LONG).show();
        }
    }
}
