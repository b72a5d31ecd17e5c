/*
 * Runs a three-choice picture quiz whose question set comes from the launching intent's "action"
 * extra: "Add", "Min" and "Compare" fill AllNumbers with 81, 36 and 81 rows of drawable resources.
 * RandomNum holds a shuffled order of row indices, counter walks through it, and ViewItems paints
 * the row at the current position onto the image views. Each answer button compares its own letter
 * with the row's correct letter. Only the completion callback of the correct-answer sound advances
 * counter, so progress waits on audio playback. After the last row, FinishGame hides the quiz and
 * offers a restart with the same action.
 */
package altator.coding.funmathwithkinan;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Activity whose whole game state lives in its fields: the row list, the shuffled index list, the
 * position counter, the chosen action and the current MediaPlayer. onCreate fills them once. The
 * click listeners, the sound completion callbacks and the audio focus listener then read and
 * change them for the rest of the round.
 */
public class Addition extends AppCompatActivity {

    /**
     * Title view. Its text is replaced only for the "Min" and "Compare" sets, and both InitItems
     * and FinishGame set it invisible.
     */
    private TextView title_add_game;
    /**
     * first_num, process_math and second_num show three images from the current row, and appnum1,
     * appsign and appnum2 show three more. For comparison rows a correct tap overwrites
     * process_math, and ViewItems puts the row's own image back for the next row.
     */
    private ImageView first_num, process_math, second_num,appnum1,appsign,appnum2;
    /**
     * Answer buttons that their click listeners tie to the letters "a", "b" and "c" in that order.
     * A correct tap hides the other two until ViewItems shows all three again.
     */
    private ImageButton first_ans, second_ans, third_ans;
    /**
     * Restart button, hidden by InitItems and shown only by FinishGame.
     */
    private Button play_again_letter;
    /**
     * Question rows for the chosen set, filled once in onCreate and not changed afterwards. Its
     * size fixes both the length of RandomNum and the last position counter may reach.
     */
    private ArrayList<GameDataClass> AllNumbers = new ArrayList<>();
    /**
     * A permutation of 0 .. AllNumbers.size() - 1. The entry at position counter is the index of
     * the row on screen, so every row index appears exactly once, in a new order for each launch.
     */
    private ArrayList<Integer> RandomNum = new ArrayList<>();
    /**
     * Position in RandomNum of the row on screen. ViewItems and all three click listeners read it,
     * so a tap is always checked against the same row that was painted.
     */
    int counter = 0;
    /**
     * The single sound player in use, or null when none is. Every sound method releases the
     * previous player before creating a new one, so at most one player is referenced at a time,
     * and releaseMediaPlayer sets this back to null.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Obtained in onCreate before any sound can start. It is used to request transient focus
     * before each sound and to abandon that focus when the player is released.
     */
    private AudioManager mAudioManager;
    /**
     * Question-set key read from the intent in onCreate. The click listeners test it again to
     * apply the comparison sign swap, and the restart button passes it on unchanged.
     */
    private String action="";

    /**
     * Sets up in a fixed order: layout, view lookup, row list, shuffled order, first row, then
     * listeners. InitItems must run before the action branches because "Min" and "Compare" call
     * setText on title_add_game. The row list must be complete before the index list is built from
     * its size.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition);
        // Keeps the display awake while this window is visible, so the screen does not dim while a
        // child is thinking between taps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts the mobile ads SDK with an empty completion listener. The banner request below is
        // sent straight away, not from inside that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // mAdView is the field declared at the very end of the class. The banner is looked up and
        // loaded once per activity instance, and each play-again restart creates a new instance
        // that loads its own banner.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must be assigned before any sound method runs, because each one calls requestAudioFocus
        // on it. The earliest caller is a button tap, which can only come after onCreate has
        // returned.
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Looks up every view and sets the starting visibility. The branch code below relies on
        // title_add_game already being assigned.
        InitItems();



        // Precondition: the intent carries an "action" extra that is exactly "Add", "Min" or
        // "Compare", compared case-sensitively. action.equals is called on the value directly, and
        // ViewItems reads position 0 of RandomNum, so the chosen branch must add at least one row.
        action = getIntent().getStringExtra("action");

        // Addition set: nine blocks of nine rows, one block per first image, from the
        // R.drawable.engone block down to the R.drawable.engnine block, 81 rows in all. Within
        // each block the letters run a, b, c, a, b, c, a, b, c. Each button is therefore correct
        // for three rows of every block and for 27 rows overall.
        if (action.equals("Add")) {


            // Each row passes ten arguments: six images, the correct-button letter, then three
            // more images. The letter must be "a", "b" or "c". Any other string matches no
            // listener, so that row could never be answered and the round would stop on it. This
            // row's "a" makes first_ans the correct button.
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engone, R.drawable.engtwo, R.drawable.engsix,R.drawable.engfour,
                    "a",R.drawable.oneapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engtwo, R.drawable.engfive, R.drawable.engthree,R.drawable.engnine,
                    "b",R.drawable.oneapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engthree, R.drawable.engone, R.drawable.engeight,R.drawable.engfour,
                    "c",R.drawable.oneapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engfour, R.drawable.engfive, R.drawable.engten,R.drawable.engseven,
                    "a",R.drawable.oneapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engfive, R.drawable.tweleve, R.drawable.engsix,R.drawable.engthree,
                    "b",R.drawable.oneapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engsix, R.drawable.engfour, R.drawable.engnine,R.drawable.engseven,
                    "c",R.drawable.oneapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engseven, R.drawable.engeight, R.drawable.engfive,R.drawable.engseven,
                    "a",R.drawable.oneapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engeight, R.drawable.engtwo, R.drawable.engnine,R.drawable.engsix,
                    "b",R.drawable.oneapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.addsign,R.drawable.engnine, R.drawable.engeight, R.drawable.engsix,R.drawable.engten,
                    "c",R.drawable.oneapple, R.drawable.addsign,R.drawable.nineapple));

            // As in every addition row, the second and ninth arguments are R.drawable.addsign.
            // Rows can sit in any order in this list because the order of play comes only from the
            // shuffled RandomNum.
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engone, R.drawable.engthree, R.drawable.engnine,R.drawable.thirteen,
                    "a",R.drawable.twoapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engtwo, R.drawable.engnine, R.drawable.engfour,R.drawable.engten,
                    "b",R.drawable.twoapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engthree, R.drawable.engtwo, R.drawable.fifteen,R.drawable.engfive,
                    "c",R.drawable.twoapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engfour, R.drawable.engsix, R.drawable.engten,R.drawable.engthree,
                    "a",R.drawable.twoapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engfive, R.drawable.tweleve, R.drawable.engseven,R.drawable.engthree,
                    "b",R.drawable.twoapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engsix, R.drawable.engfive, R.drawable.sixteen,R.drawable.engeight,
                    "c",R.drawable.twoapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engseven, R.drawable.engnine, R.drawable.thirteen,R.drawable.engtwo,
                    "a",R.drawable.twoapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engeight, R.drawable.eleven, R.drawable.engten,R.drawable.fourteen,
                    "b",R.drawable.twoapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.addsign,R.drawable.engnine, R.drawable.engseven, R.drawable.sixteen,R.drawable.eleven,
                    "c",R.drawable.twoapple, R.drawable.addsign,R.drawable.nineapple));




            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engone, R.drawable.engfour, R.drawable.fifteen,R.drawable.engnine,
                    "a",R.drawable.threeapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engtwo, R.drawable.tweleve, R.drawable.engfive,R.drawable.engeight,
                    "b",R.drawable.threeapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engthree, R.drawable.engone, R.drawable.engten,R.drawable.engsix,
                    "c",R.drawable.threeapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engfour, R.drawable.engseven, R.drawable.fourteen,R.drawable.ninteen,
                    "a",R.drawable.threeapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engfive, R.drawable.sixteen, R.drawable.engeight,R.drawable.engfour,
                    "b",R.drawable.threeapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engsix, R.drawable.engthree, R.drawable.engten,R.drawable.engnine,
                    "c",R.drawable.threeapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engseven, R.drawable.engten, R.drawable.engseven,R.drawable.eighteen,
                    "a",R.drawable.threeapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engeight, R.drawable.tweleve, R.drawable.eleven,R.drawable.thirteen,
                    "b",R.drawable.threeapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.addsign,R.drawable.engnine, R.drawable.thirteen, R.drawable.seventeen,R.drawable.tweleve,
                    "c",R.drawable.threeapple, R.drawable.addsign,R.drawable.nineapple));



            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engone, R.drawable.engfive, R.drawable.engthree,R.drawable.engseven,
                    "a",R.drawable.fourapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engtwo, R.drawable.fourteen, R.drawable.engsix,R.drawable.eleven,
                    "b",R.drawable.fourapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engthree, R.drawable.thirteen, R.drawable.engnine,R.drawable.engseven,
                    "c",R.drawable.fourapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engfour, R.drawable.engeight, R.drawable.tweleve,R.drawable.engfive,
                    "a",R.drawable.fourapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engfive, R.drawable.engtwo, R.drawable.engnine,R.drawable.engten,
                    "b",R.drawable.fourapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engsix, R.drawable.seventeen, R.drawable.thirteen,R.drawable.engten,
                    "c",R.drawable.fourapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engseven, R.drawable.eleven, R.drawable.engeight,R.drawable.ninteen,
                    "a",R.drawable.fourapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engeight, R.drawable.engeight, R.drawable.tweleve,R.drawable.eighteen,
                    "b",R.drawable.fourapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.addsign,R.drawable.engnine, R.drawable.engnine, R.drawable.seventeen,R.drawable.thirteen,
                    "c",R.drawable.fourapple, R.drawable.addsign,R.drawable.nineapple));


            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engone, R.drawable.engsix, R.drawable.engthree,R.drawable.engnine,
                    "a",R.drawable.fiveapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engtwo, R.drawable.tweleve, R.drawable.engseven,R.drawable.engtwo,
                    "b",R.drawable.fiveapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engthree, R.drawable.engsix, R.drawable.fourteen,R.drawable.engeight,
                    "c",R.drawable.fiveapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engfour, R.drawable.engnine, R.drawable.tweleve,R.drawable.engseven,
                    "a",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engfive, R.drawable.ninteen, R.drawable.engten,R.drawable.eleven,
                    "b",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engsix, R.drawable.engeight, R.drawable.seventeen,R.drawable.eleven,
                    "c",R.drawable.fiveapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engseven, R.drawable.tweleve, R.drawable.engten,R.drawable.fourteen,
                    "a",R.drawable.fiveapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engeight, R.drawable.eleven, R.drawable.thirteen,R.drawable.tweleve,
                    "b",R.drawable.fiveapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.addsign,R.drawable.engnine, R.drawable.engthree, R.drawable.sixteen,R.drawable.fourteen,
                    "c",R.drawable.fiveapple, R.drawable.addsign,R.drawable.nineapple));


            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engone, R.drawable.engseven, R.drawable.engthree,R.drawable.engnine,
                    "a",R.drawable.sixapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engtwo, R.drawable.tweleve, R.drawable.engeight,R.drawable.engtwo,
                    "b",R.drawable.sixapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engthree, R.drawable.engsix, R.drawable.fourteen,R.drawable.engnine,
                    "c",R.drawable.sixapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engfour, R.drawable.engten, R.drawable.tweleve,R.drawable.engseven,
                    "a",R.drawable.sixapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engfive, R.drawable.ninteen, R.drawable.eleven,R.drawable.thirteen,
                    "b",R.drawable.sixapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engsix, R.drawable.engeight, R.drawable.seventeen,R.drawable.tweleve,
                    "c",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engseven, R.drawable.thirteen, R.drawable.engten,R.drawable.fourteen,
                    "a",R.drawable.sixapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engeight, R.drawable.eleven, R.drawable.fourteen,R.drawable.tweleve,
                    "b",R.drawable.sixapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.addsign,R.drawable.engnine, R.drawable.engthree, R.drawable.sixteen,R.drawable.fifteen,
                    "c",R.drawable.sixapple, R.drawable.addsign,R.drawable.nineapple));



            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engone, R.drawable.engeight, R.drawable.engsix,R.drawable.engfour,
                    "a",R.drawable.sevenapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engtwo, R.drawable.engfive, R.drawable.engnine,R.drawable.thirteen,
                    "b",R.drawable.sevenapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engthree, R.drawable.engone, R.drawable.engeight,R.drawable.engten,
                    "c",R.drawable.sevenapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engfour, R.drawable.eleven, R.drawable.engten,R.drawable.engseven,
                    "a",R.drawable.sevenapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engfive, R.drawable.engnine, R.drawable.tweleve,R.drawable.engthree,
                    "b",R.drawable.sevenapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engsix, R.drawable.engfour, R.drawable.engnine,R.drawable.thirteen,
                    "c",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engseven, R.drawable.fourteen, R.drawable.engfive,R.drawable.engseven,
                    "a",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engeight, R.drawable.engtwo, R.drawable.fifteen,R.drawable.engsix,
                    "b",R.drawable.sevenapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.addsign,R.drawable.engnine, R.drawable.engeight, R.drawable.engsix,R.drawable.sixteen,
                    "c",R.drawable.sevenapple, R.drawable.addsign,R.drawable.nineapple));


            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engone, R.drawable.engnine, R.drawable.engseven,R.drawable.thirteen,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engtwo, R.drawable.engnine, R.drawable.engten,R.drawable.eleven,
                    "b",R.drawable.eightapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engthree, R.drawable.engtwo, R.drawable.fifteen,R.drawable.eleven,
                    "c",R.drawable.eightapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engfour, R.drawable.tweleve, R.drawable.engten,R.drawable.engthree,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engfive, R.drawable.tweleve, R.drawable.thirteen,R.drawable.engthree,
                    "b",R.drawable.eightapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engsix, R.drawable.engfive, R.drawable.sixteen,R.drawable.fourteen,
                    "c",R.drawable.eightapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engseven, R.drawable.fifteen, R.drawable.thirteen,R.drawable.engtwo,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engeight, R.drawable.eleven, R.drawable.sixteen,R.drawable.fourteen,
                    "b",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.addsign,R.drawable.engnine, R.drawable.engseven, R.drawable.sixteen,R.drawable.seventeen,
                    "c",R.drawable.eightapple, R.drawable.addsign,R.drawable.nineapple));



            // Last addition block. Adding or removing rows anywhere in a set needs no other
            // change: RandomNum, the end test on counter and FinishGame all follow
            // AllNumbers.size().
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engone, R.drawable.engten, R.drawable.engthree,R.drawable.engnine,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engtwo, R.drawable.tweleve, R.drawable.eleven,R.drawable.engtwo,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engthree, R.drawable.engsix, R.drawable.fourteen,R.drawable.tweleve,
                    "c",R.drawable.nineapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engfour, R.drawable.thirteen, R.drawable.tweleve,R.drawable.engseven,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engfive, R.drawable.ninteen, R.drawable.fourteen,R.drawable.eleven,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engsix, R.drawable.engeight, R.drawable.seventeen,R.drawable.fifteen,
                    "c",R.drawable.nineapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engseven, R.drawable.sixteen, R.drawable.engten,R.drawable.fourteen,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engeight, R.drawable.eleven, R.drawable.seventeen,R.drawable.tweleve,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.addsign,R.drawable.engnine, R.drawable.engthree, R.drawable.sixteen,R.drawable.eighteen,
                    "c",R.drawable.nineapple, R.drawable.addsign,R.drawable.nineapple));



        }else if (action.equals("Min")){
            // Only this set and the comparison set replace the title text; the "Add" branch leaves
            // the text the layout gives it.
            title_add_game.setText("SUBTRACTION");

            // Subtraction set: 36 rows whose second argument is R.drawable.minicsign. The blocks
            // shrink by one row each, from eight rows for R.drawable.engnine down to one for
            // R.drawable.engtwo (8+7+6+5+4+3+2+1 = 36). Letters restart at "a" in every block and
            // cycle a, b, c. As a result "a" is correct in 15 rows, "b" in 12 and "c" in 9.
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engone, R.drawable.engeight, R.drawable.engfive, R.drawable.engsix,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.nineone));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engsix, R.drawable.engseven, R.drawable.engtwo,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.ninetwo));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engthree, R.drawable.engfour, R.drawable.engeight, R.drawable.engsix,
                    "c",R.drawable.nineapple, R.drawable.addsign,R.drawable.ninethree));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engfour, R.drawable.engfive, R.drawable.engseven, R.drawable.engthree,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.ninefour));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engfive, R.drawable.engeight, R.drawable.engfour, R.drawable.engtwo,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.ninefive));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engsix, R.drawable.engone, R.drawable.engfive, R.drawable.engthree,
                    "c",R.drawable.nineapple, R.drawable.addsign,R.drawable.ninesix));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engseven, R.drawable.engtwo, R.drawable.engfour, R.drawable.engone,
                    "a",R.drawable.nineapple, R.drawable.addsign,R.drawable.nineseven));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.minicsign,R.drawable.engeight, R.drawable.engthree, R.drawable.engone, R.drawable.engsix,
                    "b",R.drawable.nineapple, R.drawable.addsign,R.drawable.nineeight));
            // Seven-row block. As in the whole subtraction set, the ninth argument stays
            // R.drawable.addsign, not R.drawable.minicsign.
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engone, R.drawable.engseven, R.drawable.engfive, R.drawable.engthree,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightone));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engfour, R.drawable.engsix, R.drawable.engtwo,
                    "b",R.drawable.eightapple, R.drawable.addsign,R.drawable.eighttwo));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engthree, R.drawable.engsix, R.drawable.engthree, R.drawable.engfive,
                    "c",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightthree));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engfour, R.drawable.engfour, R.drawable.engsix, R.drawable.engone,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightfour));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engfive, R.drawable.engseven, R.drawable.engthree, R.drawable.engfive,
                    "b",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightfive));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engsix, R.drawable.engone, R.drawable.engfour, R.drawable.engtwo,
                    "c",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightsix));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.minicsign,R.drawable.engseven, R.drawable.engone, R.drawable.engthree, R.drawable.engsix,
                    "a",R.drawable.eightapple, R.drawable.addsign,R.drawable.eightseven));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engone, R.drawable.engsix, R.drawable.engfour, R.drawable.engtwo,
                    "a",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevenone));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engfour, R.drawable.engfive, R.drawable.engthree,
                    "b",R.drawable.sevenapple, R.drawable.addsign,R.drawable.seventwo));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engthree, R.drawable.engtwo, R.drawable.engfive, R.drawable.engfour,
                    "c",R.drawable.sevenapple, R.drawable.addsign,R.drawable.seventhree));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engfour, R.drawable.engthree, R.drawable.engfive, R.drawable.engone,
                    "a",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevenfour));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engfive, R.drawable.engthree, R.drawable.engtwo, R.drawable.engone,
                    "b",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevenfive));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.minicsign,R.drawable.engsix, R.drawable.engthree, R.drawable.engfive, R.drawable.engone,
                    "c",R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevensix));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.minicsign,R.drawable.engone, R.drawable.engfive, R.drawable.engtwo, R.drawable.engseven,
                    "a",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixone));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engone, R.drawable.engfour, R.drawable.engsix,
                    "b",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixtwo));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.minicsign,R.drawable.engthree, R.drawable.engtwo, R.drawable.engfive, R.drawable.engthree,
                    "c",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixthree));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.minicsign,R.drawable.engfour, R.drawable.engtwo, R.drawable.engone, R.drawable.engfive,
                    "a",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixfour));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.minicsign,R.drawable.engfive, R.drawable.engthree, R.drawable.engone, R.drawable.engfour,
                    "b",R.drawable.sixapple, R.drawable.addsign,R.drawable.sixfive));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.minicsign,R.drawable.engone, R.drawable.engfour, R.drawable.engthree, R.drawable.engtwo,
                    "a",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fiveone));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engone, R.drawable.engthree, R.drawable.engsix,
                    "b",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fivetwo));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.minicsign,R.drawable.engthree, R.drawable.engfour, R.drawable.engone, R.drawable.engtwo,
                    "c",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fivethree));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.minicsign,R.drawable.engfour, R.drawable.engone, R.drawable.engthree, R.drawable.engtwo,
                    "a",R.drawable.fiveapple, R.drawable.addsign,R.drawable.fivefour));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.minicsign,R.drawable.engone, R.drawable.engthree, R.drawable.engfive, R.drawable.engtwo,
                    "a",R.drawable.fourapple, R.drawable.addsign,R.drawable.fourone));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engthree, R.drawable.engtwo, R.drawable.engone,
                    "b",R.drawable.fourapple, R.drawable.addsign,R.drawable.fourtwo));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.minicsign,R.drawable.engthree, R.drawable.engtwo, R.drawable.engfive, R.drawable.engone,
                    "c",R.drawable.fourapple, R.drawable.addsign,R.drawable.fourthree));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.minicsign,R.drawable.engone, R.drawable.engtwo, R.drawable.engfour, R.drawable.engone,
                    "a",R.drawable.threeapple, R.drawable.addsign,R.drawable.threeone));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.minicsign,R.drawable.engtwo, R.drawable.engfive, R.drawable.engone, R.drawable.engfour,
                    "b",R.drawable.threeapple, R.drawable.addsign,R.drawable.threetwo));
            // The only row of the last block. A one-row block gets only the first letter of the
            // cycle, "a".
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.minicsign,R.drawable.engone, R.drawable.engone, R.drawable.engtwo, R.drawable.engthree,
                    "a",R.drawable.twoapple, R.drawable.addsign,R.drawable.twoone));





        }else if (action.equals("Compare")) {
            // Title text for the comparison set, set before its rows are added.
            title_add_game.setText("COMPARE NUMBERS");


            // Comparison set: 81 rows whose second argument is R.drawable.questionmark and whose
            // fourth to sixth arguments are R.drawable.lesssign, R.drawable.equalsign and
            // R.drawable.gratersign in that order. In each nine-row block sharing a first image,
            // rows before the one whose third argument equals its first take "c", that row takes
            // "b", and rows after it take "a". This block starts on its matching row.
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.oneapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engone, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.oneapple, R.drawable.addsign,R.drawable.nineapple));
            // Second block: one "c" row, then the "b" row where R.drawable.engtwo appears twice,
            // then seven "a" rows.
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.twoapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.twoapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engtwo, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.twoapple, R.drawable.addsign,R.drawable.nineapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.threeapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.threeapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.threeapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engthree, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.threeapple, R.drawable.addsign,R.drawable.nineapple));




            
            // Fourth block: three "c" rows, the "b" row with R.drawable.engfour twice, then five
            // "a" rows. Each block has one more "c" row than the block before it.
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fourapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fourapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fourapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.fourapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fourapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fourapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fourapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fourapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfour, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fourapple, R.drawable.addsign,R.drawable.nineapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fiveapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fiveapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fiveapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.fiveapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.fiveapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fiveapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fiveapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fiveapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engfive, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.fiveapple, R.drawable.addsign,R.drawable.nineapple));


            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sixapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sixapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sixapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sixapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sixapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.sixapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.sixapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.sixapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engsix, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.sixapple, R.drawable.addsign,R.drawable.nineapple));

            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.sevenapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.sevenapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.sevenapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engseven, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.sevenapple, R.drawable.addsign,R.drawable.nineapple));


            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.eightapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.eightapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engeight, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "a", R.drawable.eightapple, R.drawable.addsign,R.drawable.nineapple));


            // Last block: eight "c" rows and a closing "b" row, so it has no "a" row. Across the
            // set "a" and "c" are each correct 36 times and "b" 9 times.
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engone, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.oneapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engtwo, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.twoapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engthree, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.threeapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engfour, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.fourapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engfive, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.fiveapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engsix, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.sixapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engseven, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.sevenapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engeight, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "c", R.drawable.nineapple, R.drawable.addsign,R.drawable.eightapple));
            AllNumbers.add(new GameDataClass(R.drawable.engnine, R.drawable.questionmark, R.drawable.engnine, R.drawable.lesssign,R.drawable.equalsign,R.drawable.gratersign,
                    "b", R.drawable.nineapple, R.drawable.addsign,R.drawable.nineapple));
        }
        //create the list of item indices
        for (int i=0; i<AllNumbers.size(); i++){
            // Example: with the 81 "Add" rows the list holds 0 .. 80 before shuffling. Afterwards
            // position 0, read first by ViewItems, may hold any of those indices.
            RandomNum.add(i);
        }
        //shuffle the indices
        Collections.shuffle(RandomNum);
        // Paints position 0 before any listener is attached. The listeners below then read the
        // same counter, so the first tap is checked against this row.
        ViewItems();



        //Choice 1
        first_ans.setOnClickListener(new View.OnClickListener() {
            // Checks the row at the current position against "a". Example: if
            // RandomNum.get(counter) is 5 and row 5's letter is "c", this tap takes the else
            // branch. It plays the wrong-answer sound and leaves counter and every view unchanged,
            // so the player can try again.
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("a")){
                    // Only the tapped button stays visible while the correct sound plays.
                    // Invisible views receive no touches, so no wrong answer can be tapped before
                    // the row advances.
                    second_ans.setVisibility(View.INVISIBLE);
                    third_ans.setVisibility(View.INVISIBLE);


                    // Tada runs on the tapped button only. The ZoomIn that ViewItems starts on the
                    // next row's buttons comes later, after the sound ends.
                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(first_ans);
                    // Only the comparison set swaps the middle image. process_math gets the same
                    // image ViewItems placed on first_ans, so the chosen sign fills the gap
                    // between the two numbers.
                    if (action.equals("Compare")) {
                        process_math.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small2());
                    }

                    // Does not advance here; counter moves in this sound's completion callback.
                    // Tapping the still-visible button again before the sound ends calls
                    // PlayCorrectSound anew, which releases the playing player first. The released
                    // player's completion never fires, so the row still advances only once.
                    PlayCorrectSound();
                }else {
                    // A wrong tap changes no game state. Only the wrong-answer sound plays, after
                    // any sound still playing has been released.
                    PlayWorngSound();
                }
            }
        });
        //Choice 2
        second_ans.setOnClickListener(new View.OnClickListener() {
            // Same flow as the first listener, using letter "b" and second_ans. On success
            // first_ans and third_ans are hidden.
            @Override
            public void onClick(View view) {
                // Reads the row through RandomNum at the current counter, just as ViewItems did
                // when it painted the screen.
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("b")){
                    first_ans.setVisibility(View.INVISIBLE);
                    third_ans.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(second_ans);

                    if (action.equals("Compare")) {
                        // getImg_small3 is the image ViewItems put on second_ans, so a correct
                        // middle choice writes that sign into process_math.
                        process_math.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
                    }
                    // As with the first button, the move to the next row waits for this sound's
                    // completion.
                    PlayCorrectSound();
                }else {
                    // Wrong choices on this button also leave counter alone, so the same row stays
                    // until a correct tap's sound finishes.
                    PlayWorngSound();
                }
            }
        });
        //Choice 3
        third_ans.setOnClickListener(new View.OnClickListener() {
            // Mirror of the other two listeners for letter "c" and third_ans. In the subtraction
            // set this button is correct least often, 9 of 36 rows.
            @Override
            public void onClick(View view) {
                if (AllNumbers.get(RandomNum.get(counter)).getCorrect_answer().equals("c")){
                    first_ans.setVisibility(View.INVISIBLE);
                    second_ans.setVisibility(View.INVISIBLE);

                    YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(third_ans);

                    if (action.equals("Compare")) {
                        // getImg_small4 is third_ans's image from ViewItems, so the sign the child
                        // picked is the one shown in the middle.
                        process_math.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());
                    }
                    PlayCorrectSound();
                }else {
                    PlayWorngSound();
                }
            }
        });
        // The restart button is visible only after FinishGame, so a round can be restarted only
        // once it has ended.
        play_again_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches a fresh instance with the same action and finishes this one. The new
                // instance rebuilds AllNumbers, reshuffles RandomNum and starts counter at 0, so
                // each round gets a new order.
                Intent i = new Intent(Addition.this, Addition.class);
                i.putExtra("action", action);
                startActivity(i);
                // Calling finish after startActivity removes the old instance instead of keeping
                // it under the new one. Its onStop then releases any player still held.
                finish();
            }
        });
    }

    /**
     * Plays the wrong-answer sound without touching counter or any view. It releases any earlier
     * player first, so rapid taps cut the previous sound off instead of piling up players.
     */
    private void PlayWorngSound() {
        // Releasing also abandons the focus held for the previous sound, so the request below is
        // made with no earlier request of this listener still active.
        releaseMediaPlayer();
        // Request audio focus
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // Start the audio only if you have the focus
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Create the {@link MediaPlayer} for the wrong answer sound
            mMediaPlayer = MediaPlayer.create(Addition.this, R.raw.wronganswer);
            // Start the audio file
            mMediaPlayer.start();
            // Release the media player once the sound has finished playing.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Frees the player and its focus as soon as the sound ends, so no player stays
                    // held between taps.
                    releaseMediaPlayer();
                }
            });
        }
    }
    /**
     * Uses the same focus flow as the wrong-answer sound, but its completion listener is what
     * moves the game forward. Any sound still playing is released first, including an earlier
     * correct sound for this row.
     */
    private void PlayCorrectSound() {
        releaseMediaPlayer();
        // Request audio focus
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Start the audio only if you have the focus
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Create the {@link MediaPlayer} for the correct answer sound
            mMediaPlayer = MediaPlayer.create(Addition.this, R.raw.ordernumcorrect);
            // Start the audio file
            mMediaPlayer.start();
            // Once the sound has finished playing, move to the next item or finish the game.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // This completion callback is the only place counter moves, so an item changes
                    // only after the correct-answer sound has played to its end. counter runs from
                    // 0 to AllNumbers.size() - 1. A correct answer on the last index ends the game
                    // instead of incrementing, so RandomNum.get(counter) never reads past the end.
                    // For the 81-row addition game, an answer at counter 80 calls FinishGame. If
                    // audio focus is refused, no player is created and this callback never runs,
                    // so the current item stays on screen. Like the wrong and finish sounds, the
                    // finished player and its focus are released here, so a later focus change
                    // cannot replay it and move the game on again.
                    releaseMediaPlayer();
                    if (counter == (AllNumbers.size() - 1)) {
                        FinishGame();
                    } else {
                        counter = counter + 1;
                        // Paints the next row and makes all three answer buttons visible again,
                        // undoing the hiding done by the correct tap.
                        ViewItems();
                    }
                }
            });
        }
    }

    /**
     * Ends the round. It hides the three answer buttons and the question views, then shows
     * play_again_letter. appsign is not listed because InitItems already hid it and nothing in
     * this class shows it again. counter stays at the last index, and with every answer button
     * hidden no further answer can be tapped.
     */
    private void FinishGame() {
        first_ans.setVisibility(View.INVISIBLE);
        second_ans.setVisibility(View.INVISIBLE);
        third_ans.setVisibility(View.INVISIBLE);
        first_num.setVisibility(View.INVISIBLE);
        process_math.setVisibility(View.INVISIBLE);
        second_num.setVisibility(View.INVISIBLE);
        appnum1.setVisibility(View.INVISIBLE);
        appnum2.setVisibility(View.INVISIBLE);

        title_add_game.setVisibility(View.INVISIBLE);
        // The restart button is the only control left visible after this.
        play_again_letter.setVisibility(View.VISIBLE); // can play again
        // The views switch at once. The finish sound plays only if focus is granted, and the end
        // screen does not depend on it.
        PlayFinishGameSound();
    }

    /**
     * Releases whatever player is left before the finish sound starts. The finish sound's own
     * player is then released when it ends.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        // Same transient focus request as the other sounds. If it is refused, the end screen still
        // shows and only the sound is skipped.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(Addition.this, R.raw.finishgamesound);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Releasing here also abandons focus. Nothing follows this sound, so the
                    // activity then waits for the play-again tap.
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Paints the row at RandomNum.get(counter) onto all nine image views and shows the three
     * answer buttons again. It must run only while 0 <= counter < AllNumbers.size(). Its two
     * callers keep to that: onCreate with counter 0, and the correct-sound completion after an
     * increment that the last-index test guards.
     */
    private void ViewItems() {
        // Shows again the buttons a previous correct tap hid. On the first call no button has been
        // hidden yet.
        first_ans.setVisibility(View.VISIBLE);
        second_ans.setVisibility(View.VISIBLE);
        third_ans.setVisibility(View.VISIBLE);


        first_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_Game());
        // Also undoes the comparison swap, in which a correct tap replaced this image with the
        // chosen sign.
        process_math.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small());
        second_num.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small1());
        appnum1.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp1());
        appsign.setImageResource(AllNumbers.get(RandomNum.get(counter)).getApple());
        appnum2.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImgapp2());

        // Each answer button shows the image its listener copies into process_math for comparison
        // rows: first_ans gets getImg_small2, second_ans getImg_small3 and third_ans
        // getImg_small4.
        first_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small2());
        second_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small3());
        third_ans.setImageResource(AllNumbers.get(RandomNum.get(counter)).getImg_small4());

        // ZoomIn with repeat(0) runs once on each button every time a row is painted, including
        // the first row.
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(first_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(second_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(third_ans);


    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout, and before
     * any of these fields is used. It also sets the starting visibility: appsign,
     * play_again_letter and title_add_game are hidden, while the answer and question views keep
     * the visibility the layout gives them.
     */
    private void InitItems() {
        title_add_game = findViewById(R.id.title_add_game);
        first_num = findViewById(R.id.first_num);
        process_math = findViewById(R.id.process_math);
        second_num = findViewById(R.id.second_num);
        appnum1 = findViewById(R.id.appnum1);
        appsign = findViewById(R.id.appsign);
        appnum2 = findViewById(R.id.appnum2);

        first_ans = findViewById(R.id.first_ans);
        second_ans = findViewById(R.id.second_ans);
        third_ans = findViewById(R.id.third_ans);
        play_again_letter = findViewById(R.id.play_again_letter);

        appsign.setVisibility(View.INVISIBLE);
        play_again_letter.setVisibility(View.INVISIBLE); // hidden until the game finishes
        title_add_game.setVisibility(View.INVISIBLE);
    }


    /**
     * Shared teardown, called by each sound method before it starts, by each completion listener,
     * on permanent focus loss and from onStop. It does nothing when mMediaPlayer is null, so the
     * overlapping calls do no harm. For example, the correct sound's completion releases its
     * player, and PlayFinishGameSound's own release then finds null and returns.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources.
            mMediaPlayer.release();
            // A null media player means no audio file is configured at the moment.
            mMediaPlayer = null;
            // Abandon audio focus; this also unregisters the AudioFocusChangeListener.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * A field initializer, so the listener exists from construction, before onCreate makes the
     * first requestAudioFocus call. The same object goes to every request and to
     * abandonAudioFocus, which lets releaseMediaPlayer give up whichever request is active.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Acts on whichever player mMediaPlayer holds at that moment. A permanent loss
                    // releases the player without its completion callback. A correct sound cut off
                    // this way therefore does not advance: the row stays with only the tapped
                    // button showing, and tapping that button again replays the sound and then
                    // moves on.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        // Audio focus was lost for a short time (or ducking is allowed):
                        // pause playback and reset the player to the start of the file, so the
                        // sound plays from the beginning when playback resumes.
                        mMediaPlayer.pause();
                        // With the rewind, a correct sound interrupted part-way plays again from
                        // its start on AUDIOFOCUS_GAIN, so the completion that advances the row
                        // comes only after that full replay.
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        // Focus was regained, so resume playback.
                        mMediaPlayer.start();

                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // Focus was lost: stop playback and clean up resources.
                        releaseMediaPlayer();
                    }
                }
            };

    /**
     * Leaving the screen releases any player and its focus. If that cuts a correct sound short,
     * its completion never runs. On return the same row is still shown with only the tapped button
     * visible, and tapping it again replays the sound and then advances.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }



    /**
     * Banner view assigned and loaded in onCreate. Java lets a field be declared after the methods
     * that use it.
     */
    private AdView mAdView;
}
