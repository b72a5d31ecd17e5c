package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the games as the app does, from HomeActivity's tiles, and records every sound they play.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();
    protected HomeActivity home;
    /** Drives the activity that {@code follow} started last. */
    protected ActivityController<?> controller;

    @Before
    public void knowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Starts HomeActivity, clicks the tile and starts the activity that the click asked for. */
    protected <T extends Activity> T openTile(int position, Class<T> type) {
        home = Robolectric.setupActivity(HomeActivity.class);
        GridView grid = home.findViewById(R.id.grid_view_main);
        assertTrue("no tile at " + position, position < grid.getAdapter().getCount());
        grid.performItemClick(null, position, position);
        return follow(home, type);
    }

    /** Starts the activity that {@code from} started last, which must be of the given type. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        return started.get();
    }

    /** The sound resource of the player created last. */
    protected int lastSound() {
        return players.get(players.size() - 1).getSourceResId();
    }

    /** The screen's audio focus listener, as the system holds it. */
    protected AudioManager.OnAudioFocusChangeListener focusListener(Activity a) {
        return shadowOf(a.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
    }

    /** From now on the system refuses (as during a phone call) or grants the screen's focus requests. */
    protected void refuseFocus(Activity a, boolean refused) {
        shadowOf(a.getSystemService(AudioManager.class)).setNextFocusRequestResponse(refused
                ? AudioManager.AUDIOFOCUS_REQUEST_FAILED : AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    /** The user leaves the screen and comes back to it. */
    protected void leaveAndComeBack() {
        controller.pause().stop();
        controller.restart().resume();
    }

    /**
     * Another app takes audio focus for a moment and gives it back. The system tells only a
     * screen that still holds focus, that is one whose last player is not released.
     */
    protected void interruptAudio(Activity a) {
        if (players.get(players.size() - 1).getState() != ShadowMediaPlayer.State.END) {
            focusListener(a).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
            focusListener(a).onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        }
        finishSounds();
    }

    /** Lets the sounds that play now run to their end, so their completion listeners fire. */
    protected void finishSounds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
