/*
 * Runs a find-the-odd-picture game: eleven image views show one row of AllShape, and a tap is
 * right when the view's number equals the row's answer string. onCreate binds the views, loads 144
 * rows, shuffles their indices into RandomNum and draws round one. counter then walks RandomNum,
 * so rows come in random order without repeats. A right tap sets the win lock, adds 3 points and
 * plays a clip whose completion, or early release in releaseMediaPlayer, draws the next round or
 * calls FinishGame after the last row. A wrong tap costs one of three lives and ends the game at
 * zero.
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
import android.widget.ImageView;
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
 * All game state lives in instance fields that are set only in onCreate and the handlers. A new
 * game is therefore made by starting a fresh instance from the play-again button, not by resetting
 * the fields in place.
 */
public class FindSingleImg extends AppCompatActivity {

    /**
     * Rows of eleven drawable ids plus an answer string naming the right slot. It is filled once
     * in onCreate and never added to or removed from afterwards, so the indices stored in
     * RandomNum stay valid for the whole game.
     */
    private ArrayList<GameDataClass> AllShape = new ArrayList<>();
    /**
     * A shuffled copy of the indices 0 to AllShape.size() - 1. RandomNum.get(counter) is the row
     * on screen, so each row is shown at most once per game and the visiting order differs between
     * games.
     */
    private ArrayList<Integer> RandomNum = new ArrayList<>();
    /**
     * Position in RandomNum of the round on screen, starting at 0. It is raised only in the
     * success-clip completion. When it already equals AllShape.size() - 1 (143 with the 144 rows
     * loaded here), that completion calls FinishGame instead of raising it.
     */
    int counter = 0;
    /**
     * Grows by 3 for each solved round and is never lowered by a wrong tap. For example, four
     * solved rounds give 12, shown as "Score : 12" and later repeated on the play-again button.
     */
    int score = 0;
    /**
     * Lives left, counting down from 3. The value after each decrement chooses which life icon to
     * hide, and zero ends the game. FinishGame and PlayFinishGameSound read it again to choose
     * between the losing and winning text and clip.
     */
    int liveTemp = 3;
    /**
     * Round lock: 0 while the round takes taps, 1 from a right tap until ViewItems draws the next
     * round. While it is 1, every slot handler does nothing, so taps during the success clip
     * neither score again nor cost a life.
     */
    int win = 0;
    private TextView score_single;
    private Button single_play_again;
    private ImageButton live_single_one;
    private ImageButton live_single_two;
    private ImageButton live_single_three;
    /**
     * The eleven answer slots. Slot k counts as right when the current row's answer string is k
     * written as a number, and ViewItems loads them from the row's getters in a fixed order,
     * single1 first and single11 last.
     */
    private ImageView single1, single2, single3, single4, single5
            , single6, single7, single8, single9, single10, single11;
    /**
     * Full-screen ad requested in onCreate and shown, if it has finished loading, only when the
     * play-again button is tapped.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before InitItems, because findViewById looks up views in the layout set here
        // and finds nothing before it.
        setContentView(R.layout.activity_find_single_img);
        // Keeps the display awake while this window is showing, so a long think over one round
        // does not let the screen turn off mid-game.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts the Mobile Ads SDK. The completion callback is empty, so nothing below waits for
        // it; the ad requests are issued right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts fetching the full-screen ad at game start, so it has the whole game to load. If
        // it is still not ready when play-again is tapped, the button logs that and restarts
        // anyway.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Banner ad in the layout's adView. Its request is separate from the game state and does
        // not affect rounds, lives or sounds.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Fetched before any tap is possible, because each of the three sound methods asks this
        // manager for audio focus before creating a player.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Binds all views and hides the play-again button. It must run before ViewItems and before
        // the click listeners below are attached, since both dereference these fields.
        InitItems();

        //Single Image 1
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1b, R.drawable.sing1e, R.drawable.sing1d
                , R.drawable.sing1c, R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1c
                , R.drawable.sing1e, R.drawable.sing1f, R.drawable.sing1d, "1"));

        // Worked check of the answer rule: in this row sing1e is the only drawable listed once, at
        // argument position 3, and the answer is "3". Sing1a, b, c, d and f each appear twice. In
        // the row above, the lone sing1a sits at position 1 and the answer is "1".
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1b, R.drawable.sing1e, R.drawable.sing1d
                , R.drawable.sing1c, R.drawable.sing1a, R.drawable.sing1f, R.drawable.sing1c
                , R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1d, "3"));

        // Here sing1c is the lone drawable, at position 5, matching "5". The other five drawables
        // each occur twice, at positions 1 and 6, 2 and 9, 3 and 8, 4 and 11, and 7 and 10.
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1b, R.drawable.sing1e, R.drawable.sing1d
                , R.drawable.sing1c, R.drawable.sing1a, R.drawable.sing1f, R.drawable.sing1e
                , R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1d, "5"));

        // Lone drawable sing1f at position 7 matches "7". Compared with the "3" row above, the
        // last two arguments have swapped places and position 9 now repeats sing1b.
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1b, R.drawable.sing1e, R.drawable.sing1d
                , R.drawable.sing1c, R.drawable.sing1a, R.drawable.sing1f, R.drawable.sing1c
                , R.drawable.sing1b, R.drawable.sing1d, R.drawable.sing1e, "7"));

        // Lone drawable sing1b at position 9 matches "9". Sing1c fills positions 2 and 5, and
        // sing1d fills positions 4 and 8.
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1c, R.drawable.sing1e, R.drawable.sing1d
                , R.drawable.sing1c, R.drawable.sing1a, R.drawable.sing1f, R.drawable.sing1d
                , R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1e, "9"));

        // Lone drawable sing1d at position 11 matches "11". Across the six rows of this group, the
        // answers are 1, 3, 5, 7, 9 and 11.
        AllShape.add(new GameDataClass(R.drawable.sing1a, R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1e
                , R.drawable.sing1c, R.drawable.sing1a, R.drawable.sing1c, R.drawable.sing1e
                , R.drawable.sing1b, R.drawable.sing1f, R.drawable.sing1d, "11"));

        //Single Image 2
        AllShape.add(new GameDataClass(R.drawable.sing2b, R.drawable.sing2a, R.drawable.sing2e, R.drawable.sing2d
                , R.drawable.sing2c, R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2c
                , R.drawable.sing2e, R.drawable.sing2f, R.drawable.sing2d, "2"));

        // Group 2 answers are 2, 4, 6, 8, 10 and 11, so together with group 1 every slot from 1 to
        // 11 is right in some row. Here sing2d is the lone drawable, at position 4, and the answer
        // is "4". In the row above, the lone sing2a sits at position 2.
        AllShape.add(new GameDataClass(R.drawable.sing2a, R.drawable.sing2b, R.drawable.sing2e, R.drawable.sing2d
                , R.drawable.sing2c, R.drawable.sing2a, R.drawable.sing2f, R.drawable.sing2c
                , R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2e, "4"));

        // Lone drawable sing2b at position 6 matches "6". Sing2a, c, d, e and f each appear twice.
        AllShape.add(new GameDataClass(R.drawable.sing2a, R.drawable.sing2c, R.drawable.sing2e, R.drawable.sing2d
                , R.drawable.sing2c, R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2e
                , R.drawable.sing2a, R.drawable.sing2f, R.drawable.sing2d, "6"));

        // Lone drawable sing2c at position 8 matches "8". Sing2f appears at positions 5 and 7.
        AllShape.add(new GameDataClass(R.drawable.sing2a, R.drawable.sing2b, R.drawable.sing2e, R.drawable.sing2d
                , R.drawable.sing2f, R.drawable.sing2a, R.drawable.sing2f, R.drawable.sing2c
                , R.drawable.sing2b, R.drawable.sing2d, R.drawable.sing2e, "8"));

        // Lone drawable sing2f at position 10 matches "10". This is the only answer in this group
        // that is two characters long besides "11".
        AllShape.add(new GameDataClass(R.drawable.sing2a, R.drawable.sing2c, R.drawable.sing2e, R.drawable.sing2d
                , R.drawable.sing2c, R.drawable.sing2a, R.drawable.sing2b, R.drawable.sing2d
                , R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2e, "10"));

        // Lone drawable sing2e at position 11 matches "11", the same slot as the last row of group
        // 1.
        AllShape.add(new GameDataClass(R.drawable.sing2a, R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2d
                , R.drawable.sing2c, R.drawable.sing2a, R.drawable.sing2c, R.drawable.sing2d
                , R.drawable.sing2b, R.drawable.sing2f, R.drawable.sing2e, "11"));

        //Single Image 3
        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3b, R.drawable.sing3e, R.drawable.sing3d
                , R.drawable.sing3c, R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3c
                , R.drawable.sing3e, R.drawable.sing3f, R.drawable.sing3d, "1"));

        // Group 3 repeats group 1's letter layout and answers row for row, using its own sing3
        // drawables. Here the lone sing3e sits at position 3, as sing1e does in group 1.
        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3b, R.drawable.sing3e, R.drawable.sing3d
                , R.drawable.sing3c, R.drawable.sing3a, R.drawable.sing3f, R.drawable.sing3c
                , R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3b, R.drawable.sing3e, R.drawable.sing3d
                , R.drawable.sing3c, R.drawable.sing3a, R.drawable.sing3f, R.drawable.sing3e
                , R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3b, R.drawable.sing3e, R.drawable.sing3d
                , R.drawable.sing3c, R.drawable.sing3a, R.drawable.sing3f, R.drawable.sing3c
                , R.drawable.sing3b, R.drawable.sing3d, R.drawable.sing3e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3c, R.drawable.sing3e, R.drawable.sing3d
                , R.drawable.sing3c, R.drawable.sing3a, R.drawable.sing3f, R.drawable.sing3d
                , R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing3a, R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3e
                , R.drawable.sing3c, R.drawable.sing3a, R.drawable.sing3c, R.drawable.sing3e
                , R.drawable.sing3b, R.drawable.sing3f, R.drawable.sing3d, "11"));

        //Single Image 4
        AllShape.add(new GameDataClass(R.drawable.sing4b, R.drawable.sing4a, R.drawable.sing4e, R.drawable.sing4d
                , R.drawable.sing4c, R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4c
                , R.drawable.sing4e, R.drawable.sing4f, R.drawable.sing4d, "2"));

        // Group 4 repeats group 2's layout with sing4 drawables. Here the lone sing4d sits at
        // position 4, matching "4".
        AllShape.add(new GameDataClass(R.drawable.sing4a, R.drawable.sing4b, R.drawable.sing4e, R.drawable.sing4d
                , R.drawable.sing4c, R.drawable.sing4a, R.drawable.sing4f, R.drawable.sing4c
                , R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing4a, R.drawable.sing4c, R.drawable.sing4e, R.drawable.sing4d
                , R.drawable.sing4c, R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4e
                , R.drawable.sing4a, R.drawable.sing4f, R.drawable.sing4d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing4a, R.drawable.sing4b, R.drawable.sing4e, R.drawable.sing4d
                , R.drawable.sing4f, R.drawable.sing4a, R.drawable.sing4f, R.drawable.sing4c
                , R.drawable.sing4b, R.drawable.sing4d, R.drawable.sing4e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing4a, R.drawable.sing4c, R.drawable.sing4e, R.drawable.sing4d
                , R.drawable.sing4c, R.drawable.sing4a, R.drawable.sing4b, R.drawable.sing4d
                , R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing4a, R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4d
                , R.drawable.sing4c, R.drawable.sing4a, R.drawable.sing4c, R.drawable.sing4d
                , R.drawable.sing4b, R.drawable.sing4f, R.drawable.sing4e, "11"));

        //Single Image 5
        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5b, R.drawable.sing5e, R.drawable.sing5d
                , R.drawable.sing5c, R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5c
                , R.drawable.sing5e, R.drawable.sing5f, R.drawable.sing5d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5b, R.drawable.sing5e, R.drawable.sing5d
                , R.drawable.sing5c, R.drawable.sing5a, R.drawable.sing5f, R.drawable.sing5c
                , R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5b, R.drawable.sing5e, R.drawable.sing5d
                , R.drawable.sing5c, R.drawable.sing5a, R.drawable.sing5f, R.drawable.sing5e
                , R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5b, R.drawable.sing5e, R.drawable.sing5d
                , R.drawable.sing5c, R.drawable.sing5a, R.drawable.sing5f, R.drawable.sing5c
                , R.drawable.sing5b, R.drawable.sing5d, R.drawable.sing5e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5c, R.drawable.sing5e, R.drawable.sing5d
                , R.drawable.sing5c, R.drawable.sing5a, R.drawable.sing5f, R.drawable.sing5d
                , R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing5a, R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5e
                , R.drawable.sing5c, R.drawable.sing5a, R.drawable.sing5c, R.drawable.sing5e
                , R.drawable.sing5b, R.drawable.sing5f, R.drawable.sing5d, "11"));

        //Single Image 6
        AllShape.add(new GameDataClass(R.drawable.sing6b, R.drawable.sing6a, R.drawable.sing6e, R.drawable.sing6d
                , R.drawable.sing6c, R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6c
                , R.drawable.sing6e, R.drawable.sing6f, R.drawable.sing6d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing6a, R.drawable.sing6b, R.drawable.sing6e, R.drawable.sing6d
                , R.drawable.sing6c, R.drawable.sing6a, R.drawable.sing6f, R.drawable.sing6c
                , R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing6a, R.drawable.sing6c, R.drawable.sing6e, R.drawable.sing6d
                , R.drawable.sing6c, R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6e
                , R.drawable.sing6a, R.drawable.sing6f, R.drawable.sing6d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing6a, R.drawable.sing6b, R.drawable.sing6e, R.drawable.sing6d
                , R.drawable.sing6f, R.drawable.sing6a, R.drawable.sing6f, R.drawable.sing6c
                , R.drawable.sing6b, R.drawable.sing6d, R.drawable.sing6e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing6a, R.drawable.sing6c, R.drawable.sing6e, R.drawable.sing6d
                , R.drawable.sing6c, R.drawable.sing6a, R.drawable.sing6b, R.drawable.sing6d
                , R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing6a, R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6d
                , R.drawable.sing6c, R.drawable.sing6a, R.drawable.sing6c, R.drawable.sing6d
                , R.drawable.sing6b, R.drawable.sing6f, R.drawable.sing6e, "11"));

        //Single Image 7
        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7b, R.drawable.sing7e, R.drawable.sing7d
                , R.drawable.sing7c, R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7c
                , R.drawable.sing7e, R.drawable.sing7f, R.drawable.sing7d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7b, R.drawable.sing7e, R.drawable.sing7d
                , R.drawable.sing7c, R.drawable.sing7a, R.drawable.sing7f, R.drawable.sing7c
                , R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7b, R.drawable.sing7e, R.drawable.sing7d
                , R.drawable.sing7c, R.drawable.sing7a, R.drawable.sing7f, R.drawable.sing7e
                , R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7b, R.drawable.sing7e, R.drawable.sing7d
                , R.drawable.sing7c, R.drawable.sing7a, R.drawable.sing7f, R.drawable.sing7c
                , R.drawable.sing7b, R.drawable.sing7d, R.drawable.sing7e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7c, R.drawable.sing7e, R.drawable.sing7d
                , R.drawable.sing7c, R.drawable.sing7a, R.drawable.sing7f, R.drawable.sing7d
                , R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing7a, R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7e
                , R.drawable.sing7c, R.drawable.sing7a, R.drawable.sing7c, R.drawable.sing7e
                , R.drawable.sing7b, R.drawable.sing7f, R.drawable.sing7d, "11"));

        //Single Image 8
        AllShape.add(new GameDataClass(R.drawable.sing8b, R.drawable.sing8a, R.drawable.sing8e, R.drawable.sing8d
                , R.drawable.sing8c, R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8c
                , R.drawable.sing8e, R.drawable.sing8f, R.drawable.sing8d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing8a, R.drawable.sing8b, R.drawable.sing8e, R.drawable.sing8d
                , R.drawable.sing8c, R.drawable.sing8a, R.drawable.sing8f, R.drawable.sing8c
                , R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing8a, R.drawable.sing8c, R.drawable.sing8e, R.drawable.sing8d
                , R.drawable.sing8c, R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8e
                , R.drawable.sing8a, R.drawable.sing8f, R.drawable.sing8d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing8a, R.drawable.sing8b, R.drawable.sing8e, R.drawable.sing8d
                , R.drawable.sing8f, R.drawable.sing8a, R.drawable.sing8f, R.drawable.sing8c
                , R.drawable.sing8b, R.drawable.sing8d, R.drawable.sing8e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing8a, R.drawable.sing8c, R.drawable.sing8e, R.drawable.sing8d
                , R.drawable.sing8c, R.drawable.sing8a, R.drawable.sing8b, R.drawable.sing8d
                , R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing8a, R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8d
                , R.drawable.sing8c, R.drawable.sing8a, R.drawable.sing8c, R.drawable.sing8d
                , R.drawable.sing8b, R.drawable.sing8f, R.drawable.sing8e, "11"));

        //Single Image 9
        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9b, R.drawable.sing9e, R.drawable.sing9d
                , R.drawable.sing9c, R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9c
                , R.drawable.sing9e, R.drawable.sing9f, R.drawable.sing9d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9b, R.drawable.sing9e, R.drawable.sing9d
                , R.drawable.sing9c, R.drawable.sing9a, R.drawable.sing9f, R.drawable.sing9c
                , R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9b, R.drawable.sing9e, R.drawable.sing9d
                , R.drawable.sing9c, R.drawable.sing9a, R.drawable.sing9f, R.drawable.sing9e
                , R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9b, R.drawable.sing9e, R.drawable.sing9d
                , R.drawable.sing9c, R.drawable.sing9a, R.drawable.sing9f, R.drawable.sing9c
                , R.drawable.sing9b, R.drawable.sing9d, R.drawable.sing9e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9c, R.drawable.sing9e, R.drawable.sing9d
                , R.drawable.sing9c, R.drawable.sing9a, R.drawable.sing9f, R.drawable.sing9d
                , R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing9a, R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9e
                , R.drawable.sing9c, R.drawable.sing9a, R.drawable.sing9c, R.drawable.sing9e
                , R.drawable.sing9b, R.drawable.sing9f, R.drawable.sing9d, "11"));

        //Single Image 10
        AllShape.add(new GameDataClass(R.drawable.sing10b, R.drawable.sing10a, R.drawable.sing10e, R.drawable.sing10d
                , R.drawable.sing10c, R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10c
                , R.drawable.sing10e, R.drawable.sing10f, R.drawable.sing10d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing10a, R.drawable.sing10b, R.drawable.sing10e, R.drawable.sing10d
                , R.drawable.sing10c, R.drawable.sing10a, R.drawable.sing10f, R.drawable.sing10c
                , R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing10a, R.drawable.sing10c, R.drawable.sing10e, R.drawable.sing10d
                , R.drawable.sing10c, R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10e
                , R.drawable.sing10a, R.drawable.sing10f, R.drawable.sing10d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing10a, R.drawable.sing10b, R.drawable.sing10e, R.drawable.sing10d
                , R.drawable.sing10f, R.drawable.sing10a, R.drawable.sing10f, R.drawable.sing10c
                , R.drawable.sing10b, R.drawable.sing10d, R.drawable.sing10e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing10a, R.drawable.sing10c, R.drawable.sing10e, R.drawable.sing10d
                , R.drawable.sing10c, R.drawable.sing10a, R.drawable.sing10b, R.drawable.sing10d
                , R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing10a, R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10d
                , R.drawable.sing10c, R.drawable.sing10a, R.drawable.sing10c, R.drawable.sing10d
                , R.drawable.sing10b, R.drawable.sing10f, R.drawable.sing10e, "11"));

        //Single Image 11
        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11b, R.drawable.sing11e, R.drawable.sing11d
                , R.drawable.sing11c, R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11c
                , R.drawable.sing11e, R.drawable.sing11f, R.drawable.sing11d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11b, R.drawable.sing11e, R.drawable.sing11d
                , R.drawable.sing11c, R.drawable.sing11a, R.drawable.sing11f, R.drawable.sing11c
                , R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11b, R.drawable.sing11e, R.drawable.sing11d
                , R.drawable.sing11c, R.drawable.sing11a, R.drawable.sing11f, R.drawable.sing11e
                , R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11b, R.drawable.sing11e, R.drawable.sing11d
                , R.drawable.sing11c, R.drawable.sing11a, R.drawable.sing11f, R.drawable.sing11c
                , R.drawable.sing11b, R.drawable.sing11d, R.drawable.sing11e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11c, R.drawable.sing11e, R.drawable.sing11d
                , R.drawable.sing11c, R.drawable.sing11a, R.drawable.sing11f, R.drawable.sing11d
                , R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing11a, R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11e
                , R.drawable.sing11c, R.drawable.sing11a, R.drawable.sing11c, R.drawable.sing11e
                , R.drawable.sing11b, R.drawable.sing11f, R.drawable.sing11d, "11"));

        //Single Image 12
        AllShape.add(new GameDataClass(R.drawable.sing12b, R.drawable.sing12a, R.drawable.sing12e, R.drawable.sing12d
                , R.drawable.sing12c, R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12c
                , R.drawable.sing12e, R.drawable.sing12f, R.drawable.sing12d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing12a, R.drawable.sing12b, R.drawable.sing12e, R.drawable.sing12d
                , R.drawable.sing12c, R.drawable.sing12a, R.drawable.sing12f, R.drawable.sing12c
                , R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing12a, R.drawable.sing12c, R.drawable.sing12e, R.drawable.sing12d
                , R.drawable.sing12c, R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12e
                , R.drawable.sing12a, R.drawable.sing12f, R.drawable.sing12d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing12a, R.drawable.sing12b, R.drawable.sing12e, R.drawable.sing12d
                , R.drawable.sing12f, R.drawable.sing12a, R.drawable.sing12f, R.drawable.sing12c
                , R.drawable.sing12b, R.drawable.sing12d, R.drawable.sing12e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing12a, R.drawable.sing12c, R.drawable.sing12e, R.drawable.sing12d
                , R.drawable.sing12c, R.drawable.sing12a, R.drawable.sing12b, R.drawable.sing12d
                , R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing12a, R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12d
                , R.drawable.sing12c, R.drawable.sing12a, R.drawable.sing12c, R.drawable.sing12d
                , R.drawable.sing12b, R.drawable.sing12f, R.drawable.sing12e, "11"));

        //Single Image 13
        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13b, R.drawable.sing13e, R.drawable.sing13d
                , R.drawable.sing13c, R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13c
                , R.drawable.sing13e, R.drawable.sing13f, R.drawable.sing13d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13b, R.drawable.sing13e, R.drawable.sing13d
                , R.drawable.sing13c, R.drawable.sing13a, R.drawable.sing13f, R.drawable.sing13c
                , R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13b, R.drawable.sing13e, R.drawable.sing13d
                , R.drawable.sing13c, R.drawable.sing13a, R.drawable.sing13f, R.drawable.sing13e
                , R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13b, R.drawable.sing13e, R.drawable.sing13d
                , R.drawable.sing13c, R.drawable.sing13a, R.drawable.sing13f, R.drawable.sing13c
                , R.drawable.sing13b, R.drawable.sing13d, R.drawable.sing13e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13c, R.drawable.sing13e, R.drawable.sing13d
                , R.drawable.sing13c, R.drawable.sing13a, R.drawable.sing13f, R.drawable.sing13d
                , R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing13a, R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13e
                , R.drawable.sing13c, R.drawable.sing13a, R.drawable.sing13c, R.drawable.sing13e
                , R.drawable.sing13b, R.drawable.sing13f, R.drawable.sing13d, "11"));

        //Single Image 14
        AllShape.add(new GameDataClass(R.drawable.sing14b, R.drawable.sing14a, R.drawable.sing14e, R.drawable.sing14d
                , R.drawable.sing14c, R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14c
                , R.drawable.sing14e, R.drawable.sing14f, R.drawable.sing14d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing14a, R.drawable.sing14b, R.drawable.sing14e, R.drawable.sing14d
                , R.drawable.sing14c, R.drawable.sing14a, R.drawable.sing14f, R.drawable.sing14c
                , R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing14a, R.drawable.sing14c, R.drawable.sing14e, R.drawable.sing14d
                , R.drawable.sing14c, R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14e
                , R.drawable.sing14a, R.drawable.sing14f, R.drawable.sing14d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing14a, R.drawable.sing14b, R.drawable.sing14e, R.drawable.sing14d
                , R.drawable.sing14f, R.drawable.sing14a, R.drawable.sing14f, R.drawable.sing14c
                , R.drawable.sing14b, R.drawable.sing14d, R.drawable.sing14e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing14a, R.drawable.sing14c, R.drawable.sing14e, R.drawable.sing14d
                , R.drawable.sing14c, R.drawable.sing14a, R.drawable.sing14b, R.drawable.sing14d
                , R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing14a, R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14d
                , R.drawable.sing14c, R.drawable.sing14a, R.drawable.sing14c, R.drawable.sing14d
                , R.drawable.sing14b, R.drawable.sing14f, R.drawable.sing14e, "11"));

        //Single Image 15
        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15b, R.drawable.sing15e, R.drawable.sing15d
                , R.drawable.sing15c, R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15c
                , R.drawable.sing15e, R.drawable.sing15f, R.drawable.sing15d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15b, R.drawable.sing15e, R.drawable.sing15d
                , R.drawable.sing15c, R.drawable.sing15a, R.drawable.sing15f, R.drawable.sing15c
                , R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15b, R.drawable.sing15e, R.drawable.sing15d
                , R.drawable.sing15c, R.drawable.sing15a, R.drawable.sing15f, R.drawable.sing15e
                , R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15b, R.drawable.sing15e, R.drawable.sing15d
                , R.drawable.sing15c, R.drawable.sing15a, R.drawable.sing15f, R.drawable.sing15c
                , R.drawable.sing15b, R.drawable.sing15d, R.drawable.sing15e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15c, R.drawable.sing15e, R.drawable.sing15d
                , R.drawable.sing15c, R.drawable.sing15a, R.drawable.sing15f, R.drawable.sing15d
                , R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing15a, R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15e
                , R.drawable.sing15c, R.drawable.sing15a, R.drawable.sing15c, R.drawable.sing15e
                , R.drawable.sing15b, R.drawable.sing15f, R.drawable.sing15d, "11"));

        //Single Image 16
        AllShape.add(new GameDataClass(R.drawable.sing16b, R.drawable.sing16a, R.drawable.sing16e, R.drawable.sing16d
                , R.drawable.sing16c, R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16c
                , R.drawable.sing16e, R.drawable.sing16f, R.drawable.sing16d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing16a, R.drawable.sing16b, R.drawable.sing16e, R.drawable.sing16d
                , R.drawable.sing16c, R.drawable.sing16a, R.drawable.sing16f, R.drawable.sing16c
                , R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing16a, R.drawable.sing16c, R.drawable.sing16e, R.drawable.sing16d
                , R.drawable.sing16c, R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16e
                , R.drawable.sing16a, R.drawable.sing16f, R.drawable.sing16d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing16a, R.drawable.sing16b, R.drawable.sing16e, R.drawable.sing16d
                , R.drawable.sing16f, R.drawable.sing16a, R.drawable.sing16f, R.drawable.sing16c
                , R.drawable.sing16b, R.drawable.sing16d, R.drawable.sing16e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing16a, R.drawable.sing16c, R.drawable.sing16e, R.drawable.sing16d
                , R.drawable.sing16c, R.drawable.sing16a, R.drawable.sing16b, R.drawable.sing16d
                , R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing16a, R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16d
                , R.drawable.sing16c, R.drawable.sing16a, R.drawable.sing16c, R.drawable.sing16d
                , R.drawable.sing16b, R.drawable.sing16f, R.drawable.sing16e, "11"));

        //Single Image 17
        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17b, R.drawable.sing17e, R.drawable.sing17d
                , R.drawable.sing17c, R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17c
                , R.drawable.sing17e, R.drawable.sing17f, R.drawable.sing17d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17b, R.drawable.sing17e, R.drawable.sing17d
                , R.drawable.sing17c, R.drawable.sing17a, R.drawable.sing17f, R.drawable.sing17c
                , R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17b, R.drawable.sing17e, R.drawable.sing17d
                , R.drawable.sing17c, R.drawable.sing17a, R.drawable.sing17f, R.drawable.sing17e
                , R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17b, R.drawable.sing17e, R.drawable.sing17d
                , R.drawable.sing17c, R.drawable.sing17a, R.drawable.sing17f, R.drawable.sing17c
                , R.drawable.sing17b, R.drawable.sing17d, R.drawable.sing17e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17c, R.drawable.sing17e, R.drawable.sing17d
                , R.drawable.sing17c, R.drawable.sing17a, R.drawable.sing17f, R.drawable.sing17d
                , R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing17a, R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17e
                , R.drawable.sing17c, R.drawable.sing17a, R.drawable.sing17c, R.drawable.sing17e
                , R.drawable.sing17b, R.drawable.sing17f, R.drawable.sing17d, "11"));

        //Single Image 18
        AllShape.add(new GameDataClass(R.drawable.sing18b, R.drawable.sing18a, R.drawable.sing18e, R.drawable.sing18d
                , R.drawable.sing18c, R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18c
                , R.drawable.sing18e, R.drawable.sing18f, R.drawable.sing18d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing18a, R.drawable.sing18b, R.drawable.sing18e, R.drawable.sing18d
                , R.drawable.sing18c, R.drawable.sing18a, R.drawable.sing18f, R.drawable.sing18c
                , R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing18a, R.drawable.sing18c, R.drawable.sing18e, R.drawable.sing18d
                , R.drawable.sing18c, R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18e
                , R.drawable.sing18a, R.drawable.sing18f, R.drawable.sing18d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing18a, R.drawable.sing18b, R.drawable.sing18e, R.drawable.sing18d
                , R.drawable.sing18f, R.drawable.sing18a, R.drawable.sing18f, R.drawable.sing18c
                , R.drawable.sing18b, R.drawable.sing18d, R.drawable.sing18e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing18a, R.drawable.sing18c, R.drawable.sing18e, R.drawable.sing18d
                , R.drawable.sing18c, R.drawable.sing18a, R.drawable.sing18b, R.drawable.sing18d
                , R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing18a, R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18d
                , R.drawable.sing18c, R.drawable.sing18a, R.drawable.sing18c, R.drawable.sing18d
                , R.drawable.sing18b, R.drawable.sing18f, R.drawable.sing18e, "11"));

        //Single Image 19
        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19b, R.drawable.sing19e, R.drawable.sing19d
                , R.drawable.sing19c, R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19c
                , R.drawable.sing19e, R.drawable.sing19f, R.drawable.sing19d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19b, R.drawable.sing19e, R.drawable.sing19d
                , R.drawable.sing19c, R.drawable.sing19a, R.drawable.sing19f, R.drawable.sing19c
                , R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19b, R.drawable.sing19e, R.drawable.sing19d
                , R.drawable.sing19c, R.drawable.sing19a, R.drawable.sing19f, R.drawable.sing19e
                , R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19b, R.drawable.sing19e, R.drawable.sing19d
                , R.drawable.sing19c, R.drawable.sing19a, R.drawable.sing19f, R.drawable.sing19c
                , R.drawable.sing19b, R.drawable.sing19d, R.drawable.sing19e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19c, R.drawable.sing19e, R.drawable.sing19d
                , R.drawable.sing19c, R.drawable.sing19a, R.drawable.sing19f, R.drawable.sing19d
                , R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing19a, R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19e
                , R.drawable.sing19c, R.drawable.sing19a, R.drawable.sing19c, R.drawable.sing19e
                , R.drawable.sing19b, R.drawable.sing19f, R.drawable.sing19d, "11"));

        //Single Image 20
        AllShape.add(new GameDataClass(R.drawable.sing20b, R.drawable.sing20a, R.drawable.sing20e, R.drawable.sing20d
                , R.drawable.sing20c, R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20c
                , R.drawable.sing20e, R.drawable.sing20f, R.drawable.sing20d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing20a, R.drawable.sing20b, R.drawable.sing20e, R.drawable.sing20d
                , R.drawable.sing20c, R.drawable.sing20a, R.drawable.sing20f, R.drawable.sing20c
                , R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing20a, R.drawable.sing20c, R.drawable.sing20e, R.drawable.sing20d
                , R.drawable.sing20c, R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20e
                , R.drawable.sing20a, R.drawable.sing20f, R.drawable.sing20d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing20a, R.drawable.sing20b, R.drawable.sing20e, R.drawable.sing20d
                , R.drawable.sing20f, R.drawable.sing20a, R.drawable.sing20f, R.drawable.sing20c
                , R.drawable.sing20b, R.drawable.sing20d, R.drawable.sing20e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing20a, R.drawable.sing20c, R.drawable.sing20e, R.drawable.sing20d
                , R.drawable.sing20c, R.drawable.sing20a, R.drawable.sing20b, R.drawable.sing20d
                , R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing20a, R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20d
                , R.drawable.sing20c, R.drawable.sing20a, R.drawable.sing20c, R.drawable.sing20d
                , R.drawable.sing20b, R.drawable.sing20f, R.drawable.sing20e, "11"));

        //Single Image 21
        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21b, R.drawable.sing21e, R.drawable.sing21d
                , R.drawable.sing21c, R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21c
                , R.drawable.sing21e, R.drawable.sing21f, R.drawable.sing21d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21b, R.drawable.sing21e, R.drawable.sing21d
                , R.drawable.sing21c, R.drawable.sing21a, R.drawable.sing21f, R.drawable.sing21c
                , R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21b, R.drawable.sing21e, R.drawable.sing21d
                , R.drawable.sing21c, R.drawable.sing21a, R.drawable.sing21f, R.drawable.sing21e
                , R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21b, R.drawable.sing21e, R.drawable.sing21d
                , R.drawable.sing21c, R.drawable.sing21a, R.drawable.sing21f, R.drawable.sing21c
                , R.drawable.sing21b, R.drawable.sing21d, R.drawable.sing21e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21c, R.drawable.sing21e, R.drawable.sing21d
                , R.drawable.sing21c, R.drawable.sing21a, R.drawable.sing21f, R.drawable.sing21d
                , R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing21a, R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21e
                , R.drawable.sing21c, R.drawable.sing21a, R.drawable.sing21c, R.drawable.sing21e
                , R.drawable.sing21b, R.drawable.sing21f, R.drawable.sing21d, "11"));

        //Single Image 22
        AllShape.add(new GameDataClass(R.drawable.sing22b, R.drawable.sing22a, R.drawable.sing22e, R.drawable.sing22d
                , R.drawable.sing22c, R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22c
                , R.drawable.sing22e, R.drawable.sing22f, R.drawable.sing22d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing22a, R.drawable.sing22b, R.drawable.sing22e, R.drawable.sing22d
                , R.drawable.sing22c, R.drawable.sing22a, R.drawable.sing22f, R.drawable.sing22c
                , R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing22a, R.drawable.sing22c, R.drawable.sing22e, R.drawable.sing22d
                , R.drawable.sing22c, R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22e
                , R.drawable.sing22a, R.drawable.sing22f, R.drawable.sing22d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing22a, R.drawable.sing22b, R.drawable.sing22e, R.drawable.sing22d
                , R.drawable.sing22f, R.drawable.sing22a, R.drawable.sing22f, R.drawable.sing22c
                , R.drawable.sing22b, R.drawable.sing22d, R.drawable.sing22e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing22a, R.drawable.sing22c, R.drawable.sing22e, R.drawable.sing22d
                , R.drawable.sing22c, R.drawable.sing22a, R.drawable.sing22b, R.drawable.sing22d
                , R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22e, "10"));

        AllShape.add(new GameDataClass(R.drawable.sing22a, R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22d
                , R.drawable.sing22c, R.drawable.sing22a, R.drawable.sing22c, R.drawable.sing22d
                , R.drawable.sing22b, R.drawable.sing22f, R.drawable.sing22e, "11"));

        //Single Image 23
        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23b, R.drawable.sing23e, R.drawable.sing23d
                , R.drawable.sing23c, R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23c
                , R.drawable.sing23e, R.drawable.sing23f, R.drawable.sing23d, "1"));

        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23b, R.drawable.sing23e, R.drawable.sing23d
                , R.drawable.sing23c, R.drawable.sing23a, R.drawable.sing23f, R.drawable.sing23c
                , R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23d, "3"));

        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23b, R.drawable.sing23e, R.drawable.sing23d
                , R.drawable.sing23c, R.drawable.sing23a, R.drawable.sing23f, R.drawable.sing23e
                , R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23d, "5"));

        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23b, R.drawable.sing23e, R.drawable.sing23d
                , R.drawable.sing23c, R.drawable.sing23a, R.drawable.sing23f, R.drawable.sing23c
                , R.drawable.sing23b, R.drawable.sing23d, R.drawable.sing23e, "7"));

        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23c, R.drawable.sing23e, R.drawable.sing23d
                , R.drawable.sing23c, R.drawable.sing23a, R.drawable.sing23f, R.drawable.sing23d
                , R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23e, "9"));

        AllShape.add(new GameDataClass(R.drawable.sing23a, R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23e
                , R.drawable.sing23c, R.drawable.sing23a, R.drawable.sing23c, R.drawable.sing23e
                , R.drawable.sing23b, R.drawable.sing23f, R.drawable.sing23d, "11"));

        //Single Image 24
        AllShape.add(new GameDataClass(R.drawable.sing24b, R.drawable.sing24a, R.drawable.sing24e, R.drawable.sing24d
                , R.drawable.sing24c, R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24c
                , R.drawable.sing24e, R.drawable.sing24f, R.drawable.sing24d, "2"));

        AllShape.add(new GameDataClass(R.drawable.sing24a, R.drawable.sing24b, R.drawable.sing24e, R.drawable.sing24d
                , R.drawable.sing24c, R.drawable.sing24a, R.drawable.sing24f, R.drawable.sing24c
                , R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24e, "4"));

        AllShape.add(new GameDataClass(R.drawable.sing24a, R.drawable.sing24c, R.drawable.sing24e, R.drawable.sing24d
                , R.drawable.sing24c, R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24e
                , R.drawable.sing24a, R.drawable.sing24f, R.drawable.sing24d, "6"));

        AllShape.add(new GameDataClass(R.drawable.sing24a, R.drawable.sing24b, R.drawable.sing24e, R.drawable.sing24d
                , R.drawable.sing24f, R.drawable.sing24a, R.drawable.sing24f, R.drawable.sing24c
                , R.drawable.sing24b, R.drawable.sing24d, R.drawable.sing24e, "8"));

        AllShape.add(new GameDataClass(R.drawable.sing24a, R.drawable.sing24c, R.drawable.sing24e, R.drawable.sing24d
                , R.drawable.sing24c, R.drawable.sing24a, R.drawable.sing24b, R.drawable.sing24d
                , R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24e, "10"));

        // Last of 24 groups of six rows, so AllShape ends with 144 entries, indices 0 to 143.
        AllShape.add(new GameDataClass(R.drawable.sing24a, R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24d
                , R.drawable.sing24c, R.drawable.sing24a, R.drawable.sing24c, R.drawable.sing24d
                , R.drawable.sing24b, R.drawable.sing24f, R.drawable.sing24e, "11"));



        // Collects the indices 0 to 143 in order. Only these indices are shuffled below; the rows
        // stay where they are, so each answer stays tied to its own drawables and only the
        // visiting order becomes random.
        for (int i = 0; i < AllShape.size(); i++) {
            RandomNum.add(i);
        }
        // Uses the default random source, so each new game, including one started from play-again,
        // gets a different order.
        Collections.shuffle(RandomNum);

        // Draws the row RandomNum.get(0) as round one. It must come after the shuffle, which
        // decides that row, and after InitItems, which binds the slots it fills.
        ViewItems();

        // Slot 1 handler. The row is looked up at tap time through counter, so this one listener
        // serves every round without being attached again.
        single1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While win is 1, the success clip is running and the whole tap is ignored: no
                // score, no life lost, no sound.
                if (win == 0) {
                    // Right only when the current row's answer is "1", as in the first row of the
                    // Single Image 1 group, where sing1a is the lone drawable.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("1")) {
                        // Locks the round before any other step, so a second quick tap on this
                        // slot during the animation falls through the check above.
                        win = 1;
                        // Hides the ten other slots and leaves only the right picture showing.
                        // ViewItems makes all eleven visible again when the next round is drawn.
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        // Tada animation on the right picture, 700 ms per pass. It runs alongside
                        // the success clip; the round advance is driven only by the clip, not by
                        // this animation.
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single1);
                        // Each solved round is worth 3, and the label is rebuilt in full. After
                        // the fifth solved round, for example, it reads "Score : 15".
                        score += 3;
                        score_single.setText("Score : " + score);
                        // Hands control to the clip whose end draws the next round or finishes the
                        // game. win stays 1 until then.
                        PlayCorrectSound();
                    } else {
                        // Wrong tap. Since win stays 0 and the wrong picture stays visible,
                        // tapping it again costs another life each time.
                        liveTemp--;
                        // Zoom-in on the wrong picture, 400 ms with no repeat, as feedback. The
                        // round and the other slots are left as they are.
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single1);
                        // The value after the decrement picks the icon. The first miss (3 to 2)
                        // hides live_single_three, the second (2 to 1) hides live_single_two, and
                        // the third (1 to 0) hides live_single_one, so the icons vanish from three
                        // down to one.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // At zero lives, FinishGame hides the board and plays the losing clip
                        // itself. PlayWorngSound therefore runs only while lives remain, and two
                        // clips are never started for the same tap.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }

                    }
                }
            }
        });

        // Slot 2 handler. It follows slot 1's flow; only the answer string compared and the set of
        // ten views hidden differ.
        single2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "2", such as the first row under Single Image 2,
                    // where sing2a is the only drawable listed once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("2")) {
                        win = 1;
                        // The ten hidden views are all slots except single2. A new slot added to
                        // the layout would need hiding in every handler and showing in ViewItems.
                        single1.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single2);
                        // Example: on the third solved round, the score goes from 6 to 9.
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // Nothing here checks whether liveTemp is already 0. The board hidden by
                        // FinishGame is what ends play.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single2);
                        // Example: with two lives left before this tap, liveTemp drops to 1 and
                        // live_single_two is hidden, leaving only live_single_one showing.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // Only the tap that spends the last life ends the game. Earlier misses
                        // just play the wrong-answer clip.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 3 handler, with the same lock, score and life rules as slot 1.
        single3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "3", such as the second row under Single Image 1,
                    // where the lone sing1e sits third.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("3")) {
                        // Set before the hide, the animation and the clip, so a tap on any slot
                        // from here on is ignored until ViewItems clears the lock.
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        // Animates slot 3, the one tapped, which is the only slot left visible
                        // after the hiding above.
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single3);
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        // Wrong on slot 3: one life goes, whatever the current score is.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single3);
                        // Values outside 0 to 2 match no case and hide no icon.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // When lives remain, the wrong-answer clip replaces any clip still
                        // playing, because PlayWorngSound releases the previous player first.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 4 handler. Like the others, it reads counter when tapped, so it always judges the
        // row currently drawn.
        single4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "4", such as the second row under Single Image 2,
                    // where sing2d is listed once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("4")) {
                        win = 1;
                        // Hides all slots except single4. The score label and life icons stay
                        // visible until FinishGame.
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single4);
                        // Points are added at the tap, before the clip plays. If the success clip
                        // is cut off later, the round still advances through releaseMediaPlayer
                        // and the 3 points are kept.
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // The misses counted here carry over across rounds. Lives are never
                        // restored within a game, so three misses in total end it.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single4);
                        // Example: the first miss of the game takes liveTemp from 3 to 2 and hides
                        // live_single_three.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // FinishGame shows "Try Again" because liveTemp is 0 when it is reached
                        // from this path.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 5 handler. Its right branch leaves single5 visible and hides the rest.
        single5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "5", such as the third row under Single Image 1,
                    // where sing1c is the lone drawable.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("5")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        // The Tada animation plays on single5 while the success clip starts at the
                        // same time.
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single5);
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // A miss on slot 5 costs a life even though the answer may be next to it.
                        // Only an exact match of the answer string counts.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single5);
                        // Example: the second miss in a game takes liveTemp to 1, and this switch
                        // hides live_single_two.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // The branch is chosen by the value just stored, so the icon is hidden
                        // before the board is cleared or the clip starts.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 6 handler. It uses the same shared state: counter, win, score and liveTemp.
        single6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "6", such as the third row under Single Image 2,
                    // where sing2b appears once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("6")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single6);
                        // With all 144 rows solved, the total reaches 432, the largest score
                        // possible in one game.
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        // The wrong branch leaves win at 0, so the player can keep trying this
                        // round until the right slot is found or the lives run out.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single6);
                        // Example: the third miss takes liveTemp to 0 and hides live_single_one.
                        // FinishGame then hides the score label and the other icons as well.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // When lives remain, the wrong-answer clip plays only if audio focus is
                        // granted; otherwise the miss is silent.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 7 handler. Like the others, it is attached once in onCreate and never removed.
        single7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "7", such as the fourth row under Single Image 1,
                    // where sing1f appears once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("7")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        // Plays on single7, the only slot still showing. The animation does not
                        // touch win or counter.
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single7);
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        // A miss here is counted the same way as on every other slot; no slot
                        // costs more than one life.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single7);
                        // Example: after the first miss of the game, liveTemp is 2 and
                        // live_single_three disappears.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // The game can end on this path only through a miss. Finishing by solving
                        // rounds goes through the success-clip completion.
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // Slot 8 handler, the same as the others apart from its answer string and the set of views
        // it hides.
        single8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "8", such as the fourth row under Single Image 2,
                    // where sing2c appears once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("8")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single8);
                        // The score shown updates at once, while the next round waits for the clip
                        // to end.
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // Wrong on slot 8: a life is lost and the round stays on the same row.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single8);
                        // Example: with liveTemp falling from 2 to 1, the middle icon,
                        // live_single_two, is hidden.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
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

        // Slot 9 handler. It reads AllShape and RandomNum through counter, which only the success
        // completion changes.
        single9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "9", such as the fifth row under Single Image 1,
                    // where sing1b appears once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("9")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single10.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single9);
                        // Three points per round, regardless of misses made earlier in that round.
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // Each miss lowers liveTemp by exactly 1.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single9);
                        // Example: the last life goes when liveTemp drops from 1 to 0;
                        // live_single_one is hidden and the branch below ends the game.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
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

        // Slot 10 handler. Its answer string has two characters, so it is compared as text, not as
        // a number.
        single10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "10", such as the fifth row under Single Image 2,
                    // where sing2f appears once.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("10")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        single11.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single10);
                        // Example: after eleven solved rounds, the label reads "Score : 33".
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    } else {
                        // Wrong on slot 10. The other ten slots stay visible and the same round
                        // continues.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single10);
                        // The mapping is the same in every handler: liveTemp 2 hides the third
                        // icon, 1 the second and 0 the first.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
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

        // Slot 11 handler, for the last image view.
        single11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0) {
                    // Matches rows answering "11". The last row of both Single Image 1 and Single
                    // Image 2 has this answer, with the lone sing1d or sing2e in eleventh place.
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("11")) {
                        win = 1;
                        single1.setVisibility(View.INVISIBLE);
                        single2.setVisibility(View.INVISIBLE);
                        single3.setVisibility(View.INVISIBLE);
                        single4.setVisibility(View.INVISIBLE);
                        single5.setVisibility(View.INVISIBLE);
                        single6.setVisibility(View.INVISIBLE);
                        single7.setVisibility(View.INVISIBLE);
                        single8.setVisibility(View.INVISIBLE);
                        single9.setVisibility(View.INVISIBLE);
                        // Hides single1 to single10, leaving slot 11 on screen.
                        single10.setVisibility(View.INVISIBLE);

                        // Tada animation on single11 during the success clip.
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(single11);
                        score += 3;
                        score_single.setText("Score : " + score);
                        PlayCorrectSound();
                    }
                    else {
                        // A miss on slot 11 follows the same count-down as the other slots.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(single11);
                        // Example: a game that has missed once before now goes from 2 to 1 and
                        // loses live_single_two.
                        switch (liveTemp) {
                            case 0:
                                live_single_one.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                live_single_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_single_three.setVisibility(View.INVISIBLE);
                                break;
                        }
                        // Zero lives: FinishGame replaces the board with the play-again button,
                        // which carries the score and "Try Again".
                        if (liveTemp == 0) {
                            FinishGame();
                        } else {
                            PlayWorngSound();
                        }
                    }

                }
            }
        });

        // The button is visible only after FinishGame. It shows the interstitial if it has
        // finished loading, then starts a new instance of this screen and closes this one. The new
        // game therefore starts with fresh fields, a new shuffle and new ad requests.
        single_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // A fresh copy of this activity replaces resetting the fields by hand; every
                // counter, the shuffle and the views are rebuilt by onCreate.
                Intent intent = new Intent(FindSingleImg.this, FindSingleImg.class);
                startActivity(intent);
                // Finishing removes the ended game from the back stack, so pressing Back in the
                // new game does not return to it.
                finish();
            }

        });
    }

    /**
     * Opens a round: clears the lock, shows all eleven slots, then loads each slot with a drawable
     * from row RandomNum.get(counter). It is called from onCreate and from the success completion
     * after counter++. It reads counter but never changes it.
     */
    private void ViewItems() {
        // Reopens the round for taps. Without this, the lock left by the previous right tap would
        // block every later tap.
        win = 0;
        // Undoes the hiding done by the previous right tap, which left only the chosen slot
        // showing.
        single1.setVisibility(View.VISIBLE);
        single2.setVisibility(View.VISIBLE);
        single3.setVisibility(View.VISIBLE);
        single4.setVisibility(View.VISIBLE);
        single5.setVisibility(View.VISIBLE);
        single6.setVisibility(View.VISIBLE);
        single7.setVisibility(View.VISIBLE);
        single8.setVisibility(View.VISIBLE);
        single9.setVisibility(View.VISIBLE);
        single10.setVisibility(View.VISIBLE);
        single11.setVisibility(View.VISIBLE);

        // Each getter feeds a fixed slot from single1 to single11. The slot number is what the
        // click handlers compare with the answer string, so this order and the rows' answers must
        // agree.
        single1.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
        single2.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
        single3.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
        single4.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
        single5.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
        single6.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small4());
        single7.setImageResource(AllShape.get(RandomNum.get(counter)).getSound1());
        single8.setImageResource(AllShape.get(RandomNum.get(counter)).getSound2());
        single9.setImageResource(AllShape.get(RandomNum.get(counter)).getImgapp1());
        single10.setImageResource(AllShape.get(RandomNum.get(counter)).getApple());
        single11.setImageResource(AllShape.get(RandomNum.get(counter)).getImgapp2());
    }

    /**
     * Binds every view field from the layout. It is called once from onCreate, after
     * setContentView and before ViewItems.
     */
    private void InitItems() {
        score_single = findViewById(R.id.score_single);
        live_single_one = findViewById(R.id.live_single_one);
        live_single_two = findViewById(R.id.live_single_two);
        live_single_three = findViewById(R.id.live_single_three);

        single1 = findViewById(R.id.single1);
        single2 = findViewById(R.id.single2);
        single3 = findViewById(R.id.single3);
        single4 = findViewById(R.id.single4);
        single5 = findViewById(R.id.single5);
        single6 = findViewById(R.id.single6);
        single7 = findViewById(R.id.single7);
        single8 = findViewById(R.id.single8);
        single9 = findViewById(R.id.single9);
        single10 = findViewById(R.id.single10);
        single11 = findViewById(R.id.single11);

        single_play_again = findViewById(R.id.single_play_again);
        // Hidden at the start of play; FinishGame is the only place that shows it again, with the
        // result text.
        single_play_again.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the success clip and moves to the next round when the clip ends. If audio focus is
     * refused, no clip plays and the round moves on at once; if the clip is cut off,
     * releaseMediaPlayer moves it on.
     */
    private void PlayCorrectSound() {
        // Frees any wrong-answer clip still playing, and its focus, before the new focus request.
        // At this point no success completion is pending, because the previous one cleared itself
        // before this round was drawn.
        releaseMediaPlayer();
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Cleared first, so the releaseMediaPlayer call below, which fires this listener
                // whenever it is set, does not call it a second time.
                mCorrectCompletionListener = null;
                // The player from this clip and its focus are released first, so a later focus
                // change cannot replay it and skip a round.
                releaseMediaPlayer();
                // Example with 144 rows: solving the round at counter 143 ends the game with lives
                // left, and FinishGame shows it as a win. Any earlier counter moves on to the next
                // shuffled row and draws it.
                if (counter == AllShape.size() - 1) {
                    FinishGame();
                } else {
                    counter++;
                    ViewItems();
                }

            }
        };
        // Asks for short-term focus on the music stream. The result decides whether the clip plays
        // or the round moves on with no sound.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // MediaPlayer.create returns a player already prepared from the raw clip, so it can be
            // started at once.
            mMediaPlayer = MediaPlayer.create(FindSingleImg.this, R.raw.ordernumcorrect);
            mMediaPlayer.start();
            // Once set, the clip's natural end runs the completion listener above, which draws the
            // next round.
            mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);
        } else {
            // Focus refused: the advance runs at once, with null passed for the player argument,
            // which the listener does not use.
            mCorrectCompletionListener.onCompletion(null);
        }
    }

    /**
     * Ends the game for either cause: lives gone (from a wrong tap) or the last row solved (from
     * the success completion). It hides the score, the icons and all slots, then shows the
     * play-again button with the result. liveTemp tells the two causes apart.
     */
    private void FinishGame() {
        // The score label is hidden here but repeated in the button text below.
        score_single.setVisibility(View.INVISIBLE);
        live_single_one.setVisibility(View.INVISIBLE);
        live_single_two.setVisibility(View.INVISIBLE);
        live_single_three.setVisibility(View.INVISIBLE);

        single1.setVisibility(View.INVISIBLE);
        single2.setVisibility(View.INVISIBLE);
        single3.setVisibility(View.INVISIBLE);
        single4.setVisibility(View.INVISIBLE);
        single5.setVisibility(View.INVISIBLE);
        single6.setVisibility(View.INVISIBLE);
        single7.setVisibility(View.INVISIBLE);
        single8.setVisibility(View.INVISIBLE);
        single9.setVisibility(View.INVISIBLE);
        single10.setVisibility(View.INVISIBLE);
        single11.setVisibility(View.INVISIBLE);

        single_play_again.setVisibility(View.VISIBLE);
        // Example: three misses with a score of 21 give "Your score : 21" and "Try Again" on
        // separate lines. A full run with lives left shows "You Win" above the score, up to 432.
        if (liveTemp == 0) {
            single_play_again.setText("Your score : " + score + "\n Try Again");
        } else {
            single_play_again.setText("You Win \n Your score : " + score + "\n Play Again");
        }

        // The end clip plays after the board is cleared. No later round is drawn, because counter
        // is not advanced on this path.
        PlayFinishGameSound();

    }

    /**
     * Plays the end clip: the wrong-answer clip when lives ran out, otherwise the finish clip. Its
     * completion only frees the player, and nothing plays if focus is refused.
     */
    private void PlayFinishGameSound() {
        // On the win path, FinishGame is reached from the success completion, which already
        // cleared mCorrectCompletionListener. This release therefore cannot advance the round
        // again.
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Losing reuses the wrong-answer clip, so a final miss sounds like the other misses.
            if (liveTemp == 0) {
                mMediaPlayer = MediaPlayer.create(FindSingleImg.this, R.raw.wronganswer);
            } else {
                mMediaPlayer = MediaPlayer.create(FindSingleImg.this, R.raw.finishgamesound);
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
     * Plays the wrong-answer clip after a miss that leaves lives. The round does not change and no
     * state is touched.
     */
    private void PlayWorngSound() {
        // A quick second miss cuts the first clip short here, so only one clip plays at a time.
        // Misses cannot interrupt the success clip, because win blocks taps while it plays.
        releaseMediaPlayer();

        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(FindSingleImg.this, R.raw.wronganswer);
            mMediaPlayer.start();
            // Frees the player and returns focus when the clip ends on its own.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * The one player shared by all clips, or null when none is held. Each play method releases it
     * before creating the next.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener of the success clip from the winning tap until it has run, else null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;
    /**
     * Set in onCreate and used for every focus request and release.
     */
    private AudioManager mAudioManager;
    /**
     * A single listener object is used for every request, so abandoning focus in
     * releaseMediaPlayer applies to whichever clip asked for it.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Short losses, including those that would allow ducking, pause the clip and
                    // rewind it to the start. When focus returns, it replays from the beginning.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        // Focus back after a short loss: the clip resumes from the position set
                        // above.
                        mMediaPlayer.start();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        // Permanent loss frees the player. For a success clip, this also runs the
                        // pending round advance through releaseMediaPlayer.
                        releaseMediaPlayer();
                    }
                }
            };

    /**
     * Trace with a success clip playing: the listener is set, so onCompletion runs. It clears the
     * listener and calls this method again, which now only frees the player and focus, then
     * advances the round. Back here, mMediaPlayer is already null, so the block below is skipped.
     */
    private void releaseMediaPlayer() {
        // A success clip cut off before its end (focus lost, screen left) still moves the round
        // on.
        if (mCorrectCompletionListener != null) {
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
        // Null when no clip is held, such as after a refused focus request or after the nested
        // call in the trace above freed it already.
        if (mMediaPlayer != null) {

            mMediaPlayer.release();
            mMediaPlayer = null;

            // Returns focus so other audio can resume, and stops this listener from getting
            // further focus changes for the freed clip.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Stops and frees any clip when the screen leaves view. A pending round advance is made at
     * once, so the next round is waiting on return.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Also cuts short a finish or wrong-answer clip. The play-again button and the board stay
        // as they were when the screen returns.
        releaseMediaPlayer();
    }
}
