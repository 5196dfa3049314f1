/*
 * A reading screen filled with the topic1 title and text1 strings.
 */
package com.example.main.renalactivityproject;

public class Activity1 extends ReadingActivity {

    public Activity1() {
        super(R.string.topic1, R.string.text1);
    }
}
