/*
 * Runs one timed round of a mental-arithmetic quiz. Each question chains four random signed
 * numbers, each between 1 and 10 in size, joined by "x" or by a plus or minus, and offers four
 * distinct candidate answers in a radio group. Each pick adds or subtracts 100 points and
 * immediately draws the next question. onResume starts the countdown from the chosen time. The
 * pause dialog cancels the countdown, keeps the seconds left in `time`, and restarts from them
 * when dismissed. When the countdown ends, the score is floored at zero, compared with a stored
 * best for that time limit, and shown in a summary dialog. The isPaused and isTimeUp flags decide
 * what onPause, onResume and the back key do at each stage.
 */
package galterex.com.galterex;

import android.annotation.SuppressLint;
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

/**
 * Handles its own button clicks through onClick; option picks go through a separate radio group
 * listener set up in onCreate.
 */
public class Playing_Number_Expert extends Activity implements View.OnClickListener{

    TextView question, ansIs, correct, timer, playerName, correctAns, totalQue, yourScore, highScore;
    RadioGroup optionGroup;
    RadioButton optionA, optionB, optionC, optionD;
    CountDownTimer countDownTimer;
    ImageButton pausePlay;
    Button replayBtn, mainMenuBtn;

    /**
     * For xSign to wSign, 1 means the operand is negated. For multPos1 to multPos3, 1 means "x"
     * joins the neighbouring operands and 2 means they are added. ans holds the current question's
     * correct result.
     */
    int    currentScore = 0, ans, multPos1, multPos2, multPos3, x, xSign, y, ySign, z, zSign, w, wSign,
           countCorrect = 0, countIncorrect = 0, highestScore;

    /**
     * isPaused is true while the pause dialog is up; isTimeUp is true once the countdown has
     * finished, and it never goes back to false in this activity.
     */
    boolean isPaused = false, isTimeUp = false;

    /**
     * Counted in seconds: it is shown directly in the timer text and multiplied by 1000 before it
     * reaches CountDownTimer.
     */
    long remainingTime = StartGame.choosedTime;
    Context context = this;
    /**
     * Whole seconds left on the clock, captured from the timer text when the game pauses and used
     * to restart the countdown on resume.
     */
    long time;

    /**
     * Builds and scales the views and shows the first question, but does not start the countdown;
     * onResume, which follows onCreate, does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_number_expert);

        playerName = (TextView) findViewById(R.id.playerName);
        timer = (TextView) findViewById(R.id.timer);

        timer.setText(String.valueOf(remainingTime));

        pausePlay = (ImageButton)findViewById(R.id.pausePlay);
        replayBtn = (Button) findViewById(R.id.replayBtn);
        mainMenuBtn = (Button) findViewById(R.id.mainMenuBtn);

        pausePlay.setOnClickListener(this);
        replayBtn.setOnClickListener(this);
        mainMenuBtn.setOnClickListener(this);

        replayBtn.setVisibility(View.INVISIBLE);
        mainMenuBtn.setVisibility(View.INVISIBLE);

        correct = (TextView) findViewById(R.id.correct);
        ansIs = (TextView) findViewById(R.id.ansIs);
        totalQue = (TextView) findViewById(R.id.totalQue);
        correctAns = (TextView) findViewById(R.id.correctAns);
        yourScore = (TextView) findViewById(R.id.yourScore);
        highScore = (TextView) findViewById(R.id.highScore);

        totalQue.setVisibility(View.INVISIBLE);
        correctAns.setVisibility(View.INVISIBLE);
        yourScore.setVisibility(View.INVISIBLE);
        highScore.setVisibility(View.INVISIBLE);

        question = (TextView) findViewById(R.id.question);

        optionGroup = (RadioGroup) findViewById(R.id.optionGroup);

        optionA = (RadioButton) findViewById(R.id.optionA);
        optionB = (RadioButton) findViewById(R.id.optionB);
        optionC = (RadioButton) findViewById(R.id.optionC);
        optionD = (RadioButton) findViewById(R.id.optionD);
        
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

        // Divides the screen width in pixels by a factor times the display density, so text scales
        // with screen width; for example, 1080 px at density 3 gives the timer 1080/36 = 30 and
        // the question 1080/15 = 72.
        timer.setTextSize(MyActivity.screenWidth/ (12 * this.getResources().getDisplayMetrics().density));
        playerName.setTextSize(MyActivity.screenWidth/ (12 * this.getResources().getDisplayMetrics().density));
        question.setTextSize(MyActivity.screenWidth/ (5 * this.getResources().getDisplayMetrics().density));
        optionA.setTextSize(MyActivity.screenWidth/ (13 * this.getResources().getDisplayMetrics().density));
        optionB.setTextSize(MyActivity.screenWidth/ (13 * this.getResources().getDisplayMetrics().density));
        optionC.setTextSize(MyActivity.screenWidth/ (13 * this.getResources().getDisplayMetrics().density));
        optionD.setTextSize(MyActivity.screenWidth/ (13 * this.getResources().getDisplayMetrics().density));
        ansIs.setTextSize(MyActivity.screenWidth/ (16 * this.getResources().getDisplayMetrics().density));
        correct.setTextSize(MyActivity.screenWidth/ (16 * this.getResources().getDisplayMetrics().density));
        totalQue.setTextSize(MyActivity.screenWidth/ (15 * this.getResources().getDisplayMetrics().density));
        correctAns.setTextSize(MyActivity.screenWidth/ (15 * this.getResources().getDisplayMetrics().density));
        yourScore.setTextSize(MyActivity.screenWidth/ (15 * this.getResources().getDisplayMetrics().density));
        highScore.setTextSize(MyActivity.screenWidth/ (15 * this.getResources().getDisplayMetrics().density));

        // Makes the control buttons square, with each side one fifteenth of the screen height.
        pausePlay.getLayoutParams().height = MyActivity.screenHeight /15;
        pausePlay.getLayoutParams().width = MyActivity.screenHeight /15;

        replayBtn.getLayoutParams().height = MyActivity.screenHeight /15;
        replayBtn.getLayoutParams().width = MyActivity.screenHeight /15;

        mainMenuBtn.getLayoutParams().height = MyActivity.screenHeight /15;
        mainMenuBtn.getLayoutParams().width = MyActivity.screenHeight /15;

        // Every real pick is scored and followed by a new question, so each radio selection counts
        // once. The score can go below zero during play.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.optionA) {

                    // Option texts are always integers written by setQuestion, so parsing works,
                    // including negative values such as "-12"; the Integer is unboxed, so this is
                    // a numeric comparison.
                    if(Integer.valueOf(optionA.getText().toString()) == ans){

                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect++;
                        currentScore += 100;

                    }else{

                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect++;
                        currentScore -= 100;
                    }

                    // Drawing the next question clears the selection first, so a later pick of the
                    // same button still fires a change.
                    setQuestion();
                }else if (checkedId == R.id.optionB) {

                    if(Integer.valueOf(optionB.getText().toString()) == ans){

                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect++;
                        currentScore += 100;

                    }else {

                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect++;
                        currentScore -= 100;

                    }

                    setQuestion();
                }else if (checkedId == R.id.optionC) {
                    if(Integer.parseInt(optionC.getText().toString()) == ans){

                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect++;
                        currentScore += 100;

                    }else {

                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect++;
                        currentScore -= 100;

                    }
                    setQuestion();

                }else if (checkedId == R.id.optionD) {
                    if(Integer.parseInt(optionD.getText().toString()) == ans){

                        MyActivity.correct.start();
                        ansIs.setText("That was  ");
                        correct.setText("Correct");
                        correct.setTextColor(Color.rgb(101, 250, 59));
                        countCorrect++;
                        currentScore += 100;

                    }else {

                        MyActivity.wrong.start();
                        MyActivity.wrongAnsVibrate.vibrate(300);
                        ansIs.setText("That was  ");
                        correct.setText("Wrong");
                        correct.setTextColor(Color.RED);
                        countIncorrect++;
                        currentScore -= 100;

                    }
                    setQuestion();

                }


            }
        });

        // Expects the starting intent to carry a "playerName_gameDetail" string array whose first
        // element is the name to show.
        playerName.setText(getIntent().getExtras().getStringArray("playerName_gameDetail")[0]);

        question.setText("Question");
        setQuestion();

    }
    /**
     * Builds the expression text and its answer from fresh random operands, then fills the four
     * options, placing the correct one in a randomly chosen slot.
     */
    @SuppressLint("SetTextI18n")
    public void setQuestion(){

        // Clearing the check calls the listener with an id that matches none of the four options,
        // so no score changes. It also lets any button be chosen again.
        optionGroup.clearCheck();

        // With min 1, random(1, n) returns 1 to n, so each operand starts between 1 and 10, and
        // each sign or join flag is 1 or 2.
        x = random(1, 10); y = random(1, 10); z = random(1,10); w = random(1,10);
        xSign = random(1,2); ySign = random(1,2); zSign = random(1,2); wSign = random(1,2);
        multPos1 = random(1,2); multPos2 = random(1,2); multPos3 = random(1,2);
        int op1, op2, op3, op4;
        String que;
        // A negative operand carries its own minus sign, which also serves as the separator when
        // the join is addition, so no "+" is written before it.
        if(xSign == 1){
            x = -x;
            que = ""+x;
        }else {
            que = ""+x;
        }
        if(multPos1 == 1){
            que+="x";
        }
        // Example: x=3, multPos1=2, y=-4 gives "3-4", and ans becomes 3 + (-4) = -1. With
        // multPos1=1 the same values give "3x-4".
        if(ySign == 1){
            y = -y;
            que+=""+y;
        }else if(multPos1 == 1){
            que+=""+y;
        }else {
            que+="+"+y;
        }
        if(multPos2 == 1){
            que+="x";
        }
        if(zSign == 1){
            z = -z;
            que+=""+z;
        }else if(multPos2 == 1){
            que+=""+z;
        }else {
            que+="+"+z;
        }
        if(multPos3 == 1){
            que+="x";
        }
        if(wSign == 1){
            w = -w;
            que+=""+w;
        }else if(multPos3 == 1){
            que+=""+w;
        }else {
            que+="+"+w;
        }
        question.setText(que);
        // These eight cases cover every combination of the three joins. Java precedence applies
        // multiplication first, as the displayed text reads. Example: "3x4-5x2" is case 1,2,1 and
        // gives 12 + (-10) = 2.
        if(multPos1 == 1 && multPos2 == 1 && multPos3 == 1)
            ans = x * y * z * w;
        if(multPos1 == 1 && multPos2 == 1 && multPos3 == 2)
            ans = (x * y * z) + w;
        if(multPos1 == 1 && multPos2 == 2 && multPos3 == 1)
            ans = (x * y) + (z * w);
        if(multPos1 == 1 && multPos2 == 2 && multPos3 == 2)
            ans = x * y + z + w;
        if(multPos1 == 2 && multPos2 == 1 && multPos3 == 1)
            ans = x + y * z * w;
        if(multPos1 == 2 && multPos2 == 1 && multPos3 == 2)
            ans = x + y * z + w;
        if(multPos1 == 2 && multPos2 == 2 && multPos3 == 1)
            ans = x + y + z * w;
        if(multPos1 == 2 && multPos2 == 2 && multPos3 == 2)
            ans = x + y + z + w;

        // The four values are always distinct. When ans is 0, -ans would equal ans, so 2 is used
        // instead. For ans = 2, the options are -2, 2, 3 and -3.
        op1 = ans == 0 ? 2 : -ans;
        op2 = ans;
        op3 = ans + 1;
        // When ans is -1, ans+1 is 0 and -(ans+1) would also be 0, so -2 replaces it. For example,
        // ans = -1 gives 1, -1, 0 and -2.
        op4 = ans == -1 ? -2 : -(ans + 1);

        String[] optionArray = {Integer.toString(op1), Integer.toString(op2), Integer.toString(op3),
                Integer.toString(op4)};
        String temp;

        // Each pass of the loop below rotates the array right by one, and 1 to 4 passes are made.
        // The correct answer starts in slot 1, so it ends in C after one pass, D after two, A
        // after three and back in B after four.
        int tempLoopInt = random(1,4);

        for(int i=0;i<tempLoopInt;i++){
            temp = optionArray[3]; optionArray[3] = optionArray[2]; optionArray[2]= optionArray[1];
            optionArray[1]= optionArray[0]; optionArray[0]=temp;
        }

        optionA.setText(optionArray[0]);
        optionB.setText(optionArray[1]);
        optionC.setText(optionArray[2]);
        optionD.setText(optionArray[3]);

    }


    /**
     * Example: random(1, 4) returns 1, 2, 3 or 4 with roughly equal chance.
     */
    public int random(int min, int max) {

        /* yields a value from min to min + max - 1 */
        return (int) (Math.random() * max) + min;
    }


    /**
     * Handles the on-screen controls. Replay and main menu are visible only after the time-up
     * dialog has been dismissed.
     */
    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.pausePlay){


            pausePlay();

        }

        if (v.getId()==R.id.replayBtn){


            // Restarts with the same intent, so the new instance gets the same player name and
            // begins with fresh counters and score.
            Intent intent = getIntent();
            finish();
            startActivity(intent);

        }

        if (v.getId()==R.id.mainMenuBtn){

            Intent intent = new Intent(Playing_Number_Expert.this, MyActivity.class);
            startActivity(intent);
            finish();

        }

    }


    /**
     * Hides the question and options so they cannot be studied while paused, stops the clock and
     * shows the pause dialog. It assumes countDownTimer has already been created by setTimer.
     */
    public void pausePlay(){

        isPaused = true;
        question.setVisibility(View.INVISIBLE);
        optionGroup.setVisibility(View.INVISIBLE);

        // The text is always whole seconds, written by onCreate or onTick, so it parses; a tick at
        // 59400 ms, for example, showed "59".
        time = Integer.parseInt(String.valueOf(timer.getText()));
        countDownTimer.cancel();

        LayoutInflater factory = LayoutInflater.from(context);

        final View pauseDialogView = factory.inflate(R.layout.pause_dialog, null);
        final AlertDialog pauseDialog = new AlertDialog.Builder(context).create();


        pauseDialog.setView(pauseDialogView);


        final TextView textView = (TextView) pauseDialogView.findViewById(R.id.textView);

        textView.setTextSize(MyActivity.screenWidth/ (8 * this.getResources().getDisplayMetrics().density));

        textView.setTypeface(MyActivity.Calci);

        final ImageButton resume = (ImageButton) pauseDialogView.findViewById(R.id.resume);
        final ImageButton restartBtn = (ImageButton) pauseDialogView.findViewById(R.id.restartBtn);
        final Button homeBtn = (Button) pauseDialogView.findViewById(R.id.homeBtn);

        resume.getLayoutParams().height = MyActivity.screenHeight /15;
        resume.getLayoutParams().width = MyActivity.screenHeight /15;

        restartBtn.getLayoutParams().height = MyActivity.screenHeight /15;
        restartBtn.getLayoutParams().width = MyActivity.screenHeight /15;

        homeBtn.getLayoutParams().height = MyActivity.screenHeight /15;
        homeBtn.getLayoutParams().width = MyActivity.screenHeight /15;


        // Resume only dismisses the dialog; the dismiss listener below restarts the clock.
        pauseDialogView.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseDialog.dismiss();
            }
        });


        // Reuses the current intent, so the player name extra carries over to the new game.
        pauseDialogView.findViewById(R.id.restartBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                pauseDialog.dismiss();
                finish();
                startActivity(intent);
            }
        });


        pauseDialogView.findViewById(R.id.homeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Playing_Number_Expert.this, MyActivity.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();

            }
        });

        // Runs on every dismissal, whether from a dialog button or from the dialog being
        // cancelled, so the game resumes in each case.
        pauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
// Keeps restart and home, which finish the activity, from bringing back the views and restarting
// the countdown on a closing screen.
if (isFinishing()) return;

                question.setVisibility(View.VISIBLE);
                optionGroup.setVisibility(View.VISIBLE);
                // Restarts from the saved whole seconds, so any fraction of a second left at pause
                // is dropped.
                setTimer(time*1000);
                isPaused = false;

            }
        });

        pauseDialog.show();


    }

    /**
     * Takes milliseconds and creates a new countdown that ticks once per second. Each call
     * replaces the reference held in countDownTimer, which pausePlay later cancels.
     */
    public void setTimer(long time){

        countDownTimer = new CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows as "4".
                timer.setText("" + millisUntilFinished / 1000);
            }
            // Ends the round: it totals the results, updates the stored best, hides the play views
            // and shows the summary dialog.
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {

                MyActivity.time_up_sound.start();

                // From here on, onPause, onResume and onBackPressed no longer pause or restart the
                // game.
                isTimeUp = true;
                timer.setVisibility(View.INVISIBLE);
                pausePlay.setVisibility(View.INVISIBLE);

                totalQue.setText("Total questions are "+ (countCorrect+ countIncorrect));
                correctAns.setText("Correct answered "+ countCorrect);

                // A negative running score is reported and stored as 0.
                if(currentScore <= 0){
                    currentScore = 0;
                }

                yourScore.setText("Your score is " + currentScore);


                // The best score is kept under a key made from the chosen time limit, so each time
                // limit has its own record. A tie also rewrites the stored value.
                SharedPreferences sharedPreferences = getSharedPreferences("EXPERT", Context.MODE_PRIVATE);
                highestScore = sharedPreferences.getInt(String.valueOf(StartGame.choosedTime), 0);


                if(highestScore <= currentScore){
                    highestScore = currentScore;

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(String.valueOf(StartGame.choosedTime), currentScore);
                    editor.apply();

                }

                highScore.setText("High sore is "+ highestScore);

                ansIs.setVisibility(View.INVISIBLE);
                correct.setVisibility(View.INVISIBLE);
                question.setVisibility(View.INVISIBLE);
                optionGroup.setVisibility(View.INVISIBLE);


                // Final copy of the intent that started this game, captured so the replay button's
                // listener below can start a new game with it.
                final Intent intent = getIntent();

                LayoutInflater factory = LayoutInflater.from(context);

                final View timeUpDialogView = factory.inflate(R.layout.time_up_dialog, null);
                final AlertDialog timeUpDialog = new AlertDialog.Builder(context).create();


                timeUpDialog.setView(timeUpDialogView);

                final TextView totalQue1 = (TextView) timeUpDialogView.findViewById(R.id.totalQue1);
                final TextView correctAns1 = (TextView) timeUpDialogView.findViewById(R.id.correctAns1);
                final TextView wrongAns1 = (TextView) timeUpDialogView.findViewById(R.id.wrongAns1);
                final TextView yourScore1 = (TextView) timeUpDialogView.findViewById(R.id.yourScore1);
                final TextView highScore1 = (TextView) timeUpDialogView.findViewById(R.id.highScore1);
                final TextView timeUp1 = (TextView) timeUpDialogView.findViewById(R.id.timeUp1);

                final Button replayBtn1 = (Button) timeUpDialogView.findViewById(R.id.replayBtn1);
                final Button mainMenuBtn1 = (Button) timeUpDialogView.findViewById(R.id.mainMenuBtn1);


                // Uses the same width-over-density scaling as the main screen; the title uses
                // factor 10 and the stats use 15.
                timeUp1.setTextSize(MyActivity.screenWidth/ (10 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));

                totalQue1.setTextSize(MyActivity.screenWidth/ (15 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));
                correctAns1.setTextSize(MyActivity.screenWidth/ (15 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));
                wrongAns1.setTextSize(MyActivity.screenWidth/ (15 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));
                yourScore1.setTextSize(MyActivity.screenWidth/ (15 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));
                highScore1.setTextSize(MyActivity.screenWidth/ (15 * Playing_Number_Expert.this.getResources().getDisplayMetrics().density));

                replayBtn1.getLayoutParams().height = MyActivity.screenHeight /15;
                replayBtn1.getLayoutParams().width = MyActivity.screenHeight /15;

                mainMenuBtn1.getLayoutParams().height = MyActivity.screenHeight /15;
                mainMenuBtn1.getLayoutParams().width = MyActivity.screenHeight /15;


                totalQue1.setTypeface(MyActivity.Calci);
                correctAns1.setTypeface(MyActivity.Calci);
                wrongAns1.setTypeface(MyActivity.Calci);
                yourScore1.setTypeface(MyActivity.Calci);
                highScore1.setTypeface(MyActivity.Calci);

                totalQue1.setText("Total questions "+ (countCorrect+ countIncorrect));
                correctAns1.setText("Correct answered "+ countCorrect);
                wrongAns1.setText("Wrong answered "+ countIncorrect);
                yourScore1.setText("Your score "+ currentScore);
                highScore1.setText("High score "+ highestScore);

                // Starts a new instance from the same intent before finishing this one, keeping
                // the player name extra.
                timeUpDialogView.findViewById(R.id.replayBtn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(intent);
                        timeUpDialog.dismiss();
                        finish();
                    }
                });


                timeUpDialogView.findViewById(R.id.mainMenuBtn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(Playing_Number_Expert.this, MyActivity.class);
                        startActivity(intent);
                        timeUpDialog.dismiss();
                        finish();
                    }
                });

                // Once the summary dialog closes, by a button or by cancelling, the on-screen
                // summary and the replay and menu buttons appear in its place.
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
        }.start();

    }


    /**
     * Leaving the screen mid-game opens the pause dialog, so the player returns to a paused game
     * rather than a running clock.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(!isPaused && !isTimeUp){
            pausePlay();
        }
    }

    /**
     * Starts the countdown on first launch, with the full chosen time, while neither flag is set.
     * After a pause through onPause, isPaused is still true here, so the clock restarts only when
     * the pause dialog is dismissed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!isPaused && !isTimeUp) {
            question.setVisibility(View.VISIBLE);
            optionGroup.setVisibility(View.VISIBLE);
            setTimer(remainingTime * 1000);
        }

    }


    /**
     * Never passes the key to the default handler, so back never closes the game directly. During
     * play it pauses; after time is up it asks for confirmation.
     */
    @Override
    public void onBackPressed() {

        if (isTimeUp){

            // Confirming finishes the activity and ends the whole process with System.exit(0).
            new AlertDialog.Builder(this)
                    .setTitle("EXIT GAME")
                    .setMessage("Are you sure you want to exit the game?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            System.exit(0);
                        }
                    }).create().show();

        }

        // While already paused, this does nothing; the pause dialog handles input instead.
        if(!isPaused && !isTimeUp){
            pausePlay();
        }

    }
}
