/*
 * Runs a number-ordering game. Ten image buttons show the numbers one to ten in shuffled places,
 * and the player must tap them in the fixed order of the numbers list while each asked number's
 * sound plays. The shared index count names the number being asked for. Every button's tap
 * compares the image id of its shuffled entry with that of numbers.get(count). A correct tap hides
 * the buttons, shows the number's two images and chains two sounds, and the last sound's
 * completion either advances count or ends the game. Every sound routine first releases the one
 * MediaPlayer field and asks for transient audio focus, so a new sound cuts off the old one.
 */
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
 * Activity holding all state for one play; a finished game is replayed by starting a fresh
 * instance, not by resetting these fields.
 */
public class OrderNumber extends AppCompatActivity {
    private AudioManager mAudioManager;
    /**
     * sengone to sengten are the ten answer buttons, paired with randomNumbers indices 0 to 9;
     * setItem and the click handlers both depend on that same pairing.
     */
    private ImageButton sengone;
    private ImageButton sengtwo;
    private ImageButton sengthree;
    private ImageButton sengfour;
    private ImageButton sengfive;
    private ImageButton sengsix;
    private ImageButton sengseven;
    private ImageButton sengeight;
    private ImageButton sengnine;
    private ImageButton sengten;
    /**
     * ansone and ansoneimg show the found number's main and small images during the correct-answer
     * feedback, and stay hidden at other times.
     */
    private ImageButton ansone;
    private ImageButton ansoneimg;
    /**
     * Shown only by FinishGame, after the tenth number has been answered.
     */
    private Button finishgame;
    /**
     * numbers stays in ascending order and fixes the order the player must follow; randomNumbers
     * holds the same ten objects in shuffled order and decides which button shows which number.
     */
    final ArrayList<GameDataClass> numbers = new ArrayList<>();
    final ArrayList<GameDataClass> randomNumbers = new ArrayList<>();
    /**
     * Index into numbers of the number currently asked for, from 0 to 9. It never reaches 10,
     * because a correct answer at 9 calls FinishGame instead of incrementing.
     */
    int count = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_number);

        // Keeps the display on while this window is visible, so the screen does not dim during a
        // game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The completion callback is empty, and the banner request below is made at once without
        // waiting for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Audio service used to request and abandon audio focus while sounds are playing
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // initItem must run before any view field is used. The answer images and the finish button
        // start hidden until a correct tap or the end of the game shows them.
        initItem();
        ansone.setVisibility(View.GONE);
        ansoneimg.setVisibility(View.GONE);
        finishgame.setVisibility(View.GONE);

        // Each entry is built from a large drawable, a small drawable and a raw sound. They are
        // added from one to ten, and this order is the order the player must tap.
        numbers.add(new GameDataClass(R.drawable.engone, R.drawable.engonenum, R.raw.engonesound));
        numbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.engtownum, R.raw.engtwosound));
        numbers.add(new GameDataClass(R.drawable.engthree, R.drawable.engthreenum, R.raw.engthreesound));
        numbers.add(new GameDataClass(R.drawable.engfour, R.drawable.engfournum, R.raw.engfoursound));
        numbers.add(new GameDataClass(R.drawable.engfive, R.drawable.engfivenum, R.raw.engfivesound));
        numbers.add(new GameDataClass(R.drawable.engsix, R.drawable.engsixnum, R.raw.engsixsound));
        numbers.add(new GameDataClass(R.drawable.engseven, R.drawable.engsevennum, R.raw.engsevensound));
        numbers.add(new GameDataClass(R.drawable.engeight, R.drawable.engeightnum, R.raw.engeightsound));
        numbers.add(new GameDataClass(R.drawable.engnine, R.drawable.engninenum, R.raw.engninesound));
        numbers.add(new GameDataClass(R.drawable.engten, R.drawable.engtennum, R.raw.engtensound));

        // randomNumbers is filled with the same ten objects and then shuffled. For example, if the
        // shuffle puts the "three" entry at index 0, sengone shows three, and a tap on it is
        // correct only while count is 2.
        for (int i = 0; i < numbers.size(); i++) {
            randomNumbers.add(numbers.get(i));
        }
        Collections.shuffle(randomNumbers);
        // Images are assigned only after the shuffle. PlayNumber then asks for numbers.get(0), the
        // first number, since count starts at 0.
        setItem();
        PlayNumber();

        // Every button handler zooms its button for 700 ms, then judges the tap. Only the index
        // into randomNumbers differs from one handler to the next.
        sengone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengone);
                // The tap is judged by comparing drawable resource ids. The ten drawables are
                // distinct resources, so for any count exactly one button matches.
                if (randomNumbers.get(0).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    // A wrong tap leaves count and every button unchanged: the wrong-answer clip
                    // plays and then the asked number's sound repeats.
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengtwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengtwo);
                if (randomNumbers.get(1).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengthree.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengthree);
                if (randomNumbers.get(2).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengfour.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengfour);
                if (randomNumbers.get(3).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengfive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengfive);
                if (randomNumbers.get(4).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengsix.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengsix);
                if (randomNumbers.get(5).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengseven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengseven);
                if (randomNumbers.get(6).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengeight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengeight);
                if (randomNumbers.get(7).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        sengnine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengnine);
                if (randomNumbers.get(8).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        // Handler for the last button, which checks randomNumbers index 9.
        sengten.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.with(Techniques.ZoomIn).duration(700)
                        .repeat(0)
                        .playOn(sengten);
                if (randomNumbers.get(9).getImg_Game() == numbers.get(count).getImg_Game()) {
                    DisableAllNumbers();
                    ShowTwoNumber(numbers.get(count).getImg_Game(), numbers.get(count).getImg_small());
                    PlaySoundLetterWithCorrectAns(R.raw.ordernumcorrect, numbers.get(count).getSound1());
                } else {
                    PlaySoundLetterWithWrongans(numbers.get(count).getSound1());
                }
            }
        });

        // Restarts by launching a new OrderNumber and finishing this one, so the new game gets a
        // fresh shuffle and count 0.
        finishgame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(OrderNumber.this, OrderNumber.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Plays the wrong-answer clip, then the asked number's sound, under a single focus request. If
     * focus is denied, nothing plays and no game state changes.
     */
    private void PlaySoundLetterWithWrongans(final int letterSound) {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, R.raw.wronganswer);
            mMediaPlayer.start();
            // The first clip's completion starts the second clip, so the two sounds never overlap.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The second clip starts only from the first clip's completion, which is
                    // released here while the focus is kept. The shared listener then releases
                    // the second clip and abandons audio focus.
                    mediaPlayer.release();
                    // The second player is stored in mMediaPlayer so that releaseMediaPlayer and
                    // the focus listener act on it.
                    mMediaPlayer = MediaPlayer.create(OrderNumber.this, letterSound);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);
                }
            });
        }
    }

    /**
     * Plays the matched number's sound, then the correct-answer clip, and only then moves to the
     * next number or ends the game; it moves on at once when the sounds cannot play or are cut
     * off. Any sound still playing is released first.
     */
    private void PlaySoundLetterWithCorrectAns(final int engcorrectans, final int letterSound) {
        // The pending listener must be assigned only after this release. If it were assigned
        // first, releaseMediaPlayer would call it at once and advance the game before any sound
        // played.
        releaseMediaPlayer();
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Cleared first because the calls below reach releaseMediaPlayer through
                // PlayNumber. If the field were still set, that call would run this listener again
                // and skip a number.
                mCorrectCompletionListener = null;
                // The next round starts only after the number's sound and the
                // correct-answer sound have both finished, or at once when they cannot play or
                // are cut off. Until then every number button stays hidden, so no second tap can
                // be scored during the feedback.
                DisableTwoNumber();
                // Buttons are shown again before the end check. At the last number, FinishGame
                // then hides them again, so its hiding is the final state.
                EnableAllNumbers();

                // Worked example: after a correct tap with count 8, count becomes 9 and the tenth
                // number's sound plays; after a correct tap with count 9, the game finishes.
                if (count < 9) {
                    count++;

                    PlayNumber();

                } else {

                    FinishGame();

                }
                // Without focus the next sound has no player.
                if (mMediaPlayer != null) {
                    // After PlayNumber, the new player already uses mCompletionListener. After
                    // FinishGame, this replaces the finish sound's own listener, which likewise
                    // only releases.
                    mMediaPlayer.setOnCompletionListener(mCompletionListener);
                }
            }
        };
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // When focus is granted, the number's sound plays first, and its completion starts the
        // correct-answer clip, whose completion runs the pending listener.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, letterSound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The finished number's sound is released while the focus is kept.
                    mediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(OrderNumber.this, engcorrectans);
                    mMediaPlayer.start();
                    mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);
                }
            });
        } else {
            // Without focus, the pending listener runs at once with a null player, which it never
            // reads, so the game still advances silently.
            mCorrectCompletionListener.onCompletion(null);
        }
    }

    /**
     * Plays the finish clip once. Its completion releases the player and abandons audio focus.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, R.raw.finishgamesound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Hides every answer button so no tap can be scored after the last number, reveals the replay
     * button, and plays the finish sound.
     */
    private void FinishGame() {
        DisableAllNumbers();
        finishgame.setVisibility(View.VISIBLE);
        PlayFinishGameSound();
    }

    /**
     * The buttons reappear with the images they already had. setItem runs only once, so the button
     * positions stay fixed for the whole game.
     */
    private void EnableAllNumbers() {
        sengone.setVisibility(View.VISIBLE);
        sengtwo.setVisibility(View.VISIBLE);
        sengthree.setVisibility(View.VISIBLE);
        sengfour.setVisibility(View.VISIBLE);
        sengfive.setVisibility(View.VISIBLE);
        sengsix.setVisibility(View.VISIBLE);
        sengseven.setVisibility(View.VISIBLE);
        sengeight.setVisibility(View.VISIBLE);
        sengnine.setVisibility(View.VISIBLE);
        sengten.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the found number's two images before the next round's buttons return.
     */
    private void DisableTwoNumber() {
        ansone.setVisibility(View.GONE);
        ansoneimg.setVisibility(View.GONE);
    }

    /**
     * mainIMG goes to ansone and SmallIMG to ansoneimg. Both views are made visible before their
     * images are set and zoomed in for 700 ms.
     */
    private void ShowTwoNumber(int mainIMG, int SmallIMG) {
        ansone.setVisibility(View.VISIBLE);
        ansoneimg.setVisibility(View.VISIBLE);
        ansone.setImageResource(mainIMG);
        ansoneimg.setImageResource(SmallIMG);

        YoYo.with(Techniques.ZoomIn).duration(700)
                .repeat(0)
                .playOn(ansone);
        YoYo.with(Techniques.ZoomIn).duration(700)
                .repeat(0)
                .playOn(ansoneimg);
    }

    /**
     * GONE also removes the buttons from layout, so they cannot be tapped while a correct answer's
     * sounds play or after the game ends.
     */
    private void DisableAllNumbers() {
        sengone.setVisibility(View.GONE);
        sengtwo.setVisibility(View.GONE);
        sengthree.setVisibility(View.GONE);
        sengfour.setVisibility(View.GONE);
        sengfive.setVisibility(View.GONE);
        sengsix.setVisibility(View.GONE);
        sengseven.setVisibility(View.GONE);
        sengeight.setVisibility(View.GONE);
        sengnine.setVisibility(View.GONE);
        sengten.setVisibility(View.GONE);
    }

    // MediaPlayer used to play the game sounds
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener that ends a correct answer's two sounds, from the tap until it has run,
     * else null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;

    /**
     * Replays the sound of the number being asked for. count must be in 0 to 9, which the end
     * check keeps true.
     */
    private void PlayNumber() {
        PlaySoundLetter(numbers.get(count).getSound1());
    }

    /**
     * Plays one clip. The shared completion listener then releases the player and gives up focus.
     * Without focus, nothing plays.
     */
    private void PlaySoundLetter(int letterSound) {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // We have audio focus now.
            mMediaPlayer = MediaPlayer.create(OrderNumber.this, letterSound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Runs once after the shuffle. Button k shows the image of randomNumbers index k minus 1, the
     * same index its click handler checks.
     */
    private void setItem() {
        sengone.setImageResource(randomNumbers.get(0).getImg_Game());
        sengtwo.setImageResource(randomNumbers.get(1).getImg_Game());
        sengthree.setImageResource(randomNumbers.get(2).getImg_Game());
        sengfour.setImageResource(randomNumbers.get(3).getImg_Game());
        sengfive.setImageResource(randomNumbers.get(4).getImg_Game());
        sengsix.setImageResource(randomNumbers.get(5).getImg_Game());
        sengseven.setImageResource(randomNumbers.get(6).getImg_Game());
        sengeight.setImageResource(randomNumbers.get(7).getImg_Game());
        sengnine.setImageResource(randomNumbers.get(8).getImg_Game());
        sengten.setImageResource(randomNumbers.get(9).getImg_Game());
    }

    /**
     * Binds every view field. All later methods assume these lookups have already run.
     */
    private void initItem() {
        sengone = findViewById(R.id.sengone);
        sengtwo = findViewById(R.id.sengtwo);
        sengthree = findViewById(R.id.sengthree);
        sengfour = findViewById(R.id.sengfour);
        sengfive = findViewById(R.id.sengfive);
        sengsix = findViewById(R.id.sengsix);
        sengseven = findViewById(R.id.sengseven);
        sengeight = findViewById(R.id.sengeight);
        sengnine = findViewById(R.id.sengnine);
        sengten = findViewById(R.id.sengten);
        ansone = findViewById(R.id.ansone);
        ansoneimg = findViewById(R.id.ansoneimg);
        finishgame = findViewById(R.id.finishgame);
    }

    private void releaseMediaPlayer() {
        // A correct answer whose sounds are cut off (focus lost, activity stopped) still moves the
        // game on.
        if (mCorrectCompletionListener != null) {
            // The current player, possibly null, is passed on. The pending listener never reads
            // its argument.
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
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

    /**
     * Releasing here stops any sound and gives up audio focus when the screen is no longer
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Shared end-of-clip handler for single sounds and for the last clip of a wrong answer: it
     * releases the player and abandons focus.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };

    /**
     * Registered with every focus request and unregistered by abandonAudioFocus in
     * releaseMediaPlayer. A transient loss pauses playback, a regained focus resumes it, and a
     * permanent loss releases the player.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause and rewind to the start of the sound
                mMediaPlayer.pause();
                // Rewinding means that when focus returns, the whole clip replays from its start
                // rather than from where it was paused.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playing the sound
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback and clean up resources
                releaseMediaPlayer();
            }
        }
    };

}
