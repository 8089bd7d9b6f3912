/*
 * Shows a fixed screen built from the privacy-policy layout; it keeps no state and reads no intent
 * extras.
 */
package com.rendalix.kitchangerbrazillg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
