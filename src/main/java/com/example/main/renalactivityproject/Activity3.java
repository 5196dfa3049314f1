/*
 * A reading screen filled with the topic3 title and text3 strings.
 */
package com.example.main.renalactivityproject;

public class Activity3 extends ReadingActivity {

    public Activity3() {
        super(R.string.topic3, R.string.text3);
    }
}
