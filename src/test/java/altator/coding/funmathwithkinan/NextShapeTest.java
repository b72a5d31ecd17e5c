/*
 * Plays NextShape, opened from home tile 18, reading its row list, shuffled order and counter
 * through reflection to find the right button. The tests check that a right answer scores 3 and
 * moves to the next row, even when its sound is refused. They also check that three wrong answers
 * end the game with a try-again button that restarts it.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

public class NextShapeTest extends GameTestBase {
    /**
     * Answer buttons in letter order, so index 0 is answer a.
     */
    private static final int[] ANSWERS = {R.id.next_shape_ans1, R.id.next_shape_ans2, R.id.next_shape_ans3};

    /** The index (0 for "a" .. 2 for "c") of the answer button that is right for the shown shape. */
    private int rightButton(NextShape game) {
        ArrayList<GameDataClass> shapes = ReflectionHelpers.getField(game, "AllShape");
        ArrayList<Integer> order = ReflectionHelpers.getField(game, "RandomNum");
        int counter = ReflectionHelpers.getField(game, "counter");
        // The current row's letter minus 'a' gives the button index: 'c' - 'a' = 2 picks
        // next_shape_ans3.
        return shapes.get(order.get(counter)).getCorrect_answer().charAt(0) - 'a';
    }

    @Test
    public void lastTileOpensNextShapeWhereARightAnswerScoresAndMovesOn() {
        NextShape game = openTile(18, NextShape.class);
        game.findViewById(ANSWERS[rightButton(game)]).performClick();
        assertEquals("Score : 3", ((TextView) game.findViewById(R.id.next_shape_score)).getText().toString());
        assertEquals(R.raw.ordernumcorrect, lastSound());
        // Lets the right-answer sound end so its completion can bring up the next row.
        finishSounds();
        assertEquals(1, (int) ReflectionHelpers.getField(game, "counter"));
        ArrayList<GameDataClass> shapes = ReflectionHelpers.getField(game, "AllShape");
        GameDataClass next = shapes.get(ReflectionHelpers.<ArrayList<Integer>>getField(game, "RandomNum").get(1));
        ImageButton ans1 = game.findViewById(R.id.next_shape_ans1);
        // The first answer button must now show the first small image of the row at shuffled
        // position 1.
        assertEquals(next.getImg_small1(), shadowOf(ans1.getDrawable()).getCreatedFromResId());
        for (int id : ANSWERS) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void aRightAnswerWhoseSoundIsRefusedStillMovesOn() {
        NextShape game = openTile(18, NextShape.class);
        // With focus refused no sound plays, yet the counter must still reach 1 at once.
        refuseFocus(game, true);
        game.findViewById(ANSWERS[rightButton(game)]).performClick();
        assertEquals(1, (int) ReflectionHelpers.getField(game, "counter"));
        for (int id : ANSWERS) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void threeWrongAnswersEndTheGame() {
        NextShape game = openTile(18, NextShape.class);
        Button playAgain = game.findViewById(R.id.next_shape_play_again);
        // The button after the right one, wrapping from 2 to 0, is always wrong.
        int wrong = ANSWERS[(rightButton(game) + 1) % 3];
        game.findViewById(wrong).performClick();
        assertEquals(R.raw.wronganswer, lastSound());
        // Lives go from the right: the first miss hides live_three.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.next_shape_live_three).getVisibility());
        assertEquals(View.INVISIBLE, playAgain.getVisibility());
        game.findViewById(wrong).performClick();
        game.findViewById(wrong).performClick();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.next_shape_live_one).getVisibility());
        assertEquals(View.VISIBLE, playAgain.getVisibility());
        assertEquals("Your score : 0\n Try Again", playAgain.getText().toString());
        playAgain.performClick();
        follow(game, NextShape.class);
    }
}
