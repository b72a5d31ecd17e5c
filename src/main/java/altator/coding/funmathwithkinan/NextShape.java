/*
 * Runs a three-round picture quiz: each round shows a main image and three answer buttons, and the
 * player picks the button that matches the round's stored answer letter. onCreate fills AllShape,
 * shuffles the index list RandomNum to set the round order, and wires the buttons; ViewItems then
 * draws the round at counter. A right pick plays a sound whose completion listener either moves
 * counter on or calls FinishGame. A wrong pick costs one of three lives, and the game ends at
 * zero. releaseMediaPlayer is shared by every sound path and, while a correct sound is pending,
 * fires its listener so the round still advances.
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
 * Score, lives, round index and the win flag live in plain fields, so one instance holds one game;
 * play again starts a fresh instance instead of resetting them.
 */
public class NextShape extends AppCompatActivity {
    /**
     * Player for whichever sound is current; null when none exists, and releaseMediaPlayer nulls
     * it after each release.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener of the correct sound from the right answer until it has run, else null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;
    /**
     * Loaded in onCreate and shown, if ready, only when play again is tapped.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private AudioManager mAudioManager;

    /**
     * Life icons, hidden from the third down to the first as liveTemp drops.
     */
    private ImageButton next_shape_live_one, next_shape_live_two, next_shape_live_three;
    private ImageButton next_shape_main, next_shape_ans1, next_shape_ans2, next_shape_ans3;
    private Button next_shape_play_again;
    private TextView next_shape_score;

    /**
     * Rounds in fixed order; each holds the main image, the three answer images, and the letter of
     * the answer button that is right.
     */
    private ArrayList<GameDataClass> AllShape=new ArrayList<>();
    /**
     * Shuffled indices into AllShape; counter walks this list, so RandomNum.get(counter) picks the
     * current round. With a shuffle such as [2,0,1], AllShape's third entry is played first.
     */
    private ArrayList<Integer> RandomNum=new ArrayList<>();

    /**
     * counter is the position in RandomNum, score gains 3 per solved round (9 at most with three
     * rounds), liveTemp counts lives left from 3, and win is 1 once the current round is solved.
     */
    int counter=0, score=0, liveTemp=3,win=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_shape);
        // Keeps the screen awake while the game is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The interstitial is requested now so it may be ready by the time the game ends.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner ad loads with a default request as soon as the screen is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Views must be bound before ViewItems and the click listeners use them.
        InitItems();

        AllShape.add(new GameDataClass(R.drawable.singleimagemain,R.drawable.engone,R.drawable.engtwo,R.drawable.engthree,"a"));
        AllShape.add(new GameDataClass(R.drawable.singleimagemain,R.drawable.engfour,R.drawable.engfive,R.drawable.engsix,"b"));
        AllShape.add(new GameDataClass(R.drawable.singleimagemain,R.drawable.engseven,R.drawable.engeight,R.drawable.engnine,"c"));

        // Indices 0 to size-1 are built and shuffled so each round appears once per game in random
        // order; only the round order changes, since each entry keeps its answer on the same
        // button.
        for (int i=0; i<AllShape.size(); i++){
            RandomNum.add(i);
        }

        Collections.shuffle(RandomNum);

        // Shows the first shuffled round.
        ViewItems();

        next_shape_ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Once the round is solved, taps are ignored until ViewItems draws the next one.
                if (win ==0){

                    String CorrectAnswer= AllShape.get(RandomNum.get(counter)).getCorrect_answer();
                    // Button one is right only when the round's letter is "a".
                    if (CorrectAnswer.equals("a")){
                        win=1;
                        next_shape_ans2.setVisibility(View.INVISIBLE);
                        next_shape_ans3.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(next_shape_ans1);
                        // Each solved round is worth 3 points, so after two solved rounds the
                        // label reads "Score : 6".
                        score+=3;
                        next_shape_score.setText("Score : "+score);
                        PlayCorrectSound();
                    }else {
                        // A miss costs a life but no points, and win stays 0 so another button can
                        // still be tried.
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(next_shape_ans1);

                        // The icon hidden matches the count left: 2 hides the third icon, 1 the
                        // second, 0 the first.
                        switch (liveTemp){
                            case 2:next_shape_live_three.setVisibility(View.INVISIBLE); break;
                            case 1:next_shape_live_two.setVisibility(View.INVISIBLE); break;
                            case 0:next_shape_live_one.setVisibility(View.INVISIBLE); break;
                        }

                        // The third miss reaches 0 and ends the game, whose own clip takes the
                        // place of the wrong-answer sound.
                        if (liveTemp == 0){
                            FinishGame();
                        }else {
                            PlayWorngSound();
                        }
                    }
                }

            }
        });

        // Same flow as the first button, matching the letter "b" and hiding buttons one and three
        // on success.
        next_shape_ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (win ==0){
                    String CorrectAnswer= AllShape.get(RandomNum.get(counter)).getCorrect_answer();
                    if (CorrectAnswer.equals("b")){

                        win=1;
                        next_shape_ans1.setVisibility(View.INVISIBLE);
                        next_shape_ans3.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(next_shape_ans2);
                        score+=3;
                        next_shape_score.setText("Score : "+score);
                        PlayCorrectSound();
                    }else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(next_shape_ans2);

                        switch (liveTemp){
                            case 2:next_shape_live_three.setVisibility(View.INVISIBLE); break;
                            case 1:next_shape_live_two.setVisibility(View.INVISIBLE); break;
                            case 0:next_shape_live_one.setVisibility(View.INVISIBLE); break;
                        }

                        if (liveTemp == 0){
                            FinishGame();
                        }else {
                            PlayWorngSound();
                        }
                    }
                }

            }
        });

        // Same flow as the first button, matching the letter "c" and hiding buttons one and two on
        // success.
        next_shape_ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (win ==0) {
                    String CorrectAnswer= AllShape.get(RandomNum.get(counter)).getCorrect_answer();
                    if (CorrectAnswer.equals("c")){
                        win=1;
                        next_shape_ans2.setVisibility(View.INVISIBLE);
                        next_shape_ans1.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada)
                                .duration(700)
                                .repeat(1)
                                .playOn(next_shape_ans3);
                        score+=3;
                        next_shape_score.setText("Score : "+score);
                        PlayCorrectSound();
                    }else {
                        liveTemp--;
                        YoYo.with(Techniques.ZoomIn)
                                .duration(400)
                                .repeat(0)
                                .playOn(next_shape_ans3);

                        switch (liveTemp){
                            case 2:next_shape_live_three.setVisibility(View.INVISIBLE); break;
                            case 1:next_shape_live_two.setVisibility(View.INVISIBLE); break;
                            case 0:next_shape_live_one.setVisibility(View.INVISIBLE); break;
                        }

                        if (liveTemp == 0){
                            FinishGame();
                        }else {
                            PlayWorngSound();
                        }
                    }
                }

            }
        });

        next_shape_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad is shown only if it has finished loading; either way the activity
                // restarts itself and finishes this instance, so every game field starts over.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                Intent intent=new Intent(NextShape.this,NextShape.class);
                startActivity(intent);
                finish();

            }
        });

    }

    /**
     * Draws the round at counter and clears win; the answer buttons are made visible again because
     * a solved round hid two of them.
     */
    private void ViewItems() {

        win=0;
        next_shape_main.setVisibility(View.VISIBLE);
        next_shape_ans1.setVisibility(View.VISIBLE);
        next_shape_ans2.setVisibility(View.VISIBLE);
        next_shape_ans3.setVisibility(View.VISIBLE);
        next_shape_main.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
        next_shape_ans1.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
        next_shape_ans2.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
        next_shape_ans3.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());

    }

    /**
     * Play again stays hidden until FinishGame shows it with the result.
     */
    private void InitItems() {
        next_shape_play_again = findViewById(R.id.next_shape_play_again);
        next_shape_score = findViewById(R.id.next_shape_score);
        next_shape_main = findViewById(R.id.next_shape_main);
        next_shape_live_one = findViewById(R.id.next_shape_live_one);
        next_shape_live_two = findViewById(R.id.next_shape_live_two);
        next_shape_live_three = findViewById(R.id.next_shape_live_three);
        next_shape_ans1 = findViewById(R.id.next_shape_ans1);
        next_shape_ans2 = findViewById(R.id.next_shape_ans2);
        next_shape_ans3 = findViewById(R.id.next_shape_ans3);

        next_shape_play_again.setVisibility(View.INVISIBLE);
    }

    /**
     * The game advances only from this listener, so the next round appears once the correct sound
     * has ended.
     */
    private void PlayCorrectSound() {

        // Any earlier sound is released before the new listener is stored, so that release cannot
        // trigger the advance.
        releaseMediaPlayer();
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the field first keeps the nested releaseMediaPlayer from calling this
                // listener again, which would repeat without end.
                mCorrectCompletionListener = null;
                releaseMediaPlayer();

                // The round advances only after the correct sound completes, or at once when it
                // cannot play or is cut off. After the last index the game ends with lives left,
                // which FinishGame reports as a win. The finished player is released above.
                if (counter==AllShape.size()-1){
                    FinishGame();
                }else {
                    // Moving counter before ViewItems is what makes the next shuffled round
                    // appear.
                    counter++;
                    ViewItems();
                }

            }
        };
        // Transient focus is requested for the short clip; the shared focus listener may pause,
        // restart or release it.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(NextShape.this, R.raw.ordernumcorrect);
            mMediaPlayer.start();

            mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);

        }else {
            // Without focus no sound plays, so the listener is run directly with no player,
            // advancing the round at once.
            mCorrectCompletionListener.onCompletion(null);
        }
    }

    /**
     * Hides every game view and turns the play-again button into the result display.
     */
    private void FinishGame() {

        next_shape_score.setVisibility(View.INVISIBLE);
        next_shape_live_one.setVisibility(View.INVISIBLE);
        next_shape_live_two.setVisibility(View.INVISIBLE);
        next_shape_live_three.setVisibility(View.INVISIBLE);
        next_shape_main.setVisibility(View.INVISIBLE);
        next_shape_ans1.setVisibility(View.INVISIBLE);
        next_shape_ans2.setVisibility(View.INVISIBLE);
        next_shape_ans3.setVisibility(View.INVISIBLE);
        next_shape_play_again.setVisibility(View.VISIBLE);
        // No lives left means a loss; otherwise FinishGame was reached after the last round was
        // solved.
        if (liveTemp == 0){
            next_shape_play_again.setText("Your score : "+score+"\n Try Again");
        }else {
            next_shape_play_again.setText("You Win \n Your score : "+score+"\n Play Again");
        }

        PlayFinishGameSound();

    }

    /**
     * Plays the losing or winning clip, chosen by liveTemp the same way as the result text;
     * nothing plays if focus is refused.
     */
    private void PlayFinishGameSound() {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(NextShape.this, liveTemp==0?R.raw.wronganswer:R.raw.finishgamesound);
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
     * Shared by all three sound paths: a transient loss pauses and rewinds, so regaining focus
     * replays the clip from its start; a permanent loss releases the player.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);

                    }else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                        mMediaPlayer.start();

                    }else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                        releaseMediaPlayer();

                    }
                }
            };

    /**
     * Plays the wrong-answer clip after any previous sound is released; it changes no game state.
     */
    private void PlayWorngSound() {

        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            mMediaPlayer = MediaPlayer.create(NextShape.this, R.raw.wronganswer);
            mMediaPlayer.start();

            // The player frees itself and gives up focus when the clip ends.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });

        }

    }

    /**
     * Releases the current player and gives up audio focus; when no player exists, only the
     * pending-listener check runs.
     */
    private void releaseMediaPlayer(){
        // A correct sound cut off before its end (focus lost, screen left) still moves the game on.
        if (mCorrectCompletionListener != null){
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
        if (mMediaPlayer != null){
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any clip here instead of letting it keep playing in the
        // background.
        releaseMediaPlayer();

    }

}
