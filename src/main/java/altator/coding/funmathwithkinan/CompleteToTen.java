package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs one round of "make ten" puzzles chosen by the "action" extra, asks them in a shuffled order
 * and offers a restart after the last one.
 */
public class CompleteToTen extends AppCompatActivity {
    private ImageView com_first_num, com_process_math, com_second_num, com_equal, com_last_ans;
    private ImageButton com_first_ans, com_second_ans, com_third_ans;
    private ArrayList<GameDataClass> AllNumbers = new ArrayList<>();

    private ArrayList<Integer> RandomNum = new ArrayList<Integer>();
    /**
     * Position in RandomNum, not in AllNumbers. It runs from 0 to AllNumbers.size() - 1 and only
     * moves forward when the correct-answer sound finishes.
     */
    int counter = 0;

    private Button com_play_again_letter;

    private String action = "";

    //Define the Media Player
    private MediaPlayer mMediaPlayer;

    //Define the Audio Manager
    private AudioManager mAudioManager;

    //Define the On Audio Focus Change Listener
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time, or AUDUOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume.
                // We'll treat both cases the same way because our app is playing short sound files.
                // Pause playback and reset player to the start of the file.
                // That way, we can start playing the audio from the beginning when we resume.
                mMediaPlayer.pause();
                // Rewinding here means the AUDIOFOCUS_GAIN branch below starts the clip over from
                // the beginning.
                mMediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                //the AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                //Resume playback
                mMediaPlayer.start();

            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                //the AUDIOFOCUS_LOSS case means we've lost audio focus and
                //Stop playback and clean up resources
                releaseMediaPlayer();
            }
        }
    };

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_to_ten);

        // Keeps the display on while this screen is showing, so it does not sleep during a round.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Banner Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The ad request is sent right away, without waiting for the initialization callback,
        // which is empty.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Initialize the Audio Manager
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // This must be "plus_ten" or "min_ten". If the extra is missing, action.equals below
        // throws. Any other value leaves AllNumbers empty, and SetItems then fails on its first
        // get(0).
        action = getIntent().getStringExtra("action");

        // Views must be bound here, after setContentView and before SetItems or any listener
        // touches them.
        Init();

        // Each row is, in order: the first number, the sign, the question mark shown in place of
        // the missing number, the result, the three choices, and the letter ("a", "b" or "c") of
        // the correct choice. For example, the first row is engone + ? = engten with choices
        // engnine, engfive and engsix; "a" marks engnine, since one plus nine makes ten.
        if (action.equals("plus_ten")) {
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engnine, R.drawable.engfive, R.drawable.engsix, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engseven, R.drawable.engeight, R.drawable.engnine, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engone, R.drawable.engfour, R.drawable.engseven, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engsix, R.drawable.engseven, R.drawable.engthree, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engtwo, R.drawable.engfive, R.drawable.engfour, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engthree, R.drawable.engeight, R.drawable.engfour, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engthree, R.drawable.engtwo, R.drawable.engfour, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engseven, R.drawable.engtwo, R.drawable.engfive, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign, R.drawable.questionmark,
                    R.drawable.engten, R.drawable.engtwo, R.drawable.engthree, R.drawable.engone, "c"));
        } else if (action.equals("min_ten")) {
            // These rows use the same choices and letters as the plus_ten rows, with the known and
            // missing numbers swapped. For example, engten - ? = engone still has engnine as
            // choice "a".
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engone, R.drawable.engnine, R.drawable.engfive, R.drawable.engsix, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engtwo, R.drawable.engseven, R.drawable.engeight, R.drawable.engnine, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engthree, R.drawable.engone, R.drawable.engfour, R.drawable.engseven, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engfour, R.drawable.engsix, R.drawable.engseven, R.drawable.engthree, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engfive, R.drawable.engtwo, R.drawable.engfive, R.drawable.engfour, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engsix, R.drawable.engthree, R.drawable.engeight, R.drawable.engfour, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engseven, R.drawable.engthree, R.drawable.engtwo, R.drawable.engfour, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engeight, R.drawable.engseven, R.drawable.engtwo, R.drawable.engfive, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.minicsign, R.drawable.questionmark,
                    R.drawable.engnine, R.drawable.engtwo, R.drawable.engthree, R.drawable.engone, "c"));
        }


        // RandomNum holds every index of AllNumbers exactly once. Shuffling it randomizes the
        // order of the questions without repeating or skipping any.
        for (int i = 0; i < AllNumbers.size(); i++) {
            RandomNum.add(i);
        }

        Collections.shuffle(RandomNum);

        // The shuffle must run before SetItems, which reads RandomNum.get(counter).
        SetItems();

        com_first_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button matches one letter: first is "a", second is "b", third is "c". The
                // image copied into com_second_num must come from the same getter SetItems used
                // for that button, or the filled-in answer will not match the button that was
                // tapped.
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("a")) {
                    // Hiding the other two buttons leaves only the correct choice on screen.
                    // SetItems makes all three visible again for the next question.
                    com_second_ans.setVisibility(View.INVISIBLE);
                    com_third_ans.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada)
                            .duration(700)
                            .repeat(1)
                            .playOn(com_first_ans);
                    com_second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
                    PlayCorrectSound();
                } else {
                    // A wrong tap leaves counter and the buttons unchanged, so the child can try
                    // again.
                    PlayWorngSound();
                }
            }
        });

        com_second_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("b")) {
                    com_first_ans.setVisibility(View.INVISIBLE);
                    com_third_ans.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada)
                            .duration(700)
                            .repeat(1)
                            .playOn(com_second_ans);
                    com_second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
                    PlayCorrectSound();
                } else {
                    PlayWorngSound();
                }
            }
        });

        com_third_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("c")) {
                    com_first_ans.setVisibility(View.INVISIBLE);
                    com_second_ans.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada)
                            .duration(700)
                            .repeat(1)
                            .playOn(com_third_ans);
                    com_second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());
                    PlayCorrectSound();
                } else {
                    PlayWorngSound();
                }
            }
        });

        com_play_again_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts a fresh copy of this screen with the same action, so it gets a new
                // shuffle and counter starts again at 0. Calling finish() keeps the old copy off
                // the back stack.
                Intent myintent = new Intent(CompleteToTen.this, CompleteToTen.class);
                myintent.putExtra("action", action);
                startActivity(myintent);
                finish();

            }
        });

    }

    /**
     * Draws the question at RandomNum.get(counter). It also undoes what a correct answer changed:
     * the visibility of the hidden buttons and the answer image placed in com_second_num.
     */
    private void SetItems() {
        com_first_ans.setVisibility(View.VISIBLE);
        com_second_ans.setVisibility(View.VISIBLE);
        com_third_ans.setVisibility(View.VISIBLE);

        com_first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_Game());
        com_process_math.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small());
        // This puts the question mark back, replacing the answer image a correct tap put here on
        // the previous question.
        com_second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small1());
        com_last_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small2());
        com_first_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
        com_second_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
        com_third_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());


        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .repeat(0)
                .playOn(com_first_ans);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .repeat(0)
                .playOn(com_second_ans);
        YoYo.with(Techniques.ZoomIn)
                .duration(700)
                .repeat(0)
                .playOn(com_third_ans);

    }

    private void Init() {
        com_first_num = findViewById(R.id.com_first_num);
        com_process_math = findViewById(R.id.com_process_math);
        com_second_num = findViewById(R.id.com_second_num);
        com_equal = findViewById(R.id.com_equal);
        com_last_ans = findViewById(R.id.com_last_ans);

        com_first_ans = findViewById(R.id.com_first_ans);
        com_second_ans = findViewById(R.id.com_second_ans);
        com_third_ans = findViewById(R.id.com_third_ans);

        com_play_again_letter = findViewById(R.id.com_play_again_letter);

        // The replay button stays hidden until FinishGame shows it.
        com_play_again_letter.setVisibility(View.INVISIBLE);
    }

    /**
     * Any earlier sound is released first, so only one MediaPlayer exists at a time.
     */
    private void PlayWorngSound() {
        releaseMediaPlayer();
        // Request audio focus so in order to play the audio file. The app needs to play a
        // short audio file, so we will request audio focus with a short amount of time
        // with AUDIOFOCUS_GAIN_TRANSIENT.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request a transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.

            // Create and setup the {@link MediaPlayer} for the wrong answer sound
            mMediaPlayer = MediaPlayer.create(CompleteToTen.this, R.raw.wronganswer);

            // Start the audio file
            mMediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * The completion listener set here is the only place the game moves to the next question.
     * Because of this, the next question appears only after the correct sound has finished.
     */
    private void PlayCorrectSound() {
        releaseMediaPlayer();
        // Request audio focus so in order to play the audio file. The app needs to play a
        // short audio file, so we will request audio focus with a short amount of time
        // with AUDIOFOCUS_GAIN_TRANSIENT.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request a transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.

            // Create and setup the {@link MediaPlayer} for the correct answer sound
            mMediaPlayer = MediaPlayer.create(CompleteToTen.this, R.raw.ordernumcorrect);

            // Start the audio file
            mMediaPlayer.start();

            // Once the sound has finished playing, move on to the next question
            // or finish the game after the last one.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The finished player and its transient focus are given back first. After
                    // the last index, counter is not incremented, so it never goes past the end of
                    // RandomNum.
                    releaseMediaPlayer();
                    if (counter == AllNumbers.size() - 1) {
                        FinishGame();
                    } else {
                        counter++;
                        SetItems();
                    }
                }
            });
        }
    }

    /**
     * Hides every part of the puzzle, including com_equal, so that only the replay button is left
     * on screen.
     */
    private void FinishGame() {
        com_first_ans.setVisibility(View.INVISIBLE);
        com_second_ans.setVisibility(View.INVISIBLE);
        com_third_ans.setVisibility(View.INVISIBLE);

        com_equal.setVisibility(View.INVISIBLE);
        com_last_ans.setVisibility(View.INVISIBLE);
        com_first_num.setVisibility(View.INVISIBLE);
        com_process_math.setVisibility(View.INVISIBLE);
        com_second_num.setVisibility(View.INVISIBLE);

        com_play_again_letter.setVisibility(View.VISIBLE);

        PlayFinishGameSound();
    }

    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        // Request audio focus so in order to play the audio file. The app needs to play a
        // short audio file, so we will request audio focus with a short amount of time
        // with AUDIOFOCUS_GAIN_TRANSIENT.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request a transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.

            // Create and setup the {@link MediaPlayer} for the finish game sound
            mMediaPlayer = MediaPlayer.create(CompleteToTen.this, R.raw.finishgamesound);

            // Start the audio file
            mMediaPlayer.start();

            // Setup a listener on the media player, so that we can stop and release the
            // media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    //Clean up the media player by releasing its resources.
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    @Override
    protected void onStop() {
        // Releasing here also abandons audio focus. A correct-answer sound that has not finished
        // yet will then never fire its completion listener.
        super.onStop();
        // When the activity is stopped, release the media player resources because we won't
        // be playing any more sounds.
        releaseMediaPlayer();
    }

}
