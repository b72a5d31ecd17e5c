/*
 * Runs one four-piece drag-and-drop matching level, picked by the integer string in the "action"
 * intent extra. onCreate fills a table of twelve picture sets, ViewItems paints the four draggable
 * pieces in that level's order, and the touch and drag listeners let the player drop pieces onto
 * four fixed targets. Each drop on a target is checked against the level's piece-to-target
 * pairing: a match copies the picture onto the target, hides the piece and bumps counter, while a
 * mismatch only plays a sound. The fourth match shows a rated play-again button. All sounds share
 * one MediaPlayer guarded by transient audio focus.
 */
package altator.coding.funmathwithkinan;

import android.content.ClipData;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * State lives in fields for the life of one activity instance. Play again starts a fresh instance
 * instead of resetting these fields, so counter and movement always begin at zero.
 */
public class PuzzelGame extends AppCompatActivity {
    /**
     * Twelve picture sets filled in onCreate, indexed by the parsed level number (0 to 11). Each
     * set gives four drawable IDs, and their order of use is the same everywhere: getImg_Game for
     * target_one, getImg_small for target_two, getSound1 for target_three and getSound2 for
     * target_four.
     */
    private ArrayList<GameDataClass> AllPuzzel=new ArrayList<>();
    /**
     * Four draggable pieces and the four drop targets they must be matched to. Which piece belongs
     * on which target depends on the level.
     */
    private ImageButton puzzel_one,target_one,puzzel_two,target_two,puzzel_three,target_three,puzzel_four,target_four;
    /**
     * Correct drops made so far in this level. Each correct drop hides its piece, and an invisible
     * view receives no touch events, so each pair can add to this only once and it stops at 4, the
     * value that ends the level.
     */
    int counter=0;
    /**
     * Level number as a decimal string from the launching intent. It is parsed again at every use,
     * so a null or non-numeric value makes Integer.parseInt throw a NumberFormatException in
     * ViewItems during onCreate.
     */
    private String action="";
    /**
     * Hidden until the level is finished. It then shows the move count and rating, and relaunches
     * this level when tapped.
     */
    private Button two_play_again;
    /**
     * Every drop that lands on a target, right or wrong. All three Play* methods increment it, so
     * a perfect level ends at 4 and each wrong drop adds one to the final score shown on the
     * button.
     */
    int movement=0;
    //-----------------/ Simple Sound \----------------------------------/
    private AudioManager mAudioManager;
    /**
     * Reacts to focus changes while a sound holds transient focus. Short losses pause and rewind
     * the clip, regained focus restarts it, and permanent loss frees the player and gives focus
     * back through releaseMediaPlayer.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener=
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Ducking is not attempted: a can-duck loss is handled the same way as a plain
                    // transient loss, by stopping and rewinding the clip.
                    if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                            ||focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                        mMediaPlayer.pause();
                        mMediaPlayer.seekTo(0);
                    }else if (focusChange==AudioManager.AUDIOFOCUS_GAIN){
                        mMediaPlayer.start();
                    }else if (focusChange==AudioManager.AUDIOFOCUS_LOSS){
                        releaseMediaPlayer();
                    }
                }
            };
    /**
     * The only player for all feedback sounds. It is null whenever no clip is loaded, including
     * when a focus request was refused.
     */
    private MediaPlayer mMediaPlayer;
    //-----------------/ Banner Add \----------------------------------/
    private AdView mAdView;

    /**
     * Setup order matters. The views must be found before ViewItems and the listeners use them,
     * and the level must be read and the table filled before ViewItems indexes into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzel_game);
        // Keeps the display on while this window is visible, so the screen does not sleep during a
        // drag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //----------------- /Call To Ads System / -----------------------------------------/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //-----------------/ Simple Sound \----------------------------------/
        mAudioManager=(AudioManager)getSystemService(AUDIO_SERVICE);
        InitItems();
        // The level is read after InitItems but before ViewItems. Only ViewItems and the drop
        // listener depend on its value.
        action=getIntent().getStringExtra("action");
        // Entries are appended in a fixed order, so the list index is the level number. This first
        // entry is level 0 and the last of the twelve is level 11.
        AllPuzzel.add(new GameDataClass(R.drawable.twoa1,R.drawable.twoa2,R.drawable.twoa3,R.drawable.twoa4));
        AllPuzzel.add(new GameDataClass(R.drawable.twob1,R.drawable.twob2,R.drawable.twob3,R.drawable.twob4));
        AllPuzzel.add(new GameDataClass(R.drawable.twoc1,R.drawable.twoc2,R.drawable.twoc3,R.drawable.twoc4));
        AllPuzzel.add(new GameDataClass(R.drawable.twod1,R.drawable.twod2,R.drawable.twod3,R.drawable.twod4));
        AllPuzzel.add(new GameDataClass(R.drawable.twoe1,R.drawable.twoe2,R.drawable.twoe3,R.drawable.twoe4));
        AllPuzzel.add(new GameDataClass(R.drawable.twof1,R.drawable.twof2,R.drawable.twof3,R.drawable.twof4));
        AllPuzzel.add(new GameDataClass(R.drawable.twog1,R.drawable.twog2,R.drawable.twog3,R.drawable.twog4));
        AllPuzzel.add(new GameDataClass(R.drawable.twoh1,R.drawable.twoh2,R.drawable.twoh3,R.drawable.twoh4));
        AllPuzzel.add(new GameDataClass(R.drawable.twoi1,R.drawable.twoi2,R.drawable.twoi3,R.drawable.twoi4));
        AllPuzzel.add(new GameDataClass(R.drawable.twoj1,R.drawable.twoj2,R.drawable.twoj3,R.drawable.twoj4));
        AllPuzzel.add(new GameDataClass(R.drawable.twok1,R.drawable.twok2,R.drawable.twok3,R.drawable.twok4));
        AllPuzzel.add(new GameDataClass(R.drawable.twom1,R.drawable.twom2,R.drawable.twom3,R.drawable.twom4));
        // Paints the piece images only. The targets keep their layout images until a correct drop
        // replaces them.
        ViewItems();
        // Listeners are attached after the images are set, so the first possible drag already sees
        // the level's pictures.
        AddEventsListenerToButton();
        // Starts a new instance with the same level extra and finishes this one. This gives a full
        // restart with counter and movement back at zero and the button hidden again by InitItems.
        two_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(PuzzelGame.this,PuzzelGame.class);
                intent.putExtra("action",action);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Targets receive drops and pieces start drags. A drop anywhere other than a target reaches no
     * listener, so it counts neither as a move nor as a mistake.
     */
    private void AddEventsListenerToButton()
    {
        target_one.setOnDragListener(dragListener);
        target_two.setOnDragListener(dragListener);
        target_three.setOnDragListener(dragListener);
        target_four.setOnDragListener(dragListener);
        puzzel_one.setOnTouchListener(touchListener);
        puzzel_two.setOnTouchListener(touchListener);
        puzzel_three.setOnTouchListener(touchListener);
        puzzel_four.setOnTouchListener(touchListener);
    }
    /**
     * Starts a system drag whenever a piece gets any touch event, without checking the event's
     * action, and consumes the event.
     */
    View.OnTouchListener touchListener=new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // startDrag needs a ClipData, but its content is never read. The dragged piece is
            // identified through the local state argument instead.
            ClipData clipData=ClipData.newPlainText("","");
            View.DragShadowBuilder dragShadowBuilder=new View.DragShadowBuilder(v);
            // Passing the touched view as local state lets the drop listener read it back with
            // getLocalState and compare its ID. The 0 flag keeps the drag within this window.
            v.startDrag(clipData,dragShadowBuilder,v,0);
            return true;
        }
    };
    /**
     * Judges drops on the four targets. v is the target that received the event and view is the
     * dragged piece. Returning true for every event, including ACTION_DRAG_STARTED, is what keeps
     * each target eligible to receive the later ACTION_DROP.
     */
    View.OnDragListener dragListener=new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragAction=event.getAction();
            // Read for every event, but compared only when the action is a drop. The drag was
            // started with the piece itself as local state.
            View view=(View) event.getLocalState();
            // Only the drop itself is judged. Start, enter, exit, location and end events fall
            // through to return true.
            if (dragAction==DragEvent.ACTION_DROP){
                // Level 0 is the identity layout: piece one goes on target one, two on two, three
                // on three and four on four. A level number outside 0 to 11 matches none of the
                // branches below, so drops there are ignored completely.
                if (Integer.parseInt(action)==0){
                    // Both IDs must match. The right piece on the wrong target, or the wrong piece
                    // on this target, falls through to the other checks and at last to the
                    // wrong-answer sound.
                    if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_one){
                        // The target shows the same drawable that ViewItems gave this piece, the
                        // level's getImg_Game picture. This makes the target look filled.
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        // INVISIBLE keeps the piece's layout space, so the other pieces do not
                        // shift, and stops it from being touched and dragged again.
                        puzzel_one.setVisibility(View.INVISIBLE);
                        // The fourth match triggers the finish sound instead of the correct sound.
                        // For example, three earlier matches leave counter at 3, so this drop
                        // takes it to 4 and ends the level.
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_two){
                        // Target two always receives getImg_small, the picture ViewItems assigns
                        // to the piece that belongs here.
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_three){
                        // Target three always receives getSound1. It is used here as a drawable
                        // ID, just as ViewItems uses it for the matching piece.
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_four){
                        // Target four always receives getSound2, mirroring the piece that
                        // ViewItems painted with that same drawable.
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        // Any other piece and target combination is a mistake. Nothing is hidden
                        // or copied and counter is unchanged, but movement still grows inside
                        // PlayWorngSound.
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==1){
                    // Level 1 pairs piece three with target one, four with two, one with three and
                    // two with four. Level 6 uses this same layout.
                    if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                } else if (Integer.parseInt(action)==2){
                    // Level 2 pairs piece four with target one, three with two, two with three and
                    // one with four. Levels 7, 10 and 11 repeat this reversed layout.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==3){
                    // Level 3 pairs piece four with target one, one with two, three with three and
                    // two with four. Level 9 uses this same layout.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==4){
                    // Level 4 pairs piece two with target one, four with two, one with three and
                    // three with four.
                    if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==5){
                    // Level 5 pairs piece two with target one, three with two, one with three and
                    // four with four.
                    if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==6){
                    // Level 6 repeats the level 1 pairing: piece three with target one, four with
                    // two, one with three and two with four.
                    if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==7){
                    // Level 7 repeats the reversed pairing of level 2: piece four with target one,
                    // three with two, two with three and one with four.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==8){
                    // Level 8 pairs piece two with target one, three with two, four with three and
                    // one with four.
                    if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==9){
                    // Level 9 repeats the level 3 pairing: piece four with target one, one with
                    // two, three with three and two with four.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==10){
                    // Level 10 uses the reversed pairing again: piece four with target one, three
                    // with two, two with three and one with four.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }else if (Integer.parseInt(action)==11){
                    // Level 11, the last table entry, also uses the reversed pairing: piece four
                    // with target one, three with two, two with three and one with four.
                    if (view.getId()==R.id.puzzel_four&&v.getId()==R.id.target_one){
                        target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                        puzzel_four.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_three&&v.getId()==R.id.target_two){
                        target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                        puzzel_three.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }
                    else if (view.getId()==R.id.puzzel_two&&v.getId()==R.id.target_three){
                        target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
                        puzzel_two.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else if (view.getId()==R.id.puzzel_one&&v.getId()==R.id.target_four){
                        target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
                        puzzel_one.setVisibility(View.INVISIBLE);
                        counter++;
                        if (counter==4){
                            PlayFinishGameSound();
                        }else
                        {
                            PlayCorrectSound();
                        }
                    }else
                    {
                        PlayWorngSound();
                    }
                }
            }
            // True is returned for every event type. Returning false from the drag-started event
            // would stop this target from receiving the drop.
            return true;
        }
    };
    /**
     * Gives each piece one of the level's four drawables. The piece that receives getImg_Game,
     * getImg_small, getSound1 or getSound2 is exactly the one the drop listener accepts on target
     * one, two, three or four. Any change to the layout here must be matched in the drop listener.
     */
    private void ViewItems()
    {
        // Level 0 puts the drawables on the pieces in target order, so each piece sits in line
        // with its own target.
        if (Integer.parseInt(action)==0){
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==1){
            // Level 1: piece three holds target one's picture, four holds target two's, one holds
            // target three's and two holds target four's.
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==2){
            // Level 2 reverses the order, so piece four holds target one's picture and piece one
            // holds target four's.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }
        else if (Integer.parseInt(action)==3){
            // Level 3: piece four for target one, one for target two, three for target three and
            // two for target four.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==4){
            // Level 4: piece two for target one, four for target two, one for target three and
            // three for target four.
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==5){
            // Level 5: piece two for target one, three for target two, one for target three, and
            // piece four stays on target four.
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }
        else if (Integer.parseInt(action)==6){
            // Level 6 repeats the level 1 layout.
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }
        else if (Integer.parseInt(action)==7){
            // Level 7 repeats the reversed layout of level 2.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==8){
            // Level 8: piece two for target one, three for target two, four for target three and
            // one for target four.
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==9){
            // Level 9 repeats the level 3 layout.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==10){
            // Level 10 repeats the reversed layout.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }else if (Integer.parseInt(action)==11){
            // Level 11 also uses the reversed layout. With no branch for other numbers, a level
            // above 11 leaves the pieces with their layout images.
            puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound1());
            puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getSound2());
        }
    }
    /**
     * Binds the eight game buttons and the play-again button. This must run before anything
     * touches those fields.
     */
    private void InitItems(){
        puzzel_one=findViewById(R.id.puzzel_one);
        puzzel_two=findViewById(R.id.puzzel_two);
        puzzel_three=findViewById(R.id.puzzel_three);
        puzzel_four=findViewById(R.id.puzzel_four);
        target_one=findViewById(R.id.target_one);
        target_two=findViewById(R.id.target_two);
        target_three=findViewById(R.id.target_three);
        target_four=findViewById(R.id.target_four);
        two_play_again=findViewById(R.id.two_play_again);
        // The button stays hidden until PlayFinishGameSound shows it, so the level cannot be
        // restarted through it mid-game.
        two_play_again.setVisibility(View.INVISIBLE);
    }
    /**
     * Counts the move and plays the short correct-answer clip. The clip plays only if transient
     * focus is granted; when it is refused no player is created and mMediaPlayer stays null.
     */
    private void PlayCorrectSound()
    {
        movement++;
        // Freeing the previous player first cuts off any clip still playing and abandons its focus
        // before the new request, so rapid drops never leave two players alive.
        releaseMediaPlayer();
        // The transient request lets other audio resume once this short clip gives focus back
        // through releaseMediaPlayer.
        int reqestresult= mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (reqestresult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            mMediaPlayer=MediaPlayer.create(this,R.raw.correctanswer);
            mMediaPlayer.start();
            // The player frees itself when the clip ends, which nulls the field and returns focus.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }
    /**
     * Same flow as PlayCorrectSound with the wrong-answer clip. It also counts a move, so mistakes
     * raise the final score.
     */
    private void PlayWorngSound()
    {
        movement++;
        releaseMediaPlayer();
        int reqestresult= mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (reqestresult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            mMediaPlayer=MediaPlayer.create(this,R.raw.wronganswer);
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
     * Ends the level: counts the final move, shows and labels the play-again button, then plays
     * the completion clip. The button appears even if audio focus is refused.
     */
    private void PlayFinishGameSound()
    {
        movement++;
        two_play_again.setVisibility(View.VISIBLE);
        // Rating by total moves, where 4 is a perfect run. For example, one wrong drop before the
        // four matches gives 5, "Very Good"; two give 6, "Good"; three or more fall to the unrated
        // text.
        if (movement==4)
            two_play_again.setText("Num. OF Movments = "+movement+" : Excellent\n Best Score : Play Again");
        else if (movement==5)
            two_play_again.setText("Num. OF Movments = "+movement+" : Very Good\n Try Again");
        else if (movement==6)
            two_play_again.setText("Num. OF Movments = "+movement+" : Good\n Try Again");
        else
            two_play_again.setText("Num. OF Movments = "+movement+"\n Try Again");
        // Same release-then-request order as the other sounds, so the completion clip replaces
        // whatever was still playing.
        releaseMediaPlayer();
        int reqestresult= mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (reqestresult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
            mMediaPlayer=MediaPlayer.create(this,R.raw.ordernumcorrect);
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
     * Frees the player and returns audio focus. The null check makes repeated calls harmless: from
     * a completion callback, a new sound, a focus loss or onStop.
     */
    private void releaseMediaPlayer(){
        if (mMediaPlayer!=null){
            mMediaPlayer.release();
            mMediaPlayer=null;
            // Focus is abandoned only when a player existed, which is the only case in which a
            // focus request had been granted.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
    /**
     * When the activity leaves the screen, any clip in progress is stopped and focus is handed
     * back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();

    }
}
