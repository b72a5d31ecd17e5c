/*
 * Runs a 4x4 sudoku round: onCreate builds a solved board from a shuffled base square, hides six
 * random cells behind a question mark, and wires the grid and four number buttons. Tapping a
 * hidden cell records it in selected; a number button then calls CheckAnswer, which reveals the
 * cell on a match and plays a right, wrong or finishing sound. Playback shares mMediaPlayer with
 * the focus and completion listeners, and play again restarts the activity for a new board.
 */
package altator.coding.funmathwithkinan;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A 4x4 sudoku: every row, column and 2x2 box holds 1 to 4 once. Each cell keeps its number in
 * getCorrect_answer; an empty cell shows the question mark until the right number is chosen.
 */
public class SmartGame extends AppCompatActivity {
    /**
     * The four number images, indexed by value - 1; the board builder and CheckAnswer both take
     * images from here.
     */
    private ArrayList<GameDataClass> numbers = new ArrayList<>();
    /**
     * The sixteen cells in row-major order, so cell i sits at row i / 4 and column i % 4.
     */
    private ArrayList<GameDataClass> board = new ArrayList<>();
    /**
     * A random permutation of 1 to 4 that relabels the base square.
     */
    private ArrayList<Integer> labels = new ArrayList<>();
    /**
     * Cell indices 0 to 15, shuffled so the first six entries pick distinct cells to hide.
     */
    private ArrayList<Integer> cells = new ArrayList<>();
    private GameMathAdapter boardAdapter;
    private GridView smart_grid_view;
    private ImageButton smart_ans_one, smart_ans_two, smart_ans_three, smart_ans_four;
    private Button smart_play_again;
    // The chosen empty cell, -1 while none is chosen; empty counts the cells still to fill.
    int selected = -1, empty = 6;
    //MediaPlayer
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        numbers.add(new GameDataClass(R.drawable.engone));
        numbers.add(new GameDataClass(R.drawable.engtwo));
        numbers.add(new GameDataClass(R.drawable.engthree));
        numbers.add(new GameDataClass(R.drawable.engfour));

        // The base square ((2 * row + row / 2 + col) % 4) is a valid sudoku; relabelling its
        // numbers at random keeps it valid and gives a new board each time.
        for (int i = 1; i <= 4; i++) {
            labels.add(i);
        }
        Collections.shuffle(labels);
        for (int i = 0; i < 16; i++) {
            int row = i / 4, col = i % 4;
            // Worked example: i = 6 gives row 1, col 2 and base value (2 + 0 + 2) % 4 = 0, so the
            // cell gets labels.get(0). Rows read base values 0 1 2 3, then 2 3 0 1, 1 2 3 0 and 3
            // 0 1 2.
            int number = labels.get((2 * row + row / 2 + col) % 4);
            // The answer is stored as a string; hiding the cell later swaps only the image, so the
            // answer survives.
            board.add(new GameDataClass(numbers.get(number - 1).getImg_Game(), 0, String.valueOf(number)));
            cells.add(i);
        }
        Collections.shuffle(cells);
        // Because cells holds each index once, exactly empty distinct cells are hidden, and empty
        // equals the number of question marks.
        for (int i = 0; i < empty; i++) {
            board.get(cells.get(i)).setImg_Game(R.drawable.questionmark);
        }

        smart_grid_view = findViewById(R.id.smart_grid_view);
        smart_ans_one = findViewById(R.id.smart_ans_one);
        smart_ans_two = findViewById(R.id.smart_ans_two);
        smart_ans_three = findViewById(R.id.smart_ans_three);
        smart_ans_four = findViewById(R.id.smart_ans_four);
        smart_play_again = findViewById(R.id.smart_play_again);
        // Play again stays hidden until the last hidden cell is filled.
        smart_play_again.setVisibility(View.INVISIBLE);

        boardAdapter = new GameMathAdapter(this, board);
        smart_grid_view.setAdapter(boardAdapter);
        smart_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Only an empty cell can be chosen; a filled one is left as it is.
                if (board.get(position).getImg_Game() == R.drawable.questionmark) {
                    selected = position;
                }
            }
        });
        smart_ans_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(1);
            }
        });
        smart_ans_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(2);
            }
        });
        smart_ans_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(3);
            }
        });
        smart_ans_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAnswer(4);
            }
        });
        smart_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new intent runs onCreate again with fresh shuffles; finish drops this instance
                // so screens do not pile up.
                Intent myintent = new Intent(SmartGame.this, SmartGame.class);
                startActivity(myintent);
                finish();
            }
        });
    }

    /**
     * Compares the pressed number with the selected cell's stored answer; a wrong number leaves
     * selected set, so another number can be tried on the same cell.
     */
    private void CheckAnswer(int number) {
        // No cell chosen yet, or the last one was just filled: the press does nothing.
        if (selected == -1) {
            return;
        }
        if (board.get(selected).getCorrect_answer().equals(String.valueOf(number))) {
            // The filled cell no longer shows the question mark, so the grid listener will not
            // select it again; each decrement thus uses up one hidden cell, and empty stops at 0.
            board.get(selected).setImg_Game(numbers.get(number - 1).getImg_Game());
            boardAdapter.notifyDataSetChanged();
            selected = -1;
            empty--;
            // After the sixth right answer the round ends with the finishing sound and the
            // play-again button.
            if (empty == 0) {
                smart_play_again.setVisibility(View.VISIBLE);
                PlaySound(R.raw.finishgamesound);
            } else {
                PlaySound(R.raw.ordernumcorrect);
            }
        } else {
            PlaySound(R.raw.wronganswer);
        }
    }

    /**
     * Releases any earlier clip, then plays only if transient focus is granted; a refused request
     * leaves mMediaPlayer null.
     */
    private void PlaySound(int ID) {
        releaseMediaPlayer();
        int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mMediaPlayer = MediaPlayer.create(SmartGame.this, ID);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
        }
    }

    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releaseMediaPlayer();
        }
    };

    /**
     * Transient loss pauses and rewinds so regaining focus replays the clip from the start;
     * permanent loss frees it.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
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
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }
}
