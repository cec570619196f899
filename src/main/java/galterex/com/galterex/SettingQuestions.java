/*
 * Generates random arithmetic questions for puzzle levels zero to five and writes them straight
 * into static text views owned by the Level_zero to Level_five classes, so each setter needs its
 * level's views to exist first. Levels one, two, four and five also store each side's computed
 * value in the static fields below; levels zero and three keep the raw numbers only in the views.
 * Levels three, four and five also pick whether the player must choose the bigger or the smaller
 * side.
 */
package galterex.com.galterex;

public class SettingQuestions {

    /**        Values of the left and right expressions for the puzzle levels  */


    public static int level_one_valueLeft, level_one_valueRight, level_two_valueLeft, level_two_valueRight, level_four_valueLeft, level_four_valueRight, level_five_valueLeft, level_five_valueRight;



    /**        Set Level Zero question  */

    public static void setQuestion_level_zero() {

        // random(1, 2) returns 1 or 2, a coin flip; 1 makes the matching number negative below.
        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);


        // random(0, 1001) gives 0 to 1000, so after the sign flip each number lies in -1000 to
        // 1000. Zero can appear, and negating it still prints 0.
        int number1 = random(0, 1001);


        int number2 = random(0, 1001);


        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }

        Level_zero.level_zero_tvNo1.setText(number1 + "");
        Level_zero.level_zero_tvNo2.setText(number2 + "");

    }

    /**        Set Level One question  */

    public static void setQuestion_level_one() {

        // Each operand is 1 to 10 before its sign is chosen, so it is never zero, and each sum
        // lies between -20 and 20.
        int number1 = random(1, 10);


        int number2 = random(1, 10);

        int number3 = random(1, 10);


        int number4 = random(1, 10);

        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);

        int sign_number3 = random(1, 2);


        int sign_number4 = random(1, 2);


        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }
        if (sign_number3 == 1) {
            number3 = number3 * -1;
        }

        if (sign_number4 == 1) {
            number4 = number4 * -1;
        }

        String cal1, cal2;


        // A negative second operand already prints its own minus sign, so only a non-negative one
        // needs an explicit plus. For example, 4 and -7 give "4-7" with value -3, while 4 and 7
        // give "4+7" with value 11.
        if (number2 >= 0) {
            cal1 = (number1 + "+" + number2);
        } else {
            cal1 = number1 + "" + number2;
        }

        Level_one.level_zero_tvNo1.setText(cal1);
        level_one_valueLeft = number1 + number2;


        if (number4 >= 0) {
            cal2 = number3 + "+" + number4;
        } else {
            cal2 = number3 + "" + number4;
        }


        Level_one.level_zero_tvNo2.setText(cal2);
        level_one_valueRight = number3 + number4;


    }

    /**        Set Level Two question  */

    public static void setQuestion_level_two() {

        // random(2, 5) yields 2 to 6, so factors are ±2 to ±6 and each product lies in -36 to 36,
        // never zero.
        int number1 = random(2, 5);


        int number2 = random(2, 5);

        int number3 = random(2, 5);


        int number4 = random(2, 5);

        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);

        int sign_number3 = random(1, 2);


        int sign_number4 = random(1, 2);


        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }
        if (sign_number3 == 1) {
            number3 = number3 * -1;
        }

        if (sign_number4 == 1) {
            number4 = number4 * -1;
        }

        String cal1, cal2;

        // Factors are joined with " X " and no sign handling, so -3 and -4 print as "-3 X -4" and
        // store 12.
        cal1 = number1 + " X " + number2;
        Level_two.level_zero_tvNo1.setText(cal1);
        level_two_valueLeft = number1 * number2;



        cal2 = number3 + " X " + number4;
        Level_two.level_zero_tvNo2.setText(cal2);
        level_two_valueRight = number3 * number4;


    }

    /**        Set Level three question  */

    public static void setQuestion_level_three() {

        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);

        // This class keeps the bigger-or-smaller choice only in the detail text view; 1 asks for
        // bigger and 2 for smaller.
        int BiggerOrSmaller = random(1, 2);

        int number1 = random(0, 1001);

        int number2 = random(0, 1001);


        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }

        Level_three.level_zero_tvNo1.setText(number1 + "");
        Level_three.level_zero_tvNo2.setText(number2 + "");

        if(BiggerOrSmaller == 1){
            Level_three.level_zero_tvDetail.setText("CHOOSE BIGGER");
        }
        else{
            Level_three.level_zero_tvDetail.setText("CHOOSE SMALLER");
        }


    }
    /**        Set Level four question  */

    public static void setQuestion_level_four() {

        int number1 = random(1, 10);


        int number2 = random(1, 10);

        int number3 = random(1, 10);


        int number4 = random(1, 10);


        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);

        int sign_number3 = random(1, 2);


        int sign_number4 = random(1, 2);

        int BiggerOrSmaller = random(1, 2);


        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }
        if (sign_number3 == 1) {
            number3 = number3 * -1;
        }

        if (sign_number4 == 1) {
            number4 = number4 * -1;
        }

        String cal1, cal2;


        // Formatting matches level one. The two sums can tie, e.g. 2+3 and 4+1 both give 5, under
        // either instruction.
        if (number2 >= 0) {
            cal1 = (number1 + "+" + number2);
        } else {
            cal1 = number1 + "" + number2;
        }

        Level_four.level_zero_tvNo1.setText(cal1);
        level_four_valueLeft = number1 + number2;


        if (number4 >= 0) {
            cal2 = number3 + "+" + number4;
        } else {
            cal2 = number3 + "" + number4;
        }


        Level_four.level_zero_tvNo2.setText(cal2);
        level_four_valueRight = number3 + number4;

        if(BiggerOrSmaller == 1){
            Level_four.level_zero_tvDetail.setText("CHOOSE BIGGER");
        }
        else{
            Level_four.level_zero_tvDetail.setText("CHOOSE SMALLER");
        }


    }
    /**        Set Level five question  */

    public static void setQuestion_level_five() {

        int number1 = random(2, 5);


        int number2 = random(2, 5);

        int number3 = random(2, 5);


        int number4 = random(2, 5);

        int sign_number1 = random(1, 2);


        int sign_number2 = random(1, 2);

        int sign_number3 = random(1, 2);


        int sign_number4 = random(1, 2);


        int BiggerOrSmaller = random(1, 2);

        if (sign_number1 == 1) {
            number1 = number1 * -1;
        }
        if (sign_number2 == 1) {
            number2 = number2 * -1;
        }
        if (sign_number3 == 1) {
            number3 = number3 * -1;
        }

        if (sign_number4 == 1) {
            number4 = number4 * -1;
        }

        String cal1, cal2;

        // Products match level two. Equal sides such as 2 X 6 and 3 X 4 are possible here too.
        cal1 = number1 + " X " + number2;
        Level_five.level_zero_tvNo1.setText(cal1);
        level_five_valueLeft = number1 * number2;



        cal2 = number3 + " X " + number4;
        Level_five.level_zero_tvNo2.setText(cal2);
        level_five_valueRight = number3 * number4;


        if(BiggerOrSmaller == 1){
            Level_five.level_zero_tvDetail.setText("CHOOSE BIGGER");
        }
        else{
            Level_five.level_zero_tvDetail.setText("CHOOSE SMALLER");
        }



    }

    /** Returns a value from min up to min + max - 1 */
    public static int random(int min, int max) {
        // max is the count of possible values rather than an upper bound. Math.random() is below
        // 1, so the cast truncates to 0 to max-1 before min is added; random(2, 5) can return 6.
        return (int) (Math.random() * max) + min;
    }

}
