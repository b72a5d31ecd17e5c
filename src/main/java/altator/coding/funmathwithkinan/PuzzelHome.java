package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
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
 * Shows the puzzle picker grid for the set named by the "action" extra, and plays looping
 * background music while this screen is visible.
 */
public class PuzzelHome extends AppCompatActivity {

    private GridView grid_view_main;
    private PuzzleAdapter homeAdapter;

    /**
     * Grid items in display order. An item's position is passed unchanged to the game screen as
     * its "action" extra.
     */
    private ArrayList<GameDataClass> homeImage = new ArrayList<>();

    // this only takes everything for Two Puzzle and three puzzle
    private String action = "";


    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;
    /**
     * Restarts the field player rather than mp, so it must only be attached to the background
     * music player, which it then loops for as long as that player lives.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Loop the background music.
            mMediaPlayer.start();
        }
    };


    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {


            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback because your Audio Focus was
                // temporarily stolen, but will be back soon.
                // i.e. for a phone call
                mMediaPlayer.pause();
                // Both duck and transient loss pause playback. Rewinding here makes a later
                // AUDIOFOCUS_GAIN restart the track from the beginning.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback, because you hold the Audio
                // Focus again
                // i.e. the phone call ended or the nav directions
                // are finished
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The Audio Focus has been lost: stop playback and release the player.
                releaseMediaPlayer();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzel_home);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);



        // Which puzzle set to show: Two or three Puzzle
        action = getIntent().getStringExtra("action");

        // The launching intent must carry an "action" extra. "two" gives 12 items, "three" gives
        // 9, and anything else leaves the grid empty. Position 0 is the same sample picture in
        // both sets.
        if (action.equals("two")){
            homeImage.add(new GameDataClass(R.drawable.samplepuzzel));
            homeImage.add(new GameDataClass(R.drawable.twobgrid));
            homeImage.add(new GameDataClass(R.drawable.twocgrid));
            homeImage.add(new GameDataClass(R.drawable.twodgrid));
            homeImage.add(new GameDataClass(R.drawable.twoegrid));
            homeImage.add(new GameDataClass(R.drawable.twofgrid));
            homeImage.add(new GameDataClass(R.drawable.twoggrid));
            homeImage.add(new GameDataClass(R.drawable.twohgrid));
            homeImage.add(new GameDataClass(R.drawable.twoigrid));
            homeImage.add(new GameDataClass(R.drawable.twojgrid));
            homeImage.add(new GameDataClass(R.drawable.twokgrid));
            homeImage.add(new GameDataClass(R.drawable.twomgrid));
        } else if (action.equals("three")){
            homeImage.add(new GameDataClass(R.drawable.samplepuzzel));
            homeImage.add(new GameDataClass(R.drawable.threea1grid));
            homeImage.add(new GameDataClass(R.drawable.threebgrid));
            homeImage.add(new GameDataClass(R.drawable.threecgrid));
            homeImage.add(new GameDataClass(R.drawable.threedgrid));
            homeImage.add(new GameDataClass(R.drawable.threeegrid));
            homeImage.add(new GameDataClass(R.drawable.threefgrid));
            homeImage.add(new GameDataClass(R.drawable.threeggrid));
            homeImage.add(new GameDataClass(R.drawable.threehgrid));
        }

        homeAdapter = new PuzzleAdapter(this,homeImage);

        grid_view_main = findViewById(R.id.puzzel_grid_view_main);

        //set Adapter
        grid_view_main.setAdapter(homeAdapter);


        // Every action other than "two" opens ThreePuzzleGame. The "three" set only has positions
        // 0 to 8, so the later branches are reached only by the two-puzzle set.
        grid_view_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("0");
                    else
                        ThreePuzzelGameOpen("0");
                }
                if (position == 1){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("1");
                    else
                        ThreePuzzelGameOpen("1");
                }
                if (position == 2){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("2");
                    else
                        ThreePuzzelGameOpen("2");
                }
                if (position == 3){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("3");
                    else
                        ThreePuzzelGameOpen("3");
                }
                if (position == 4){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("4");
                    else
                        ThreePuzzelGameOpen("4");
                }
                if (position == 5){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("5");
                    else
                        ThreePuzzelGameOpen("5");
                }
                if (position == 6){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("6");
                    else
                        ThreePuzzelGameOpen("6");
                }
                if (position == 7){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("7");
                    else
                        ThreePuzzelGameOpen("7");
                }
                if (position == 8){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("8");
                    else
                        ThreePuzzelGameOpen("8");
                }
                if (position == 9){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("9");
                    else
                        ThreePuzzelGameOpen("9");
                }
                if (position == 10){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("10");
                    else
                        ThreePuzzelGameOpen("10");
                }
                if (position == 11){
                    if (action.equals("two"))
                        TwoPuzzelGameOpen("11");
                    else
                        ThreePuzzelGameOpen("11");
                }
            }
        });

        // Background music asks for the same transient focus as the button click. If focus is
        // refused, no player is created and mMediaPlayer stays null.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Start playback.
            mMediaPlayer = MediaPlayer.create(PuzzelHome.this, R.raw.backmusic);
            mMediaPlayer.start(); // no need to call prepare(); create() does that for you

            // Setup a listener on the media player, so that the background music
            // starts again once it has finished playing.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }


    /**
     * The parameter shadows the field action and carries the grid position as text, e.g. "3" for
     * the fourth picture.
     */
    private void TwoPuzzelGameOpen(String action){
        PlayButtonSound();
        Intent intent = new Intent(PuzzelHome.this, PuzzelGame.class);
        intent.putExtra("action",action);
        startActivity(intent);
    }

    private void ThreePuzzelGameOpen(String action){
        PlayButtonSound();
        Intent intent = new Intent(PuzzelHome.this, ThreePuzzleGame.class);
        intent.putExtra("action",action);
        startActivity(intent);
    }


    /**
     * Stops the background music first, since mMediaPlayer holds only one player. Once the click
     * ends, its player is released and focus abandoned, so the music comes back only through
     * onStart.
     */
    private void PlayButtonSound() {

        //release the media player because we are about to play a different sound file
        releaseMediaPlayer();

        // Request audio focus so in order to play the audio file. The app needs to play a
        // short audio file, so we will request audio focus with a short amount of time
        // with AUDIOFOCUS_GAIN_TRANSIENT.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.

            // Create and setup the MediaPlayer
            mMediaPlayer = MediaPlayer.create(PuzzelHome.this, R.raw.buttonclicksound);
            // Start the audio file
            mMediaPlayer.start();


            // Setup a listener on the media player, so that we can stop and release the media player once the sound has finsihed playing
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Now that the sound file has finished playing, release the media player resources.
                    releaseMediaPlayer();
                }
            });
        }

    }


    /**
     * Does nothing when no player is held, so repeated calls from onStop, onStart and the
     * listeners have no further effect. Focus is abandoned only when a player existed.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources  because we no longer need it
            mMediaPlayer.release();

            // Set the media player back to null. when we call this method, we won't accidentally start it again
            mMediaPlayer = null;

            //Abandon Audio Focus when playback complete
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Releasing here also ends a button click that is still playing when a game screen covers this
     * one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // When the activity is stopped, stop playing music.
        releaseMediaPlayer();
    }

    @Override
    protected void onStart() {
        // Because onStart follows onCreate, this release also replaces the player that onCreate
        // just started. On returning from a game screen, it restores the music that onStop
        // released.
        super.onStart();

        //release the media player because we are about to play a different sound file
        releaseMediaPlayer();

        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Start playback.
            mMediaPlayer = MediaPlayer.create(PuzzelHome.this, R.raw.backmusic);
            mMediaPlayer.start(); // no need to call prepare(); create() does that for you

            // Setup a listener on the media player, so that the background music
            // starts again once it has finished playing.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }
}
