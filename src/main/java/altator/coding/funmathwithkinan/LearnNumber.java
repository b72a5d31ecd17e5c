/*
 * Shows a grid of ten number tiles and speaks the tapped tile's name through one MediaPlayer. Each
 * tap goes to PlaySound, which drops any clip still held, asks for transient audio focus and plays
 * only when focus is granted. The player is released and focus abandoned when the clip ends, when
 * focus is lost for good, or when the screen stops; mMediaPlayer is the state these callbacks
 * share and is null whenever no clip is held.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Shows the numbers 1 to 10; tapping one says its English name.
 */
public class LearnNumber extends AppCompatActivity {
    /**
     * Tile order is grid order: position n holds the entry for the number n + 1.
     */
    private ArrayList<GameDataClass> numbers = new ArrayList<>();
    private GridView learn_grid_view;
    //MediaPlayer
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_number);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //english number
        numbers.add(new GameDataClass(R.drawable.engone, R.raw.engonesound, "1"));
        numbers.add(new GameDataClass(R.drawable.engtwo, R.raw.engtwosound, "2"));
        numbers.add(new GameDataClass(R.drawable.engthree, R.raw.engthreesound, "3"));
        numbers.add(new GameDataClass(R.drawable.engfour, R.raw.engfoursound, "4"));
        numbers.add(new GameDataClass(R.drawable.engfive, R.raw.engfivesound, "5"));
        numbers.add(new GameDataClass(R.drawable.engsix, R.raw.engsixsound, "6"));
        numbers.add(new GameDataClass(R.drawable.engseven, R.raw.engsevensound, "7"));
        numbers.add(new GameDataClass(R.drawable.engeight, R.raw.engeightsound, "8"));
        numbers.add(new GameDataClass(R.drawable.engnine, R.raw.engninesound, "9"));
        numbers.add(new GameDataClass(R.drawable.engten, R.raw.engtensound, "10"));

        learn_grid_view = findViewById(R.id.learn_grid_view);
        // The adapter and the click listener read the same list, so a tapped position indexes it
        // directly; position 2 gives the entry for 3 and so engthreesound.
        learn_grid_view.setAdapter(new GameMathAdapter(this, numbers));
        learn_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                PlaySound(numbers.get(position).getSound1());
            }
        });
    }

    private void PlaySound(int ID) {
        // Only one sound plays at a time: the earlier player is released first.
        releaseMediaPlayer();
        // The same listener instance is later passed to abandonAudioFocus, so it must stay one
        // object for the life of the activity.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // When focus is refused no player is created and mMediaPlayer stays null, so the tap is
        // silent.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(LearnNumber.this, ID);
            mMediaPlayer.start();
            // Completion releases the player, which also gives up the focus taken above.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };

    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A short interruption pauses and rewinds, so on regaining focus the clip restarts
            // from its beginning rather than mid-word.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // A permanent loss frees the player and abandons focus.
                releaseMediaPlayer();
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen frees the player so no clip keeps playing in the background.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        // The null check lets this run more than once: completion, onStop and the next PlaySound
        // may all call it, and only the first call does any work.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
