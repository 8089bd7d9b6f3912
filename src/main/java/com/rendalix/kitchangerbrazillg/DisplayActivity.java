/*
 * Shows every kit link in the string array named after the club passed in the "ClubName" extra.
 * For each link, an image loaded by Picasso, an edit field holding the link and a COPY button are
 * added to the container. Tapping COPY puts the link on the clipboard and counts copies. Once the
 * count reaches two and a rewarded video has loaded, the video is shown and the count resets. The
 * rewarded ad is requested in onCreate and again whenever a video is closed.
 */
package com.rendalix.kitchangerbrazillg;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.squareup.picasso.Picasso;

public class DisplayActivity extends AppCompatActivity implements RewardedVideoAdListener {

    LinearLayout container;
    private AdView mAdView;
    /**
     * Copies since the last shown video; read and reset only in setClipboard.
     */
    int copyCount = 0;

    /**
     * ID_GENERATOR is unused; IMG_WIDTH_HEIGHT is the pixel side of every image after the first.
     */
    private static int ID_GENERATOR = 0;
    private static int IMG_WIDTH_HEIGHT = 400;

    private RewardedVideoAd mRewardedVideoAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // This activity is registered as listener so the close callback can request the next
        // video.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();


        Bundle b = getIntent().getExtras();
        String clubName = b.getString("ClubName");

        // getIdentifier returns 0 when no array has this name, and getStringArray then throws
        // Resources.NotFoundException.
        int id = getResources().getIdentifier(clubName, "array", getPackageName());
        String[] Kits = getResources().getStringArray(id);

        container = findViewById(R.id.displaying_container);

        // The index is passed so the first link gets the smaller image.
        for (int i = 0; i < Kits.length; i++) {

            addKit(Kits[i], i);

        }

    }

    /**
     * Adds image, field and button in that order, so each kit takes three consecutive children of
     * the container.
     */
    private void addKit(final String link, int i) {

        ImageView img = new ImageView(this);
        final EditText editText = new EditText(this);
        Button btn = new Button(this);

        // Width fills the parent; the height of 50 and all margins and padding here are raw
        // pixels, not dp.
        LinearLayout.LayoutParams editTextlp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                50
        );
        editTextlp.setMargins(0, 5, 0, 5);
        editText.setLayoutParams(editTextlp);
        editText.setPadding(5, 5, 5, 5);
        // Any exception while setting gravity or background is ignored and the field keeps its
        // defaults.
        try {

            editText.setGravity(Gravity.CENTER);
            editText.setBackgroundResource(R.drawable.rounded_corners_withnoshadow);
        } catch (Exception e) {
        }

        LinearLayout.LayoutParams btnlp = new LinearLayout.LayoutParams(
                200,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        btnlp.setMargins(0, 5, 0, 20);
        btn.setLayoutParams(btnlp);

        // Index 0 is drawn at 200 by 200 pixels, half the side used for later images.
        if (i == 0) {

            LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(200, 200);
            img.setLayoutParams(imgParam);

        } else {

            LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(IMG_WIDTH_HEIGHT, IMG_WIDTH_HEIGHT);
            img.setLayoutParams(imgParam);
        }

        btn.setBackgroundResource(R.drawable.rounded_btn);
        btn.setText("COPY");
        btn.setTextColor(Color.WHITE);

        // Picasso loads the image asynchronously, so the views are added before the picture
        // appears.
        Picasso.get().load(link).into(img);
        editText.setText(link);

        container.addView(img);
        container.addView(editText);
        container.addView(btn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // link is final and captured, so each button copies its own kit's link.
                setClipboard(getBaseContext(), link);
            }
        });
    }


    /**
     * Each copy raises copyCount; after the second one the rewarded ad is shown if it has loaded.
     */
    private void setClipboard(Context context, String text) {

        copyCount++;
        Log.w("COUNTER", copyCount + " ");

        // Below Honeycomb only the text ClipboardManager exists; from Honeycomb on, a plain-text
        // ClipData labelled "Copied Text" becomes the primary clip, and both paths show the same
        // toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(this.getBaseContext(), "LINK COPIED!", Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this.getBaseContext(), "LINK COPIED!", Toast.LENGTH_SHORT).show();
        }

        // show the rewarded video ad once two or more links were copied

        if (copyCount >= 2) {

            // With no video loaded the count is kept: copies one and two leave it at 2, and copy
            // three raises it to 3 and shows the video if it is ready by then.
            if (mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
                // Reset only after a video is shown, so another two copies are needed before the
                // next one.
                copyCount = 0;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The rewarded ad instance is shared: have it let go of this activity.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.w("Rewarded", "loaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requesting a new video here lets later copies reach the threshold and show another.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.w("Rewarded", "Failed");

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
