/*
 * A reading screen showing string resources order and text_order as title and body.
 */
package com.example.main.renalactivityproject;

public class Order extends ReadingActivity {

    public Order() {
        super(R.string.order, R.string.text_order);
    }
}
