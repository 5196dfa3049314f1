/*
 * A reading screen: ReadingActivity's onCreate shows string resources consult and text_consult as
 * title and body.
 */
package com.example.main.renalactivityproject;

public class Consult extends ReadingActivity {

    public Consult() {
        super(R.string.consult, R.string.text_consult);
    }
}
