/*
 * Sets every media source to report a 1000 ms length with no preparation delay, so the sounds the
 * app plays have a known length under the shadow player. It then builds the launch intent's
 * activity, runs it through setup, advances the main looper by a second and prints the content
 * view tree depth-first, one view per line.
 */
package altator.coding.funmathwithkinan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part of the start: launches the manifest's launcher activity under Robolectric, lets
 * it run a moment and prints what is on screen. Run it with: mvn test -Dtest=StartHome
 */
@RunWith(RobolectricTestRunner.class)
public class StartHome {

    @Test
    public void start() {
        // The two MediaInfo arguments are the duration and the preparation delay, both in
        // milliseconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        android.content.Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the component lookup
        // below then fails.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Runs the tasks posted to the main looper that come due within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Started " + activity.getClass().getSimpleName());
        // android.R.id.content is the parent of the layout set by setContentView, so window decor
        // is not printed.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent launch) {
        try {
            // The cast is unchecked because forName returns Class<?>. A class that is not an
            // Activity fails only once it is used as one.
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrows the checked lookup failure unchecked so the test itself needs no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Prints only the entry name of the id, without its package or type.
            line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // The shadow reports -1 when the drawable was not created from a resource, and that is
            // printed as "?".
            line.append(" image=").append(image == -1 ? "?" : view.getResources().getResourceEntryName(image));
        }
        if (view instanceof TextView) {
            // Buttons extend TextView, so their labels are printed here too.
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // Each level of children is indented two more spaces than its parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
