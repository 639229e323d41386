/*
 * Exercises the greetings grid and card screens with Robolectric. The grid passes the card number
 * to GreetingsActivity in the "value" extra, and openCard builds a card the same way, straight
 * from such an intent. The tests cover the drawable each card shows, drawing a card after an
 * earlier one was destroyed, the grid's full-screen ad through the static
 * FullScreenAds.interstitialAd_admob, and saving a card to Gallery before it is shared.
 */
package com.dalladex.krishnaphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {
    /**
     * setup() runs the whole start lifecycle, so the binding is filled before the caller reads it.
     */
    private GreetingsActivity openCard(int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingsActivity.class).putExtra("value", number);
        return Robolectric.buildActivity(GreetingsActivity.class, intent).setup().get();
    }

    @Test
    public void gridShows42CardsAndTheNinthOpensGreeting9() {
        GreetingsGridActivity grid = Robolectric.buildActivity(GreetingsGridActivity.class).setup().get();
        assertEquals(42, grid.binding.imgScrollview.getAdapter().getItemCount());
        // Position 8 is the ninth card, which sends the extra value 9 and shows greeting_9.
        Editors.tapItem(grid.binding.imgScrollview, 8, R.id.imgButton);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(GreetingsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("value", 0));

        GreetingsActivity card = openCard(9);
        assertEquals(R.drawable.greeting_9, shadowOf(card.binding.greeting.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "w320dp-h405dp")
    public void aCardThatFitsUnscaledStillShowsAfterItsScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreetingsActivity.class).putExtra("value", 1);
        // The first card screen is set up and destroyed before a second one opens on the same
        // small screen. The test passes when the second card's view draws without throwing.
        Robolectric.buildActivity(GreetingsActivity.class, intent).setup().destroy();
        Editors.draw(openCard(1).binding.greeting);
    }

    @Test
    public void theGridsAdWaitsForTheAppInFrontAndEndsWithTheScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new AdmobConsent(Robolectric.buildActivity(Activity.class).get());
        // The ad is loaded before any grid exists, so the grid finds an ad that is already
        // waiting.
        new FullScreenAds(app).loadAdmobFullScreenAd(app);
        Editors.idle(100);
        Editors.behind(app, true);
        GreetingsGridActivity grid = Robolectric.buildActivity(GreetingsGridActivity.class).setup().get();
        Editors.idle(2600);
        // After 2600 ms the ad is still held and the grid's relLottieAd stays INVISIBLE while
        // Editors.behind is set to true.
        assertNotNull(FullScreenAds.interstitialAd_admob);
        assertEquals(View.INVISIBLE, grid.binding.relLottieAd.getVisibility());

        Editors.behind(app, false);
        // With the flag cleared, a grid that is set up and destroyed at once still leaves the ad
        // unused.
        Robolectric.buildActivity(GreetingsGridActivity.class).setup().destroy();
        Editors.idle(2600);
        assertNotNull(FullScreenAds.interstitialAd_admob);
        // The field is static and outlives this test, so it is cleared to keep the ad out of later
        // tests.
        FullScreenAds.interstitialAd_admob = null;
    }

    @Test
    public void shareSavesTheCardAndOpensTheShareScreen() throws Exception {
        Gallery gallery = Gallery.install();
        GreetingsActivity card = openCard(9);
        Editors.idle(100);
        Editors.assertUnsharedSaves(card, card.binding.share, gallery, 1);
        card.binding.share.performClick();
        Bitmap saved = Editors.shared(card, gallery);
        Bitmap greeting = BitmapFactory.decodeResource(card.getResources(), R.drawable.greeting_9);
        Editors.assertSavedAtItsSize(card.binding.rel, saved, greeting);
        // The saved centre pixel must equal pixel (10, 10) of the greeting art.
        assertEquals(greeting.getPixel(10, 10), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // The "Pictures/" prefix is stripped before comparing, so the check passes whether or not
        // relative_path includes it.
        assertEquals("KrishnaPhotoSuit", gallery.rows.get(0).getAsString("relative_path").replace("Pictures/", ""));
    }
}
