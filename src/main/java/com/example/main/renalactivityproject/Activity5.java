/*
 * A reading screen filled with the topic5 title and text5 strings.
 */
package com.example.main.renalactivityproject;

public class Activity5 extends ReadingActivity {

    public Activity5() {
        super(R.string.topic5, R.string.text5);
    }
}
