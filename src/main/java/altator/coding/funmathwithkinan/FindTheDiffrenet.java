/*
 * Runs a round-based tap game: each round shows six images from one entry of a shuffled list.
 * Tapping the button whose letter matches the entry's answer scores 3 points, and any other tap
 * costs one of three lives. onCreate builds the entry list and a shuffled index order, then
 * ViewItems shows the entry at RandomNum[counter]. A correct tap sets win to 1 and plays a clip;
 * when that clip ends or is cut off, counter advances and ViewItems runs again, which reopens
 * taps. FinishGame ends play at zero lives or after the last entry, and the play-again button
 * restarts the activity. All clips share one MediaPlayer field, and releaseMediaPlayer runs before
 * each new clip, because it also fires a pending correct-answer advance.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Game state is held in plain fields set up in onCreate. Play again starts a fresh instance
 * instead of resetting them, so counter, score, liveTemp and the shuffle all begin anew.
 */
public class FindTheDiffrenet extends AppCompatActivity {
    private TextView score_diff;
    /**
     * Life icons, hidden one per wrong tap from the third down to the first, so the number still
     * visible equals liveTemp.
     */
    private ImageButton live_diff_one, live_diff_two, live_diff_three;
    /**
     * The six answer buttons: diff_one to diff_six are checked against the letters a to f, and
     * ViewItems gives each one a fixed image getter of the current entry.
     */
    private ImageButton diff_one, diff_two, diff_three, diff_four, diff_five, diff_six;
    private Button diff_play_again;
    private AudioManager mAudioManager;
    /**
     * Current clip, or null when none exists; every Play method releases it before creating
     * another, so at most one clip is held at a time.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener of the correct-answer clip from the winning tap until it has run, else
     * null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;
    /**
     * Round entries, filled once in onCreate; each carries six drawables and the letter of the
     * button that counts as correct.
     */
    private ArrayList<GameDataClass> AllShape = new ArrayList<>();
    /**
     * Shuffled indices into AllShape that counter walks through, so every entry is shown at most
     * once per game, in a random order.
     */
    private ArrayList<Integer> RandomNum = new ArrayList<>();
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * counter is the position in RandomNum of the current round; score grows by 3 per correct tap;
     * liveTemp starts at 3 and ends the game at 0; win is 0 while the round accepts taps and 1
     * from a correct tap until ViewItems opens the next round.
     */
    int counter = 0, score = 0, liveTemp = 3, win = 0;

    /**
     * Sets up ads, views and round data, then shows the first round and wires the tap handlers.
     * InitItems must run before the entry list and the handlers, since ViewItems and every handler
     * use the view fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_the_diffrenet);
        // Keeps the display on while this window is shown, so the screen does not sleep between
        // taps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Initializes the Mobile Ads SDK; the completion callback is empty, so the ad loads below
        // do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The interstitial is loaded now so it may be ready by the time the play-again button is
        // tapped, the only place it is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //-----------------ADD , Banner
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Banner ad from the layout, loaded once per activity instance.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //-----------------ADD , Banner

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Looks up all view fields and hides the play-again button before anything below uses
        // them.
        InitItems();
        // The last argument is the correct button's letter, a for diff_one through f for diff_six.
        // It must name the button that receives the intended drawable through ViewItems' getters,
        // so the letter and the drawable order change together.
        AllShape.add(new GameDataClass(R.drawable.wdiffa, R.drawable.diffa, R.drawable.diffa, R.drawable.diffa, R.drawable.diffa, R.drawable.diffa, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffb, R.drawable.wdiffb, R.drawable.diffb, R.drawable.diffb, R.drawable.diffb, R.drawable.diffb, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffc, R.drawable.diffc, R.drawable.wdiffc, R.drawable.diffc, R.drawable.diffc, R.drawable.diffc, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffd, R.drawable.diffd, R.drawable.diffd, R.drawable.wdiffd, R.drawable.diffd, R.drawable.diffd, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffe, R.drawable.diffe, R.drawable.diffe, R.drawable.diffe, R.drawable.wdiffe, R.drawable.diffe, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.difff, R.drawable.difff, R.drawable.difff, R.drawable.difff, R.drawable.difff, R.drawable.wdifff, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffg, R.drawable.diffg, R.drawable.diffg, R.drawable.diffg, R.drawable.diffg, R.drawable.diffg, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffh, R.drawable.wdiffh, R.drawable.diffh, R.drawable.diffh, R.drawable.diffh, R.drawable.diffh, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffi, R.drawable.diffi, R.drawable.wdiffi, R.drawable.diffi, R.drawable.diffi, R.drawable.diffi, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffj, R.drawable.diffj, R.drawable.diffj, R.drawable.wdiffj, R.drawable.diffj, R.drawable.diffj, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffk, R.drawable.diffk, R.drawable.diffk, R.drawable.diffk, R.drawable.wdiffk, R.drawable.diffk, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffl, R.drawable.diffl, R.drawable.diffl, R.drawable.diffl, R.drawable.diffl, R.drawable.wdiffl, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffm, R.drawable.diffm, R.drawable.diffm, R.drawable.diffm, R.drawable.diffm, R.drawable.diffm, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffn, R.drawable.wdiffn, R.drawable.diffn, R.drawable.diffn, R.drawable.diffn, R.drawable.diffn, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffo, R.drawable.diffo, R.drawable.wdiffo, R.drawable.diffo, R.drawable.diffo, R.drawable.diffo, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffp, R.drawable.diffp, R.drawable.diffp, R.drawable.wdiffp, R.drawable.diffp, R.drawable.diffp, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffq, R.drawable.diffq, R.drawable.diffq, R.drawable.diffq, R.drawable.wdiffq, R.drawable.diffq, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffr, R.drawable.diffr, R.drawable.diffr, R.drawable.diffr, R.drawable.diffr, R.drawable.wdiffr, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffs, R.drawable.diffs, R.drawable.diffs, R.drawable.diffs, R.drawable.diffs, R.drawable.diffs, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.difft, R.drawable.wdifft, R.drawable.difft, R.drawable.difft, R.drawable.difft, R.drawable.difft, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffu, R.drawable.diffu, R.drawable.wdiffu, R.drawable.diffu, R.drawable.diffu, R.drawable.diffu, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffv, R.drawable.diffv, R.drawable.diffv, R.drawable.wdiffv, R.drawable.diffv, R.drawable.diffv, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffw, R.drawable.diffw, R.drawable.diffw, R.drawable.diffw, R.drawable.wdiffw, R.drawable.diffw, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffx, R.drawable.diffx, R.drawable.diffx, R.drawable.diffx, R.drawable.diffx, R.drawable.wdiffx, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffy, R.drawable.diffy, R.drawable.diffy, R.drawable.diffy, R.drawable.diffy, R.drawable.diffy, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffz, R.drawable.wdiffz, R.drawable.diffz, R.drawable.diffz, R.drawable.diffz, R.drawable.diffz, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffaa, R.drawable.diffaa, R.drawable.wdiffaa, R.drawable.diffaa, R.drawable.diffaa, R.drawable.diffaa, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffbb, R.drawable.diffbb, R.drawable.diffbb, R.drawable.wdiffbb, R.drawable.diffbb, R.drawable.diffbb, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffcc, R.drawable.diffcc, R.drawable.diffcc, R.drawable.diffcc, R.drawable.wdiffcc, R.drawable.diffcc, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffdd, R.drawable.diffdd, R.drawable.diffdd, R.drawable.diffdd, R.drawable.diffdd, R.drawable.wdiffdd, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffee, R.drawable.diffee, R.drawable.diffee, R.drawable.diffee, R.drawable.diffee, R.drawable.diffee, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffff, R.drawable.wdiffff, R.drawable.diffff, R.drawable.diffff, R.drawable.diffff, R.drawable.diffff, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffgg, R.drawable.diffgg, R.drawable.wdiffgg, R.drawable.diffgg, R.drawable.diffgg, R.drawable.diffgg, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffjj, R.drawable.diffjj, R.drawable.diffjj, R.drawable.diffjj, R.drawable.diffjj, R.drawable.wdiffjj, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffkk, R.drawable.diffkk, R.drawable.diffkk, R.drawable.diffkk, R.drawable.diffkk, R.drawable.diffkk, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffll, R.drawable.wdiffll, R.drawable.diffll, R.drawable.diffll, R.drawable.diffll, R.drawable.diffll, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffmm, R.drawable.diffmm, R.drawable.wdiffmm, R.drawable.diffmm, R.drawable.diffmm, R.drawable.diffmm, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffnn, R.drawable.diffnn, R.drawable.diffnn, R.drawable.wdiffnn, R.drawable.diffnn, R.drawable.diffnn, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffoo, R.drawable.diffoo, R.drawable.diffoo, R.drawable.diffoo, R.drawable.wdiffoo, R.drawable.diffoo, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffpp, R.drawable.diffpp, R.drawable.diffpp, R.drawable.diffpp, R.drawable.diffpp, R.drawable.wdiffpp, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffqq, R.drawable.diffqq, R.drawable.diffqq, R.drawable.diffqq, R.drawable.diffqq, R.drawable.diffqq, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffrr, R.drawable.wdiffrr, R.drawable.diffrr, R.drawable.diffrr, R.drawable.diffrr, R.drawable.diffrr, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffss, R.drawable.diffss, R.drawable.wdiffss, R.drawable.diffss, R.drawable.diffss, R.drawable.diffss, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.difftt, R.drawable.difftt, R.drawable.difftt, R.drawable.wdifftt, R.drawable.difftt, R.drawable.difftt, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffuu, R.drawable.diffuu, R.drawable.diffuu, R.drawable.diffuu, R.drawable.wdiffuu, R.drawable.diffuu, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffvv, R.drawable.diffvv, R.drawable.diffvv, R.drawable.diffvv, R.drawable.diffvv, R.drawable.wdiffvv, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffww, R.drawable.diffww, R.drawable.diffww, R.drawable.diffww, R.drawable.diffww, R.drawable.diffww, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffxx, R.drawable.wdiffxx, R.drawable.diffxx, R.drawable.diffxx, R.drawable.diffxx, R.drawable.diffxx, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffyy, R.drawable.diffyy, R.drawable.wdiffyy, R.drawable.diffyy, R.drawable.diffyy, R.drawable.diffyy, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.diffzz, R.drawable.diffzz, R.drawable.diffzz, R.drawable.wdiffzz, R.drawable.diffzz, R.drawable.diffzz, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffaaa, R.drawable.diffaaa, R.drawable.diffaaa, R.drawable.diffaaa, R.drawable.wdiffaaa, R.drawable.diffaaa, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffbbb, R.drawable.diffbbb, R.drawable.diffbbb, R.drawable.diffbbb, R.drawable.diffbbb, R.drawable.wdiffbbb, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffccc, R.drawable.diffccc, R.drawable.diffccc, R.drawable.diffccc, R.drawable.diffccc, R.drawable.diffccc, 0, "a"));
        AllShape.add(new GameDataClass(R.drawable.diffddd, R.drawable.wdiffddd, R.drawable.diffddd, R.drawable.diffddd, R.drawable.diffddd, R.drawable.diffddd, 0, "b"));
        AllShape.add(new GameDataClass(R.drawable.diffeee, R.drawable.diffeee, R.drawable.wdiffeee, R.drawable.diffeee, R.drawable.diffeee, R.drawable.diffeee, 0, "c"));
        AllShape.add(new GameDataClass(R.drawable.difffff, R.drawable.difffff, R.drawable.difffff, R.drawable.wdifffff, R.drawable.difffff, R.drawable.difffff, 0, "d"));
        AllShape.add(new GameDataClass(R.drawable.diffggg, R.drawable.diffggg, R.drawable.diffggg, R.drawable.diffggg, R.drawable.wdiffggg, R.drawable.diffggg, 0, "e"));
        AllShape.add(new GameDataClass(R.drawable.diffhhh, R.drawable.diffhhh, R.drawable.diffhhh, R.drawable.diffhhh, R.drawable.diffhhh, R.drawable.wdiffhhh, 0, "f"));
        AllShape.add(new GameDataClass(R.drawable.wdiffiii, R.drawable.diffiii, R.drawable.diffiii, R.drawable.diffiii, R.drawable.diffiii, R.drawable.diffiii, 0, "a"));

        //RandomNum
        for (int i = 0; i < AllShape.size(); i++) {
            // One index per entry, from 0 to AllShape.size() - 1; with the 59 entries above, that
            // is 0 to 58.
            RandomNum.add(i);
        }
        // Shuffled once per activity, so each game gets a new order; ViewItems then shows the
        // first round, AllShape[RandomNum[0]], since counter is still 0.
        Collections.shuffle(RandomNum);

        //----- End Add Items -----//
        //The first Time when we load the activity.
        ViewItems();

        //diff_one
        diff_one.setOnClickListener(new View.OnClickListener() {
            // Handles a tap on the first image; the five handlers below repeat this flow, each
            // with its own button and letter.
            @Override
            public void onClick(View v) {
                // Taps are ignored while win is 1, from a correct tap until ViewItems opens the
                // next round. This stops the round from being scored twice and stops wrong taps
                // from costing lives during the clip.
                if (win == 0) {
                    // Checks the entry at RandomNum[counter], which is the one ViewItems last
                    // displayed.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("a")) {
                        win = 1;
                        // Leaves only the tapped image on screen; ViewItems makes all six visible
                        // again for the next round.
                        diff_two.setVisibility(View.INVISIBLE);
                        diff_three.setVisibility(View.INVISIBLE);
                        diff_four.setVisibility(View.INVISIBLE);
                        diff_five.setVisibility(View.INVISIBLE);
                        diff_six.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_one);
                        // Each correct tap adds 3, so after four correct rounds the label reads
                        // Score : 12.
                        score += 3;
                        score_diff.setText("Score : " + score);
                        // The next round is not shown here; it appears only when this clip
                        // finishes or is cut off.
                        PlayCorrectSound();
                    } else {
                        // Lives go from 3 to 2 to 1 to 0, one per wrong tap; win stays 0, so the
                        // player may tap again in the same round.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_one);
                        // Hides the icon for the life just lost: the third at 2, the second at 1,
                        // the first at 0, leaving liveTemp icons visible.
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // At zero lives FinishGame plays its own clip, so the wrong-answer sound
                        // is played here only while the game goes on.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });
        //diff_two
        diff_two.setOnClickListener(new View.OnClickListener() {
            // Same flow as the diff_one handler, with letter b; a correct tap hides the other five
            // buttons.
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("b")) {
                        win = 1;
                        diff_one.setVisibility(View.INVISIBLE);
                        diff_three.setVisibility(View.INVISIBLE);
                        diff_four.setVisibility(View.INVISIBLE);
                        diff_five.setVisibility(View.INVISIBLE);
                        diff_six.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_two);
                        score += 3;
                        score_diff.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_two);
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });

        //diff_three
        diff_three.setOnClickListener(new View.OnClickListener() {
            // Same flow as the diff_one handler, with letter c.
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("c")) {
                        win = 1;
                        diff_one.setVisibility(View.INVISIBLE);
                        diff_two.setVisibility(View.INVISIBLE);
                        diff_four.setVisibility(View.INVISIBLE);
                        diff_five.setVisibility(View.INVISIBLE);
                        diff_six.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_three);
                        score += 3;
                        score_diff.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_three);
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });
        //diff_four
        diff_four.setOnClickListener(new View.OnClickListener() {
            // Same flow as the diff_one handler, with letter d.
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("d")) {
                        win = 1;
                        diff_one.setVisibility(View.INVISIBLE);
                        diff_two.setVisibility(View.INVISIBLE);
                        diff_three.setVisibility(View.INVISIBLE);
                        diff_five.setVisibility(View.INVISIBLE);
                        diff_six.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_four);
                        score += 3;
                        score_diff.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_four);
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });
        //diff_five
        diff_five.setOnClickListener(new View.OnClickListener() {
            // Same flow as the diff_one handler, with letter e.
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("e")) {
                        win = 1;
                        diff_one.setVisibility(View.INVISIBLE);
                        diff_two.setVisibility(View.INVISIBLE);
                        diff_three.setVisibility(View.INVISIBLE);
                        diff_four.setVisibility(View.INVISIBLE);
                        diff_six.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_five);
                        score += 3;
                        score_diff.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_five);
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });
        //diff_six
        diff_six.setOnClickListener(new View.OnClickListener() {
            // Same flow as the diff_one handler, with letter f.
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("f")) {
                        win = 1;
                        diff_one.setVisibility(View.INVISIBLE);
                        diff_two.setVisibility(View.INVISIBLE);
                        diff_three.setVisibility(View.INVISIBLE);
                        diff_four.setVisibility(View.INVISIBLE);
                        diff_five.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(diff_six);
                        score += 3;
                        score_diff.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(diff_six);
                        switch (liveTemp) {
                            case 2:
                                live_diff_three.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_diff_two.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_diff_one.setVisibility(View.INVISIBLE);
                                break;
                        }
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });


        diff_play_again.setOnClickListener(new View.OnClickListener() {
            // Shows the interstitial if it has loaded, then starts a new instance of this activity
            // and finishes this one. Lives, score, counter and the round order therefore all begin
            // again.
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // The restart below happens whether or not the ad loaded; without it, only a
                    // debug log line is written.
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                Intent intent = new Intent(FindTheDiffrenet.this, FindTheDiffrenet.class);
                startActivity(intent);
                finish();
            }
        });
    }//---End onCreate---/

    /**
     * Reacts to focus changes for whichever clip is in mMediaPlayer. A permanent loss releases it,
     * and that release also advances the game when the clip was the correct-answer one.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // On a short loss the clip is paused and rewound, so on regain it plays again from its
            // start instead of resuming mid-clip.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mMediaPlayer.pause();
                // rewind the sound to the start
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // start playing again
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // stop playback
                releaseMediaPlayer();
            }
        }
    };

    /**
     * Plays the wrong-answer clip once. Releasing first ends any earlier clip and its focus, so
     * each tap makes its own focus request. If focus is refused the tap stays silent, but the
     * caller has already taken the life.
     */
    private void PlayWorngSound() {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The player is created only when focus is granted, so mMediaPlayer stays null after a
        // refusal.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(FindTheDiffrenet.this, R.raw.wronganswer);
            mMediaPlayer.start();
            // Releasing on completion frees the player and abandons focus, so the next sound
            // starts with a new request.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Plays the correct-answer clip and moves to the next round only when the clip completes, or
     * at once when it cannot play or is cut off. The tapped image stays on screen for the clip's
     * length, and win keeps the round closed meanwhile.
     */
    private void PlayCorrectSound() {
        // Runs before the new listener is stored. If the order were reversed, this release would
        // fire the new listener at once and skip the round without playing a clip.
        releaseMediaPlayer();
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Cleared first because releaseMediaPlayer calls this listener whenever the field
                // is set. If it stayed set, the release below would call back into this method
                // without end.
                mCorrectCompletionListener = null;
                // The finished clip and its focus go first, so a later focus change cannot
                // replay it and skip a round.
                releaseMediaPlayer();
                // After the last entry (counter 58 with 59 entries), the game ends as a win with
                // lives above 0, and counter is not moved past the end of RandomNum.
                if (counter == (AllShape.size() - 1)) {
                    FinishGame();
                    return;
                }
                // Advancing before ViewItems makes it show the next shuffled entry and reset win
                // to 0, which reopens taps.
                counter++;
                ViewItems();
            }
        };
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // Only with focus granted is the clip played and the advance held until the clip ends.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(FindTheDiffrenet.this, R.raw.ordernumcorrect);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);
        } else {
            // Without focus there is no clip, so the advance runs at once and the next round's
            // images replace the tapped one immediately. mMediaPlayer is already null after the
            // release above, so the listener's own release does nothing.
            mCorrectCompletionListener.onCompletion(null);
        }
    }

    /**
     * Ends the game either at zero lives or after the last entry. Hiding every answer button also
     * stops further taps, since invisible views get no touch events and win may still be 0 after a
     * loss.
     */
    private void FinishGame() {
        // Hide score items
        score_diff.setVisibility(View.INVISIBLE);
        live_diff_one.setVisibility(View.INVISIBLE);
        live_diff_two.setVisibility(View.INVISIBLE);
        live_diff_three.setVisibility(View.INVISIBLE);
        // Hide game items
        diff_one.setVisibility(View.INVISIBLE);
        diff_two.setVisibility(View.INVISIBLE);
        diff_three.setVisibility(View.INVISIBLE);
        diff_four.setVisibility(View.INVISIBLE);
        diff_five.setVisibility(View.INVISIBLE);
        diff_six.setVisibility(View.INVISIBLE);
        // Show the play again button
        diff_play_again.setVisibility(View.VISIBLE);
        // liveTemp is 0 only after the last life was lost, so this branch picks the try-again
        // text. A call after the last entry always has at least one life left, because the game
        // would already have ended at 0.
        if (liveTemp == 0) {
            diff_play_again.setText("Your score : " + score + "\n Try Again");
        } else {
            diff_play_again.setText("You Win" + " \n " + "Your score : " + score + "\n Play Again");
        }
        //-----------------------
        PlayFinishGameSound();
    }


    /**
     * Shows the round for RandomNum[counter]: it resets win to 0 so taps count again, makes all
     * six buttons visible after a correct tap hid five, and loads the entry's images. counter must
     * be a valid index into RandomNum; PlayCorrectSound checks for the last index before
     * incrementing.
     */
    private void ViewItems() {
        win = 0;
        diff_one.setVisibility(View.VISIBLE);
        diff_two.setVisibility(View.VISIBLE);
        diff_three.setVisibility(View.VISIBLE);
        diff_four.setVisibility(View.VISIBLE);
        diff_five.setVisibility(View.VISIBLE);
        diff_six.setVisibility(View.VISIBLE);

        // Each button reads one fixed getter, so which drawable lands on which button follows this
        // getter order, and the entry's letter must agree with it.
        diff_one.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
        diff_two.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
        diff_three.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
        diff_four.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
        diff_five.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
        diff_six.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small4());


    }

    /**
     * Caches the view references used by every other method; call it once after setContentView and
     * before ViewItems or any handler.
     */
    private void InitItems() {
        //View Scoure items
        score_diff = findViewById(R.id.score_diff);
        live_diff_one = findViewById(R.id.live_diff_one);
        live_diff_two = findViewById(R.id.live_diff_two);
        live_diff_three = findViewById(R.id.live_diff_three);
        // View Game items
        diff_one = findViewById(R.id.diff_one);
        diff_two = findViewById(R.id.diff_two);
        diff_three = findViewById(R.id.diff_three);
        diff_four = findViewById(R.id.diff_four);
        diff_five = findViewById(R.id.diff_five);
        diff_six = findViewById(R.id.diff_six);
        // Unvisible Game items
        diff_play_again = findViewById(R.id.diff_play_again);
        // Stays hidden until FinishGame shows it with the result text.
        diff_play_again.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the end-of-game clip: the wrong-answer clip after a loss, a separate finish clip after
     * the last entry. As with the other clips, it is skipped without focus and released when done.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Uses the same liveTemp == 0 test as FinishGame, so the sound matches the text shown
            // on the button.
            if (liveTemp == 0) {
                mMediaPlayer = MediaPlayer.create(FindTheDiffrenet.this, R.raw.wronganswer);
            } else {
                mMediaPlayer = MediaPlayer.create(FindTheDiffrenet.this, R.raw.finishgamesound);
            }
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Frees the current clip and gives up audio focus. Every Play method and onStop call it, and
     * it is also the path that advances the game when a correct-answer clip ends early.
     */
    private void releaseMediaPlayer() {
        // A correct-answer clip cut off before its end (focus lost, screen left) still moves the
        // game on.
        if (mCorrectCompletionListener != null) {
            // The listener ignores its argument. It clears the field and runs its own release of
            // the player before advancing, so this call does not recurse.
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
        // mMediaPlayer is null when no clip was created, as after a refused focus request, so both
        // the release and the focus abandon are skipped then.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Focus is abandoned only together with a player, which matches the Play methods: they
            // create a player only after focus was granted.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here stops any clip still playing. A correct-answer clip stopped this way
        // moves the game on at once, so the next round is shown on return.
        releaseMediaPlayer();
    }
}
