/*
 * Gives the ad tests a shared base that runs under Robolectric. Before each test it saves the five
 * position ids in Constants, and after the test it writes them back, so a test may blank an id to
 * make a load fail. launch builds AppActivity and drains the main looper, because ad loads answer
 * in messages posted there. ads and ad search the views of every window for shown TextViews whose
 * text contains " ad: ", which is how the tests read what is on screen. close clicks a block's
 * second child and drains the looper again.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inspector.WindowInspector;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AppActivity as Android does and reads which ad placeholders the screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTest {
    /**
     * The five ids in the order restoreIds writes them back to Constants.
     */
    private String[] ids;

    @Before
    public void keepIds() {
        ids = new String[] {Constants.bannerID, Constants.insertID, Constants.nativeID, Constants.nativeID2,
                Constants.nativeIconID};
    }

    @After
    public void restoreIds() {
        Constants.bannerID = ids[0];
        Constants.insertID = ids[1];
        Constants.nativeID = ids[2];
        Constants.nativeID2 = ids[3];
        Constants.nativeIconID = ids[4];
    }

    static AppActivity launch() {
        // setup takes the activity through create, start, resume and visible; idle then runs
        // whatever those steps posted to the main looper.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The banner container that UnifiedBannerActivity adds to the activity's content. */
    static ViewGroup container(AppActivity activity) {
        // Takes the first child of the content view, so it holds only while the banner container
        // is the first view added there.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void idle() {
        // Runs every message that is due now on the paused main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        // Moves the looper clock forward by the given seconds and runs each message that comes
        // due, such as a delayed banner reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The texts of the ad placeholders shown, in every window. */
    static List<String> ads() {
        List<String> texts = new ArrayList<>();
        for (TextView text : placeholders()) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The shown placeholder whose text starts with kind. */
    static ViewGroup ad(String kind) {
        for (TextView text : placeholders()) {
            if (text.getText().toString().startsWith(kind)) {
                return (ViewGroup) text.getParent();
            }
        }
        // The failure lists what is shown, so the message tells which ads appeared instead.
        throw new AssertionError(kind + " not shown: " + ads());
    }

    static void close(String kind) {
        // Child 1 is the block's Close button, added after its text at child 0; idle then runs
        // what the click posts.
        ad(kind).getChildAt(1).performClick();
        idle();
    }

    private static List<TextView> placeholders() {
        List<TextView> found = new ArrayList<>();
        // Walks the root of every window, not only the activity's, so ads shown in a window of
        // their own, as the native ad is, are found too.
        for (View root : WindowInspector.getGlobalWindowViews()) {
            collect(root, found);
        }
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        // Only shown views count, so the text inside a hidden banner container is skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(" ad: ")) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
