package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Drives the counting, ordering and arithmetic games from home tiles 1 to 5, reading private state
 * by reflection to find right answers and checking sounds, visibility and restarts. Helpers turn a
 * view id into its visibility or the drawable it was given, find which view shows an image, and
 * click while asserting that a listener ran. finishSounds lets clips run out wherever a game
 * should move on after one.
 */
public class NumberGamesTest extends GameTestBase {
    /**
     * Index k holds the spoken name of k + 1, matching IMAGES and the fruit order.
     */
    private static final int[] SOUNDS = {R.raw.engonesound, R.raw.engtwosound, R.raw.engthreesound,
            R.raw.engfoursound, R.raw.engfivesound, R.raw.engsixsound, R.raw.engsevensound,
            R.raw.engeightsound, R.raw.engninesound, R.raw.engtensound};
    private static final int[] IMAGES = {R.drawable.engone, R.drawable.engtwo, R.drawable.engthree,
            R.drawable.engfour, R.drawable.engfive, R.drawable.engsix, R.drawable.engseven,
            R.drawable.engeight, R.drawable.engnine, R.drawable.engten};
    /**
     * Fruit views in the order the game reveals them: with ans = 4 the first four are visible.
     */
    private static final int[] FRUITS = {R.id.countimg1, R.id.countimg2, R.id.countimg3, R.id.countimg4,
            R.id.countimg5, R.id.countimg6, R.id.countimg7, R.id.countimg8, R.id.countimg9, R.id.countimg10};
    private static final int[] COUNT_CHOICES = {R.id.countans1, R.id.countans2, R.id.countans3};
    private static final int[] ORDER = {R.id.sengone, R.id.sengtwo, R.id.sengthree, R.id.sengfour,
            R.id.sengfive, R.id.sengsix, R.id.sengseven, R.id.sengeight, R.id.sengnine, R.id.sengten};
    private static final int[] CHOICES = {R.id.first_ans, R.id.second_ans, R.id.third_ans};
    /**
     * The action extra expected for tiles 3, 4 and 5, indexed by t.
     */
    private static final String[] ACTIONS = {"Add", "Min", "Compare"};

    @Test
    public void countNumCountsTheFruitsAndTheRightNumberStartsANewRound() {
        CountNumActivity game = openTile(1, CountNumActivity.class);
        int ans = getField(game, "ans");
        for (int i = 0; i < FRUITS.length; i++) {
            assertEquals(i < ans ? View.VISIBLE : View.INVISIBLE, vis(game, FRUITS[i]));
        }
        for (int i = 0; i < ans; i++) {
            click(game, FRUITS[i]);
            assertEquals(SOUNDS[i], lastSound());
        }
        // The choice showing the image of ans is right; for ans = 4 that is IMAGES[3].
        int right = showing(game, COUNT_CHOICES, IMAGES[ans - 1]);
        // The next choice, wrapping 2 to 0, is always wrong; it plays wronganswer and hides
        // nothing.
        click(game, COUNT_CHOICES[(right + 1) % 3]);
        assertEquals(R.raw.wronganswer, lastSound());
        for (int id : COUNT_CHOICES) {
            assertEquals(View.VISIBLE, vis(game, id));
        }
        assertEquals(View.INVISIBLE, vis(game, R.id.nextnum));

        click(game, COUNT_CHOICES[right]);
        assertEquals(R.raw.ordernumcorrect, lastSound());
        for (int k = 0; k < 3; k++) {
            assertEquals(k == right ? View.VISIBLE : View.INVISIBLE, vis(game, COUNT_CHOICES[k]));
        }
        // nextnum appears only after a right answer; it must finish this screen and start a new
        // CountNumActivity, whose nextnum starts hidden.
        click(game, R.id.nextnum);
        assertTrue(game.isFinishing());
        CountNumActivity next = follow(game, CountNumActivity.class);
        assertEquals(View.INVISIBLE, vis(next, R.id.nextnum));
    }

    @Test
    public void countNumCountsEachFruitOnceInAnyOrderAndRepeatsTheTotalAtTheEnd() {
        CountNumActivity game = openTile(1, CountNumActivity.class);
        int ans = getField(game, "ans");
        List<GameDataClass> fruits = getField(game, "fruits");
        // The last visible fruit; tapped in reverse order it is counted first, so later taps on it
        // are repeats.
        int first = FRUITS[ans - 1];
        for (int k = 0; k < ans; k++) {
            // Fruits are tapped from last to first, yet the k-th tap must still say the name of k
            // + 1: the count follows taps, not positions.
            click(game, FRUITS[ans - 1 - k]);
            assertEquals(SOUNDS[k], lastSound());
            assertEquals(fruits.get(0).getImg_small(), shown(game, FRUITS[ans - 1 - k]));
            int made = players.size();
            click(game, first); // counted already: speaks only once all are counted
            // A repeat tap creates no player until every fruit is counted; on the last round, k =
            // ans - 1, it makes one more that repeats the total, e.g. the fourth name when ans =
            // 4.
            assertEquals(k == ans - 1 ? made + 1 : made, players.size());
            assertEquals(SOUNDS[k], lastSound());
        }
    }

    @Test
    public void orderNumberAsksOneToTenAndRestartsAtTheEnd() {
        OrderNumber game = openTile(2, OrderNumber.class);
        assertEquals(R.raw.engonesound, lastSound());
        // Any view but the one showing 1 is wrong; once wronganswer ends, the game must ask for
        // one again.
        click(game, ORDER[(showing(game, ORDER, IMAGES[0]) + 1) % 10]);
        assertEquals(R.raw.wronganswer, lastSound());
        finishSounds();
        assertEquals(R.raw.engonesound, lastSound());
        for (int n = 0; n < 10; n++) {
            click(game, ORDER[showing(game, ORDER, IMAGES[n])]);
            finishSounds();
            // Each right pick, once its sound ends, asks for the next number; after ten the
            // finishing sound plays instead.
            assertEquals(n < 9 ? SOUNDS[n + 1] : R.raw.finishgamesound, lastSound());
        }
        assertEquals(View.VISIBLE, vis(game, R.id.finishgame));
        // At the end the number buttons are gone and only finishgame remains, which restarts the
        // screen.
        assertEquals(View.GONE, vis(game, R.id.sengone));
        click(game, R.id.finishgame);
        assertTrue(game.isFinishing());
        follow(game, OrderNumber.class);
        assertEquals(R.raw.engonesound, lastSound());
    }

    @Test
    public void orderNumberShowsTheFoundNumberAndTakesItNoMoreAfterwards() {
        OrderNumber game = openTile(2, OrderNumber.class);
        int one = showing(game, ORDER, IMAGES[0]);
        click(game, ORDER[one]);
        assertEquals(R.raw.engonesound, lastSound());
        // While the found number's sound plays, the neighbouring button is gone and ansone and
        // ansoneimg show 1.
        assertEquals(View.GONE, vis(game, ORDER[(one + 1) % 10]));
        assertEquals(R.drawable.engone, shown(game, R.id.ansone));
        assertEquals(R.drawable.engonenum, shown(game, R.id.ansoneimg));
        finishSounds();
        assertEquals(R.raw.engtwosound, lastSound());
        assertEquals(View.GONE, vis(game, R.id.ansone));
        // Once the clip ends the found button is back but no longer right: tapping it plays
        // wronganswer and count stays 1.
        assertEquals(View.VISIBLE, vis(game, ORDER[one]));
        click(game, ORDER[one]);
        assertEquals(R.raw.wronganswer, lastSound());
        finishSounds();
        assertEquals(R.raw.engtwosound, lastSound());
        assertEquals(1, (int) getField(game, "count"));
    }

    @Test
    public void orderNumberMovesOnWhenItsSoundsAreRefusedOrCutOff() {
        OrderNumber game = openTile(2, OrderNumber.class);
        // Three ways the clip after a right pick can fail: focus is refused, the screen is left
        // and resumed, or the next number's sound is refused. Each time count must advance and all
        // ten buttons return.
        refuseFocus(game, true);
        click(game, ORDER[showing(game, ORDER, IMAGES[0])]);
        assertOpen(game, 1);
        refuseFocus(game, false);
        click(game, ORDER[showing(game, ORDER, IMAGES[1])]);
        leaveAndComeBack();
        assertOpen(game, 2);
        click(game, ORDER[showing(game, ORDER, IMAGES[2])]);
        refuseFocus(game, true); // for the next number's sound
        finishSounds();
        assertOpen(game, 3);
    }

    @Test
    public void additionMovesOneRowWhenFocusComesBackAfterTheRightSound() {
        Addition game = openTile(3, Addition.class);
        // "abc".indexOf maps the row's letter to a choice, so b picks second_ans.
        click(game, CHOICES["abc".indexOf(row(game).getCorrect_answer())]);
        finishSounds();
        // Focus is lost and regained after the clip ended; the counter must stay at 1.
        interruptAudio(game);
        assertEquals(1, (int) getField(game, "counter"));
    }

    @Test
    public void additionSubtractionAndComparePlayEveryRowOnceThenRestart() {
        for (int t = 0; t < 3; t++) {
            Addition game = openTile(3 + t, Addition.class);
            // Tiles 3, 4 and 5 open the same Addition screen with Add, Min and Compare; each round
            // runs through every row once.
            int rows = ((List<?>) getField(game, "AllNumbers")).size();
            Set<GameDataClass> seen = new HashSet<>();
            for (int r = 0; r < rows; r++) {
                GameDataClass row = row(game);
                assertTrue(seen.add(row));
                assertEquals(row.getImg_Game(), shown(game, R.id.first_num));
                assertEquals(row.getImg_small(), shown(game, R.id.process_math));
                int right = "abc".indexOf(row.getCorrect_answer());
                int sign = shown(game, CHOICES[right]);
                click(game, CHOICES[right]);
                assertEquals(R.raw.ordernumcorrect, lastSound());
                for (int k = 0; k < 3; k++) {
                    assertEquals(k == right ? View.VISIBLE : View.INVISIBLE, vis(game, CHOICES[k]));
                }
                if (t == 2) {
                    // For Compare the chosen sign must replace process_math.
                    assertEquals(sign, shown(game, R.id.process_math));
                }
                finishSounds();
            }
            assertEquals(R.raw.finishgamesound, lastSound());
            assertEquals(View.VISIBLE, vis(game, R.id.play_again_letter));
            assertEquals(View.INVISIBLE, vis(game, R.id.first_ans));
            click(game, R.id.play_again_letter);
            Addition again = follow(game, Addition.class);
            assertEquals(ACTIONS[t], again.getIntent().getStringExtra("action"));
            assertEquals(0, (int) getField(again, "counter"));
        }
    }

    @Test
    public void additionTakesEachLetterOnlyOnItsOwnButtonAndMovesOneRowPerAnswer() {
        for (int t = 0; t < 3; t++) {
            Addition game = openTile(3 + t, Addition.class);
            Set<String> letters = new HashSet<>();
            // Rows are answered until each of the three letters has been the right one, so every
            // button is tested as the right answer.
            for (int r = 0; letters.size() < 3; r++) {
                GameDataClass row = row(game);
                letters.add(row.getCorrect_answer());
                int right = "abc".indexOf(row.getCorrect_answer());
                for (int k = 1; k < 3; k++) {
                    // The other two buttons, (right + 1) % 3 and (right + 2) % 3, must each play
                    // wronganswer without moving the counter or hiding a choice.
                    click(game, CHOICES[(right + k) % 3]);
                    assertEquals(R.raw.wronganswer, lastSound());
                    assertEquals(r, (int) getField(game, "counter"));
                    for (int id : CHOICES) {
                        assertEquals(View.VISIBLE, vis(game, id));
                    }
                }
                assertEquals(row.getImg_small(), shown(game, R.id.process_math));
                click(game, CHOICES[right]);
                // A second tap on the right answer must not count: after the clip the counter is
                // only r + 1.
                click(game, CHOICES[right]);
                finishSounds();
                assertEquals(r + 1, (int) getField(game, "counter"));
            }
        }
    }

    /** OrderNumber asks for the number at count, all ten buttons showing. */
    private static void assertOpen(OrderNumber game, int count) {
        assertEquals(count, (int) getField(game, "count"));
        for (int id : ORDER) {
            assertEquals(View.VISIBLE, vis(game, id));
        }
    }

    private static GameDataClass row(Addition game) {
        List<GameDataClass> all = getField(game, "AllNumbers");
        List<Integer> order = getField(game, "RandomNum");
        // The current row: the counter indexes the shuffled order, which indexes AllNumbers.
        return all.get(order.get((int) getField(game, "counter")));
    }

    /** Which of the views shows the image. */
    private static int showing(Activity game, int[] ids, int image) {
        for (int k = 0; k < ids.length; k++) {
            if (shown(game, ids[k]) == image) {
                return k;
            }
        }
        throw new AssertionError("no view shows the image");
    }

    private static int vis(Activity game, int id) {
        return game.findViewById(id).getVisibility();
    }

    private static int shown(Activity game, int id) {
        // The resource id Robolectric recorded when the view's drawable was set.
        return shadowOf(((ImageView) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void click(Activity game, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test.
        assertTrue(game.findViewById(id).performClick());
    }
}
