/*
 * Uses reflection to read each game's row list (AllNumbers or AllShape), its order of rows
 * (RandomNum), its current row (counter) and, for ordering, the rank it awaits (RankNum). From
 * these it works out the right taps. In the quiz games a row's letter a, b or c picks one of three
 * buttons. In the ordering game each of the five numbers carries a rank from "1" to "5". After the
 * last row the tests expect finishgamesound and an end button that restarts the game with the same
 * action.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The make-ten, next/previous and ordering games, played to their end through their own views. */
public class TensAndOrderGamesTest extends GameTestBase {
    /**
     * Indexes 0, 1 and 2 stand for the letters a, b and c, matched through "abc".indexOf.
     */
    private static final int[] TEN = {R.id.com_first_ans, R.id.com_second_ans, R.id.com_third_ans};
    private static final int[] NEXT = {R.id.next_first_ans, R.id.next_second_ans, R.id.next_third_ans};
    private static final int[] SOURCES = {R.id.asce_sengone, R.id.asce_sengtwo, R.id.asce_sengthree,
            R.id.asce_sengfour, R.id.asce_sengfive};
    /**
     * SLOTS[rank - 1] receives the number of that rank.
     */
    private static final int[] SLOTS = {R.id.asce_sengsix, R.id.asce_sengseven, R.id.asce_sengeight,
            R.id.asce_sengnine, R.id.asce_sengten};

    @Test
    public void makeTenAndTenMinusFillTheGapRowByRowThenPlayAgain() {
        CompleteToTen plus = openTile(6, CompleteToTen.class);
        // Tiles 6 and 7 open the same activity. Only the sign image differs, plus for one and
        // minus for the other.
        assertEquals(R.drawable.addsign, image(plus, R.id.com_process_math));
        quiz(plus, TEN, R.id.com_second_num, R.id.com_play_again_letter, false);
        CompleteToTen minus = openTile(7, CompleteToTen.class);
        assertEquals(R.drawable.minicsign, image(minus, R.id.com_process_math));
        quiz(minus, TEN, R.id.com_second_num, R.id.com_play_again_letter, false);
    }

    @Test
    public void nextFillsTheFourthNumberAndPreviousTheFirst() {
        // Tile 8 leaves the fourth number empty and tile 9 the first.
        quiz(openTile(8, NextPreNumber.class), NEXT, R.id.next_fourth_num, R.id.next_play_again_letter, false);
        quiz(openTile(9, NextPreNumber.class), NEXT, R.id.next_first_num, R.id.next_play_again_letter, false);
    }

    @Test
    public void orderingTilesMoveTheNumbersIntoTheRowByRankThenFinish() {
        AsecDescNumbers small = openTile(10, AsecDescNumbers.class);
        assertEquals(small.getString(R.string.title_stl), title(small));
        order(small, false);
        AsecDescNumbers large = openTile(11, AsecDescNumbers.class);
        assertEquals("Arrange The Nvmbers From Largest To Smallest", title(large));
        order(large, false);
    }

    /** Each letter is accepted on its own button only; the other two leave the row as it was. */
    @Test
    public void quizzesRefuseEveryWrongButtonAndKeepTheRow() {
        quiz(openTile(7, CompleteToTen.class), TEN, R.id.com_second_num, R.id.com_play_again_letter, true);
        quiz(openTile(8, NextPreNumber.class), NEXT, R.id.next_fourth_num, R.id.next_play_again_letter, true);
    }

    /** A number tapped before its turn moves nothing and does not count, at every step of every row. */
    @Test
    public void orderingRefusesEveryOutOfTurnTapAndMovesNothing() {
        order(openTile(10, AsecDescNumbers.class), true);
    }

    @Test
    public void nextAndOrderingMoveOneRowPerAnswerWhateverBecomesOfTheSound() {
        NextPreNumber next = openTile(8, NextPreNumber.class);
        // Private fields are read by name, so renaming them in the game breaks these tests.
        List<GameDataClass> rows = getField(next, "AllNumbers");
        List<Integer> order = getField(next, "RandomNum");
        // The row shown first is rows.get(order.get(0)). Its letter, for example "b", maps to
        // NEXT[1].
        next.findViewById(NEXT["abc".indexOf(rows.get(order.get(0)).getCorrect_answer())]).performClick();
        finishSounds();
        interruptAudio(next);
        // One right answer moves the counter by exactly one, even after its sound ends and audio
        // is interrupted.
        assertEquals(1, (int) getField(next, "counter"));

        AsecDescNumbers small = openTile(10, AsecDescNumbers.class);
        // The counter must rise by one per placed row, whether focus is refused, the activity is
        // left and re-entered, or the sound is cut short.
        refuseFocus(small, true);
        placeRow(small);
        assertRow(small, 1);
        refuseFocus(small, false);
        placeRow(small);
        leaveAndComeBack();
        assertRow(small, 2);
        placeRow(small);
        finishSounds();
        interruptAudio(small);
        assertRow(small, 3);
    }

    /** Taps the five numbers of the row on screen in the order of their ranks. */
    private static void placeRow(AsecDescNumbers game) {
        List<GameDataClass> rows = getField(game, "AllShape");
        List<Integer> order = getField(game, "RandomNum");
        // The counter indexes RandomNum, which in turn gives the row on screen.
        GameDataClass g = rows.get(order.get((int) getField(game, "counter")));
        List<String> ranks = Arrays.asList(g.getCorrect_answer(), g.getCorrect_answer1(),
                g.getCorrect_answer2(), g.getCorrect_answer3(), g.getCorrect_answer4());
        for (int rank = 1; rank <= 5; rank++) {
            // Finds the source holding each rank. With ranks "3","1","5","2","4", rank 1 taps
            // SOURCES[1] and rank 2 taps SOURCES[3]. A rank that no source holds gives index -1
            // and throws.
            game.findViewById(SOURCES[ranks.indexOf(String.valueOf(rank))]).performClick();
        }
    }

    /** The ordering game shows the row at the counter, its five numbers ready to tap. */
    private static void assertRow(AsecDescNumbers game, int counter) {
        assertEquals(counter, (int) getField(game, "counter"));
        for (int id : SOURCES) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    /** Answers every row with its right button; with tryWrong, each wrong button is tapped first. */
    private void quiz(Activity game, int[] buttons, int slot, int end, boolean tryWrong) {
        List<GameDataClass> rows = getField(game, "AllNumbers");
        List<Integer> order = getField(game, "RandomNum");
        // A duplicate in RandomNum would leave this set smaller than rows, so the size check below
        // proves every row is asked once.
        Set<Integer> asked = new HashSet<>();
        for (int n = 0; n < rows.size(); n++) {
            assertEquals(n, (int) getField(game, "counter"));
            int row = order.get(n);
            asked.add(row);
            // A letter other than a, b or c gives -1 and makes the button lookups throw.
            int right = "abc".indexOf(rows.get(row).getCorrect_answer());
            // With tryWrong false the condition fails at once, so no wrong button is tapped.
            for (int b = 0; tryWrong && b < 3; b++) {
                if (b == right) {
                    continue;
                }
                game.findViewById(buttons[b]).performClick();
                assertEquals(R.raw.wronganswer, lastSound());
                finishSounds();
                assertEquals(n, (int) getField(game, "counter"));
                for (int id : buttons) {
                    assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
                }
            }
            assertEquals(R.drawable.questionmark, image(game, slot));
            int chosen = image(game, buttons[right]);
            game.findViewById(buttons[right]).performClick();
            assertEquals(R.raw.ordernumcorrect, lastSound());
            assertEquals(chosen, image(game, slot));
            for (int b = 0; b < 3; b++) {
                // After a right answer only the chosen button stays visible.
                assertEquals(b == right ? View.VISIBLE : View.INVISIBLE,
                        game.findViewById(buttons[b]).getVisibility());
            }
            // The counter check at the top of the next pass then expects one more than before.
            finishSounds();
        }
        assertEquals(rows.size(), asked.size());
        restart(game, end);
    }

    /** Taps the five numbers of every row by rank; with tryWrong, every other visible one first. */
    private void order(AsecDescNumbers game, boolean tryWrong) {
        List<GameDataClass> rows = getField(game, "AllShape");
        List<Integer> order = getField(game, "RandomNum");
        for (int n = 0; n < rows.size(); n++) {
            assertEquals(n, (int) getField(game, "counter"));
            GameDataClass g = rows.get(order.get(n));
            String[] ranks = {g.getCorrect_answer(), g.getCorrect_answer1(), g.getCorrect_answer2(),
                    g.getCorrect_answer3(), g.getCorrect_answer4()};
            for (int rank = 1; rank <= 5; rank++) {
                assertEquals(R.drawable.questionmark, image(game, SLOTS[rank - 1]));
                // turn remains -1 only if no number holds this rank, and the lookup below then
                // throws.
                int turn = -1;
                for (int j = 0; j < 5; j++) {
                    int own = Integer.parseInt(ranks[j]);
                    if (own == rank) {
                        turn = j;
                    } else if (tryWrong && own > rank) {
                        int[] before = images(game, SLOTS);
                        game.findViewById(SOURCES[j]).performClick();
                        assertEquals(R.raw.wronganswer, lastSound());
                        assertArrayEquals(before, images(game, SLOTS));
                        // A refused tap must leave the awaited rank unchanged.
                        assertEquals(rank, (int) getField(game, "RankNum"));
                        assertEquals(View.VISIBLE, game.findViewById(SOURCES[j]).getVisibility());
                    }
                }
                int shown = image(game, SOURCES[turn]);
                game.findViewById(SOURCES[turn]).performClick();
                assertEquals(shown, image(game, SLOTS[rank - 1]));
                assertEquals(View.INVISIBLE, game.findViewById(SOURCES[turn]).getVisibility());
            }
            // Only the sound after the fifth tap is checked, and it must be the row's
            // ordernumcorrect.
            assertEquals(R.raw.ordernumcorrect, lastSound());
            finishSounds();
        }
        // After the last row every slot is hidden.
        for (int id : SLOTS) {
            assertEquals(View.INVISIBLE, game.findViewById(id).getVisibility());
        }
        restart(game, R.id.asce_finishgame);
    }

    /** The end button shows only after the last row and starts a fresh game with the same action. */
    private void restart(Activity game, int end) {
        assertEquals(R.raw.finishgamesound, lastSound());
        assertEquals(View.VISIBLE, game.findViewById(end).getVisibility());
        game.findViewById(end).performClick();
        assertTrue(game.isFinishing());
        // The finished game must launch a new instance of its own class.
        Activity again = follow(game, game.getClass());
        assertEquals(game.getIntent().getStringExtra("action"), again.getIntent().getStringExtra("action"));
        assertEquals(View.INVISIBLE, again.findViewById(end).getVisibility());
    }

    private static String title(Activity game) {
        return ((TextView) game.findViewById(R.id.asce_title_numgame)).getText().toString();
    }

    private static int image(Activity game, int id) {
        // ImageButton extends ImageView, so this works for buttons and plain images alike. The
        // shadow gives the resource id the drawable was created from.
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Takes a snapshot of every slot's image so the images before and after a refused tap can be
     * compared as arrays.
     */
    private static int[] images(Activity game, int[] ids) {
        int[] shown = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = image(game, ids[i]);
        }
        return shown;
    }
}
