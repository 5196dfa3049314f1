package com.example.main.renalactivityproject;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// The reading screens look alike: a title and a short text in one shared layout.
public class ReadingActivity extends Activity {

    int title, text;

    ReadingActivity(int title, int text) {
        this.title = title;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.text)).setText(text);
    }
}
