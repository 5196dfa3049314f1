/*
 * Shows the pro4 strings unless the "key" extra is 5, which selects pro5 instead. The swap must
 * happen before super.onCreate, which puts the fields into the views.
 */
package com.example.main.renalactivityproject;

import android.os.Bundle;

public class AvoidFood extends ReadingActivity {

    int key;

    public AvoidFood() {
        super(R.string.pro4, R.string.text_pro4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        key = getIntent().getIntExtra("key", 4);
        if (key == 5) {
            title = R.string.pro5;
            text = R.string.text_pro5;
        }
        super.onCreate(savedInstanceState);
    }
}
