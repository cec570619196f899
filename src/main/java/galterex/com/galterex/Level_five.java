/*
 * Runs a timed round in which two numbers and an instruction are shown and the player presses
 * left, right or equal. Each press is scored against SettingQuestions.level_five_valueLeft and
 * level_five_valueRight, and a new question is loaded at once. A CountDownTimer shows the
 * remaining seconds and reads the shared flags continueCorrect and isWrong on every tick. A streak
 * of five correct answers adds two seconds and a wrong answer removes one, in each case by
 * cancelling the timer and starting a new one. Pausing stops the clock and resumes it from the
 * shown seconds. When time runs out, the same activity swaps to a result layout, scores the round,
 * stores the best score and checks it against the pass mark for the next level.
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

public class Level_five extends Activity implements View.OnClickListener {

    /**
     * These views are static, so they can be reached through the class itself without an instance
     * of this activity.
     */
    public static TextView level_zero_tvPlayerName, level_zero_tvTimer, level_zero_tvNo1, level_zero_tvNo2,
            level_zero_tvCorrect, level_zero_tvDetail;
    public Button level_zero_btnLeft, level_zero_btnRight, level_zero_btnEqual;
    public ImageButton level_zero_btnPause;
    /**
     * The result-screen views stay null until timeUpLayout inflates result_layout and looks them
     * up.
     */
    public TextView result_tvTitle, result_tvTotal, result_tvCorrect, result_tvWrong, result_tvYourScore, result_tvLevelDetail, result_tvHighScore;
    public ImageButton result_btnMainMenu, result_btnRestart, result_btnLevel_menu;
    Button result_btnNextLevel;
    //******* NEXTLEVEL ******************************
    public int countCorrect = 0, countIncorrect = 0, continueCorrect = 0, currentScore = 0, highestScore = 0;
    //******* TIMER **********************************
    public long remainingTime = 60000;
    //******* BOOLEAN ********************************
    public Boolean isPaused = false, isTimeUp = false, isPauseDialog = false, isWrong = false;
    /**
     * The running countdown. setTimer replaces it whenever a reward, a penalty or a resume changes
     * the remaining time, so it must be set before pauseDialog calls cancel() on it.
     */
    CountDownTimer timer = null;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.level_zero);

        //********** TEXTVIEW ************************************************************
        level_zero_tvPlayerName = (TextView) findViewById(R.id.level_zero_tvPlayerName);
        level_zero_tvTimer = (TextView) findViewById(R.id.level_zero_tvTimer);
        level_zero_tvNo1 = (TextView) findViewById(R.id.level_zero_tvNo1);
        level_zero_tvNo2 = (TextView) findViewById(R.id.level_zero_tvNo2);
        level_zero_tvCorrect = (TextView) findViewById(R.id.level_zero_tvCorrect);

        //********** BUTTON **************************************************************
        level_zero_btnLeft = (Button) findViewById(R.id.level_zero_btnLeft);
        level_zero_btnRight = (Button) findViewById(R.id.level_zero_btnRight);
        level_zero_btnEqual = (Button) findViewById(R.id.level_zero_btnEqual);

        //********** IMAGEBUTTON *********************************************************
        level_zero_btnPause = (ImageButton) findViewById(R.id.level_zero_btnPause);
        //*******SETTING TEXTSIZE**************************************************************************
        level_zero_tvPlayerName.setTextSize(MyActivity.screenWidth / (17 * getResources().getDisplayMetrics().density));
        level_zero_tvTimer.setTextSize(MyActivity.screenWidth / (17 * getResources().getDisplayMetrics().density));
        level_zero_tvNo1.setTextSize(MyActivity.screenWidth / (5 * getResources().getDisplayMetrics().density));
        level_zero_tvNo2.setTextSize(MyActivity.screenWidth / (5 * getResources().getDisplayMetrics().density));
        level_zero_tvCorrect.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        level_zero_tvDetail = (TextView) findViewById(R.id.level_zero_tvDetail);

        level_zero_tvDetail.setTextSize(MyActivity.screenWidth / (6 * getResources().getDisplayMetrics().density));
        //******BUTTON ***************************************************************************
        level_zero_btnLeft.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        level_zero_btnRight.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        level_zero_btnEqual.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        //*********SETTING TYPEFACE ******************************************************************
        level_zero_tvPlayerName.setTypeface(MyActivity.Calci);
        level_zero_tvTimer.setTypeface(MyActivity.Calci);
        level_zero_tvNo1.setTypeface(MyActivity.Marooned);
        level_zero_tvNo2.setTypeface(MyActivity.Marooned);
        level_zero_tvCorrect.setTypeface(MyActivity.Calci);
        level_zero_btnLeft.setTypeface(MyActivity.Calci);
        level_zero_btnRight.setTypeface(MyActivity.Calci);
        level_zero_btnEqual.setTypeface(MyActivity.Calci);
        level_zero_tvDetail.setTypeface(MyActivity.Marooned);
        //*******SETTING SIZES **************************************************************************
        level_zero_btnPause.getLayoutParams().height = MyActivity.screenHeight / 15;
        level_zero_btnPause.getLayoutParams().width = MyActivity.screenHeight / 15;

        level_zero_btnLeft.setOnClickListener(this);
        level_zero_btnRight.setOnClickListener(this);
        level_zero_btnEqual.setOnClickListener(this);
        level_zero_btnPause.setOnClickListener(this);

        //********* SETTING NAME ****************************************************************
        level_zero_tvPlayerName.setText(getIntent().getExtras().getString("PlayerName"));
        // The CORRECT/WRONG feedback stays hidden until the first answer is given.
        level_zero_tvCorrect.setVisibility(View.INVISIBLE);
        SettingQuestions.setQuestion_level_five();
        // One extra second is added so the first tick, which arrives just under 61000 ms, shows 60
        // instead of 59.
        setTimer(remainingTime + 1000);
    }

    @Override
    public void onClick(View view) {
        // The left button is right when the left number is bigger under "CHOOSE BIGGER" or smaller
        // under "CHOOSE SMALLER". Every answer loads the next question, right or wrong. A correct
        // answer extends the streak in continueCorrect. A wrong one resets the streak and raises
        // isWrong, which the next timer tick turns into a one-second penalty.
        if (view.getId() == R.id.level_zero_btnLeft) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);

            if (level_zero_tvDetail.getText().toString() == "CHOOSE BIGGER") {
                if (SettingQuestions.level_five_valueLeft > SettingQuestions.level_five_valueRight) {
                    level_zero_tvCorrect.setTextColor(Color.GREEN);
                    level_zero_tvCorrect.setText("CORRECT");
                    countCorrect++;
                    continueCorrect++;
                    SettingQuestions.setQuestion_level_five();
                } else {
                    level_zero_tvCorrect.setTextColor(Color.RED);
                    level_zero_tvCorrect.setText("WRONG");
                    countIncorrect++;
                    isWrong = true;
                    continueCorrect = 0;
                    SettingQuestions.setQuestion_level_five();
                }
            } else if (level_zero_tvDetail.getText().toString() == "CHOOSE SMALLER") {
                if (SettingQuestions.level_five_valueLeft < SettingQuestions.level_five_valueRight) {
                    level_zero_tvCorrect.setTextColor(Color.GREEN);
                    level_zero_tvCorrect.setText("CORRECT");
                    countCorrect++;
                    continueCorrect++;
                    SettingQuestions.setQuestion_level_five();
                } else {
                    level_zero_tvCorrect.setTextColor(Color.RED);
                    level_zero_tvCorrect.setText("WRONG");
                    countIncorrect++;
                    isWrong = true;
                    continueCorrect = 0;
                    SettingQuestions.setQuestion_level_five();
                }
            }
        } else if (view.getId() == R.id.level_zero_btnRight) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);

            if (level_zero_tvDetail.getText().toString() == "CHOOSE BIGGER") {
                if (SettingQuestions.level_five_valueLeft < SettingQuestions.level_five_valueRight) {
                    level_zero_tvCorrect.setTextColor(Color.GREEN);
                    level_zero_tvCorrect.setText("CORRECT");
                    countCorrect++;
                    continueCorrect++;
                    SettingQuestions.setQuestion_level_five();
                } else {
                    level_zero_tvCorrect.setTextColor(Color.RED);
                    level_zero_tvCorrect.setText("WRONG");
                    countIncorrect++;
                    isWrong = true;
                    continueCorrect = 0;
                    SettingQuestions.setQuestion_level_five();
                }
            } else if (level_zero_tvDetail.getText().toString() == "CHOOSE SMALLER") {
                if (SettingQuestions.level_five_valueLeft > SettingQuestions.level_five_valueRight) {
                    level_zero_tvCorrect.setTextColor(Color.GREEN);
                    level_zero_tvCorrect.setText("CORRECT");
                    countCorrect++;
                    continueCorrect++;
                    SettingQuestions.setQuestion_level_five();
                } else {
                    level_zero_tvCorrect.setTextColor(Color.RED);
                    level_zero_tvCorrect.setText("WRONG");
                    countIncorrect++;
                    isWrong = true;
                    continueCorrect = 0;
                    SettingQuestions.setQuestion_level_five();
                }
            }
        } else if (view.getId() == R.id.level_zero_btnEqual) {
            level_zero_tvCorrect.setVisibility(View.VISIBLE);
            if (SettingQuestions.level_five_valueLeft == SettingQuestions.level_five_valueRight) {
                level_zero_tvCorrect.setTextColor(Color.GREEN);
                level_zero_tvCorrect.setText("CORRECT");
                countCorrect++;
                continueCorrect++;
                SettingQuestions.setQuestion_level_five();
            } else {
                level_zero_tvCorrect.setTextColor(Color.RED);
                level_zero_tvCorrect.setText("WRONG");
                countIncorrect++;
                isWrong = true;
                continueCorrect = 0;
                SettingQuestions.setQuestion_level_five();
            }
        } else if (view.getId() == R.id.level_zero_btnPause) {
            pauseDialog();
        }
    }

    //**********TIMER******************************************************************
    public void setTimer(long time) {
        // Each tick is one second. The time bonus and the penalty are applied here, on the next
        // tick after the answer, not in onClick.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 34750 ms shows as 34.
                level_zero_tvTimer.setText(millisUntilFinished / 1000 + "");
                // The clock turns red once ten seconds or fewer remain.
                if (millisUntilFinished <= 10000) {
                    level_zero_tvTimer.setTextColor(Color.RED);
                }
                // Reaching five correct answers in a row adds 2000 ms and restarts the streak from
                // zero, e.g. 34500 ms left becomes a new 36500 ms timer. The old timer is
                // cancelled first so only the replacement keeps ticking.
                if (continueCorrect >= 5) {
                    millisUntilFinished = millisUntilFinished + 2000;
                    continueCorrect = 0;
                    timer.cancel();
                    setTimer(millisUntilFinished);
                }
                // A wrong answer costs 1000 ms, e.g. 34500 ms becomes a new 33500 ms timer, and
                // the flag is cleared so the penalty is charged once.
                if (isWrong) {
                    millisUntilFinished = millisUntilFinished - 1000;
                    isWrong = false;
                    timer.cancel();
                    setTimer(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // isTimeUp is set before the result screen is built, so onPause and onBackPressed
                // no longer open the pause dialog.
                isTimeUp = true;
                timeUpLayout();
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isTimeUp == false && isPaused == false) {
            pauseDialog();
        }
    }

    //**************PAUSE DIALOG*****************************************************************************
    public void pauseDialog() {
        // isPaused is raised first so that onPause and onBackPressed will not open another dialog
        // while this one is up.
        isPaused = true;
        timer.cancel();
        // The numbers are hidden while paused, so the question can't be studied off the clock.
        level_zero_tvNo1.setVisibility(View.INVISIBLE);
        level_zero_tvNo2.setVisibility(View.INVISIBLE);
        LayoutInflater factory = LayoutInflater.from(Level_five.this);
        final View pauseDialogView = factory.inflate(R.layout.pause_dialog, null);
        final AlertDialog pauseDialog = new AlertDialog.Builder(Level_five.this).create();
        pauseDialog.setView(pauseDialogView);

        TextView textView = (TextView) pauseDialogView.findViewById(R.id.textView);
        textView.setTextSize(MyActivity.screenWidth / (8 * getResources().getDisplayMetrics().density));
        textView.setTypeface(MyActivity.Calci);
        ImageButton resume = (ImageButton) pauseDialogView.findViewById(R.id.resume);
        ImageButton restartBtn = (ImageButton) pauseDialogView.findViewById(R.id.restartBtn);
        Button homeBtn = (Button) pauseDialogView.findViewById(R.id.homeBtn);
        ImageButton level_menu = (ImageButton) pauseDialogView.findViewById(R.id.level_menu);

        // Every dialog button is a square one fifteenth of the screen height on each side, e.g.
        // 128 px on a 1920 px screen.
        resume.getLayoutParams().height = MyActivity.screenHeight / 15;
        resume.getLayoutParams().width = MyActivity.screenHeight / 15;
        restartBtn.getLayoutParams().height = MyActivity.screenHeight / 15;
        restartBtn.getLayoutParams().width = MyActivity.screenHeight / 15;
        homeBtn.getLayoutParams().height = MyActivity.screenHeight / 15;
        homeBtn.getLayoutParams().width = MyActivity.screenHeight / 15;
        level_menu.getLayoutParams().height = MyActivity.screenHeight / 15;
        level_menu.getLayoutParams().width = MyActivity.screenHeight / 15;
        // Resume only dismisses the dialog. The dismiss listener below restarts the clock.
        pauseDialogView.findViewById(R.id.resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseDialog.dismiss();
            }
        });
        pauseDialogView.findViewById(R.id.restartBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent that started this activity is reused, so the restarted round keeps
                // the same PlayerName extra.
                Intent intent = getIntent();
                pauseDialog.dismiss();
                finish();
                startActivity(intent);

            }
        });
        pauseDialogView.findViewById(R.id.homeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home and level menu open their screen and then finish this one, ending the round
                // without a result.
                Intent intent = new Intent(Level_five.this, MyActivity.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();
            }
        });
        pauseDialogView.findViewById(R.id.level_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Level_five.this, PuzzleLevel.class);
                startActivity(intent);
                pauseDialog.dismiss();
                finish();
            }
        });
        pauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returns early when the activity is finishing, as it is after the restart, home
                // or level-menu buttons call finish(), so no timer starts on a closing screen.
                if (isFinishing()) return;
                isPaused = false;
                level_zero_tvNo1.setVisibility(View.VISIBLE);
                level_zero_tvNo2.setVisibility(View.VISIBLE);

                // The clock resumes from the whole seconds shown, so any fraction is dropped, e.g.
                // 23.8 s left and a display of "23" resume as a 23000 ms timer.
                remainingTime = Integer.parseInt(level_zero_tvTimer.getText().toString());
                setTimer(remainingTime * 1000);
            }
        });
        pauseDialog.show();
    }

    /**
     * Replaces the game layout with result_layout in the same activity, so the game views are no
     * longer on screen. Scores the round, updates the stored best score, decides pass or fail,
     * starts the blinking status text and wires the result buttons.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    //********** TIME*UP LAYOUT  ***********************************************************
    public void timeUpLayout() {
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

        // The score is the net correct count times 100, floored at zero. For example, 12 correct
        // and 4 wrong give 800, while 3 correct and 5 wrong give 0.
        if ((countCorrect - countIncorrect) > 0) {
            currentScore = (countCorrect - countIncorrect) * 100;
        } else {
            currentScore = 0;
        }
        // The best score for this level is kept under "LEVEL_5" in the private "EXCLUSIVE_MODE"
        // preferences and defaults to 0. Because the test uses <=, an equal score is written
        // again, which leaves the stored value unchanged.
        SharedPreferences prefs = getSharedPreferences("EXCLUSIVE_MODE", MODE_PRIVATE);
        highestScore = prefs.getInt("LEVEL_5", 0);
        if (highestScore <= currentScore) {
            highestScore = currentScore;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("LEVEL_5", currentScore);
            editor.apply();
        }

        // Passing means reaching PuzzleLevel.requiredLevel6. Only then is the next-level button
        // shown, labelled HOME, and it leads to MyActivity.
        if (currentScore >= PuzzleLevel.requiredLevel6) {
            result_btnNextLevel.setVisibility(View.VISIBLE);
            result_btnNextLevel.setText("HOME");
            result_tvLevelDetail.setText("Level Completed");
            result_tvLevelDetail.setTextColor(Color.GREEN);
        } else {
            result_btnNextLevel.setVisibility(View.INVISIBLE);
            // On failure the message shows the score needed to pass, and the next-level button
            // stays invisible.
            result_tvLevelDetail.setText("Level Failed. Need " + PuzzleLevel.requiredLevel6);
            result_tvLevelDetail.setTextColor(Color.RED);
        }

        result_tvTotal.setText("Total Attempts : " + (countCorrect + countIncorrect));
        result_tvCorrect.setText("Correct Answered : " + countCorrect);
        result_tvWrong.setText("Wrong Answered : " + countIncorrect);
        result_tvYourScore.setText("Your Score : " + currentScore);
        result_tvHighScore.setText("High Score : " + highestScore);

        //*******BLINK *********************************************************************************************************
        final Thread t = new Thread() {
            @Override
            public void run() {
                while (!isDestroyed()) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        Logger.getLogger(Level_zero.class.getName()).log(Level.SEVERE, null, ex);
                    }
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
                        public void run() {
                            result_tvLevelDetail.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        };
        t.start();

        //*******MAIN MENU ********************************************************************************************************

        result_btnMainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Level_five.this, MyActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //*******RESTART ************************************************************************************************************

        result_btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restart finishes this activity and reopens it with the same intent, so the
                // player name carries over and all counters start again from their initial values.
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }
        });

        //*******LEVEL MENU *****************************************************************************************************************

        result_btnLevel_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the PuzzleLevel screen and closes the result screen.
                Intent intent = new Intent(Level_five.this, PuzzleLevel.class);
                startActivity(intent);
                finish();
            }
        });

        //****** NEXT LEVEL **********************************************************************************************************************

        result_btnNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Level_five.this, MyActivity.class);
                startActivity(intent);
                finish();

            }
        });

        //*********SETTING TYPEFACE ******************************************************************
        result_tvLevelDetail.setTypeface(MyActivity.Shallow);
        result_btnNextLevel.setTypeface(MyActivity.Calci);
        result_tvTitle.setTypeface(MyActivity.Shallow);
        result_tvTotal.setTypeface(MyActivity.Calci);
        result_tvCorrect.setTypeface(MyActivity.Calci);
        result_tvWrong.setTypeface(MyActivity.Calci);
        result_tvYourScore.setTypeface(MyActivity.Calci);
        result_tvHighScore.setTypeface(MyActivity.Calci);

        //*******SETTING TEXTSIZE**************************************************************************
        result_tvLevelDetail.setTextSize(MyActivity.screenWidth / (10 * getResources().getDisplayMetrics().density));

        //******BUTTON ***************************************************************************
        result_btnNextLevel.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));

        //****TEXTVIEW *****************************************************************************
        result_tvTitle.setTextSize(MyActivity.screenWidth / (5 * getResources().getDisplayMetrics().density));
        result_tvTotal.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        result_tvCorrect.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        result_tvWrong.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        result_tvYourScore.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        result_tvHighScore.setTextSize(MyActivity.screenWidth / (15 * getResources().getDisplayMetrics().density));
        //****SETTING SIZES*************************************************************************
        result_btnNextLevel.getLayoutParams().height = MyActivity.screenHeight / 12;
        result_btnNextLevel.getLayoutParams().width = MyActivity.screenHeight / 3;
        result_btnMainMenu.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnMainMenu.getLayoutParams().width = MyActivity.screenHeight / 15;
        result_btnRestart.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnRestart.getLayoutParams().width = MyActivity.screenHeight / 15;
        result_btnLevel_menu.getLayoutParams().height = MyActivity.screenHeight / 15;
        result_btnLevel_menu.getLayoutParams().width = MyActivity.screenHeight / 15;

    }

    //*******FOR BACKPRESSED**********************
    @Override
    public void onBackPressed() {
        // After time is up, back asks for confirmation. Yes finishes the activity and calls
        // System.exit(0), which ends the whole process. No just closes the prompt.
        if (isTimeUp == true) {
            new AlertDialog.Builder(Level_five.this)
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
        // During a round, back opens the pause dialog instead of leaving. When a dialog is already
        // open, this method does nothing.
        if (isPaused == false && isTimeUp == false) {
            pauseDialog();
        }

    }

}
