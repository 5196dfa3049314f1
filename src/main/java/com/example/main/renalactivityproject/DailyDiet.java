/*
 * A reading screen showing string resource pro1 as title and text_pro1 as body, through
 * ReadingActivity.
 */
package com.example.main.renalactivityproject;

public class DailyDiet extends ReadingActivity {

    public DailyDiet() {
        super(R.string.pro1, R.string.text_pro1);
    }
}
