/*
 * Shows a fixed screen built from the about-us layout; it keeps no state and reads no intent
 * extras.
 */
package com.rendalix.kitchangerbrazillg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
