/*
 * Shows the main layout and ties each of its three buttons to starting a different screen.
 */
package com.rendalix.kitchangerbrazillg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: one button each for the leagues, about-us and privacy policy screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up in this layout, so it must be set before opens runs; otherwise
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.activity_main);

        opens(R.id.leagues_button, LeaguesRecyclerView.class);
        opens(R.id.about_us_button, AboutUs.class);
        opens(R.id.privacy_policy_button, PrivacyPolicy.class);
    }

    /**
     * Each click starts a new instance of the given activity class from this screen, with no
     * extras.
     */
    private void opens(int buttonId, final Class<?> activity) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, activity));
            }
        });
    }
}
