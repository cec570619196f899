/*
 * Runs one timed round of a comparison game. The player taps left, right or equal to say how
 * SettingQuestions.level_two_valueLeft relates to level_two_valueRight, and each tap updates the
 * counters and calls SettingQuestions.setQuestion_level_two() again. A CountDownTimer shows the
 * seconds left and reads the streak and wrong-answer flags that onClick sets, restarting itself
 * with three seconds added or one second removed. Pausing from the button, the back key or onPause
 * cancels the timer, and dismissing the dialog starts a new one from the displayed seconds. When
 * the timer finishes, the same activity swaps to the result layout, scores the round, stores the
 * high score and offers navigation.
 */
package galterex.com.galterex;

import android.annotation.TargetApi;
import android.app.Activity;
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
import android.widget.TextView;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serves as its own click listener for the three answer buttons and the pause button, telling them
 * apart by view id in onClick.
 */
public class Level_two extends Activity implements View.OnClickListener {
    /**
     * Static, so these references are shared by every instance of the class and keep pointing at
     * the most recently inflated views.
     */
    public static TextView level_zero_tvPlayerName, level_zero_tvTimer, level_zero_tvNo1, level_zero_tvNo2, level_zero_tvCorrect, level_zero_tvDetail;

    /**
     * These two counters only grow during a round and are read once in timeUpLayout to compute the
     * score.
     */
    public int countCorrect = 0;
    public int countIncorrect = 0;
    /**
     * Run of consecutive correct answers; a wrong answer sets it to zero, and the timer tick also
     * sets it to zero once it reaches five and grants the bonus.
     */
    public int continueCorrect = 0;
    public int currentScore = 0;

    public int highestScore = 0;

    public Button level_zero_btnLeft, level_zero_btnRight, level_zero_btnEqual;
    public ImageButton level_zero_btnPause;

    public TextView result_tvTitle, result_tvWrong, result_tvTotal, result_tvCorrect, result_tvYourScore, result_tvHighScore, result_tvLevelDetail;
    public ImageButton result_btnMainMenu, result_btnRestart, result_btnLevel_menu;
    Button result_btnNextLevel;

    /**
     * Starts in milliseconds, but onDismiss of the pause dialog overwrites it with whole seconds
     * parsed from the timer text, so its unit depends on whether a pause has happened.
     */
    public long remainingTime = 60000;
    /**
     * Set while the pause dialog is open so that onPause and onBackPressed do not open a second
     * dialog on top of it.
     */
    public Boolean isPaused = false;
    public Boolean isTimeUp = false;
    public Boolean isPauseDialog = false;
    /**
     * Set by a wrong tap and cleared by the next timer tick, which applies the one-second penalty;
     * the penalty therefore lands up to a second after the tap.
     */
    public Boolean isWrong = false;

    /**
     * Holds whichever CountDownTimer is currently running; each restart replaces it, so cancel()
     * always stops the latest one.
     */
    CountDownTimer timer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The game screen reuses the level_zero layout and its view ids.
        setContentView(R.layout.level_zero);

        //VIEWS
        level_zero_tvPlayerName = (TextView) findViewById(R.id.level_zero_tvPlayerName);
        level_zero_tvTimer = (TextView) findViewById(R.id.level_zero_tvTimer);
        level_zero_tvNo1 = (TextView) findViewById(R.id.level_zero_tvNo1);
        level_zero_tvNo2 = (TextView) findViewById(R.id.level_zero_tvNo2);
        level_zero_tvCorrect = (TextView) findViewById(R.id.level_zero_tvCorrect);
        level_zero_btnLeft = (Button) findViewById(R.id.level_zero_btnLeft);
        level_zero_btnRight = (Button) findViewById(R.id.level_zero_btnRight);
        level_zero_btnEqual = (Button) findViewById(R.id.level_zero_btnEqual);
        level_zero_btnPause = (ImageButton) findViewById(R.id.level_zero_btnPause);
        level_zero_tvDetail = (TextView) findViewById(R.id.level_zero_tvDetail);

        int deviceWidth = MyActivity.screenWidth;
        // Text sizes are the width divided by density times a divisor, so larger divisors give
        // smaller text; for a width of 1080 and density 3 this gives 1080 / 51 ≈ 21.2 for the
        // name.
        float sizeName = deviceWidth / (getResources().getDisplayMetrics().density * 17);
        level_zero_tvPlayerName.setTextSize(sizeName);

        float sizeTimer = deviceWidth / (getResources().getDisplayMetrics().density * 17);
        level_zero_tvTimer.setTextSize(sizeTimer);

        float sizeNo1 = deviceWidth / (getResources().getDisplayMetrics().density * 7);
        level_zero_tvNo1.setTextSize(sizeNo1);

        float sizeNo2 = deviceWidth / (getResources().getDisplayMetrics().density * 7);
        level_zero_tvNo2.setTextSize(sizeNo2);

        float sizeCorrect = deviceWidth / (getResources().getDisplayMetrics().density * 15);
        level_zero_tvCorrect.setTextSize(sizeCorrect);

        float sizeDetail = deviceWidth / (getResources().getDisplayMetrics().density * 6);
        level_zero_tvDetail.setTextSize(sizeDetail);

        float sizeBtnLeft = deviceWidth / (getResources().getDisplayMetrics().density * 15);
        level_zero_btnLeft.setTextSize(sizeBtnLeft);

        float sizeBtnRight = deviceWidth / (getResources().getDisplayMetrics().density * 15);
        level_zero_btnRight.setTextSize(sizeBtnRight);

        float sizeBtnEqual = deviceWidth / (getResources().getDisplayMetrics().density * 15);
        level_zero_btnEqual.setTextSize(sizeBtnEqual);
        //FONT SIZE

        //FONT STYLE
        level_zero_tvPlayerName.setTypeface(MyActivity.Calci);
        level_zero_tvTimer.setTypeface(MyActivity.Calci);
        level_zero_tvNo1.setTypeface(MyActivity.Marooned);
        level_zero_tvNo2.setTypeface(MyActivity.Marooned);
        level_zero_tvCorrect.setTypeface(MyActivity.Calci);
        level_zero_btnLeft.setTypeface(MyActivity.Calci);
        level_zero_btnRight.setTypeface(MyActivity.Calci);
        level_zero_btnEqual.setTypeface(MyActivity.Calci);
        level_zero_tvDetail.setTypeface(MyActivity.Marooned);


        // The pause button is made square, with each side one fifteenth of the screen height.
        level_zero_btnPause.getLayoutParams().height = MyActivity.screenHeight / 15;
        level_zero_btnPause.getLayoutParams().width = MyActivity.screenHeight / 15;
        // BUTTON SIZE

        level_zero_btnLeft.setOnClickListener(this);
        level_zero_btnRight.setOnClickListener(this);
        level_zero_btnEqual.setOnClickListener(this);
        level_zero_btnPause.setOnClickListener(this);
        //ONCLICK LISTENER

        level_zero_tvPlayerName.setText(getIntent().getExtras().getString("PlayerName"));
        // The verdict label stays hidden until the first answer is tapped.
        level_zero_tvCorrect.setVisibility(View.INVISIBLE);
        SettingQuestions.setQuestion_level_two();
        // The extra 1000 ms makes the first onTick, which comes almost at once with slightly under
        // 61000 ms left, show 60 rather than 59.
        setTimer(remainingTime + 1000);
    }     //ONCREATE ENDS

    @Override
    public void onClick(View v) {
        // All three answer branches follow the same steps: reveal the verdict, colour and label
        // it, update the counters, then call setQuestion_level_two() so the next tap is judged
        // against the values it leaves behind.
        if (v.getId() == R.id.level_zero_btnLeft) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);
            // Left is correct only when the left value is strictly greater, so equal values count
            // as wrong here.
            if (SettingQuestions.level_two_valueLeft > SettingQuestions.level_two_valueRight) {
                level_zero_tvCorrect.setTextColor(Color.GREEN);
                level_zero_tvCorrect.setText("CORRECT");
                countCorrect++;
                continueCorrect++;
                SettingQuestions.setQuestion_level_two();

            } else {
                level_zero_tvCorrect.setTextColor(Color.RED);
                level_zero_tvCorrect.setText("WRONG");
                countIncorrect++;
                isWrong = true;
                // Besides breaking the streak, the wrong answer is handed to the timer through
                // isWrong, since only onTick can change the remaining time.
                continueCorrect = 0;
                SettingQuestions.setQuestion_level_two();
            }
        } else if (v.getId() == R.id.level_zero_btnRight) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);
            if (SettingQuestions.level_two_valueLeft < SettingQuestions.level_two_valueRight) {
                level_zero_tvCorrect.setTextColor(Color.GREEN);
                level_zero_tvCorrect.setText("CORRECT");
                countCorrect++;
                continueCorrect++;
                SettingQuestions.setQuestion_level_two();

            } else {
                level_zero_tvCorrect.setTextColor(Color.RED);
                level_zero_tvCorrect.setText("WRONG");
                countIncorrect++;
                isWrong = true;
                continueCorrect = 0;
                SettingQuestions.setQuestion_level_two();
            }
        } else if (v.getId() == R.id.level_zero_btnEqual) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);
            // Equal is correct only on exact equality, and each answer button has its own strict
            // comparison.
            if (SettingQuestions.level_two_valueLeft == SettingQuestions.level_two_valueRight) {
                level_zero_tvCorrect.setTextColor(Color.GREEN);
                level_zero_tvCorrect.setText("CORRECT");
                countCorrect++;
                continueCorrect++;
                SettingQuestions.setQuestion_level_two();

            } else {
                level_zero_tvCorrect.setTextColor(Color.RED);
                level_zero_tvCorrect.setText("WRONG");
                countIncorrect++;
                isWrong = true;
                continueCorrect = 0;
                SettingQuestions.setQuestion_level_two();
            }
        } else if (v.getId() == R.id.level_zero_btnPause) {
            // The pause button opens the same dialog that onPause and the back key use.
            pauseDialog();
        }
    }


    /**
     * Each call builds and starts a new timer with one-second ticks; bonuses and penalties work by
     * cancelling the current timer and calling this again with a new duration.
     */
    public void setTimer(long duration) {
        timer = new CountDownTimer(duration, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 9400 ms left shows as 9; the pause
                // dialog later parses this text to resume.
                level_zero_tvTimer.setText(millisUntilFinished / 1000 + "");
                // The timer text turns red at ten seconds or less, and nothing here sets it back
                // if a bonus lifts the time above ten seconds.
                if (millisUntilFinished <= 10000) {
                    level_zero_tvTimer.setTextColor(Color.RED);
                }

                // After five correct answers in a row, the next tick adds three seconds: with
                // 42000 ms left the new timer starts at 45000 ms.
                if (continueCorrect >= 5) {
                    millisUntilFinished += 3000;
                    continueCorrect = 0;
                    // The old timer is cancelled before its replacement starts, so two timers
                    // never update the display at once.
                    timer.cancel();
                    setTimer(millisUntilFinished);
                }
                // Both checks can fire in the same tick; the second then cancels the timer the
                // first just created, because timer has been reassigned, and restarts from the
                // already adjusted value, for example 42000 + 3000 − 1000 = 44000 ms.
                if (isWrong) {
                    millisUntilFinished -= 1000;
                    isWrong = false;
                    timer.cancel();
                    setTimer(millisUntilFinished);
                }

            }

            // Marks the round over before building the result screen, so later onPause and back
            // presses stop opening the pause dialog.
            public void onFinish() {
                isTimeUp = true;
                timeUpLayout();
            }
        }.start();
    }

    // timer ends

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-round opens the pause dialog and stops the clock, unless the
        // round has ended or a dialog is already open.
        if (!isTimeUp) {
            if (!isPaused) {
                pauseDialog();
            }
        }
    }


    public void pauseDialog() {
        // The flag is raised before anything else so that an onPause arriving while the dialog is
        // being built does not open another one.
        isPaused = true;
        timer.cancel();
        // Both numbers stay hidden while the dialog is open and are shown again in onDismiss.
        level_zero_tvNo1.setVisibility(View.INVISIBLE);
        level_zero_tvNo2.setVisibility(View.INVISIBLE);
        View v = LayoutInflater.from(this).inflate(R.layout.pause_dialog, null);
        final AlertDialog pauseDialog = new AlertDialog.Builder(this).create();
        pauseDialog.setView(v);

        TextView textView = (TextView) v.findViewById(R.id.textView);
        // The dialog text is sized by the same width-over-density rule as the game screen, with a
        // divisor of 8.
        float textViewSize = MyActivity.screenWidth / (8 * getResources().getDisplayMetrics().density);
        textView.setTextSize(textViewSize);
        textView.setTypeface(MyActivity.Calci);

        ImageButton pauseDialog_btnResume = (ImageButton) v.findViewById(R.id.resume);
        ImageButton pauseDialog_btnRestart = (ImageButton) v.findViewById(R.id.restartBtn);
        Button pauseDialog_btnDashboard = (Button) v.findViewById(R.id.homeBtn);
        ImageButton pauseDialog_btnLevel_Menu = (ImageButton) v.findViewById(R.id.level_menu);

        pauseDialog_btnResume.getLayoutParams().height = MyActivity.screenHeight / 15;
        pauseDialog_btnResume.getLayoutParams().width = MyActivity.screenHeight / 15;

        pauseDialog_btnRestart.getLayoutParams().height = MyActivity.screenHeight / 15;
        pauseDialog_btnRestart.getLayoutParams().width = MyActivity.screenHeight / 15;

        pauseDialog_btnDashboard.getLayoutParams().height = MyActivity.screenHeight / 15;
        pauseDialog_btnDashboard.getLayoutParams().width = MyActivity.screenHeight / 15;
        pauseDialog_btnLevel_Menu.getLayoutParams().height = MyActivity.screenHeight / 15;
        pauseDialog_btnLevel_Menu.getLayoutParams().width = MyActivity.screenHeight / 15;


        v.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resume only dismisses the dialog; restarting the timer happens in the dismiss
                // listener.
                pauseDialog.dismiss();
            }
        });

        v.findViewById(R.id.restartBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing the activity's own intent keeps the PlayerName extra for the fresh
                // round.
                Intent intent = getIntent();
                pauseDialog.dismiss();
                finish();
                startActivity(intent);
            }
        });

        v.findViewById(R.id.homeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to the main screen starts a new activity, dismisses the dialog, then
                // finishes this one.
                Intent intent = new Intent(Level_two.this, MyActivity.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();
            }
        });

        v.findViewById(R.id.level_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Level_two.this, PuzzleLevel.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();
            }
        });


        pauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Restart, home and level menu all call finish(), so this check stops the timer
                // from starting again on an activity that is closing.
                if (isFinishing()) return;
                isPaused = false;
                level_zero_tvNo1.setVisibility(View.VISIBLE);
                level_zero_tvNo2.setVisibility(View.VISIBLE);
                // The remaining time comes back from the displayed seconds, so any part-second is
                // lost: a display of 37 resumes with 37000 ms.
                remainingTime = Integer.parseInt(level_zero_tvTimer.getText().toString());
                setTimer(remainingTime * 1000);
            }
        });
        pauseDialog.show();

    }//PAUSE DIALOG BOX ENDS



    //--------------------RESULT PAGE--------------------//
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void timeUpLayout() {

        // The result screen replaces the game layout in the same activity, so all views used from
        // here on come from result_layout.
        setContentView(R.layout.result_layout);

        result_tvTitle = (TextView) findViewById(R.id.result_tvTitle);
        result_tvTotal = (TextView) findViewById(R.id.result_tvTotal);
        result_tvCorrect = (TextView) findViewById(R.id.result_tvCorrect);
        result_tvWrong = (TextView) findViewById(R.id.result_tvWrong);
        result_tvHighScore = (TextView) findViewById(R.id.result_tvHighScore);
        result_tvYourScore = (TextView) findViewById(R.id.result_tvYourScore);
        result_btnMainMenu = (ImageButton) findViewById(R.id.result_btnMainMenu);
        result_btnRestart = (ImageButton) findViewById(R.id.result_btnRestart);
        result_btnLevel_menu = (ImageButton) findViewById(R.id.result_btnLevel_menu);
        result_btnNextLevel = (Button) findViewById(R.id.result_btnNextLevel);
        result_tvLevelDetail = (TextView) findViewById(R.id.result_tvLevelDetail);


        //CALCULATING SCORE
        if ((countCorrect - countIncorrect) > 0) {
            // The score is the net of correct minus wrong answers times 100, never negative: 12
            // right and 4 wrong give 800, and 3 right and 5 wrong give 0.
            currentScore = (countCorrect - countIncorrect) * 100;
        } else {
            currentScore = 0;
        }

        // The best score for this level is kept under key LEVEL_2 in the EXCLUSIVE_MODE
        // preferences file, and 0 is used when nothing has been stored yet.
        SharedPreferences preferences = getSharedPreferences("EXCLUSIVE_MODE", MODE_PRIVATE);
        highestScore = preferences.getInt("LEVEL_2", 0);

        // The comparison includes equality, so a tie rewrites the same value; a lower score leaves
        // the stored best unchanged.
        if (highestScore <= currentScore) {
            highestScore = currentScore;
            SharedPreferences.Editor scoreEditor = preferences.edit();
            scoreEditor.putInt("LEVEL_2", currentScore);
            scoreEditor.apply();
        }

        // The next level button is shown only when the score reaches PuzzleLevel.requiredLevel3;
        // otherwise the message shows the score needed.
        if (currentScore >= PuzzleLevel.requiredLevel3) {
            result_btnNextLevel.setVisibility(View.VISIBLE);
            result_tvLevelDetail.setText("Level Completed");
            result_tvLevelDetail.setTextColor(Color.GREEN);
        } else {
            result_btnNextLevel.setVisibility(View.INVISIBLE);
            result_tvLevelDetail.setText("Level Failed. Need " + PuzzleLevel.requiredLevel3);
            result_tvLevelDetail.setTextColor(Color.RED);
        }

        result_tvTotal.setText("Total Attempts : " + (countCorrect + countIncorrect));
        result_tvCorrect.setText("Correct Answered : " + countCorrect);
        result_tvWrong.setText("Wrong Answered : " + countIncorrect);
        result_tvYourScore.setText("Your Score : " + currentScore);
        result_tvHighScore.setText("High Score : " + highestScore);

        // A background thread blinks the level message by switching its visibility every 300 ms
        // until the activity is destroyed.
        Thread blinker = new Thread() {
            public void run() {
                while (!isDestroyed()) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Level_zero.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // View changes are posted through runOnUiThread because Android views may only
                    // be touched on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result_tvLevelDetail.setVisibility(View.VISIBLE);
                        }
                    });
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Level_zero.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result_tvLevelDetail.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        };
        blinker.start();

        result_btnMainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Level_two.this, MyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        result_btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The restart button, like the one in the pause dialog, relaunches this activity
                // with its original intent and PlayerName extra.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        });

        result_btnLevel_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Level_two.this, PuzzleLevel.class);
                startActivity(intent);
                finish();
            }
        });

        result_btnNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Level_two.this, Level_three.class);
                // The player's name is passed on to the next level as the same PlayerName extra
                // this activity received.
                intent.putExtra("PlayerName", getIntent().getExtras().getString("PlayerName").toString());
                startActivity(intent);
                finish();
            }
        });

        result_tvLevelDetail.setTypeface(MyActivity.Shallow);
        result_btnNextLevel.setTypeface(MyActivity.Calci);
        result_tvTitle.setTypeface(MyActivity.Shallow);
        result_tvTotal.setTypeface(MyActivity.Calci);
        result_tvCorrect.setTypeface(MyActivity.Calci);
        result_tvWrong.setTypeface(MyActivity.Calci);
        result_tvYourScore.setTypeface(MyActivity.Calci);
        result_tvHighScore.setTypeface(MyActivity.Calci);

        // The result text uses the same width-over-density sizing as the game screen; the title
        // has the smallest divisor and so the largest text.
        float sizeLevelDetail = MyActivity.screenWidth / (10 * getResources().getDisplayMetrics().density);
        result_tvLevelDetail.setTextSize(sizeLevelDetail);
        float sizeNextLevel = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_btnNextLevel.setTextSize(sizeNextLevel);
        float sizeTitle = MyActivity.screenWidth / (5 * getResources().getDisplayMetrics().density);
        result_tvTitle.setTextSize(sizeTitle);
        float sizeTotal = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_tvTotal.setTextSize(sizeTotal);
        float sizeCorrect = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_tvCorrect.setTextSize(sizeCorrect);
        float sizeWrong = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_tvWrong.setTextSize(sizeWrong);
        float sizeYourScore = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_tvYourScore.setTextSize(sizeYourScore);
        float sizeHighScore = MyActivity.screenWidth / (getResources().getDisplayMetrics().density * 15);
        result_tvHighScore.setTextSize(sizeHighScore);

        // The next level button is a wide rectangle, a third of the screen height across, while
        // the icon buttons are square.
        result_btnNextLevel.getLayoutParams().height = MyActivity.screenHeight / 12;
        result_btnNextLevel.getLayoutParams().width = MyActivity.screenHeight / 3;
        result_btnMainMenu.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnMainMenu.getLayoutParams().width = MyActivity.screenHeight / 15;

        result_btnRestart.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnRestart.getLayoutParams().width = MyActivity.screenHeight / 15;

        result_btnLevel_menu.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnLevel_menu.getLayoutParams().width = MyActivity.screenHeight / 15;

    }

    @Override
    public void onBackPressed() {
        // Once the round is over, back asks for confirmation, and confirming finishes the activity
        // and then ends the whole process with System.exit(0).
        if (isTimeUp) {
            new AlertDialog.Builder(this).setTitle("EXIT GAME").setMessage("Are you sure you want to exit the game?")
                    .setNegativeButton(android.R.string.no, null)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            System.exit(0);
                        }
                    }).create().show();
        }

        // During play, back opens the pause dialog instead of leaving; because
        // super.onBackPressed() is never called, the back key does not close this screen by
        // itself.
        if (!isPaused) {
            if (!isTimeUp) {
                pauseDialog();
            }
        }
    }
}
