/*
 * Runs a timed arithmetic quiz: each question is an expression of two or three signed numbers from
 * 1 to 10, joined by "+" or "x", and comes with four numeric choices. Picking a choice adds or
 * subtracts 100 points and draws the next question at once. A CountDownTimer started from onResume
 * runs the clock. pausePlay cancels it, keeps the seconds still shown on screen, and starts a new
 * timer from that value when its dialog closes. The isPaused and isTimeUp flags are shared by the
 * lifecycle callbacks, back button and dialogs to decide whether to pause or restart. When time
 * runs out, the score is clamped, the best score for the chosen time limit is saved in
 * SharedPreferences, and a summary dialog offers replay or the main menu.
 */
package galterex.com.galterex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Playing_Number_Moderate extends Activity implements View.OnClickListener {

    /**
     * x, y and z are the signed operands of the current question, and third decides whether z is
     * dropped. Each Sign field negates its operand when it is 1. firstMult and secondMult pick "x"
     * (1) or "+" (2) between operands. ans is the value every picked option is compared with.
     */
    int ans, x, y, z, third, xSign, ySign, zSign, firstMult, secondMult;
    /**
     * currentScore can go negative during play; it is clamped to zero only when the timer
     * finishes.
     */
    int highestScore, currentScore = 0, countCorrect = 0, countIncorrect = 0;
    TextView playerName, timer, question, correct, ansIs, totalQue,yourScore,highScore;
    TextView correctAns;
    RadioGroup optionGroup;
    RadioButton optionA, optionB, optionC, optionD;
    ImageButton pausePlay;
    Button replayBtn,mainMenuBtn;
    CountDownTimer t;
    /**
     * isPaused is true while the pause dialog is up. isTimeUp becomes true in onFinish and is
     * never reset, so after the game ends the lifecycle and back handlers stop pausing or
     * restarting the clock.
     */
    boolean isPaused = false, isTimeUp = false;
    /**
     * remainingTime is the chosen limit in seconds, read once when the activity is built and used
     * only to start the first countdown; time holds the whole seconds left at the moment of
     * pausing.
     */
    long remainingTime = StartGame.choosedTime, time;
    /**
     * Kept as a field so the anonymous listeners and timer below can inflate and build dialogs
     * with the activity.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_number_moderate);

        playerName = (TextView) findViewById(R.id.playerName);
        timer = (TextView) findViewById(R.id.timer);

        //setting values...
         timer.setText(String.valueOf(remainingTime));

        // finding all the btn...
        pausePlay = (ImageButton) findViewById(R.id.pausePlay);
        replayBtn = (Button)findViewById(R.id.replayBtn);
        mainMenuBtn = (Button)findViewById(R.id.mainMenuBtn);

        //setting onclickListener on all btn...
        pausePlay.setOnClickListener(this);
        replayBtn.setOnClickListener(this);
        mainMenuBtn.setOnClickListener(this);

        //setting visibility...
        replayBtn.setVisibility(View.INVISIBLE);
        mainMenuBtn.setVisibility(View.INVISIBLE);

        //finding all the text view...
        correct = (TextView) findViewById(R.id.correct);
        ansIs = (TextView) findViewById(R.id.ansIs);
        totalQue = (TextView)findViewById(R.id.totalQue);
        correctAns = (TextView)findViewById(R.id.correctAns);
        yourScore = (TextView)findViewById(R.id.yourScore);
        highScore = (TextView)findViewById(R.id.highScore);

        //setting visibility...
        totalQue.setVisibility(View.INVISIBLE);
        correctAns.setVisibility(View.INVISIBLE);
        yourScore.setVisibility(View.INVISIBLE);
        highScore.setVisibility(View.INVISIBLE);

        //initialising the question, optionGroup and all the radio button...
        question = (TextView) findViewById(R.id.question);
        optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        optionA = (RadioButton) findViewById(R.id.optionA);
        optionB = (RadioButton) findViewById(R.id.optionB);
        optionC = (RadioButton) findViewById(R.id.optionC);
        optionD = (RadioButton) findViewById(R.id.optionD);

        // setting custom type-face for question and all the option...
        question.setTypeface(MyActivity.Marooned);
        optionA.setTypeface(MyActivity.Calci);
        optionB.setTypeface(MyActivity.Calci);
        optionC.setTypeface(MyActivity.Calci);
        optionD.setTypeface(MyActivity.Calci);
        playerName.setTypeface(MyActivity.Calci);
        timer.setTypeface(MyActivity.Calci);
        correct.setTypeface(MyActivity.Calci);
        totalQue.setTypeface(MyActivity.Calci);
        correctAns.setTypeface(MyActivity.Calci);
        yourScore.setTypeface(MyActivity.Calci);
        highScore.setTypeface(MyActivity.Calci);

        // setting text size of this screen's TextViews...
        timer.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 12));
        playerName.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 12));
        question.setTextSize(MyActivity.screenWidth / (5 * getResources().getDisplayMetrics().density));
        optionA.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 13));
        optionB.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 13));
        optionC.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 13));
        optionD.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 13));
        ansIs.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 16));
        correct.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 16));
        totalQue.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15));
        correctAns.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15));
        yourScore.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15));
        highScore.setTextSize(MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15));

        // setting height and width of the pause, replay and main-menu buttons...
        pausePlay.getLayoutParams().height = MyActivity.screenHeight / 15;
        pausePlay.getLayoutParams().width = MyActivity.screenHeight / 15;
        replayBtn.getLayoutParams().height = MyActivity.screenHeight/15;
        replayBtn.getLayoutParams().width = MyActivity.screenHeight/15;
        mainMenuBtn.getLayoutParams().height = MyActivity.screenHeight/15;
        mainMenuBtn.getLayoutParams().width = MyActivity.screenHeight/15;

        // Each branch parses the picked option and compares it with ans. setQuestion's clearCheck
        // fires this listener again with checkedId -1, which matches no branch, so nothing is
        // scored twice.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.optionA) {
                    // Option texts are always integers written by setQuestion, so parsing them
                    // does not fail.
                    if (Integer.valueOf(optionA.getText().toString()) == ans) {
                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect = countCorrect + 1;
                        currentScore = currentScore + 100;
                    } else {
                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect = countIncorrect + 1;
                        currentScore = currentScore - 100;
                    }
                    setQuestion();
                } else if (checkedId == R.id.optionB) {
                    if (Integer.valueOf(optionB.getText().toString()) == ans) {
                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect = countCorrect + 1;
                        currentScore = currentScore + 100;
                    } else {
                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect = countIncorrect + 1;
                        currentScore = currentScore - 100;
                    }
                    setQuestion();
                } else if (checkedId == R.id.optionC) {
                    if (Integer.parseInt(optionC.getText().toString()) == ans) {
                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect = countCorrect + 1;
                        currentScore = currentScore + 100;
                    } else {
                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect = countIncorrect + 1;
                        currentScore = currentScore - 100;
                    }
                    setQuestion();
                } else if (checkedId == R.id.optionD) {
                    if (Integer.parseInt(optionD.getText().toString()) == ans) {
                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect = countCorrect + 1;
                        currentScore = currentScore + 100;
                    } else {
                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect = countIncorrect + 1;
                        currentScore = currentScore - 100;
                    }
                    setQuestion();
                }
            }
        });

        // The activity must be launched with a string array extra "playerName_gameDetail"; its
        // first element is the name shown.
        playerName.setText(getIntent().getExtras().getStringArray("playerName_gameDetail")[0]);

        //Calling the setQuestion(); for first time...
        question.setText("Question");
        // The timer is not started here; onResume, which follows onCreate, starts it.
        setQuestion();
    }


    //setQuestion
    public void setQuestion() {
        // Clearing first lets the same radio button be chosen again on the next question and still
        // raise a change event.
        optionGroup.clearCheck();

        //giving random value to variable...
        x = random(1, 10);
        y = random(1, 10);
        z = random(1, 10);
        third = random(1, 4);
        xSign = random(1, 2);
        ySign = random(1, 2);
        zSign = random(1, 2);
        firstMult = random(1, 2);
        secondMult = random(1, 2);

        // create question according to value of variable...
        if (third == 1) {
            z = 0;
            zSign = 0;
        }

        String que;
        // A negative operand carries its own minus sign, so no "+" is written before it.
        if (xSign == 1) {
            x = x * -1;
            que = x + "";
        } else {
            que = x + "";
        }

        if(firstMult==1){
            que  = que+"x";
        }

        // With firstMult 2 the minus of a negative y acts as the operator ("3-4"); with firstMult
        // 1 the text reads "3x-4".
        if (ySign == 1) {
            y = y * -1;
            que = que + y;
        } else {
            if(firstMult==1){
            que = que + y;}
            else {
                que = que + "+" + y;
            }
        }

        // z follows the same pattern as y, with secondMult choosing between "x" and "+".
        if (zSign == 1) {
            z = z * -1;
            if(secondMult==1){
                que = que + "x"+z;}
            else {
                que = que +z;
            }
        } else if (zSign == 2) {
            if(secondMult==1){
                que = que + "x" +z;}
            else {
                que = que + "+" +z;
            }
        } else {
            que = que + "";
        }
        question.setText(que);

        //actual answer...
        if (firstMult==1 && secondMult==1){
            // z is 0 only when third was 1, since otherwise it lies in -10..-1 or 1..10, so
            // two-operand questions ignore secondMult.
            if(z==0){
                ans = x*y;
            }
            else{
                ans = x*y*z;
            }
        }

        if(firstMult==1 && secondMult==2){
            if(z==0){
                ans = x*y;
            }
            else{
                ans = x*y+z;
            }
        }

        if(firstMult==2 && secondMult==1){
            if (z==0){
                ans = x+y;
            }
            else {
                ans = x+y*z;
            }
        }

        if (firstMult==2 && secondMult==2){
            if (z==0){
                ans = x+y;
            }
            else {
                ans = x+y+z;
            }
        }

        // options...
        int t1 = ans == 0 ? 2 : ans * (-1);
        int t2 = (ans * 1);
        int t3 = (ans + 1);
        int t4 = ans == -1 ? -2 : (ans + 1) * (-1);

        String[] optionArray = new String[]{
                Integer.toString(t1), Integer.toString(t2), Integer.toString(t3), Integer.toString(t4)
        };

        // to rotate the options randomly...
        int temp = random(1, 4);

        for (int i = 0; i < temp; i++) {
            String t = optionArray[3];
            optionArray[3] = optionArray[2];
            optionArray[2] = optionArray[1];
            optionArray[1] = optionArray[0];
            optionArray[0] = t;
        }

        optionA.setText(optionArray[0]);
        optionB.setText(optionArray[1]);
        optionC.setText(optionArray[2]);
        optionD.setText(optionArray[3]);
    }//setQuestion() end...


    //random() start...
    public int random(int min, int max) {
        // Math.random() * max truncates to 0..max-1, so the range is min..min+max-1; that equals
        // min..max only because every call here passes min 1.
        return (int) (Math.random() * max) + min;
    }//random() end...


    //onClick() start...
    @Override
    public void onClick(View v) {

        // The pause button is hidden once time is up, so this branch only runs during play.
        if (v.getId() == R.id.pausePlay) {
            pausePlay();
        }
        if (v.getId() == R.id.replayBtn){
            // Relaunching with the same intent keeps the player name extra and starts a fresh game
            // state.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        if (v.getId() == R.id.mainMenuBtn){
            Intent intent = new Intent(this,MyActivity.class);
            startActivity(intent);
            finish();
        }
    }//onClick end...


    //pausePlay() start...
    public void pausePlay() {

        // Setting isPaused first stops onPause, onResume and back presses from pausing again or
        // restarting the clock while the dialog is open.
        isPaused = true;
        question.setVisibility(View.INVISIBLE);
        optionGroup.setVisibility(View.INVISIBLE);
        // The remaining seconds are read back from the displayed text. t must already exist,
        // created by setTimer from onResume, before this runs.
        time = Integer.parseInt(String.valueOf(timer.getText()));
        t.cancel();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View pauseDialogView = layoutInflater.inflate(R.layout.pause_dialog, null);
        final AlertDialog pauseDialog = new AlertDialog.Builder(context).create();
        pauseDialog.setView(pauseDialogView);

        TextView textView = (TextView) pauseDialogView.findViewById(R.id.textView);
        textView.setTextSize(MyActivity.screenWidth / (8 * this.getResources().getDisplayMetrics().density));
        textView.setTypeface(MyActivity.Calci);

        ImageButton resume = (ImageButton) pauseDialogView.findViewById(R.id.resume);
        ImageButton restartBtn = (ImageButton) pauseDialogView.findViewById(R.id.restartBtn);
        Button homeBtn = (Button) pauseDialogView.findViewById(R.id.homeBtn);

        resume.getLayoutParams().height = MyActivity.screenHeight / 15;
        resume.getLayoutParams().width = MyActivity.screenHeight / 15;
        restartBtn.getLayoutParams().height = MyActivity.screenHeight/15;
        restartBtn.getLayoutParams().width = MyActivity.screenHeight/15;
        homeBtn.getLayoutParams().height = MyActivity.screenHeight/15;
        homeBtn.getLayoutParams().width = MyActivity.screenHeight/15;


        // Resume only dismisses; the dismiss listener below restarts the timer, so any other
        // dismissal of this dialog also resumes play.
        pauseDialogView.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseDialog.dismiss();
            }
        });
        pauseDialogView.findViewById(R.id.restartBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same relaunch as the replay button, closing the dialog before the activity
                // finishes.
                Intent intent = getIntent();
                pauseDialog.dismiss();
                finish();
                startActivity(intent);
            }
        });
        pauseDialogView.findViewById(R.id.homeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Playing_Number_Moderate.this,MyActivity.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();
            }
        });

        pauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // When the dialog closes while the activity is finishing, as after restart or
                // home, this stops a new countdown from being started.
                if (isFinishing()) return;
                question.setVisibility(View.VISIBLE);
                optionGroup.setVisibility(View.VISIBLE);
                // The new timer starts from whole seconds, so a fraction is lost; e.g. 17.6 s left
                // shows "17" and resumes at 17000 ms.
                setTimer(time * 1000);
                isPaused = false;
            }
        });
        pauseDialog.show();
    }//pausePlay() end...


    //setTimer() start...
    public void setTimer(long time) {

        // time is in milliseconds and ticks come each second. Each call replaces t, so pausePlay
        // cancels only the latest timer.
        t = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, e.g. 29999 ms shows "29".
                timer.setText("" + millisUntilFinished / 1000);
            }
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onFinish() {

                MyActivity.time_up_sound.start();
                isTimeUp = true;
                timer.setVisibility(View.INVISIBLE);
                pausePlay.setVisibility(View.INVISIBLE);

                totalQue.setText("Total questions are "+(countCorrect + countIncorrect));

                correctAns.setText("Correct answered "+ countCorrect);

                // A negative score is both shown and saved as 0.
                if (currentScore <= 0) {
                    currentScore = 0;
                }
                yourScore.setText("Your score is "+currentScore);

                // Best scores live in the "MODERATE" preferences keyed by the chosen time limit as
                // text, so each limit keeps its own best. A missing key reads 0, so even a first
                // game scoring 0 writes an entry.
                SharedPreferences sharedPreferences = getSharedPreferences("MODERATE",MODE_PRIVATE);
                highestScore = sharedPreferences.getInt(String.valueOf(StartGame.choosedTime),0);

                // Because the test is <=, an equal score is written again.
                if (highestScore<=currentScore) {
                    highestScore = currentScore;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(String.valueOf(StartGame.choosedTime),currentScore);
                    editor.apply();
                }

                highScore.setText("High sore is "+highestScore);

                ansIs.setVisibility(View.INVISIBLE);
                correct.setVisibility(View.INVISIBLE);
                question.setVisibility(View.INVISIBLE);
                optionGroup.setVisibility(View.INVISIBLE);

                // Captured now so the replay button relaunches with the same extras.
                final Intent intent = getIntent();

                // Time up dialog...
                final LayoutInflater factory = LayoutInflater.from(context);
                final View timeUpDialogView = factory.inflate(R.layout.time_up_dialog, null);
                final AlertDialog timeUpDialog = new AlertDialog.Builder(context).create();
                timeUpDialog.setView(timeUpDialogView);

                // finding all the TextView...
                final TextView totalQue1 = (TextView)timeUpDialogView.findViewById(R.id.totalQue1);
                final TextView correctAns1 = (TextView)timeUpDialogView.findViewById(R.id.correctAns1);
                final TextView wrongAns1 = (TextView)timeUpDialogView.findViewById(R.id.wrongAns1);
                final TextView yourScore1 = (TextView)timeUpDialogView.findViewById(R.id.yourScore1);
                final TextView highScore1 = (TextView)timeUpDialogView.findViewById(R.id.highScore1);
                final TextView timeUp1 = (TextView)timeUpDialogView.findViewById(R.id.timeUp1);

                //finding buttons...
                final Button replayBtn1 = (Button)timeUpDialogView.findViewById(R.id.replayBtn1);
                final Button mainMenuBtn1 = (Button)timeUpDialogView.findViewById(R.id.mainMenuBtn1);

                //setting textSize...
                timeUp1.setTextSize(MyActivity.screenWidth / (10 * getResources().getDisplayMetrics().density));
                totalQue1.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
                correctAns1.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
                wrongAns1.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
                yourScore1.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
                highScore1.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));

                //setting height & width of buttons...
                replayBtn1.getLayoutParams().height = MyActivity.screenHeight/15;
                replayBtn1.getLayoutParams().width = MyActivity.screenHeight/15;
                mainMenuBtn1.getLayoutParams().height = MyActivity.screenHeight/15;
                mainMenuBtn1.getLayoutParams().width = MyActivity.screenHeight/15;

                //setting typeface of all the TextView...
                totalQue1.setTypeface(MyActivity.Calci);
                correctAns1.setTypeface(MyActivity.Calci);
                wrongAns1.setTypeface(MyActivity.Calci);
                yourScore1.setTypeface(MyActivity.Calci);
                highScore1.setTypeface(MyActivity.Calci);

                totalQue1.setText("Total questions "+(countCorrect + countIncorrect));
                correctAns1.setText("Correct answered "+ countCorrect);
                wrongAns1.setText("Wrong answered "+countIncorrect);
                yourScore1.setText("Your score "+currentScore);
                highScore1.setText("High score "+highestScore);

                timeUpDialogView.findViewById(R.id.replayBtn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(intent);
                        timeUpDialog.dismiss();
                        finish();
                    }
                });

                timeUpDialogView.findViewById(R.id.mainMenuBtn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(Playing_Number_Moderate.this,MyActivity.class);
                        startActivity(intent1);
                        timeUpDialog.dismiss();
                        finish();
                    }
                });

                // Once the summary dialog closes, the same figures and the replay and menu buttons
                // appear on the screen itself, so the player can still act after dismissing the
                // dialog without choosing.
                timeUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        totalQue.setVisibility(View.VISIBLE);
                        correctAns.setVisibility(View.VISIBLE);
                        replayBtn.setVisibility(View.VISIBLE);
                        mainMenuBtn.setVisibility(View.VISIBLE);
                        yourScore.setVisibility(View.VISIBLE);
                        highScore.setVisibility(View.VISIBLE);
                    }
                });
                timeUpDialog.show();
            }
        };
        t.start();
    }//setTimer() end...


    /**
     * Leaving the screen mid-game opens the pause dialog and cancels the countdown, so no time is
     * lost in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isPaused && !isTimeUp) {
            pausePlay();
        }
    }

    /**
     * Starts the full countdown only when the game is neither paused nor over. After an onPause,
     * isPaused is true, so returning leaves the clock stopped until the dialog's resume button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isPaused && !isTimeUp) {
            question.setVisibility(View.VISIBLE);
            optionGroup.setVisibility(View.VISIBLE);
            setTimer(remainingTime * 1000);
        }
    }


    //onBackPressed start...
    @Override
    public void onBackPressed() {

        // After the game ends, back asks for confirmation, then finishes and ends the process with
        // System.exit.
        if (isTimeUp) {
            new AlertDialog.Builder(this)
                    .setTitle("EXIT GAME")
                    .setMessage("Are you sure you want to exit the game?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            finish();
                            System.exit(0);
                        }
                    }).create().show();
        }
        // During play, back opens the pause dialog instead. super.onBackPressed is never called,
        // so back alone never leaves this screen.
        if (!isPaused && !isTimeUp) {
            pausePlay();
        }
    }//onBackPressed end...


}//Playing_Number_Moderate end...
