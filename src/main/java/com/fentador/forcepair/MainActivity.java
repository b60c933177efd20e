/*
 * Runs a one-screen pairing display: tapping the base image pulses the center image, and four
 * seconds later a random roll shows either the success or the failure state. The views found in
 * onCreate are shared by Reset, Pair, Pass and Fail, and each of these overwrites the same two
 * texts and base image.
 */
package com.fentador.forcepair;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Set once in onCreate, and every state method writes to these, so the lookups must run before
     * any of those methods.
     */
    TextView statusText, midText;
    ImageView base, target;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        statusText = findViewById(R.id.status);
        midText = findViewById(R.id.midText);
        base = findViewById(R.id.base);
        target = findViewById(R.id.center);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        base.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Pair();
            }
        });
        // Shows the ready state at start; no shown code calls Reset again after a pass or a fail.
        Reset();
    }

    private void Pulse()
    {

    }

    private void Pair()
    {
        statusText.setText("TARGETS IDENTIFIED");
        midText.setText("PAIRING");
        final ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                target,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f, 1.0f));
        scaleDown.setDuration(310);

        // With REVERSE the scale swings from 1.2 to 1.0 and back every 310 ms until cancelled, so
        // it stops only in the delayed callback.
        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDown.setRepeatMode(ObjectAnimator.REVERSE);
        base.setImageResource(R.drawable.neutral);
        scaleDown.start();

        // The outcome is chosen 4000 ms after the tap; a second tap within that window starts
        // another animator and queues another callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Roll 1..6; a 1 or 2 counts as a failed pairing
                int randNum = new Random().nextInt(6) + 1;
                // Two of the six equally likely values fail, so a pairing passes with probability
                // 4/6.
                if(randNum < 3) {
                    Fail();
                    scaleDown.cancel();
                }
                else {
                    Pass();
                    scaleDown.cancel();
                }
            }
        }, 4000);

    }

    private void Pass()
    {
        statusText.setText("TRANSMITTING TO FINCH");
        midText.setText("SUCCESS");
        base.setImageResource(R.drawable.success);
    }

    private void Fail()
    {
        statusText.setText("SAMARITAN DETECTED");
        midText.setText("FAILED");
        base.setImageResource(R.drawable.fail);
    }

    private void Reset()
    {
        statusText.setText("READY TO PAIR");
        midText.setText("PAIR");
        base.setImageResource(R.drawable.neutral);
    }
}
