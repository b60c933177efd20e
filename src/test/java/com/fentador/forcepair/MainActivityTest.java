/*
 * Robolectric tests drive MainActivity through launch and repeated pairing rounds, checking its
 * status text, middle text and base image drawable as one combined string.
 */
package com.fentador.forcepair;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    String screen() {
        // Joins the three values with slashes, for example "READY TO PAIR/PAIR/" plus the neutral
        // drawable id, so one assertEquals checks all three.
        return activity.statusText.getText() + "/" + activity.midText.getText() + "/"
                + shadowOf(activity.base.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsReady() {
        assertEquals("READY TO PAIR/PAIR/" + R.drawable.neutral, screen());
    }

    @Test
    public void pairingEndsInSuccessOrFailure() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            activity.base.performClick();
            assertEquals("TARGETS IDENTIFIED/PAIRING/" + R.drawable.neutral, screen());
            // Advances the main looper four seconds so delayed posts run; the outcome must be on
            // screen by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            seen.add(screen());
        }
        // The 60 rounds must yield exactly these two screens, both at least once.
        assertEquals(Set.of("TRANSMITTING TO FINCH/SUCCESS/" + R.drawable.success,
                "SAMARITAN DETECTED/FAILED/" + R.drawable.fail), seen);
    }
}
