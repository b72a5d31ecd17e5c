/*
 * Runs one round of a counting game: a random number of fruit pictures between one and ten is
 * shown, the child taps each picture to count it aloud, then picks the matching numeral from three
 * shuffled choices. onCreate builds all round state (shuffled fruit, answer and two distinct wrong
 * numbers, number entries), binds the views through intiItem, and attaches every click listener.
 * Each tap routes audio through PlaySound, which owns the single MediaPlayer and the audio focus
 * shared with the focus and completion listeners. A correct choice reveals nextnum, which restarts
 * this activity to produce a fresh random round.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

public class CountNumActivity extends AppCompatActivity {

    //ArrayList
    private ArrayList<ImageButton> imageButtons = new ArrayList<>();
    /**
     * Holds 1 to 10 in shuffled order; its first three entries are distinct, so the answer and
     * both wrong choices never collide.
     */
    private ArrayList<Integer> countten = new ArrayList<>();
    /**
     * Number entries in order, so the entry for number n sits at index n - 1; indexes into it
     * throughout rely on that ordering.
     */
    final ArrayList<GameDataClass> countNumGame = new ArrayList<>();
    /**
     * The answer and two wrong numbers in shuffled order; position k decides which numeral
     * countans(k+1) shows and checks.
     */
    private ArrayList<Integer> ansImage = new ArrayList<>();
    private ImageButton countimg1, countimg2, countimg3, countimg4, countimg5, countimg6, countimg7, countimg8, countimg9, countimg10,
            countans1, countans2, countans3, nextnum;
    /**
     * Per-picture flags, 0 until that picture is tapped once, then 1, so each picture adds to
     * count only once.
     */
    private int counted1, counted2, counted3, counted4, counted5, counted6, counted7, counted8, counted9;
    private int counted10 = 0;
    /**
     * Zero-based index of the last number spoken; starts at -1 so the first tap moves it to 0 and
     * plays the entry for "1".
     */
    int count = -1;
    private Integer ans, wrongAns1, wrongAns2;
    /**
     * Pool of praise sounds for a correct choice; it holds one entry, so shuffling and taking
     * index 0 always yields that sound.
     */
    private ArrayList<Integer> correctans = new ArrayList<>();
  //Admob
  private AdView mAdView;
    //MediaPlayer
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    /**
     * Fruit choices for the round; after shuffling, only the entry at index 0 is used, so every
     * picture shows the same fruit.
     */
    private ArrayList<GameDataClass> fruits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_num);
        // Keeps the display awake while this activity is visible, so the screen does not dim
        // during play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // The initialization callback is empty; the ad request below is sent without waiting for it.
      MobileAds.initialize(this, new OnInitializationCompleteListener() {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {

        }
      });

      mAdView = findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
        // Needed by PlaySound and releaseMediaPlayer to request and give up audio focus, so it
        // must be set before any tap.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //fruit List
        fruits.add(new GameDataClass(R.drawable.banana1, R.drawable.banana2, 0, 0));
        fruits.add(new GameDataClass(R.drawable.strow1, R.drawable.strow2, 0, 0));
        fruits.add(new GameDataClass(R.drawable.orang1, R.drawable.orang2, 0, 0));
        fruits.add(new GameDataClass(R.drawable.mango1, R.drawable.mango2, 0, 0));
        Collections.shuffle(fruits);

        correctans.add(R.raw.ordernumcorrect);

        //get ans
        for (int i = 1; i <= 10; i++) {
            countten.add(i);
        }
        Collections.shuffle(countten);
        // Example: if the shuffle gives 7, 2, 9, ..., the answer is 7 and the wrong choices are 2
        // and 9.
        ans = countten.get(0);
        wrongAns1 = countten.get(1);
        wrongAns2 = countten.get(2);
        ansImage.add(ans);
        ansImage.add(wrongAns1);
        ansImage.add(wrongAns2);
        Collections.shuffle(ansImage);

        //english number
        countNumGame.add(new GameDataClass(R.drawable.engone, R.raw.engonesound, "1"));
        countNumGame.add(new GameDataClass(R.drawable.engtwo, R.raw.engtwosound, "2"));
        countNumGame.add(new GameDataClass(R.drawable.engthree, R.raw.engthreesound, "3"));
        countNumGame.add(new GameDataClass(R.drawable.engfour, R.raw.engfoursound, "4"));
        countNumGame.add(new GameDataClass(R.drawable.engfive, R.raw.engfivesound, "5"));
        countNumGame.add(new GameDataClass(R.drawable.engsix, R.raw.engsixsound, "6"));
        countNumGame.add(new GameDataClass(R.drawable.engseven, R.raw.engsevensound, "7"));
        countNumGame.add(new GameDataClass(R.drawable.engeight, R.raw.engeightsound, "8"));
        countNumGame.add(new GameDataClass(R.drawable.engnine, R.raw.engninesound, "9"));
        countNumGame.add(new GameDataClass(R.drawable.engten, R.raw.engtensound, "10"));

        // Must run before the animations, visibility changes and listeners below, since the button
        // fields are null until it assigns them.
        intiItem();

        //Animations
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(countans1);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(countans2);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(countans3);

        nextnum.setVisibility(View.INVISIBLE);

        imageButtons.add(countimg1);
        imageButtons.add(countimg2);
        imageButtons.add(countimg3);
        imageButtons.add(countimg4);
        imageButtons.add(countimg5);
        imageButtons.add(countimg6);
        imageButtons.add(countimg7);
        imageButtons.add(countimg8);
        imageButtons.add(countimg9);
        imageButtons.add(countimg10);
        // Shows only the first ans pictures; example ans = 4 keeps indices 0 to 3 visible and
        // hides 4 to 9, so the child can count exactly four.
        for (int i = 0; i < imageButtons.size(); i++) {
            imageButtons.get(i).setImageResource(fruits.get(0).getImg_Game());
            if (i >= ans) {
                imageButtons.get(i).setVisibility(View.INVISIBLE);
            }
        }

        // Subtracts 1 to turn the number drawn into its index in countNumGame; example 7 selects
        // the entry at index 6 for the numeral image.
        countans1.setImageResource(countNumGame.get(ansImage.get(0) - 1).getImg_Game());
        countans2.setImageResource(countNumGame.get(ansImage.get(1) - 1).getImg_Game());
        countans3.setImageResource(countNumGame.get(ansImage.get(2) - 1).getImg_Game());

        countimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A first tap marks this picture counted, advances count and speaks the new total;
                // later taps skip this block.
                if (counted1 == 0) {
                    counted1 = 1;
                    count++;
                    countimg1.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                // Once the last visible picture is counted, count equals ans - 1 and the final
                // number is spoken; on that same tap PlaySound runs twice, and the second call
                // releases and restarts the first. Any later tap on a counted picture then repeats
                // the total.
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same counting rule as the first picture; because only ans pictures are visible,
                // count never passes ans - 1, keeping countNumGame.get(count) in range.
                if (counted2 == 0) {
                    counted2 = 1;
                    count++;
                    countimg2.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted3 == 0) {
                    counted3 = 1;
                    count++;
                    countimg3.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted4 == 0) {
                    counted4 = 1;
                    count++;
                    countimg4.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same counting rule; pictures can be tapped in any order, since the spoken number
                // follows count, not the picture's position.
                if (counted5 == 0) {
                    counted5 = 1;
                    count++;
                    countimg5.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted6 == 0) {
                    counted6 = 1;
                    count++;
                    countimg6.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted7 == 0) {
                    counted7 = 1;
                    count++;
                    countimg7.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted8 == 0) {
                    counted8 = 1;
                    count++;
                    countimg8.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counted9 == 0) {
                    counted9 = 1;
                    count++;
                    countimg9.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countimg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last picture; visible only when ans is 10, in which case count reaches 9 and the
                // entry for "10" is spoken.
                if (counted10 == 0) {
                    counted10 = 1;
                    count++;
                    countimg10.setImageResource(fruits.get(0).getImg_small());
                    PlaySound(countNumGame.get(count).getSound1());
                }
                if (count == ans - 1) {
                    PlaySound(countNumGame.get(count).getSound1());
                }
            }
        });
        countans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entry for the number this button shows and compares its answer text
                // with ans as a string; example ans 7 matches only the entry whose text is "7".
                if (countNumGame.get(ansImage.get(0) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    Collections.shuffle(correctans);
                    // Hiding the other two choices leaves only the correct one on screen before
                    // the child moves on.
                    countans2.setVisibility(View.INVISIBLE);
                    countans3.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    // nextnum stays hidden from onCreate until a correct choice is made, so the
                    // next round cannot be reached by guessing wrong.
                    nextnum.setVisibility(View.VISIBLE);
                } else {
                    PlaySound(R.raw.wronganswer);
                }
            }
        });
        countans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first choice, for the number at position 1 of ansImage.
                if (countNumGame.get(ansImage.get(1) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    Collections.shuffle(correctans);
                    countans1.setVisibility(View.INVISIBLE);
                    countans3.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    nextnum.setVisibility(View.VISIBLE);
                } else {
                    PlaySound(R.raw.wronganswer);
                }
            }
        });
        countans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the first choice, for the number at position 2 of ansImage.
                if (countNumGame.get(ansImage.get(2) - 1).getCorrect_answer().equals(String.valueOf(ans))) {
                    Collections.shuffle(correctans);
                    countans1.setVisibility(View.INVISIBLE);
                    countans2.setVisibility(View.INVISIBLE);
                    PlaySound(correctans.get(0));
                    nextnum.setVisibility(View.VISIBLE);
                } else {
                    PlaySound(R.raw.wronganswer);
                }
            }
        });
        nextnum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches this same activity so onCreate draws new random numbers and fruit;
                // finish removes the current round so Back does not return to it.
                Intent intent = new Intent(CountNumActivity.this, CountNumActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Plays one raw sound resource, first releasing any sound still playing so only one
     * MediaPlayer exists at a time.
     */
    private void PlaySound(int ID) {
        releaseMediaPlayer();
        // Asks for short-lived focus on the music stream; if focus is refused, no player is
        // created and the sound is silently skipped.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(CountNumActivity.this, ID);
            mMediaPlayer.start();
            // Frees the player and the audio focus as soon as the clip finishes, instead of
            // holding them until the next sound.
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    /**
     * Shared completion handler attached to every player PlaySound creates.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };
    /**
     * Registered with each focus request and removed in releaseMediaPlayer, so it acts on
     * whichever player PlaySound last created.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume. We'll treat
                // both cases the same way because our app is playing short sound files.

                // Pause playback and reset player to the start of the file. That way, we can
                // play the word from the beginning when we resume playback.
                mMediaPlayer.pause();
                // Rewinding after the pause means a regained focus replays the clip from its
                // start.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                // Stop playback and clean up resources
                releaseMediaPlayer();
            }
        }
    };

    /**
     * Binds every button field to its view in the layout set in onCreate; all later code assumes
     * these fields are non-null.
     */
    private void intiItem() {
        countimg1 = findViewById(R.id.countimg1);
        countimg2 = findViewById(R.id.countimg2);
        countimg3 = findViewById(R.id.countimg3);
        countimg4 = findViewById(R.id.countimg4);
        countimg5 = findViewById(R.id.countimg5);
        countimg6 = findViewById(R.id.countimg6);
        countimg7 = findViewById(R.id.countimg7);
        countimg8 = findViewById(R.id.countimg8);
        countimg9 = findViewById(R.id.countimg9);
        countimg10 = findViewById(R.id.countimg10);
        countans1 = findViewById(R.id.countans1);
        countans2 = findViewById(R.id.countans2);
        countans3 = findViewById(R.id.countans3);
        nextnum = findViewById(R.id.nextnum);
    }

    /**
     * Releasing here stops any sound and returns audio focus when the activity leaves the screen,
     * including when nextnum finishes it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Safe to call repeatedly: the null check makes extra calls do nothing, and focus is abandoned
     * only when a player was actually held.
     */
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

            // Abandon audio focus when playback complete
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
