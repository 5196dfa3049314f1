/*
 * Computes body mass index from kilograms and centimetres typed into two fields and shows it to
 * one decimal with a category. The calculate button runs calculate, which either writes the result
 * line or, on bad input, shows a toast and leaves the previous result in place.
 */
package com.example.main.renalactivityproject;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class BMI extends Activity {

    EditText weight, height;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        weight = findViewById(R.id.weight);
        height = findViewById(R.id.height);
        result = findViewById(R.id.result);

        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
    }

    public void calculate() {
        double kg, cm;
        try {
            kg = Double.parseDouble(weight.getText().toString());
            cm = Double.parseDouble(height.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or unparsable field becomes zero, so the single check below rejects it
            // together with zero and negative entries.
            kg = 0;
            cm = 0;
        }
        if (kg <= 0 || cm <= 0) {
            Toast.makeText(this, "Please enter both your weight and height", Toast.LENGTH_SHORT).show();
            return;
        }

        // Worked example: 70 kg at 175 cm gives 70 / (1.75 × 1.75) = 22.86, shown as 22.9, which
        // falls in Normal (18.5 up to 25).
        double m = cm / 100;
        double bmi = kg / (m * m);
        String category;
        if (bmi < 18.5) {
            category = "Underweight";
        }
        else if (bmi < 25) {
            category = "Normal";
        }
        else if (bmi < 30) {
            category = "Overweight";
        }
        else {
            category = "Obese";
        }
        // Locale.US keeps a dot as the decimal mark whatever the device locale is.
        result.setText(String.format(Locale.US, "Your BMI is %.1f: %s", bmi, category));
    }
}
