/*
 * A reading screen filled with the topic2 title and text2 strings.
 */
package com.example.main.renalactivityproject;

public class Activity2 extends ReadingActivity {

    public Activity2() {
        super(R.string.topic2, R.string.text2);
    }
}
