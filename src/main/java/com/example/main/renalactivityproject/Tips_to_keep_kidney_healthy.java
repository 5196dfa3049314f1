/*
 * A reading screen showing string resources topic_tips and text_tips as title and body.
 */
package com.example.main.renalactivityproject;

public class Tips_to_keep_kidney_healthy extends ReadingActivity {

    public Tips_to_keep_kidney_healthy() {
        super(R.string.topic_tips, R.string.text_tips);
    }
}
