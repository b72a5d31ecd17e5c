/*
 * Runs a three-choice picture quiz. onCreate fills AllShape with 38 questions, shuffles their
 * indices into RandomNum, and ViewItems shows the question at position counter of that order. Each
 * answer button compares its letter with the question's correct letter. A right tap locks the
 * round with win, adds 3 to score and plays a sound whose completion listener moves to the next
 * question or ends the game, while a wrong tap spends one of three lives. FinishGame hides the
 * board and turns the play-again button into a result message, and every sound goes through one
 * shared MediaPlayer that each play method releases first.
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
 * All game state lives in fields of this one activity. A new game is a new instance, and no method
 * resets score, liveTemp or counter; ViewItems clears only win.
 */
public class CountShape extends AppCompatActivity {
    /**
     * The one player for whichever sound is playing, null when none is and set back to null by
     * releaseMediaPlayer. The focus listener and all three play methods share it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener of the correct-answer sound from the tap until it has run, else null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;
    /**
     * Fetched in onCreate before any sound can play. It requests focus before each sound and gives
     * it up when the player is released.
     */
    private AudioManager mAudioManager;
    /**
     * Loaded once in onCreate and shown only from the play-again button, and only if it has
     * finished loading by then.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * Question row filled by ViewItems: shape_mainImg and shape_img show the question's two
     * pictures, shape_equa its equals image and shape_question its question mark, which a correct
     * tap swaps for the chosen answer.
     */
    private ImageView shape_img,shape_mainImg,shape_equa,shape_question;
    /**
     * Answer buttons for the letters a, b and c, in that order. ViewItems puts getImg_small3,
     * getImg_small4 and getImgapp1 on them, so a correct tap can copy the same image into
     * shape_question.
     */
    private ImageButton shape_first_ans,shape_second_ans,shape_third_ans;
    /**
     * Life icons, hidden one per wrong tap in the order three, two, one as liveTemp falls from 3
     * to 0.
     */
    private ImageButton live_count_one,live_count_two,live_count_three;
    /**
     * Hidden by InitItems and shown by FinishGame, which also gives it the result text.
     */
    private Button shape_play_again;
    private TextView score_count;

    /**
     * counter is a position in RandomNum, not an index into AllShape. win is 1 from a correct tap
     * until ViewItems shows the next question, and it blocks all answer taps meanwhile. score
     * grows by 3 per correct answer, so 38 questions cap it at 114. liveTemp counts remaining
     * lives from 3, and the game ends at 0.
     */
    int counter = 0,  win = 0,  score = 0,  liveTemp = 3;
    private AdView mAdView;
    /**
     * Question list in the fixed order onCreate builds; it is never reordered, only read through
     * RandomNum.
     */
    private ArrayList<GameDataClass> AllShape = new ArrayList<GameDataClass>();
    /**
     * After onCreate this holds a shuffled permutation of 0 to AllShape.size()-1, so walking
     * counter through it shows each question at most once per game, in random order.
     */
    private  ArrayList<Integer> RandomNum = new ArrayList<Integer>();


    /**
     * Acts on the shared player while a sound holds focus. A short loss pauses it, regaining focus
     * plays it again, and a permanent loss releases it, which for a correct-answer sound also
     * moves the game on through releaseMediaPlayer.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause the playback
                mMediaPlayer.pause();
                // Rewinding means a sound resumed on AUDIOFOCUS_GAIN replays from its start, not
                // from where it paused.
                mMediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Start my playback
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop Playback
                releaseMediaPlayer();
            }
        }
    };


    /**
     * Builds the game in one pass: screen flag and ads first, then views, question list, shuffled
     * order and first question, and finally the four click handlers. The order matters, because
     * ViewItems and the handlers use fields that InitItems and the list set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_shape);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts the ads SDK; the completion callback is empty, and the code below does not wait
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The interstitial is requested here so it has the whole game to load before play-again
        // may show it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Banner ad from the layout, loaded once for this screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Must run before ViewItems and the setOnClickListener calls below, which dereference the
        // view fields it assigns.
        InitItems();

        // Each entry holds, in order, the images for shape_mainImg, shape_img, shape_equa,
        // shape_question and the three answer buttons, then the letter of the right button.
        // Entries come in groups of three or four that share their first image and differ in the
        // second image and the answers; shuffling scatters them across the game.
        AllShape.add(new GameDataClass(
                R.drawable.televssevreight,
                R.drawable.engtringle,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.eleven,
                R.drawable.engten,
                R.drawable.tweleve,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.televssevreight,
                R.drawable.squareshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engseven,
                R.drawable.engnine,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.televssevreight,
                R.drawable.recshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engnine,
                R.drawable.engten,
                R.drawable.engeight,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.tsixstwelevereight,
                R.drawable.triredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engfive,
                R.drawable.engseven,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.tsixstwelevereight,
                R.drawable.squareredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.thirteen,
                R.drawable.tweleve,
                R.drawable.fourteen,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.tsixstwelevereight,
                R.drawable.recredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engten,
                R.drawable.engnine,
                R.drawable.engeight,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.tninestenrseven,
                R.drawable.triredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engnine,
                R.drawable.engseven,
                R.drawable.engten,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.tninestenrseven,
                R.drawable.squareredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engten,
                R.drawable.eleven,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.tninestenrseven,
                R.drawable.recredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engnine,
                R.drawable.engseven,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.televenssixrnine,
                R.drawable.triredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.eleven,
                R.drawable.tweleve,
                R.drawable.engten,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.televenssixrnine,
                R.drawable.squareredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engsix,
                R.drawable.engfive,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.televenssixrnine,
                R.drawable.recredshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.eleven,
                R.drawable.engten,
                R.drawable.engnine,"c"));

        // This group and the next have four entries each that share one first image; every other
        // group has three.
        AllShape.add(new GameDataClass(
                R.drawable.bsixgsevyfivreight,
                R.drawable.circleblue,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engfive,
                R.drawable.engseven,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.bsixgsevyfivreight,
                R.drawable.circlegreen,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engseven,
                R.drawable.engsix,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.bsixgsevyfivreight,
                R.drawable.circleyellow,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engsix,
                R.drawable.engfive,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.bsixgsevyfivreight,
                R.drawable.circlered,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engseven,
                R.drawable.engnine,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.bsevgeightyfourrsev,
                R.drawable.circleblue,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engsix,
                R.drawable.engeight,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.bsevgeightyfourrsev,
                R.drawable.circlegreen,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engeight,
                R.drawable.engten,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.bsevgeightyfourrsev,
                R.drawable.circleyellow,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engfive,
                R.drawable.engsix,
                R.drawable.engfour,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.bsevgeightyfourrsev,
                R.drawable.circlered,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engfive,
                R.drawable.engnine,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.sninecelevsssix,
                R.drawable.starshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engnine,
                R.drawable.engten,
                R.drawable.engeight,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.sninecelevsssix,
                R.drawable.crossshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.thirteen,
                R.drawable.eleven,
                R.drawable.tweleve,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.sninecelevsssix,
                R.drawable.sstarshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engfive,
                R.drawable.engseven,
                R.drawable.engsix,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.osixlsevaeight,
                R.drawable.orangshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engfive,
                R.drawable.engseven,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.osixlsevaeight,
                R.drawable.lemonshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engseven,
                R.drawable.engsix,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.osixlsevaeight,
                R.drawable.appleshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engnine,
                R.drawable.engeight,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.cfivepsevgnin,
                R.drawable.cherryshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engfive,
                R.drawable.engfour,
                R.drawable.engsix,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.cfivepsevgnin,
                R.drawable.pearshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engseven,
                R.drawable.engeight,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.cfivepsevgnin,
                R.drawable.grapeshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engten,
                R.drawable.engnine,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.fyeightfpsixfofiv,
                R.drawable.fyellow,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engseven,
                R.drawable.engnine,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.fyeightfpsixfofiv,
                R.drawable.fpink,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engsix,
                R.drawable.engfive,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.fyeightfpsixfofiv,
                R.drawable.forange,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engfour,
                R.drawable.engfive,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.rsevpsixseight,
                R.drawable.rocketshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engsix,
                R.drawable.engeight,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.rsevpsixseight,
                R.drawable.planeshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engeight,
                R.drawable.engsix,
                R.drawable.engseven,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.rsevpsixseight,
                R.drawable.spaceshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engseven,
                R.drawable.engnine,
                R.drawable.engeight,"c"));

        AllShape.add(new GameDataClass(
                R.drawable.csixmsevteight,
                R.drawable.carshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engfive,
                R.drawable.engeight,"a"));

        AllShape.add(new GameDataClass(
                R.drawable.csixmsevteight,
                R.drawable.motoshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engsix,
                R.drawable.engseven,
                R.drawable.engeight,"b"));

        AllShape.add(new GameDataClass(
                R.drawable.csixmsevteight,
                R.drawable.trainshape,
                R.drawable.equalsign,
                R.drawable.questionmark,
                R.drawable.engten,
                R.drawable.engnine,
                R.drawable.engeight,"c"));



        // Runs after the last add so the indices cover all 38 entries; a question added below this
        // loop would be left out of the order.
        for (int i=0;i<AllShape.size();i++){
            RandomNum.add(i);
        }

        // Randomises the question order for each game, and a new instance from play-again gets a
        // new shuffle.
        Collections.shuffle(RandomNum);

        // Shows the question at RandomNum.get(0), since counter starts at 0.
        ViewItems();




        // Handler for letter a. The two handlers below differ only in the letter they test, the
        // buttons they hide, the image they move into shape_question and the button they animate.
        shape_first_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a correct answer's sound plays. Wrong taps never set win, so
                // the player may keep guessing on the same question until right or out of lives.
                if (win == 0){

                    // RandomNum maps the play position to a question index. For example, counter 0
                    // with RandomNum [17, 4, ...] tests AllShape.get(17).
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("a")){
                        // Set first, so any further tap on any button fails the win check until
                        // the next question.
                        win =1;
                        shape_second_ans.setVisibility(View.INVISIBLE);
                        shape_third_ans.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(shape_first_ans);
                        // Fills the question-mark slot with this button's own image, the one
                        // ViewItems gave it from getImg_small3.
                        shape_question.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                        score += 3;
                        score_count.setText("Score : "+score);


                        // Moving to the next question is left to this sound's completion listener,
                        // so the correct answer stays on screen while the sound plays.
                        PlayCorrectSound();

                    }else{
                        // A wrong tap leaves the question and buttons unchanged and costs one
                        // life.
                        liveTemp --;
                        // Maps the lives left to the icon to hide: 3 to 2 hides live_count_three,
                        // 2 to 1 hides live_count_two, and 1 to 0 hides live_count_one. No tap can
                        // follow 0, because FinishGame hides the answer buttons.
                        switch (liveTemp){
                            case 1:
                                live_count_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_count_three.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_count_one.setVisibility(View.INVISIBLE);
                        }

                        // At zero lives the game ends and PlayFinishGameSound plays the loss
                        // sound; otherwise only the wrong-answer sound plays.
                        if (liveTemp == 0){
                            FinishGame();
                        }else {
                            PlayWorngSound();
                        }
                    }
                }
            }
        });

        // Same flow as the first handler, for letter b; on success it puts getImg_small4 into
        // shape_question.
        shape_second_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0){
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("b")){
                        win =1;
                        shape_first_ans.setVisibility(View.INVISIBLE);
                        shape_third_ans.setVisibility(View.INVISIBLE);

                        YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(shape_second_ans);
                        shape_question.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small4());
                        score += 3;
                        score_count.setText("Score : "+score);


                        PlayCorrectSound();

                    }else{
                        liveTemp --;

                        switch (liveTemp){
                            case 1:
                                live_count_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_count_three.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_count_one.setVisibility(View.INVISIBLE);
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

        // Same flow for letter c; the winning image comes from getImgapp1, the one ViewItems put
        // on this button.
        shape_third_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (win == 0){
                    if (AllShape.get(RandomNum.get(counter)).getCorrect_answer().equals("c")){
                        win =1;
                        shape_first_ans.setVisibility(View.INVISIBLE);
                        shape_second_ans.setVisibility(View.INVISIBLE);
                        YoYo.with(Techniques.Tada).duration(700).repeat(1).playOn(shape_third_ans);
                        shape_question.setImageResource(AllShape.get(RandomNum.get(counter)).getImgapp1());
                        score += 3;
                        score_count.setText("Score : "+score);


                        PlayCorrectSound();


                    }else{
                        liveTemp --;
                        switch (liveTemp){
                            case 1:
                                live_count_two.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                live_count_three.setVisibility(View.INVISIBLE);
                                break;
                            case 0:
                                live_count_one.setVisibility(View.INVISIBLE);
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

        // Restarts by launching a fresh CountShape and finishing this one, so score, lives,
        // shuffle and ad requests all start over in the new instance.
        shape_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown only if it has loaded. Either way the restart below goes ahead
                // at once and does not wait for the ad to close.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                Intent shapeGamegame = new Intent(CountShape.this,CountShape.class);
                startActivity(shapeGamegame);
                // Finishing removes the ended game, so going back does not return to it; its
                // onStop frees any sound still held.
                finish();
            }
        });
    }

    /**
     * Binds every view field from the layout. onCreate calls it once, before anything reads those
     * fields, and it hides play-again until FinishGame shows it.
     */
    private void InitItems(){
        score_count=findViewById(R.id.score_count);

        live_count_one=findViewById(R.id.live_count_one);
        live_count_two=findViewById(R.id.live_count_two);
        live_count_three=findViewById(R.id.live_count_three);


        shape_mainImg=findViewById(R.id.shape_mainImg);
        shape_img=findViewById(R.id.shape_img);
        shape_equa=findViewById(R.id.shape_equa);
        shape_question=findViewById(R.id.shape_question);

        shape_first_ans=findViewById(R.id.shape_first_ans);
        shape_second_ans=findViewById(R.id.shape_second_ans);
        shape_third_ans=findViewById(R.id.shape_third_ans);

        shape_play_again=findViewById(R.id.shape_play_again);
        shape_play_again.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays the wrong-answer sound once, only if transient focus is granted; if focus is refused
     * nothing plays. Its completion listener only frees the player and the focus, and never
     * changes game state.
     */
    private void PlayWorngSound(){
        // Always Release the last player
        releaseMediaPlayer();

        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            // Creates a new player for each sound; the previous one was freed above, so at most
            // one exists at a time.
            mMediaPlayer = MediaPlayer.create(CountShape.this, R.raw.wronganswer);

            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Ensure that the playing audio is relesased
                    releaseMediaPlayer();
                }
            });

        }
    }
    /**
     * Plays the correct-answer sound. Its completion listener, not the click handler, advances to
     * the next question or finishes the game; it runs at once if the sound cannot play, and from
     * releaseMediaPlayer if the sound is cut off.
     */
    private void PlayCorrectSound(){
        // Always Release the last player
        releaseMediaPlayer();

        // Created after the release above, because releaseMediaPlayer fires any pending listener,
        // and assigning first would make that release advance the game at once. It must exist
        // before the focus request, since the refusal branch calls it.
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Cleared before releaseMediaPlayer so that call does not fire this listener again
                // and recurse.
                mCorrectCompletionListener = null;
                releaseMediaPlayer();
                // Move on to the next question, or end the game after the last one
                if (counter == AllShape.size() - 1) {
                    FinishGame();
                } else {
                    counter++;
                    ViewItems();

                }
            }
        };
        // Same focus request as the other sounds. If it is refused, the else branch runs the
        // listener directly with a null player, which the listener never reads.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            mMediaPlayer = MediaPlayer.create(CountShape.this, R.raw.ordernumcorrect);

            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);

        } else {
            // Without focus no sound plays, so the game moves on at once.
            mCorrectCompletionListener.onCompletion(null);
        }


    }

    /**
     * Draws the question at RandomNum.get(counter) into all seven image views and reopens
     * answering: it clears win and shows all three buttons again after a correct tap hid two.
     * counter must stay below AllShape.size(), and the completion listener increments it only when
     * it is not the last position.
     */
    private void ViewItems(){
        win = 0;

        shape_first_ans.setVisibility(View.VISIBLE);
        shape_second_ans.setVisibility(View.VISIBLE);
        shape_third_ans.setVisibility(View.VISIBLE);


        shape_mainImg.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
        shape_img.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
        shape_equa.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
        // Puts the question mark back in place of the answer image a correct tap left there.
        shape_question.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
        shape_first_ans.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
        shape_second_ans.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small4());
        shape_third_ans.setImageResource(AllShape.get(RandomNum.get(counter)).getImgapp1());

        // Zooms the three answer buttons in together, once each, over 700 ms.
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(shape_first_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(shape_second_ans);
        YoYo.with(Techniques.ZoomIn).duration(700).repeat(0).playOn(shape_third_ans);
    }

    /**
     * Ends the game on both paths: out of lives after a wrong tap, or after the last question's
     * correct sound. It hides the board and life icons, shows play-again as the result, and
     * chooses the text and sound by whether liveTemp reached 0.
     */
    private void FinishGame(){
        score_count.setVisibility(View.INVISIBLE);
        live_count_one.setVisibility(View.INVISIBLE);
        live_count_two.setVisibility(View.INVISIBLE);
        live_count_three.setVisibility(View.INVISIBLE);
        shape_mainImg.setVisibility(View.INVISIBLE);
        shape_img.setVisibility(View.INVISIBLE);
        shape_equa.setVisibility(View.INVISIBLE);
        shape_question.setVisibility(View.INVISIBLE);
        shape_first_ans.setVisibility(View.INVISIBLE);
        shape_second_ans.setVisibility(View.INVISIBLE);
        shape_third_ans.setVisibility(View.INVISIBLE);
        shape_play_again.setVisibility(View.VISIBLE);

        // liveTemp is 0 only on the loss path. Finishing all 38 questions with any life left shows
        // the win text, and all 38 correct give score 114 however many wrong taps came between.
        if (liveTemp == 0 ){
            shape_play_again.setText("Your score : "+score+"\n Try Again");
        }else
            shape_play_again.setText("You Win \n Your score : "+score+"\n Play Again");
        PlayFinishGameSound();

    }
    /**
     * Plays the loss or win sound chosen by liveTemp, using the same pattern as the other sounds:
     * release first, then play only if focus is granted.
     */
    private void PlayFinishGameSound(){
        // Always Release the last player
        releaseMediaPlayer();

        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED){

            if (liveTemp == 0 ){  mMediaPlayer = MediaPlayer.create(CountShape.this, R.raw.wronganswer);}else
            mMediaPlayer = MediaPlayer.create(CountShape.this, R.raw.finishgamesound);


            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Ensure that the playing audio is relesased
                    releaseMediaPlayer();


                }
            });

        }


    }

    /**
     * Frees the shared player and abandons focus, and does nothing to the player when it is
     * already null, so each play method can call it first. Because it may first run the pending
     * correct-answer listener, a call can advance counter, redraw the question or end the game.
     */
    private void releaseMediaPlayer(){
        // A correct-answer sound cut off before its end (focus lost, activity stopped) still moves
        // the game on.
        if (mCorrectCompletionListener != null) {
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
        // If the media player is not null, release it and its resources
        if (mMediaPlayer != null){
            // Regardless of the current state of the media player, release it
            mMediaPlayer.release();
            // Set the media player back to null
            mMediaPlayer = null ;

            // Focus is abandoned only when a player existed, which matches the grant each play
            // method needs before it creates one.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);

        }
    }

    /**
     * Frees the player when the screen leaves view. A correct-answer sound cut off here still
     * moves the game on, so on return the next question is already shown.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

}
