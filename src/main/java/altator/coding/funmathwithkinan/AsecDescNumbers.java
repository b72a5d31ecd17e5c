/*
 * Runs a number-ordering game in one activity. The intent extra "action" picks one of two fixed
 * tables of five-image rows, and the order in which those rows are visited is shuffled once. Each
 * row shows five tappable images above five question-mark slots, and every tap is checked against
 * the rank string stored with that image. A match copies the image into the next slot and hides
 * it; a miss animates the image and plays an error sound. The fields counter (which shuffled row
 * is on screen) and RankNum (which rank must come next) are shared by the five tap handlers and by
 * PlayCorrectSound, whose completion listener either advances the row or ends the game. Every
 * sound uses one shared MediaPlayer that holds transient audio focus and is freed through
 * releaseMediaPlayer, which also runs a pending correct-sound listener.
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
 * Expects an "action" extra of "stl" or "lts". When the game ends, the finish button starts a
 * fresh copy of the activity with the same extra, so each game gets a new shuffle and new
 * counters.
 */
public class AsecDescNumbers extends AppCompatActivity {

    /**
     * Title view. Its text is replaced only in "lts" mode; in "stl" mode it keeps whatever the
     * layout supplies.
     */
    private TextView asce_title_numgame;
    /**
     * Hidden by InitItems and made visible only by FinishGame, so it can be tapped only after the
     * last row is done.
     */
    private Button asce_finishgame;
    /**
     * The five tappable images of the current row. Each button is tied to one image getter in
     * ViewItems and to the matching rank getter in its click handler: sengone uses getImg_Game
     * with getCorrect_answer, sengtwo uses getImg_small with getCorrect_answer1, and so on up to
     * sengfive with getImg_small3 and getCorrect_answer4. Those pairings must stay the same in
     * both places.
     */
    private ImageButton asce_sengone, asce_sengtwo, asce_sengthree, asce_sengfour, asce_sengfive;
    /**
     * The five answer slots, filled in rank order: sengsix takes rank 1 and sengten takes rank 5.
     * ViewItems resets all of them to the question-mark image before each row.
     */
    private ImageButton asce_sengsix, asce_sengseven, asce_sengeight, asce_sengnine, asce_sengten;
    /**
     * Rows for the chosen mode. The list is filled once in onCreate, before RandomNum is built
     * from its size, and is not changed after that.
     */
    private ArrayList<GameDataClass> AllShape = new ArrayList<>();
    /**
     * Shuffled list of the indices into AllShape, so RandomNum.get(counter) is the row on screen
     * and each row comes up once per game. For example, with three rows RandomNum might be [2, 0,
     * 1], and counter 1 would show row 0.
     */
    private ArrayList<Integer> RandomNum = new ArrayList<>();
    /**
     * Zero-based position in RandomNum of the row on screen. Only the correct-sound listener
     * increments it, and only while it is below AllShape.size() - 1; at that last value the
     * listener calls FinishGame instead.
     */
    int counter = 0;
    /**
     * Rank the next correct tap must carry, from 1 to 5. It also selects which answer slot
     * receives the image. The fifth correct tap raises it to 6, which triggers PlayCorrectSound,
     * and that method immediately sets it back to 1.
     */
    int RankNum = 1;
    /**
     * Fetched in onCreate before any handler exists. Every play method asks it for transient
     * focus, and releaseMediaPlayer gives that focus back.
     */
    private AudioManager mAudioManager;
    /**
     * Single player shared by the correct, wrong and finish sounds. Each play method calls
     * releaseMediaPlayer before creating a new one, so at most one player is alive at a time, and
     * the field is null whenever no sound is loaded.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Completion listener of the correct sound from the fifth placed image until it has run, else
     * null.
     */
    private MediaPlayer.OnCompletionListener mCorrectCompletionListener;
    /**
     * Mode read from the intent. It selects which table fills AllShape and is passed on unchanged
     * when the finish button restarts the activity.
     */
    private String action = "";

    /**
     * Banner view, loaded once in onCreate with a default request.
     */
    private AdView mAdView;


    /**
     * Applies system focus changes to whichever sound is current. A transient loss pauses the
     * sound and rewinds it, so a later gain replays it from the start. A permanent loss goes
     * through releaseMediaPlayer, which for the correct sound also moves the game on.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // The can-duck case is handled like a full transient loss: the sound pauses instead of
            // playing quieter.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }else if ( focusChange ==  AudioManager.AUDIOFOCUS_GAIN){
                mMediaPlayer.start();
            }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
                releaseMediaPlayer();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before InitItems looks up views, and every handler below
        // depends on those lookups.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asec_desc_numbers);
        // Keeps the display awake while this window is showing, so the screen does not turn off
        // between taps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The initialization callback does nothing, and the ad request below is built and loaded
        // straight away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Must run before the "lts" branch writes the title and before ViewItems and the click
        // listeners touch any view.
        InitItems();
        // Read after the views exist. The branches below compare it with "stl" and "lts", and
        // nothing else fills AllShape.
        action = getIntent().getStringExtra("action");
        // "stl" mode adds 39 rows, each passing five drawable and rank-string pairs to
        // GameDataClass. The handlers read the ranks through getCorrect_answer to
        // getCorrect_answer4 and parse them with Integer.parseInt, so they must be decimal
        // integers. A row can be completed only if its five ranks are 1 to 5 with none repeated,
        // because taps must match RankNum 1, then 2, up to 5. For example, if a row's ranks in
        // button order were 1, 2, 5, 4, 3, the slots would be filled by tapping buttons one, two,
        // five, four, three.
        if (action.equals("stl")) {
            AllShape.add(new GameDataClass(R.drawable.engone, "1",R.drawable.engtwo, "2", R.drawable.engfive, "5",R.drawable.engfour, "4",R.drawable.engthree, "3"));
            AllShape.add(new GameDataClass(R.drawable.engfour, "4",R.drawable.engtwo, "2", R.drawable.engone, "1",R.drawable.engthree, "3",R.drawable.engfive, "5"));
            AllShape.add(new GameDataClass(R.drawable.engone, "1",R.drawable.engfive, "5", R.drawable.engtwo, "2",R.drawable.engfour, "4",R.drawable.engthree, "3"));
            AllShape.add(new GameDataClass(R.drawable.engfour, "1",R.drawable.eleven, "3", R.drawable.fifteen, "5",R.drawable.thirteen, "4",R.drawable.engeight, "2"));
            AllShape.add(new GameDataClass(R.drawable.ninteen, "2",R.drawable.nintyseven, "5", R.drawable.engeight, "1",R.drawable.thirtysix, "3",R.drawable.fourtythree, "4"));
            AllShape.add(new GameDataClass(R.drawable.twentytwo, "3",R.drawable.sixteen, "2", R.drawable.sixtyeight, "4",R.drawable.engfive, "1",R.drawable.seventyseven, "5"));
            AllShape.add(new GameDataClass(R.drawable.thirteen, "4",R.drawable.engnine, "3", R.drawable.sixteen, "5",R.drawable.engeight, "2",R.drawable.engsix, "1"));
            AllShape.add(new GameDataClass(R.drawable.twentysix, "5",R.drawable.fifteen, "2", R.drawable.eighteen, "3",R.drawable.engnine, "1",R.drawable.twentyone, "4"));
            AllShape.add(new GameDataClass(R.drawable.twentyfive, "4",R.drawable.ninteen, "3", R.drawable.thirtyfive, "5",R.drawable.eleven, "1",R.drawable.thirteen, "2"));
            AllShape.add(new GameDataClass(R.drawable.twentynine, "3",R.drawable.ninteen, "2", R.drawable.fourteen, "1",R.drawable.thirtyeight, "4",R.drawable.fourtysix, "5"));
            AllShape.add(new GameDataClass(R.drawable.fifteen, "2",R.drawable.tweleve, "1", R.drawable.fiftyeight, "5",R.drawable.fourtyone, "4",R.drawable.twentyseven, "3"));
            AllShape.add(new GameDataClass(R.drawable.fourtyeight, "5",R.drawable.sixteen, "1", R.drawable.thirtysix, "4",R.drawable.twentythree, "3",R.drawable.eighteen, "2"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "4",R.drawable.fiftynine, "3", R.drawable.twentyfive, "2",R.drawable.engtwo, "1",R.drawable.seventyfive, "5"));
            AllShape.add(new GameDataClass(R.drawable.eighteen, "1",R.drawable.thirtynine, "3", R.drawable.fourtyeight, "5",R.drawable.fourtyone, "4",R.drawable.twentyseven, "2"));
            AllShape.add(new GameDataClass(R.drawable.twentytwo, "2",R.drawable.fiftyone, "5", R.drawable.ninteen, "1",R.drawable.thirtyfour, "3",R.drawable.fourtythree, "4"));
            AllShape.add(new GameDataClass(R.drawable.fourtysix, "3",R.drawable.thirtythree, "2", R.drawable.fiftyeight, "4",R.drawable.twenty, "1",R.drawable.sixtyeight, "5"));
            AllShape.add(new GameDataClass(R.drawable.fourtyseven, "4",R.drawable.thirtynine, "3", R.drawable.seventyseven, "5",R.drawable.twentynine, "2",R.drawable.twentyfive, "1"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "5",R.drawable.thirtytwo, "2", R.drawable.fourtyone, "3",R.drawable.twentyeight, "1",R.drawable.fiftyeight, "4"));
            AllShape.add(new GameDataClass(R.drawable.sixtyone, "4",R.drawable.fiftyone, "3", R.drawable.sixtynine, "5",R.drawable.twentyeight, "1",R.drawable.fourtyseven, "2"));
            AllShape.add(new GameDataClass(R.drawable.fiftythree, "3",R.drawable.thirtytwo, "2", R.drawable.eighteen, "1",R.drawable.seventyfive, "4",R.drawable.nintyseven, "5"));
            AllShape.add(new GameDataClass(R.drawable.thirtynine, "2",R.drawable.thirty, "1", R.drawable.sixtyone, "5",R.drawable.fiftynine, "4",R.drawable.fourtythree, "3"));
            AllShape.add(new GameDataClass(R.drawable.sixtynine, "5",R.drawable.thirtytwo, "1", R.drawable.fiftythree, "4",R.drawable.fiftyone, "3",R.drawable.fourtyfour, "2"));
            AllShape.add(new GameDataClass(R.drawable.fiftyeight, "4",R.drawable.fourtyseven, "3", R.drawable.fourtyfive, "2",R.drawable.thirtyfive, "1",R.drawable.fiftynine, "5"));
            AllShape.add(new GameDataClass(R.drawable.thirtyeight, "1",R.drawable.sixty, "3", R.drawable.seventyfive, "5",R.drawable.seventy, "4",R.drawable.fourty, "2"));
            AllShape.add(new GameDataClass(R.drawable.fourtytwo, "2",R.drawable.sixtyone, "5", R.drawable.fourty, "1",R.drawable.fiftyone, "3",R.drawable.fiftythree, "4"));
            AllShape.add(new GameDataClass(R.drawable.sixtysix, "3",R.drawable.fourtyfive, "2", R.drawable.eightyeight, "4",R.drawable.fourtyone, "1",R.drawable.ninty, "5"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "4",R.drawable.sixtytwo, "3", R.drawable.seventyfour, "5",R.drawable.fiftyone, "2",R.drawable.fourtythree, "1"));
            AllShape.add(new GameDataClass(R.drawable.seventynine, "5",R.drawable.fiftynine, "2", R.drawable.sixtyeight, "3",R.drawable.fourtysix, "1",R.drawable.seventyfour, "4"));
            AllShape.add(new GameDataClass(R.drawable.seventyfour, "4",R.drawable.sixty, "3", R.drawable.eightyfour, "5",R.drawable.fourtyeight, "1",R.drawable.fiftyone, "2"));
            AllShape.add(new GameDataClass(R.drawable.sixtyone, "3",R.drawable.fiftythree, "2", R.drawable.fifty, "1",R.drawable.sixtynine, "4",R.drawable.seventy, "5"));
            AllShape.add(new GameDataClass(R.drawable.fiftyeight, "2",R.drawable.fiftyfour, "1", R.drawable.eightyfive, "5",R.drawable.eightyfour, "4",R.drawable.seventysix, "3"));
            AllShape.add(new GameDataClass(R.drawable.eightysix, "5",R.drawable.fiftynine, "1", R.drawable.eightyfive, "4",R.drawable.seventyfour, "3",R.drawable.sixtytwo, "2"));
            AllShape.add(new GameDataClass(R.drawable.seventynine, "4",R.drawable.seventythree, "3", R.drawable.sixtyfour, "2",R.drawable.sixty, "1",R.drawable.eightyone, "5"));
            AllShape.add(new GameDataClass(R.drawable.sixtytwo, "1",R.drawable.seventysix, "3", R.drawable.ninty, "5",R.drawable.seventynine, "4",R.drawable.seventyfour, "2"));
            AllShape.add(new GameDataClass(R.drawable.sixtynine, "2",R.drawable.eightythree, "5", R.drawable.sixtyfour, "1",R.drawable.seventyeight, "3",R.drawable.seventynine, "4"));
            AllShape.add(new GameDataClass(R.drawable.seventysix, "3",R.drawable.sixtynine, "2", R.drawable.seventynine, "4",R.drawable.sixtyeight, "1",R.drawable.nintyfive, "5"));
            AllShape.add(new GameDataClass(R.drawable.eightynine, "4",R.drawable.eightysix, "3", R.drawable.nintyone, "5",R.drawable.seventysix, "2",R.drawable.seventyone, "1"));
            AllShape.add(new GameDataClass(R.drawable.nintyseven, "5",R.drawable.eightyfour, "2", R.drawable.eightysix, "3",R.drawable.seventysix, "1",R.drawable.nintyfive, "4"));
            AllShape.add(new GameDataClass(R.drawable.nintyseven, "4",R.drawable.nintysix, "3", R.drawable.nintynine, "5",R.drawable.eightyone, "1",R.drawable.eightynine, "2"));
        } else if (action.equals("lts")) {
            asce_title_numgame.setText("Arrange The Nvmbers From Largest To Smallest");
            AllShape.add(new GameDataClass(R.drawable.engone, "5",R.drawable.engtwo, "4", R.drawable.engfive, "1",R.drawable.engfour, "2",R.drawable.engthree, "3"));
            AllShape.add(new GameDataClass(R.drawable.engfour, "2",R.drawable.engtwo, "4", R.drawable.engone, "5",R.drawable.engthree, "3",R.drawable.engfive, "1"));
            AllShape.add(new GameDataClass(R.drawable.engone, "5",R.drawable.engfive, "1", R.drawable.engtwo, "4",R.drawable.engfour, "2",R.drawable.engthree, "3"));
            AllShape.add(new GameDataClass(R.drawable.engfour, "5",R.drawable.eleven, "3", R.drawable.fifteen, "1",R.drawable.thirteen, "2",R.drawable.engeight, "4"));
            AllShape.add(new GameDataClass(R.drawable.ninteen, "4",R.drawable.nintyseven, "1", R.drawable.engeight, "5",R.drawable.thirtysix, "3",R.drawable.fourtythree, "2"));
            AllShape.add(new GameDataClass(R.drawable.twentytwo, "3",R.drawable.sixteen, "4", R.drawable.sixtyeight, "2",R.drawable.engfive, "5",R.drawable.seventyseven, "1"));
            AllShape.add(new GameDataClass(R.drawable.thirteen, "2",R.drawable.engnine, "3", R.drawable.sixteen, "1",R.drawable.engeight, "4",R.drawable.engsix, "5"));
            AllShape.add(new GameDataClass(R.drawable.twentysix, "1",R.drawable.fifteen, "4", R.drawable.eighteen, "3",R.drawable.engnine, "5",R.drawable.twentyone, "2"));
            AllShape.add(new GameDataClass(R.drawable.twentyfive, "2",R.drawable.ninteen, "3", R.drawable.thirtyfive, "1",R.drawable.eleven, "5",R.drawable.thirteen, "4"));
            AllShape.add(new GameDataClass(R.drawable.twentynine, "3",R.drawable.ninteen, "4", R.drawable.fourteen, "5",R.drawable.thirtyeight, "2",R.drawable.fourtysix, "1"));
            AllShape.add(new GameDataClass(R.drawable.fifteen, "4",R.drawable.tweleve, "5", R.drawable.fiftyeight, "1",R.drawable.fourtyone, "2",R.drawable.twentyseven, "3"));
            AllShape.add(new GameDataClass(R.drawable.fourtyeight, "1",R.drawable.sixteen, "5", R.drawable.thirtysix, "2",R.drawable.twentythree, "3",R.drawable.eighteen, "4"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "2",R.drawable.fiftynine, "3", R.drawable.twentyfive, "4",R.drawable.engtwo, "5",R.drawable.seventyfive, "1"));
            AllShape.add(new GameDataClass(R.drawable.eighteen, "5",R.drawable.thirtynine, "3", R.drawable.fourtyeight, "1",R.drawable.fourtyone, "2",R.drawable.twentyseven, "4"));
            AllShape.add(new GameDataClass(R.drawable.twentytwo, "4",R.drawable.fiftyone, "1", R.drawable.ninteen, "5",R.drawable.thirtyfour, "3",R.drawable.fourtythree, "2"));
            AllShape.add(new GameDataClass(R.drawable.fourtysix, "3",R.drawable.thirtythree, "4", R.drawable.fiftyeight, "2",R.drawable.twenty, "5",R.drawable.sixtyeight, "1"));
            AllShape.add(new GameDataClass(R.drawable.fourtyseven, "2",R.drawable.thirtynine, "3", R.drawable.seventyseven, "1",R.drawable.twentynine, "4",R.drawable.twentyfive, "5"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "1",R.drawable.thirtytwo, "4", R.drawable.fourtyone, "3",R.drawable.twentyeight, "5",R.drawable.fiftyeight, "2"));
            AllShape.add(new GameDataClass(R.drawable.sixtyone, "2",R.drawable.fiftyone, "3", R.drawable.sixtynine, "1",R.drawable.twentyeight, "5",R.drawable.fourtyseven, "4"));
            AllShape.add(new GameDataClass(R.drawable.fiftythree, "3",R.drawable.thirtytwo, "4", R.drawable.eighteen, "5",R.drawable.seventyfive, "2",R.drawable.nintyseven, "1"));
            AllShape.add(new GameDataClass(R.drawable.thirtynine, "4",R.drawable.thirty, "5", R.drawable.sixtyone, "1",R.drawable.fiftynine, "2",R.drawable.fourtythree, "3"));
            AllShape.add(new GameDataClass(R.drawable.sixtynine, "1",R.drawable.thirtytwo, "5", R.drawable.fiftythree, "2",R.drawable.fiftyone, "3",R.drawable.fourtyfour, "4"));
            AllShape.add(new GameDataClass(R.drawable.fiftyeight, "2",R.drawable.fourtyseven, "3", R.drawable.fourtyfive, "4",R.drawable.thirtyfive, "5",R.drawable.fiftynine, "1"));
            AllShape.add(new GameDataClass(R.drawable.thirtyeight, "5",R.drawable.sixty, "3", R.drawable.seventyfive, "1",R.drawable.seventy, "2",R.drawable.fourty, "4"));
            AllShape.add(new GameDataClass(R.drawable.fourtytwo, "4",R.drawable.sixtyone, "1", R.drawable.fourty, "5",R.drawable.fiftyone, "3",R.drawable.fiftythree, "2"));
            AllShape.add(new GameDataClass(R.drawable.sixtysix, "3",R.drawable.fourtyfive, "4", R.drawable.eightyeight, "2",R.drawable.fourtyone, "5",R.drawable.ninty, "1"));
            AllShape.add(new GameDataClass(R.drawable.sixtyseven, "2",R.drawable.sixtytwo, "3", R.drawable.seventyfour, "1",R.drawable.fiftyone, "4",R.drawable.fourtythree, "5"));
            AllShape.add(new GameDataClass(R.drawable.seventynine, "1",R.drawable.fiftynine, "4", R.drawable.sixtyeight, "3",R.drawable.fourtysix, "5",R.drawable.seventyfour, "2"));
            AllShape.add(new GameDataClass(R.drawable.seventyfour, "2",R.drawable.sixty, "3", R.drawable.eightyfour, "1",R.drawable.fourtyeight, "5",R.drawable.fiftyone, "4"));
            AllShape.add(new GameDataClass(R.drawable.sixtyone, "3",R.drawable.fiftythree, "4", R.drawable.fifty, "5",R.drawable.sixtynine, "2",R.drawable.seventy, "1"));
            AllShape.add(new GameDataClass(R.drawable.fiftyeight, "4",R.drawable.fiftyfour, "5", R.drawable.eightyfive, "1",R.drawable.eightyfour, "2",R.drawable.seventysix, "3"));
            AllShape.add(new GameDataClass(R.drawable.eightysix, "1",R.drawable.fiftynine, "5", R.drawable.eightyfive, "2",R.drawable.seventyfour, "3",R.drawable.sixtytwo, "4"));
            AllShape.add(new GameDataClass(R.drawable.seventynine, "2",R.drawable.seventythree, "3", R.drawable.sixtyfour, "4",R.drawable.sixty, "5",R.drawable.eightyone, "1"));
            AllShape.add(new GameDataClass(R.drawable.sixtytwo, "5",R.drawable.seventysix, "3", R.drawable.ninty, "1",R.drawable.seventynine, "2",R.drawable.seventyfour, "4"));
            AllShape.add(new GameDataClass(R.drawable.sixtynine, "4",R.drawable.eightythree, "1", R.drawable.sixtyfour, "5",R.drawable.seventyeight, "3",R.drawable.seventynine, "2"));
            AllShape.add(new GameDataClass(R.drawable.seventysix, "3",R.drawable.sixtynine, "4", R.drawable.seventynine, "2",R.drawable.sixtyeight, "5",R.drawable.nintyfive, "1"));
            AllShape.add(new GameDataClass(R.drawable.eightynine, "2",R.drawable.eightysix, "3", R.drawable.nintyone, "1",R.drawable.seventysix, "4",R.drawable.seventyone, "5"));
            AllShape.add(new GameDataClass(R.drawable.nintyseven, "1",R.drawable.eightyfour, "4", R.drawable.eightysix, "3",R.drawable.seventysix, "5",R.drawable.nintyfive, "2"));
            AllShape.add(new GameDataClass(R.drawable.nintyseven, "2",R.drawable.nintysix, "3", R.drawable.nintynine, "1",R.drawable.eightyone, "5",R.drawable.eightynine, "4"));

        }
        // Builds the indices 0 to size − 1, then shuffles only those indices. The table itself
        // keeps its fixed order; only the visit order is random, and it is reshuffled whenever the
        // activity is recreated.
        for (int i = 0; i < AllShape.size(); i++) {
            RandomNum.add(i);
        }
        Collections.shuffle(RandomNum);
        // Shows row RandomNum.get(0), since counter is still 0 at this point.
        ViewItems();
        // Handler for the first image; the other four differ only in their button and their getter
        // pair. A tap whose rank equals RankNum copies this button's image into the slot for that
        // rank. A tap with any other rank leaves RankNum as it was, so the player can retry.
        asce_sengone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The rank string is parsed again on every tap; rank 1 is expected first in each
                // row.
                if (Integer.parseInt(AllShape.get(RandomNum.get(counter)).getCorrect_answer()) == RankNum) {
                    // Inside a handler RankNum is always 1 to 5. It reaches 6 only after the
                    // increment below, and PlayCorrectSound sets it back to 1 before the handler
                    // returns, so exactly one case matches.
                    switch (RankNum) {
                        case 1: {
                            asce_sengsix.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
                            break;
                        }
                        case 2: {
                            asce_sengseven.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
                            break;
                        }
                        case 3: {
                            asce_sengeight.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
                            break;
                        }
                        case 4: {
                            asce_sengnine.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
                            break;
                        }
                        case 5: {
                            asce_sengten.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
                            break;
                        }

                    }
                    // The increment has to come after the switch, because the switch places the
                    // image into the slot for the old value.
                    RankNum++;
                    // Hiding the button stops the same image from being placed twice in this row;
                    // ViewItems makes it visible again for the next row.
                    asce_sengone.setVisibility(View.INVISIBLE);
                    // Five correct taps must come from five different buttons, since each one
                    // hides its button. So when RankNum passes 5, all five buttons are invisible
                    // and cannot receive taps while the correct sound plays.
                    if (RankNum > 5) {
                        PlayCorrectSound();
                    }
                } else {
                    // A miss gives the tapped image a 400 ms zoom-in with no repeat, while the
                    // slots and RankNum stay unchanged.
                    YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(asce_sengone);
                    // Releases any sound still playing first, so quick repeated misses restart the
                    // error sound.
                    PlayWorngSound();
                }
            }
        });
        // Same flow for the second image, using getImg_small and getCorrect_answer1.
        asce_sengtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(AllShape.get(RandomNum.get(counter)).getCorrect_answer1()) == RankNum) {
                    switch (RankNum) {
                        case 1: {
                            asce_sengsix.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
                            break;
                        }
                        case 2: {
                            asce_sengseven.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
                            break;
                        }
                        case 3: {
                            asce_sengeight.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
                            break;
                        }
                        case 4: {
                            asce_sengnine.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
                            break;
                        }
                        case 5: {
                            asce_sengten.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
                            break;
                        }

                    }
                    RankNum++;
                    asce_sengtwo.setVisibility(View.INVISIBLE);
                    if (RankNum > 5) {
                        PlayCorrectSound();
                    }
                } else {
                    YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(asce_sengtwo);
                    PlayWorngSound();
                }
            }
        });
        // Same flow for the third image, using getImg_small1 and getCorrect_answer2.
        asce_sengthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(AllShape.get(RandomNum.get(counter)).getCorrect_answer2()) == RankNum) {
                    switch (RankNum) {
                        case 1: {
                            asce_sengsix.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
                            break;
                        }
                        case 2: {
                            asce_sengseven.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
                            break;
                        }
                        case 3: {
                            asce_sengeight.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
                            break;
                        }
                        case 4: {
                            asce_sengnine.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
                            break;
                        }
                        case 5: {
                            asce_sengten.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
                            break;
                        }

                    }
                    RankNum++;
                    asce_sengthree.setVisibility(View.INVISIBLE);
                    if (RankNum > 5) {
                        PlayCorrectSound();
                    }
                } else {
                    YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(asce_sengthree);
                    PlayWorngSound();
                }
            }
        });
        // Same flow for the fourth image, using getImg_small2 and getCorrect_answer3.
        asce_sengfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(AllShape.get(RandomNum.get(counter)).getCorrect_answer3()) == RankNum) {
                    switch (RankNum) {
                        case 1: {
                            asce_sengsix.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
                            break;
                        }
                        case 2: {
                            asce_sengseven.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
                            break;
                        }
                        case 3: {
                            asce_sengeight.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
                            break;
                        }
                        case 4: {
                            asce_sengnine.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
                            break;
                        }
                        case 5: {
                            asce_sengten.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
                            break;
                        }

                    }
                    RankNum++;
                    asce_sengfour.setVisibility(View.INVISIBLE);
                    if (RankNum > 5) {
                        PlayCorrectSound();
                    }
                } else {
                    YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(asce_sengfour);
                    PlayWorngSound();
                }
            }
        });
        // Same flow for the fifth image, using getImg_small3 and getCorrect_answer4.
        asce_sengfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.parseInt(AllShape.get(RandomNum.get(counter)).getCorrect_answer4()) == RankNum) {
                    switch (RankNum) {
                        case 1: {
                            asce_sengsix.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                            break;
                        }
                        case 2: {
                            asce_sengseven.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                            break;
                        }
                        case 3: {
                            asce_sengeight.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                            break;
                        }
                        case 4: {
                            asce_sengnine.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                            break;
                        }
                        case 5: {
                            asce_sengten.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
                            break;
                        }

                    }
                    RankNum++;
                    asce_sengfive.setVisibility(View.INVISIBLE);
                    if (RankNum > 5) {
                        PlayCorrectSound();
                    }
                } else {
                    YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(asce_sengfive);
                    PlayWorngSound();
                }
            }
        });
        // Starts a new copy of this activity and finishes the current one, so the next game begins
        // with counter 0, RankNum 1 and a new shuffle.
        asce_finishgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AsecDescNumbers.this ,AsecDescNumbers.class);
                // Without the extra, the new copy would not know which table to load.
                intent.putExtra("action", action);
                startActivity(intent);
                // Finishing removes the ended game from the back stack, so pressing Back does not
                // return to it.
                finish();
            }
        });
    }

    /**
     * Shows row RandomNum.get(counter). It makes the five buttons visible again after correct taps
     * hid them, loads each button's image through the same getter its click handler places, and
     * resets the slots to the question mark. It is called once from onCreate and again by the
     * correct-sound listener after counter is incremented.
     */
    private void ViewItems() {
        asce_sengone.setVisibility(View.VISIBLE);
        asce_sengtwo.setVisibility(View.VISIBLE);
        asce_sengthree.setVisibility(View.VISIBLE);
        asce_sengfour.setVisibility(View.VISIBLE);
        asce_sengfive.setVisibility(View.VISIBLE);
        asce_sengone.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_Game());
        asce_sengtwo.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small());
        asce_sengthree.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small1());
        asce_sengfour.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small2());
        asce_sengfive.setImageResource(AllShape.get(RandomNum.get(counter)).getImg_small3());
        asce_sengsix.setImageResource(R.drawable.questionmark);
        asce_sengseven.setImageResource(R.drawable.questionmark);
        asce_sengeight.setImageResource(R.drawable.questionmark);
        asce_sengnine.setImageResource(R.drawable.questionmark);
        asce_sengten.setImageResource(R.drawable.questionmark);
    }

    /**
     * Looks up every view once; all later code uses these fields. The finish button stays hidden
     * until FinishGame.
     */
    private void InitItems() {
        asce_title_numgame = findViewById(R.id.asce_title_numgame);
        asce_finishgame = findViewById(R.id.asce_finishgame);
        asce_sengone = findViewById(R.id.asce_sengone);
        asce_sengtwo = findViewById(R.id.asce_sengtwo);
        asce_sengthree = findViewById(R.id.asce_sengthree);
        asce_sengfour = findViewById(R.id.asce_sengfour);
        asce_sengfive = findViewById(R.id.asce_sengfive);
        asce_sengsix = findViewById(R.id.asce_sengsix);
        asce_sengseven = findViewById(R.id.asce_sengseven);
        asce_sengeight = findViewById(R.id.asce_sengeight);
        asce_sengnine = findViewById(R.id.asce_sengnine);
        asce_sengten = findViewById(R.id.asce_sengten);
        asce_finishgame.setVisibility(View.INVISIBLE);
    }

    /**
     * Called once per row, from whichever handler makes the fifth correct tap. RankNum is reset
     * here, before the sound plays, so the next row starts at rank 1.
     */
    private void PlayCorrectSound() {
        RankNum = 1;
        // Runs before the new listener is assigned, because releaseMediaPlayer would call any
        // listener already stored in mCorrectCompletionListener.
        releaseMediaPlayer();
        // The next row is shown only from this completion listener, so it appears after the sound
        // has finished, or at once when the sound cannot play or is cut off.
        mCorrectCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The field is cleared before calling releaseMediaPlayer, so that call does not
                // run this listener a second time.
                mCorrectCompletionListener = null;
                // The finished sound and its focus go first, so a later focus change cannot
                // replay it and skip a row.
                releaseMediaPlayer();

                // Ends the game on the last shuffled row. For example, with 39 rows the game ends
                // once counter is 38; otherwise counter moves on and ViewItems shows the next row.
                if (counter == AllShape.size() - 1) {
                    FinishGame();
                } else {
                    counter++;
                    ViewItems();
                }
            }
        };
        // Transient focus is requested for the length of the sound. The focus listener above
        // handles a later loss or gain.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // The sound is created and started only after focus is granted.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.ordernumcorrect);
            mMediaPlayer.start();
            // The listener is attached after start(); it still fires when the sound ends.
            mMediaPlayer.setOnCompletionListener(mCorrectCompletionListener);
        } else {
            // When focus is denied, the listener runs straight away with a null player. It does
            // not use its argument, so the row advances at once without a sound.
            mCorrectCompletionListener.onCompletion(null);
        }
    }
    /**
     * Frees the previous sound and plays the error clip only when focus is granted; when focus is
     * denied, the miss stays silent. Its completion only frees the player.
     */
    private void PlayWorngSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.wronganswer);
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
     * Reached only from the correct-sound listener after the last row. It hides all ten image
     * views and shows the finish button as the one control left.
     */
    private void FinishGame() {
        asce_sengone.setVisibility(View.INVISIBLE);
        asce_sengtwo.setVisibility(View.INVISIBLE);
        asce_sengthree.setVisibility(View.INVISIBLE);
        asce_sengfour.setVisibility(View.INVISIBLE);
        asce_sengfive.setVisibility(View.INVISIBLE);
        asce_sengsix.setVisibility(View.INVISIBLE);
        asce_sengseven.setVisibility(View.INVISIBLE);
        asce_sengeight.setVisibility(View.INVISIBLE);
        asce_sengnine.setVisibility(View.INVISIBLE);
        asce_sengten.setVisibility(View.INVISIBLE);
        asce_finishgame.setVisibility(View.VISIBLE);
        PlayFinishGameSound();
    }

    /**
     * Same pattern as the error sound. The finish clip plays once if focus is granted, and its
     * completion only frees the player.
     */
    private void PlayFinishGameSound() {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(this, R.raw.finishgamesound);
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
     * Called before every new sound, on its completion, on a permanent focus loss and from onStop.
     */
    private void releaseMediaPlayer() {
        // A correct sound cut off before its end (focus lost, activity stopped) still moves the
        // game on.
        if (mCorrectCompletionListener != null) {
            // The listener clears the field and then calls back into this method, so this branch
            // runs at most once per correct sound. Its work may call ViewItems or FinishGame
            // before this call goes on.
            mCorrectCompletionListener.onCompletion(mMediaPlayer);
        }
        // Focus is given up only when a player exists. This matches the play methods, which create
        // a player only after focus has been granted.
        if (mMediaPlayer != null){
            mMediaPlayer.release();
            // Clearing the field keeps later focus callbacks and release calls from reaching a
            // player that has already been released.
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the player and its focus while the activity is hidden. A new sound can start only
        // from a tap or from a correct-sound completion.
        releaseMediaPlayer();
    }
}
