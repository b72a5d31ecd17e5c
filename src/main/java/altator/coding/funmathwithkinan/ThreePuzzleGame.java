/*
 * Runs one level of a nine-piece picture puzzle chosen by the "action" extra, which is an index
 * into a list of nine image sets. onCreate binds the views, fills the list, scatters the level's
 * images over nine draggable pieces, and wires touch listeners on the pieces and drag listeners on
 * nine target slots. Each drop is checked against a per-level table that pairs pieces with slots.
 * A match copies the image into the slot and hides the piece, and every attempt adds one move. The
 * ninth match shows a play-again button that rates the move count, and one MediaPlayer at a time
 * plays the feedback clips under transient audio focus.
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

public class ThreePuzzleGame extends AppCompatActivity {
    /**
     * Nine draggable pieces. ViewItems gives each one image of the current level, and a piece is
     * hidden once it lands on its right slot, which keeps it from being dropped a second time.
     */
    private ImageButton t_puzzel_one, t_puzzel_two, t_puzzel_three, t_puzzel_four, t_puzzel_five, t_puzzel_six, t_puzzel_seven, t_puzzel_eight, t_puzzel_nine;
    /**
     * Nine drop slots, which get a puzzle image from this class only when the drag listener copies
     * one in after a correct drop. The image a slot accepts is the same getter on every level:
     * slot one takes getImg_Game, slot two getImg_small, slot three getImg_small1, and so on up to
     * slot nine with getImgapp2.
     */
    private ImageButton t_target_one, t_target_two, t_target_three, t_target_four, t_target_five, t_target_six, t_target_seven, t_target_eight, t_target_nine;
    /**
     * Counts every drop attempt on a slot, right or wrong. Each of the three Play methods adds one
     * before doing anything else. Nine correct drops are needed, so 9 is the lowest count the
     * finishing label can show.
     */
    int movement = 0;

    /**
     * Taken once in onCreate and used by every sound method to request audio focus, and by
     * releaseMediaPlayer to give it back.
     */
    private AudioManager mAudioManager;
    /**
     * The single clip player, null whenever no clip is loaded. Each Play method releases the
     * previous player before creating a new one, so at most one clip plays at a time.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Hidden by InitItems and made visible only by PlayFinishGameSound. Its text carries the final
     * move rating, and its click relaunches the same level.
     */
    private Button three_play_again;
    /**
     * Image sets addressed purely by position, 0 to 8. The index used is the integer parsed from
     * action, so the order of the add calls in onCreate decides which image set each level shows.
     */
    private ArrayList<GameDataClass> AllPuzzel = new ArrayList<>();
    /**
     * Number of correct drops so far; reaching 9 marks the puzzle complete. Wrong drops never
     * change it.
     */
    int counter = 0;
    /**
     * Level number as a decimal string from the launching Intent, parsed with Integer.parseInt at
     * every use. A missing or non-numeric value makes parseInt throw NumberFormatException. A
     * number outside 0 to 8 matches none of the level branches.
     */
    private String action = "";

    /**
     * Sets up the screen in an order the later steps rely on. Views are bound before anything
     * reads them, and action is read and the image list filled before ViewItems indexes into it.
     * Listeners are attached only after the pieces have their images.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_puzzle_game);

        // Keeps the display awake while this window is showing, so the screen does not dim between
        // moves.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization callback is left empty, and the banner request below is made
            // without waiting for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //AdBanner
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches the banner asynchronously into
        // the view bound just above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Must be set before any Play method runs, since each of them calls requestAudioFocus on
        // it.
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Must run before ViewItems, AddEventsListenerToButton and the play-again listener, all of
        // which dereference the view fields it assigns.
        InitItems();
        // Read before ViewItems, which parses it to pick the level. The play-again button passes
        // the same value on to the next instance.
        action = getIntent().getStringExtra("action");
        // Entry 0, the level used when action is "0". Each GameDataClass holds nine drawables,
        // which ViewItems and the drop handler read back through nine getters, one per slot.
        AllPuzzel.add(new GameDataClass(R.drawable.threea1, R.drawable.threea2, R.drawable.threea3, R.drawable.threea4, R.drawable.threea5, R.drawable.threea6, R.drawable.threea7, R.drawable.threea8, R.drawable.threea9));
        // Entry 1. The list is addressed only by position, so inserting or reordering an add call
        // shifts which images every later level shows.
        AllPuzzel.add(new GameDataClass(R.drawable.threea11, R.drawable.threea21, R.drawable.threea31, R.drawable.threea41, R.drawable.threea51, R.drawable.threea61, R.drawable.threea71, R.drawable.threea81, R.drawable.threea91));
        AllPuzzel.add(new GameDataClass(R.drawable.threeb1, R.drawable.threeb2, R.drawable.threeb3, R.drawable.threeb4, R.drawable.threeb5, R.drawable.threeb6, R.drawable.threeb7, R.drawable.threeb8, R.drawable.threeb9));
        AllPuzzel.add(new GameDataClass(R.drawable.threec1, R.drawable.threec2, R.drawable.threec3, R.drawable.threec4, R.drawable.threec5, R.drawable.threec6, R.drawable.threec7, R.drawable.threec8, R.drawable.threec9));
        AllPuzzel.add(new GameDataClass(R.drawable.threed1, R.drawable.threed2, R.drawable.threed3, R.drawable.threed4, R.drawable.threed5, R.drawable.threed6, R.drawable.threed7, R.drawable.threed8, R.drawable.threed9));
        AllPuzzel.add(new GameDataClass(R.drawable.threee1, R.drawable.threee2, R.drawable.threee3, R.drawable.threee4, R.drawable.threee5, R.drawable.threee6, R.drawable.threee7, R.drawable.threee8, R.drawable.threee9));
        AllPuzzel.add(new GameDataClass(R.drawable.threef1, R.drawable.threef2, R.drawable.threef3, R.drawable.threef4, R.drawable.threef5, R.drawable.threef6, R.drawable.threef7, R.drawable.threef8, R.drawable.threef9));
        AllPuzzel.add(new GameDataClass(R.drawable.threeg1, R.drawable.threeg2, R.drawable.threeg3, R.drawable.threeg4, R.drawable.threeg5, R.drawable.threeg6, R.drawable.threeg7, R.drawable.threeg8, R.drawable.threeg9));
        // Entry 8, the last, giving nine levels 0 to 8. The if chains only test those nine values,
        // so AllPuzzel.get is never reached with a larger index.
        AllPuzzel.add(new GameDataClass(R.drawable.threeh1, R.drawable.threeh2, R.drawable.threeh3, R.drawable.threeh4, R.drawable.threeh5, R.drawable.threeh6, R.drawable.threeh7, R.drawable.threeh8, R.drawable.threeh9));
        // Scatters the chosen level's images over the pieces. This needs both action and AllPuzzel
        // to be ready.
        ViewItems();
        // Attaches the drag listener to the slots and the touch listener to the pieces.
        AddEventsListenerToButton();

        // The button stays invisible until the ninth correct drop, so this listener can only fire
        // after a finished round.
        three_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh instance of this same activity instead of resetting fields.
                // Because of that, counter, movement, piece visibility and slot images all return
                // to their starting state.
                Intent intent = new Intent(ThreePuzzleGame.this, ThreePuzzleGame.class);
                // Carries the current level forward. Without it the new instance would read a null
                // action, and parseInt would throw.
                intent.putExtra("action", action);

                startActivity(intent);
                // Closes the finished instance so replays do not pile up on the back stack. This
                // instance's onStop then releases any clip still playing.
                finish();

            }
        });

    }


    /**
     * Only the slots get a drag listener and only the pieces get a touch listener. A drag can
     * therefore start only from a piece and is judged only when it lands on a slot. A drop
     * anywhere else reaches no listener here and adds no move.
     */
    private void AddEventsListenerToButton() {
        // Every slot shares one listener object. It tells slots apart by v.getId(), so the ids in
        // the layout must match the R.id values tested in the drop handler.
        t_target_one.setOnDragListener(dragListener);
        t_target_two.setOnDragListener(dragListener);
        t_target_three.setOnDragListener(dragListener);
        t_target_four.setOnDragListener(dragListener);
        t_target_five.setOnDragListener(dragListener);
        t_target_six.setOnDragListener(dragListener);
        t_target_seven.setOnDragListener(dragListener);
        t_target_eight.setOnDragListener(dragListener);
        t_target_nine.setOnDragListener(dragListener);
        // Every piece shares one touch listener. A hidden piece receives no touches, so a placed
        // piece cannot start a new drag.
        t_puzzel_one.setOnTouchListener(touchListener);
        t_puzzel_two.setOnTouchListener(touchListener);
        t_puzzel_three.setOnTouchListener(touchListener);
        t_puzzel_four.setOnTouchListener(touchListener);
        t_puzzel_five.setOnTouchListener(touchListener);
        t_puzzel_six.setOnTouchListener(touchListener);
        t_puzzel_seven.setOnTouchListener(touchListener);
        t_puzzel_eight.setOnTouchListener(touchListener);
        t_puzzel_nine.setOnTouchListener(touchListener);


    }

    /**
     * Puts each of the level's nine images onto one piece. Level 0 keeps every image on the
     * same-numbered piece, and the other levels scatter them. On every level, the piece chosen
     * here for an image must be the piece the drag listener accepts on the slot for that image. A
     * change to one table therefore needs the matching change in the other. If the parsed action
     * is outside 0 to 8, no branch runs and the pieces keep whatever images the layout gives them.
     */
    private void ViewItems() {
        // Level 0: piece N gets the image that slot N accepts, so the pieces start in solved
        // order. parseInt runs again in each test and each get call, but the result cannot change
        // here because action is assigned only in onCreate.
        if (Integer.parseInt(action) == 0) {

            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());


        }
        // Level 1: reading the getters in slot order, the images go on pieces six, three, eight,
        // four, nine, one, seven, two and five.
        if (Integer.parseInt(action) == 1) {

            // Piece six carries the image that slot one will accept. The drag listener's level 1
            // branch checks exactly this piece and slot pair.
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            // Piece one carries the slot six image on this level. Dragging piece one onto slot one
            // is therefore a wrong move here, though it is right on level 0.
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());


        }
        // Level 2: in slot order the images go on pieces six, nine, eight, seven, five, one, four,
        // three and two.
        if (Integer.parseInt(action) == 2) {


            // Piece six again carries the slot one image, as on level 1. The two levels differ
            // from slot two onward.
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());


        }
        // Level 3: in slot order the images go on pieces five, nine, four, three, one, seven,
        // eight, six and two.
        if (Integer.parseInt(action) == 3) {

            // Piece five carries the slot one image on this level, so the level 3 drop branch
            // accepts piece five on slot one.
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());


        }
        // Level 4: in slot order the images go on pieces two, one, seven, eight, nine, six, three,
        // four and five.
        if (Integer.parseInt(action) == 4) {
            // Piece two carries getImg_Game, so the level 4 drop branch pairs piece two with slot
            // one.
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());

        }
        // Level 5: in slot order the images go on pieces six, two, one, nine, eight, three, seven,
        // five and four.
        if (Integer.parseInt(action) == 5) {
            // Piece six carries the slot one image, and piece two below stays on slot two as in
            // level 0.
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
        }
        // Level 6 uses the same piece order as level 1, filled with its own image set.
        if (Integer.parseInt(action) == 6) {
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
        }
        // Level 7 uses the same piece order as level 2.
        if (Integer.parseInt(action) == 7) {
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
        }
        // Level 8 uses the same piece order as level 3.
        if (Integer.parseInt(action) == 8) {
            t_puzzel_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
            t_puzzel_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
            t_puzzel_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
            t_puzzel_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
            t_puzzel_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
            t_puzzel_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
            t_puzzel_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
            t_puzzel_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
            t_puzzel_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
        }

    }

    /**
     * Binds all nineteen views from the layout. findViewById returns null for an id missing from
     * the layout, and the first later call on such a field would throw NullPointerException.
     */
    private void InitItems() {
        three_play_again = findViewById(R.id.three_play_again);
        t_puzzel_one = findViewById(R.id.t_puzzel_one);
        t_puzzel_two = findViewById(R.id.t_puzzel_two);
        t_puzzel_three = findViewById(R.id.t_puzzel_three);
        t_puzzel_four = findViewById(R.id.t_puzzel_four);
        t_puzzel_five = findViewById(R.id.t_puzzel_five);
        t_puzzel_six = findViewById(R.id.t_puzzel_six);
        t_puzzel_seven = findViewById(R.id.t_puzzel_seven);
        t_puzzel_eight = findViewById(R.id.t_puzzel_eight);
        t_puzzel_nine = findViewById(R.id.t_puzzel_nine);

        t_target_one = findViewById(R.id.t_target_one);
        t_target_two = findViewById(R.id.t_target_two);
        t_target_three = findViewById(R.id.t_target_three);
        t_target_four = findViewById(R.id.t_target_four);
        t_target_five = findViewById(R.id.t_target_five);
        t_target_six = findViewById(R.id.t_target_six);
        t_target_seven = findViewById(R.id.t_target_seven);
        t_target_eight = findViewById(R.id.t_target_eight);
        t_target_nine = findViewById(R.id.t_target_nine);

        // Hidden at start, so the play-again button and its rating text appear only once
        // PlayFinishGameSound runs.
        three_play_again.setVisibility(View.INVISIBLE);
    }


    /**
     * Feedback for a correct drop that is not the last one. The move is counted before anything
     * else, so it is recorded even when focus is refused and no sound plays. Any earlier clip is
     * released first, which also abandons its focus, and only then is new transient focus
     * requested.
     */
    private void PlayCorrectSound() {
        movement++;
        releaseMediaPlayer();
        // Requests transient focus on the music stream. The same listener object is passed here
        // and to abandonAudioFocus in releaseMediaPlayer, which is how the audio manager matches
        // the request with its release.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // When focus is not granted, the clip is skipped entirely and mMediaPlayer stays null
        // after the release above.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // MediaPlayer.create prepares the raw resource before returning, so start can follow
            // at once.
            mMediaPlayer = MediaPlayer.create(ThreePuzzleGame.this, R.raw.correctanswer);
            mMediaPlayer.start();
            // Frees the player as soon as the clip ends, so a finished player is not held until
            // the next drop or onStop.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                }
            });
        }
    }

    /**
     * Takes the same steps as PlayCorrectSound, using the wrong-answer clip. It is the only path
     * that adds a move without adding to counter. Example: a piece dropped on the wrong slot
     * leaves counter unchanged, stays visible in its place, and raises movement by one. Each wrong
     * drop therefore lowers the final rating by one step.
     */
    private void PlayWorngSound() {
        movement++;
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(ThreePuzzleGame.this, R.raw.wronganswer);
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
     * Runs on the ninth correct drop instead of PlayCorrectSound, so it also counts that final
     * move. It reveals the play-again button and labels it with a rating based on the total move
     * count. It then plays the completion clip under the same focus rules as the other sounds.
     */
    private void PlayFinishGameSound() {
        movement++;
        // Made visible before its text is set. Both happen within one drop event on the UI thread,
        // so only the final label is ever drawn.
        three_play_again.setVisibility(View.VISIBLE);
        // Exactly nine moves means every drop was correct, the best count possible.
        if (movement == 9) {
            three_play_again.setText("Num. OF Movments = " +(movement)+ " : Excellent\n Best Score : Play Again");
        }else if(movement==10){
            // Ten moves means one wrong drop among the nine correct ones. Example: 9 correct plus
            // 1 wrong gives movement 10 and this label.
            three_play_again.setText("Num. OF Movments = " +(movement)+ " : Very Good\n Try Again");
        }else if(movement == 11){
            // Eleven moves means two wrong drops.
            three_play_again.setText("Num. OF Movments = " +(movement)+ " : Good\n Try Again");
        }else{
            // Twelve or more moves shows the count with no rating word, just the prompt to try
            // again.
            three_play_again.setText("Num. OF Movments = " +(movement)+ "\n Try Again");
        }

        // Stops any clip from the eighth correct drop that may still be playing, so the completion
        // clip is heard on its own.
        releaseMediaPlayer();
        // Focus is requested after the button is updated, so the rating appears even when focus is
        // refused and the completion clip is skipped.
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Uses a separate clip from the per-drop sounds to mark completion. Like them, it is
            // freed by its completion listener when it ends.
            mMediaPlayer = MediaPlayer.create(ThreePuzzleGame.this, R.raw.ordernumcorrect);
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
     * Does nothing when no player is loaded, so it can be called from each Play method, each
     * completion callback, the focus listener and onStop in any order. Focus is abandoned only
     * when a player existed. This matches the rule that a player is created only after focus was
     * granted.
     */
    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling the field is what lets the check above skip a second release of the same
            // player.
            mMediaPlayer = null;
            // Giving focus back here rather than in each caller means every release path returns
            // it.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Reacts to focus changes for the clip currently in mMediaPlayer. A short interruption pauses
     * and rewinds the clip. Regaining focus plays it again from the start, and a permanent loss
     * frees the clip and its focus at once.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A loss that allows ducking is handled like a transient loss, so the clip is paused
            // instead of played more quietly.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // AUDIOFOCUS_LOSS_TRANSIENT means audio is interrupted and we will regain the focus soon
                mMediaPlayer.pause();
                // Because of the rewind, a clip resumed after an interruption replays from its
                // beginning instead of continuing mid-sound.
                mMediaPlayer.seekTo(0);

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Regaining focus after a transient loss restarts the paused, rewound clip.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // AUDIOFOCUS_LOSS means complete loss of focus and stopping the playback
                releaseMediaPlayer();
            }


        }
    };

    /**
     * Starts a drag from whichever piece is touched. It does not check the event's action, so the
     * drag begins on the first touch event received. Returning true consumes every touch event on
     * the piece.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The clip data is empty because the drop handler identifies the piece from the local
            // state, not from the clip.
            ClipData dragdata = ClipData.newPlainText("", "");
            // The drag shadow is drawn from the touched piece itself, so the user sees that
            // piece's image following the finger.
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            // Passing v as the local state lets the drop handler read the dragged piece back with
            // getLocalState. Flags 0 makes this an ordinary drag within this activity.
            v.startDrag(dragdata, shadowBuilder, v, 0);
            return true;
        }
    };
    /**
     * Judges each drop onto a slot. v is the slot the drop landed on, and the local state is the
     * piece being dragged. This pair is checked against the level's table, which mirrors
     * ViewItems. A match copies the slot's image into it, hides the piece and counts it; any other
     * pair counts as a wrong move.
     */
    View.OnDragListener dragListener = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int dragAction = event.getAction();
            // Read for every event type, though only ACTION_DROP uses it. For drags started by
            // touchListener it is the touched piece.
            View view = (View) event.getLocalState();
            switch (dragAction) {
                // These events need no action here. Returning true for ACTION_DRAG_STARTED is what
                // signs each slot up to receive the later ACTION_DROP; a slot that returned false
                // there would not get the drop.
                case DragEvent.ACTION_DRAG_STARTED:
                case DragEvent.ACTION_DRAG_ENTERED:
                case DragEvent.ACTION_DRAG_EXITED:
                case DragEvent.ACTION_DRAG_ENDED:
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                // The drop case has no break of its own. It falls through into default, which only
                // breaks, so it behaves the same as breaking here.
                case DragEvent.ACTION_DROP:
                    // Level 0: each piece N must land on slot N, matching the solved order
                    // ViewItems used.
                    if (Integer.parseInt(action) == 0) {
                        // Both ids must match. The right piece on the wrong slot, or the wrong
                        // piece on this slot, falls through to the final else and plays the wrong
                        // sound.
                        if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_one) {
                            // The slot gets the same getter that ViewItems gave the piece, so it
                            // now shows what the piece showed.
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            // Hiding the piece takes it out of play. Since it cannot be dragged
                            // again, counter rises at most once per piece and stops at 9.
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            // counter is raised before the test. The ninth correct drop therefore
                            // sees 9 and takes the finish path, while drops one to eight take the
                            // correct path.
                            counter++;
                            // Example: with eight pieces placed, counter goes from 8 to 9 here,
                            // and PlayFinishGameSound rather than PlayCorrectSound adds the ninth
                            // move.
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            // Any pair missing from this level's table costs one move and changes
                            // nothing else. That includes another piece dropped on a slot that is
                            // already filled.
                            PlayWorngSound();
                        }

                    } else if (Integer.parseInt(action) == 1) {
                        // Level 1: slot one takes piece six, slot two takes piece three, and so
                        // on. This is the inverse of where ViewItems placed each image for this
                        // level.
                        if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_one) {
                            // Once filled, slot one shows getImg_Game on every level, whichever
                            // piece carried that image.
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            // The piece hidden is six, the one that was dragged, not piece one.
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_six) {
                            // On this level piece one belongs on slot six, because ViewItems gave
                            // it getImg_small4.
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }
                    } else if (Integer.parseInt(action) == 2) {
                        // Level 2 table: slots one to nine take pieces six, nine, eight, seven,
                        // five, one, four, three and two.
                        if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_four) {
                            // Piece seven carries getImg_small2 on level 2, so it goes to slot
                            // four here.
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }
                    } else if (Integer.parseInt(action) == 3) {
                        // Level 3 table: slots one to nine take pieces five, nine, four, three,
                        // one, seven, eight, six and two.
                        if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_five) {
                            // Piece one goes to slot five on level 3. The same drop would be a
                            // wrong move on level 0.
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }

                    } else if (Integer.parseInt(action) == 4) {
                        // Level 4 table: slots one to nine take pieces two, one, seven, eight,
                        // nine, six, three, four and five.
                        if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_one) {
                            // Example for level 4: piece two shows getImg_Game from ViewItems.
                            // Dropping it on slot one fills slot one with that same image and
                            // hides piece two.
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }

                    } else if (Integer.parseInt(action) == 5) {
                        // Level 5 table: slots one to nine take pieces six, two, one, nine, eight,
                        // three, seven, five and four.
                        if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_eight) {
                            // Piece five dropped on slot eight fills the slot with getApple, the
                            // image ViewItems put on piece five for level 5.
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }

                    } else if (Integer.parseInt(action) == 6) {
                        // Level 6 table: the same piece order as level 1, matching ViewItems.
                        if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            PlayWorngSound();
                        }
                    } else if (Integer.parseInt(action) == 7) {
                        // Level 7 table: repeats the level 2 order.
                        if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            // Example: on level 7, piece five dropped on slot one is wrong because
                            // slot one takes piece six here. Only movement rises.
                            PlayWorngSound();
                        }

                    } else if (Integer.parseInt(action) == 8) {
                        // Level 8 table: repeats the level 3 order. If the parsed action is
                        // outside 0 to 8, none of these branches runs, so a drop changes nothing
                        // and adds no move.
                        if (view.getId() == R.id.t_puzzel_five && v.getId() == R.id.t_target_one) {
                            t_target_one.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_Game());
                            t_puzzel_five.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_nine && v.getId() == R.id.t_target_two) {
                            t_target_two.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small());
                            t_puzzel_nine.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_four && v.getId() == R.id.t_target_three) {
                            t_target_three.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small1());
                            t_puzzel_four.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_three && v.getId() == R.id.t_target_four) {
                            t_target_four.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small2());
                            t_puzzel_three.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_one && v.getId() == R.id.t_target_five) {
                            t_target_five.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small3());
                            t_puzzel_one.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_seven && v.getId() == R.id.t_target_six) {
                            t_target_six.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImg_small4());
                            t_puzzel_seven.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_eight && v.getId() == R.id.t_target_seven) {
                            t_target_seven.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp1());
                            t_puzzel_eight.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_six && v.getId() == R.id.t_target_eight) {
                            t_target_eight.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getApple());
                            t_puzzel_six.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else if (view.getId() == R.id.t_puzzel_two && v.getId() == R.id.t_target_nine) {
                            t_target_nine.setImageResource(AllPuzzel.get(Integer.parseInt(action)).getImgapp2());
                            t_puzzel_two.setVisibility(View.INVISIBLE);
                            counter++;
                            if (counter==9){
                                PlayFinishGameSound();
                            }else {
                                PlayCorrectSound();
                            }
                        } else {
                            // Example: on level 8, piece five dropped on slot five is wrong
                            // because slot five takes piece one here. Piece five stays visible and
                            // only movement rises.
                            PlayWorngSound();
                        }

                    }


                default:
                    break;
            }
            // Returns true for every event type. This keeps each slot signed up for the whole drag
            // and reports every drop as handled, whether or not the pair matched.
            return true;
        }

    };

    /**
     * Releases the clip player and its audio focus whenever the activity leaves the screen,
     * including after finish() from the play-again button.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //if mediaPlayer was not nulled
        releaseMediaPlayer();

    }
    // Ads
    private AdView mAdView;

}
