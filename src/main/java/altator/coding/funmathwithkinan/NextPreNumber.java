/*
 * Runs a number-sequence quiz screen: a row of four number images with one blank, answered by
 * tapping one of three choice images. onCreate reads the "action" extra to pick one of two fixed
 * tables of rows, shuffles the row order through RandomNum and wires the three choice buttons,
 * while ViewItems draws the row at position counter. A correct tap fills the blank and plays a
 * clip whose completion callback either advances counter and redraws, or calls FinishGame, which
 * hides the quiz and shows the play-again button. The three sound methods share one MediaPlayer
 * field and one audio-focus listener, and each releases the previous player before creating the
 * next.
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

public class NextPreNumber extends AppCompatActivity {
    /**
     * The four slots of the row on screen; which slot holds the blank depends on action.
     */
    private ImageView next_first_num, next_second_num, next_third_num, next_fourth_num;
    /**
     * Each choice button is tied to a fixed answer letter: first "a", second "b", third "c".
     */
    private ImageButton next_first_ans, next_second_ans, next_third_ans;
    /**
     * Rows for the current action, filled once in onCreate and never reordered; play order comes
     * from RandomNum instead.
     */
    private ArrayList<GameDataClass> AllNumbers = new ArrayList<>();
    /**
     * A shuffled permutation of 0 to AllNumbers.size() - 1, so the row on screen is always
     * AllNumbers.get(RandomNum.get(counter)).
     */
    private ArrayList<Integer> RandomNum = new ArrayList<>();
    /**
     * Position in RandomNum of the current row; only the correct-answer completion callback
     * increments it, and it stops at the last index.
     */
    int counter = 0;
    /**
     * The only player; null whenever no clip is loaded, which releaseMediaPlayer relies on to make
     * repeated calls harmless.
     */
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    private Button next_play_again_letter;
    private AdView mAdView;
    /**
     * Either "next" (blank in the fourth slot) or "pre" (blank in the first slot), read from the
     * intent and handed on by play again.
     */
    private String action = "";
    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, so the
     * focus request can later be dropped by identity.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // A short interruption pauses and rewinds, so regaining focus replays the clip
                    // from its start instead of mid-way.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        mMediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        releaseMediaPlayer();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_pre_number);
        // Keeps the display awake while a child is playing without touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The initialization callback is empty; the banner request below is built and loaded
        // straight away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must be set before any Play* method runs, since each requests focus through it.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Runs before ViewItems and the click wiring, which both use the view fields it binds.
        InitItems();

        // The extra must be present, since equals is called on it directly; any value other than
        // "next" or "pre" leaves AllNumbers empty, and ViewItems then has no row to read.
        action = getIntent().getStringExtra("action");
        if (action.equals("next")) {

            // Every "next" row puts the question mark fourth, the slot a correct tap overwrites in
            // this mode, and ends with the letter of the correct button. Example: this first row
            // ends with "a", so only next_first_ans counts as correct for it.
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.engtwo, R.drawable.engthree, R.drawable.questionmark, R.drawable.engfour, R.drawable.engseven, R.drawable.engfive, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.engthree, R.drawable.engfour, R.drawable.questionmark, R.drawable.engeight, R.drawable.engfive, R.drawable.engten, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.engfour, R.drawable.engfive, R.drawable.questionmark, R.drawable.engfour, R.drawable.engseven, R.drawable.engsix, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.engfive, R.drawable.engsix, R.drawable.questionmark, R.drawable.engseven, R.drawable.eleven, R.drawable.engeight, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.engsix, R.drawable.engseven, R.drawable.questionmark, R.drawable.engthree, R.drawable.engeight, R.drawable.tweleve, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.engseven, R.drawable.engeight, R.drawable.questionmark, R.drawable.thirteen, R.drawable.engten, R.drawable.engnine, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.engeight, R.drawable.engnine, R.drawable.questionmark, R.drawable.engten, R.drawable.thirteen, R.drawable.eleven, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.engnine, R.drawable.engten, R.drawable.questionmark, R.drawable.tweleve, R.drawable.eleven, R.drawable.fifteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.engten, R.drawable.eleven, R.drawable.questionmark, R.drawable.engnine, R.drawable.fourteen, R.drawable.tweleve, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.engten, R.drawable.eleven, R.drawable.tweleve, R.drawable.questionmark, R.drawable.thirteen, R.drawable.sixteen, R.drawable.fifteen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.eleven, R.drawable.tweleve, R.drawable.thirteen, R.drawable.questionmark, R.drawable.eleven, R.drawable.fourteen, R.drawable.eighteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.tweleve, R.drawable.thirteen, R.drawable.fourteen, R.drawable.questionmark, R.drawable.tweleve, R.drawable.sixteen, R.drawable.fifteen, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.thirteen, R.drawable.fourteen, R.drawable.fifteen, R.drawable.questionmark, R.drawable.sixteen, R.drawable.thirteen, R.drawable.seventeen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.fourteen, R.drawable.fifteen, R.drawable.sixteen, R.drawable.questionmark, R.drawable.fourteen, R.drawable.seventeen, R.drawable.eighteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.fifteen, R.drawable.sixteen, R.drawable.seventeen, R.drawable.questionmark, R.drawable.tweleve, R.drawable.twenty, R.drawable.eighteen, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.sixteen, R.drawable.seventeen, R.drawable.eighteen, R.drawable.questionmark, R.drawable.ninteen, R.drawable.thirteen, R.drawable.fourteen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.seventeen, R.drawable.eighteen, R.drawable.ninteen, R.drawable.questionmark, R.drawable.eighteen, R.drawable.twenty, R.drawable.eleven, "b"));

        } else if (action.equals("pre")) {

            // Here the question mark comes first, matching the slot the click handlers overwrite
            // in "pre" mode; the trailing letter again picks the correct button.
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engtwo, R.drawable.engthree, R.drawable.engfour, R.drawable.engone, R.drawable.engseven, R.drawable.engfive, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engthree, R.drawable.engfour, R.drawable.engfive, R.drawable.engone, R.drawable.engtwo, R.drawable.engten, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engfour, R.drawable.engfive, R.drawable.engsix, R.drawable.engnine, R.drawable.engseven, R.drawable.engthree, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engfive, R.drawable.engsix, R.drawable.engseven, R.drawable.engfour, R.drawable.engseven, R.drawable.engthree, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engsix, R.drawable.engseven, R.drawable.engeight, R.drawable.engfour, R.drawable.engfive, R.drawable.engtwo, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engseven, R.drawable.engeight, R.drawable.engnine, R.drawable.eleven, R.drawable.engten, R.drawable.engsix, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engeight, R.drawable.engnine, R.drawable.engten, R.drawable.engseven, R.drawable.engsix, R.drawable.engeight, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engnine, R.drawable.engten, R.drawable.eleven, R.drawable.engten, R.drawable.engeight, R.drawable.thirteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.engten, R.drawable.eleven, R.drawable.tweleve, R.drawable.fourteen, R.drawable.engseven, R.drawable.engnine, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.eleven, R.drawable.tweleve, R.drawable.thirteen, R.drawable.engten, R.drawable.engseven, R.drawable.fifteen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.tweleve, R.drawable.thirteen, R.drawable.fourteen, R.drawable.sixteen, R.drawable.eleven, R.drawable.eighteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.thirteen, R.drawable.fourteen, R.drawable.fifteen, R.drawable.fourteen, R.drawable.engten, R.drawable.tweleve, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.fourteen, R.drawable.fifteen, R.drawable.sixteen, R.drawable.thirteen, R.drawable.twenty, R.drawable.ninteen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.fifteen, R.drawable.sixteen, R.drawable.seventeen, R.drawable.tweleve, R.drawable.fourteen, R.drawable.thirteen, "b"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.sixteen, R.drawable.seventeen, R.drawable.eighteen, R.drawable.sixteen, R.drawable.seventeen, R.drawable.fifteen, "c"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.seventeen, R.drawable.eighteen, R.drawable.ninteen, R.drawable.sixteen, R.drawable.engseven, R.drawable.thirteen, "a"));
            AllNumbers.add(new GameDataClass(R.drawable.questionmark, R.drawable.eighteen, R.drawable.ninteen, R.drawable.twenty, R.drawable.fourteen, R.drawable.seventeen, R.drawable.ninteen, "b"));
        }

        // One index per row, later shuffled so each game visits every row exactly once in a random
        // order.
        for (int i = 0; i < AllNumbers.size(); i++) {
            RandomNum.add(i);
        }
        // Example: with RandomNum beginning [5, 12, 0, ...], the first row shown is
        // AllNumbers.get(5), the second AllNumbers.get(12).
        Collections.shuffle(RandomNum);
        // counter is still 0 here, so this draws the row at RandomNum.get(0).
        ViewItems();

        // Counts as correct only when the row's letter is "a"; on success the other two choices
        // are hidden so they cannot be tapped, and this button's image fills the blank.
        next_first_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is looked up on every tap, so the check always follows the current
                // counter.
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("a")) {
                    next_second_ans.setVisibility(View.INVISIBLE);
                    next_third_ans.setVisibility(View.INVISIBLE);
                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(next_first_ans);

                    // The answer lands in the slot that held the question mark: fourth for "next",
                    // first for "pre".
                    if (action.equals("next")){
                        next_fourth_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
                    }else if (action.equals("pre")){
                        next_first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());

                    }

                    // The quiz moves on only when this clip finishes. Tapping the correct button
                    // again restarts the clip; the released player's completion listener does not
                    // run, so counter still advances once.
                    PlayCorrectSound();
                } else {
                    // A wrong tap changes no visibility and leaves counter alone, so the player
                    // can try another choice.
                    PlayWorngSound();
                }
            }
        });

        // Same pattern as the first button, for letter "b", filling the blank with getImg_small4.
        next_second_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("b")) {
                    next_first_ans.setVisibility(View.INVISIBLE);
                    next_third_ans.setVisibility(View.INVISIBLE);
                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(next_second_ans);

                    if (action.equals("next")){
                        next_fourth_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
                    }else if (action.equals("pre")){
                        next_first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
                    }

                    PlayCorrectSound();
                } else {
                    PlayWorngSound();
                }
            }
        });

        // Same pattern again, for letter "c", filling the blank with getImgapp1.
        next_third_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("c")) {
                    next_first_ans.setVisibility(View.INVISIBLE);
                    next_second_ans.setVisibility(View.INVISIBLE);
                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(next_third_ans);

                    if (action.equals("next")){
                        next_fourth_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());
                    }else if (action.equals("pre")){
                        next_first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());
                    }

                    PlayCorrectSound();
                } else {
                    PlayWorngSound();
                }
            }
        });

        // Reachable only once FinishGame has made this button visible.
        next_play_again_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relaunches this activity with the same action, so a new table and a new shuffle
                // are built; finish() closes the completed screen so it is not left behind it.
                Intent intent = new Intent(NextPreNumber.this, NextPreNumber.class);
                intent.putExtra("action",action);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Resets all three choices to visible, since a correct answer hid two, then fills every view
     * from the row at counter; the blank slot gets its question-mark image from the row itself.
     */
    private void ViewItems() {
        next_first_ans.setVisibility(View.VISIBLE);
        next_second_ans.setVisibility(View.VISIBLE);
        next_third_ans.setVisibility(View.VISIBLE);

        next_first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_Game());
        next_second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small());
        next_third_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small1());
        next_fourth_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small2());
        next_first_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
        next_second_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
        next_third_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());

        // ZoomIn animates the fresh choices in each time a row is drawn.
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(next_first_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(next_second_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(next_third_ans);
    }

    /**
     * Binds every view field; the play-again button starts hidden until FinishGame shows it.
     */
    private void InitItems() {
        next_first_num = findViewById(R.id.next_first_num);
        next_second_num = findViewById(R.id.next_second_num);
        next_third_num = findViewById(R.id.next_third_num);
        next_fourth_num = findViewById(R.id.next_fourth_num);
        next_first_ans = findViewById(R.id.next_first_ans);
        next_second_ans = findViewById(R.id.next_second_ans);
        next_third_ans = findViewById(R.id.next_third_ans);

        next_play_again_letter = findViewById(R.id.next_play_again_letter);
        next_play_again_letter.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the wrong-answer clip; its completion only frees the player and never touches counter.
     */
    private void PlayWorngSound() {
        // Frees any clip still playing and abandons its focus first, so rapid taps never leave two
        // players alive.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // If focus is refused, nothing plays and no completion listener is attached.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            mMediaPlayer = MediaPlayer.create(NextPreNumber.this, R.raw.wronganswer);
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Plays the correct-answer clip and uses its completion as the step that moves the quiz on. If
     * focus is refused, no clip plays and counter does not advance, so the row stays on screen
     * with the other two choices hidden and the correct one still tappable.
     */
    private void PlayCorrectSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Created only after focus is granted, so every live player has a matching focus
            // request for releaseMediaPlayer to abandon.
            mMediaPlayer = MediaPlayer.create(NextPreNumber.this, R.raw.ordernumcorrect);
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The finished player and its focus go first, so a later focus change cannot
                    // replay the clip and skip a row. With 17 rows, the last index is 16.
                    // Answering that row ends the game instead of incrementing past the end of
                    // RandomNum.
                    releaseMediaPlayer();
                    if (counter == AllNumbers.size() - 1) {
                        FinishGame();
                    } else {
                        counter++;
                        ViewItems();
                    }
                }
            });
        }
    }

    /**
     * Hides the whole row and all choices and shows play again; counter is left at the last index.
     */
    private void FinishGame() {
        next_first_num.setVisibility(View.INVISIBLE);
        next_second_num.setVisibility(View.INVISIBLE);
        next_third_num.setVisibility(View.INVISIBLE);
        next_fourth_num.setVisibility(View.INVISIBLE);
        next_first_ans.setVisibility(View.INVISIBLE);
        next_second_ans.setVisibility(View.INVISIBLE);
        next_third_ans.setVisibility(View.INVISIBLE);
        next_play_again_letter.setVisibility(View.VISIBLE);

        // The ending clip replaces the correct-answer player, which was already released in its
        // own completion callback.
        PlayFinishGameSound();
    }

    /**
     * Same focus-then-create sequence as the other clips; completion only frees the player.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            mMediaPlayer = MediaPlayer.create(NextPreNumber.this, R.raw.finishgamesound);
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * The null check makes repeated calls harmless; focus is abandoned only when a player existed,
     * matching the request made just before each create.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Releasing here stops sound once the screen is hidden; a correct clip cut off this way never
     * completes, so counter does not advance for that row.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }
}
