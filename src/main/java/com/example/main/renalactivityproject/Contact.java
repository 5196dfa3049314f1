/*
 * A reading screen whose title and body come from string resources contact and text_contact.
 */
package com.example.main.renalactivityproject;

public class Contact extends ReadingActivity {

    public Contact() {
        super(R.string.contact, R.string.text_contact);
    }
}
