/*
 * Plays the three picture games FindSingleImg, CountShape and FindTheDiffrenet, from home tiles 12
 * to 14 or started directly, through a Game record of their view ids. right finds the answer a
 * game must accept and wrong picks another choice. answerRight and nextRowThenLose check score,
 * sound, hearts and visibility. The tests cover a full win, three misses, taps that must not count
 * twice, and a right answer whose sound is refused, cut off, lost or interrupted.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PictureGamesTest extends GameTestBase {

    /** The ids one picture game is played through; board: the pictures that tell its rows apart. */
    private static final class Game {
        /**
         * choices are the tappable answers; score and playAgain are text views, and hearts are the
         * three lives from left to right.
         */
        final Class<? extends Activity> type;
        final int[] choices, board, hearts;
        final int score, playAgain;

        Game(Class<? extends Activity> type, int[] choices, int[] board, int score, int[] hearts, int playAgain) {
            this.type = type;
            this.choices = choices;
            this.board = board;
            this.score = score;
            this.hearts = hearts;
            this.playAgain = playAgain;
        }
    }

    private static final int[] SINGLES = {R.id.single1, R.id.single2, R.id.single3, R.id.single4,
            R.id.single5, R.id.single6, R.id.single7, R.id.single8, R.id.single9, R.id.single10, R.id.single11};
    /**
     * For FindSingleImg the tappable pictures are also the board, so a row is told apart by all
     * eleven images.
     */
    private static final Game SINGLE = new Game(FindSingleImg.class, SINGLES, SINGLES, R.id.score_single,
            new int[]{R.id.live_single_one, R.id.live_single_two, R.id.live_single_three}, R.id.single_play_again);
    private static final int[] COUNTS = {R.id.shape_first_ans, R.id.shape_second_ans, R.id.shape_third_ans};
    /**
     * CountShape's row is told apart by its main images plus the three answer images.
     */
    private static final Game COUNT = new Game(CountShape.class, COUNTS, new int[]{R.id.shape_mainImg,
            R.id.shape_img, R.id.shape_first_ans, R.id.shape_second_ans, R.id.shape_third_ans}, R.id.score_count,
            new int[]{R.id.live_count_one, R.id.live_count_two, R.id.live_count_three}, R.id.shape_play_again);
    private static final int[] DIFFS = {R.id.diff_one, R.id.diff_two, R.id.diff_three, R.id.diff_four,
            R.id.diff_five, R.id.diff_six};
    private static final Game DIFF = new Game(FindTheDiffrenet.class, DIFFS, DIFFS, R.id.score_diff,
            new int[]{R.id.live_diff_one, R.id.live_diff_two, R.id.live_diff_three}, R.id.diff_play_again);
    private static final Game[] GAMES = {SINGLE, COUNT, DIFF};

    @Test
    public void findSingleImgScoresTheLonePictureThenLosesOnThreeMisses() {
        FindSingleImg game = openTile(12, FindSingleImg.class);
        answerRight(game, SINGLE, 3);
        nextRowThenLose(game, SINGLE);
    }

    @Test
    public void countShapePutsTheChosenCountInPlaceOfTheQuestionMarkThenLosesOnThreeMisses() {
        CountShape game = openTile(13, CountShape.class);
        assertEquals(R.drawable.questionmark, image(game, R.id.shape_question));
        answerRight(game, COUNT, 3);
        nextRowThenLose(game, COUNT);
    }

    @Test
    public void findTheDiffrenetScoresTheOddPictureThenLosesOnThreeMisses() {
        FindTheDiffrenet game = openTile(14, FindTheDiffrenet.class);
        answerRight(game, DIFF, 3);
        nextRowThenLose(game, DIFF);
    }

    @Test
    public void winningEveryRowOnceEndsEachGameWithTheWinningText() {
        for (Game g : GAMES) {
            Activity a = Robolectric.setupActivity(g.type);
            int rows = ReflectionHelpers.<List<?>>getField(a, "AllShape").size();
            // One miss first: it costs a heart but must not stop a full win.
            wrong(a, g).performClick();
            Set<List<Integer>> seen = new HashSet<>();
            for (int r = 0; r < rows; r++) {
                assertTrue(g.type.getSimpleName() + " repeats a row", seen.add(images(a, g.board)));
                // Each right answer adds 3, so after row r the score is 3r + 3.
                answerRight(a, g, 3 * r + 3);
                finishSounds();
            }
            assertEquals(View.VISIBLE, a.findViewById(g.playAgain).getVisibility());
            // The final score is 3 per row, e.g. 30 if there are ten rows.
            assertEquals("You Win \n Your score : " + 3 * rows + "\n Play Again", text(a, g.playAgain));
            assertEquals(R.raw.finishgamesound, lastSound());
        }
    }

    @Test
    public void aRightAnswerCountsOnlyOnItsOwnViewAndOnlyOnce() {
        for (Game g : GAMES) {
            for (int id : g.choices) {
                Activity a;
                // Reopened until the tapped view is not the right one, since a random row may put
                // the answer on id.
                do {
                    a = Robolectric.setupActivity(g.type);
                } while (right(a, g).getId() == id);
                // Kept so it can be tapped again after the row is answered.
                View right = right(a, g);
                a.findViewById(id).performClick();
                assertEquals("Score : 0", text(a, g.score));
                assertEquals(View.INVISIBLE, a.findViewById(g.hearts[2]).getVisibility());
                assertEquals(R.raw.wronganswer, lastSound());
                answerRight(a, g, 3);
                right.performClick();
                // After a right answer, neither a second tap on it nor the earlier wrong view may
                // change the score or take the middle heart.
                a.findViewById(id).performClick();
                assertEquals("Score : 3", text(a, g.score));
                assertEquals(View.VISIBLE, a.findViewById(g.hearts[1]).getVisibility());
            }
        }
    }

    /** A right answer moves on once, whether its sound is refused, cut off by leaving, lost or interrupted. */
    @Test
    public void aRightAnswerMovesOnOnceWhateverBecomesOfItsSound() {
        for (int k = 0; k < GAMES.length; k++) {
            Game g = GAMES[k];
            Activity a = openTile(12 + k, g.type);
            // The first right answer comes with focus refused: no sound plays, and the counter
            // must reach 1 at once.
            refuseFocus(a, true);
            right(a, g).performClick();
            assertRound(a, g, 1);
            refuseFocus(a, false);
            answerRight(a, g, 6);
            // Leaving the screen stops the clip; the counter must still reach 2.
            leaveAndComeBack();
            assertRound(a, g, 2);
            answerRight(a, g, 9);
            // A permanent focus loss frees the clip; the row must still advance to 3.
            focusListener(a).onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
            assertRound(a, g, 3);
            answerRight(a, g, 12);
            finishSounds();
            // The clip ends and then a passing interruption follows; round 4 shows the row moved
            // only once.
            interruptAudio(a);
            assertRound(a, g, 4);
        }
    }

    /** The game shows the row at the counter, open for taps. */
    private static void assertRound(Activity a, Game g, int counter) {
        assertEquals(g.type.getSimpleName(), counter, (int) ReflectionHelpers.getField(a, "counter"));
        for (int id : g.choices) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
    }

    /** Taps the right picture: it scores, plays ordernumcorrect, alone stays and fills CountShape's '?'. */
    private void answerRight(Activity a, Game g, int score) {
        View right = right(a, g);
        right.performClick();
        assertEquals("Score : " + score, text(a, g.score));
        assertEquals(R.raw.ordernumcorrect, lastSound());
        for (int id : g.choices) {
            // Only the tapped right view stays visible; the other choices hide until the next row.
            assertEquals(id == right.getId() ? View.VISIBLE : View.INVISIBLE, a.findViewById(id).getVisibility());
        }
        if (g == COUNT) {
            // CountShape must copy the chosen answer's image into the question-mark view.
            assertEquals(image(a, right.getId()), image(a, R.id.shape_question));
        }
    }

    /** Lets the sound show the next row, then misses three times (hearts go from the right). */
    private void nextRowThenLose(Activity a, Game g) {
        List<Integer> before = images(a, g.board);
        finishSounds();
        // The board must change once the clip ends, showing that a new row was drawn.
        assertNotEquals(before, images(a, g.board));
        for (int id : g.choices) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        for (int lives = 2; lives >= 0; lives--) {
            wrong(a, g).performClick();
            // Lives go from the right: lives = 2 hides hearts[2] first, and hearts[0] disappears
            // only on the third miss.
            assertEquals(View.INVISIBLE, a.findViewById(g.hearts[lives]).getVisibility());
            assertEquals(lives > 0, a.findViewById(g.hearts[0]).getVisibility() == View.VISIBLE);
            assertEquals(R.raw.wronganswer, lastSound());
        }
        assertEquals(View.VISIBLE, a.findViewById(g.playAgain).getVisibility());
        // The 3 points came from the one right answer before the misses.
        assertEquals("Your score : 3\n Try Again", text(a, g.playAgain));
        assertEquals(View.INVISIBLE, a.findViewById(g.choices[0]).getVisibility());
        a.findViewById(g.playAgain).performClick();
        assertTrue(a.isFinishing());
        Activity again = follow(a, g.type);
        assertEquals("Score : 0", text(again, g.score));
        assertEquals(View.INVISIBLE, again.findViewById(g.playAgain).getVisibility());
    }

    /** The view the game must accept: the picture shown once, or for CountShape the row's letter. */
    private static View right(Activity a, Game g) {
        if (g == COUNT) {
            List<GameDataClass> rows = ReflectionHelpers.getField(a, "AllShape");
            List<Integer> order = ReflectionHelpers.getField(a, "RandomNum");
            int counter = ReflectionHelpers.getField(a, "counter");
            String letter = rows.get(order.get(counter)).getCorrect_answer();
            // CountShape's right view is the choice at the row's letter index: "abc".indexOf("c")
            // = 2 gives shape_third_ans.
            return a.findViewById(g.choices["abc".indexOf(letter)]);
        }
        List<Integer> shown = images(a, g.choices);
        View once = null;
        for (int k = 0; k < shown.size(); k++) {
            // A picture that occurs once among the choices is the right one; assertNull fails if a
            // second unique picture turns up, and assertNotNull fails if none does.
            if (Collections.frequency(shown, shown.get(k)) == 1) {
                assertNull(once);
                once = a.findViewById(g.choices[k]);
            }
        }
        assertNotNull(once);
        return once;
    }

    private static View wrong(Activity a, Game g) {
        View right = right(a, g);
        // choices[0] unless that is the right view, then choices[1]; either way a wrong answer.
        return a.findViewById(g.choices[right.getId() == g.choices[0] ? 1 : 0]);
    }

    private static int image(Activity a, int id) {
        // The resource id Robolectric recorded for the drawable the view was given.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static List<Integer> images(Activity a, int[] ids) {
        List<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(image(a, id));
        }
        return list;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
