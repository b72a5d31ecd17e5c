/*
 * Checks the puzzle games by playing them through their views. Tile 15 opens a home of 12 puzzles,
 * all run by PuzzelGame, and tile 16 opens one of 9 run by ThreePuzzleGame. Clicking a grid
 * position starts the game with that position as its "action" extra, and the position decides
 * which piece belongs on which target. Each drop is an ACTION_DROP drag event sent straight to a
 * target view. A right drop copies the piece's picture to the target and hides the piece, while a
 * wrong one leaves both as they were, but every drop counts as a move in the play-again text.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.DragEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;

public class PuzzleGamesTest extends GameTestBase {
    /**
     * Flattened piece/target pairs for the two-piece puzzle at position 1: even indexes are pieces
     * and odd indexes their targets. The last pair must be the one that finishes the board,
     * because dropRight expects the finishing sound only there.
     */
    private static final int[] TWO_ONE = {R.id.puzzel_three, R.id.target_one, R.id.puzzel_four, R.id.target_two,
            R.id.puzzel_one, R.id.target_three, R.id.puzzel_two, R.id.target_four};
    /**
     * Nine pairs in the same layout, for the three-piece puzzle at position 2.
     */
    private static final int[] THREE_TWO = {R.id.t_puzzel_six, R.id.t_target_one, R.id.t_puzzel_nine, R.id.t_target_two,
            R.id.t_puzzel_eight, R.id.t_target_three, R.id.t_puzzel_seven, R.id.t_target_four,
            R.id.t_puzzel_five, R.id.t_target_five, R.id.t_puzzel_one, R.id.t_target_six,
            R.id.t_puzzel_four, R.id.t_target_seven, R.id.t_puzzel_three, R.id.t_target_eight,
            R.id.t_puzzel_two, R.id.t_target_nine};

    /** Opens the puzzle home of the tile, checks its tile count and opens the puzzle at position. */
    private <T extends Activity> T puzzle(int tile, int tiles, int position, Class<T> type) {
        PuzzelHome puzzles = openTile(tile, PuzzelHome.class);
        GridView grid = puzzles.findViewById(R.id.puzzel_grid_view_main);
        assertEquals(tiles, grid.getAdapter().getCount());
        // The same number serves as both position and row id. No child view is passed, so only the
        // grid's item-click listener reacts.
        grid.performItemClick(null, position, position);
        T game = follow(puzzles, type);
        // The game receives the position as a string, so position 1 arrives as "1".
        assertEquals(String.valueOf(position), game.getIntent().getStringExtra("action"));
        return game;
    }

    private static int image(Activity game, int id) {
        return shadowOf(((ImageButton) game.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void drop(Activity game, int piece, int target) {
        // The event has no coordinates. Its local state, the piece view, is the only thing that
        // tells the target what was dropped.
        DragEvent event = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setLocalState(game.findViewById(piece)).build();
        // The event goes directly to the target's dispatch, so no drag needs to have started.
        game.findViewById(target).dispatchDragEvent(event);
    }

    /** Drops each piece of the pairs on its target; each fills the target and hides the piece. */
    private void dropRight(Activity game, int[] pairs) {
        // Steps two at a time over the pairs, so the array must have an even length or pairs[i +
        // 1] runs past its end.
        for (int i = 0; i < pairs.length; i += 2) {
            // Reads the piece's picture before the drop so it can be compared with what the target
            // shows afterwards.
            int picture = image(game, pairs[i]);
            drop(game, pairs[i], pairs[i + 1]);
            assertEquals(picture, image(game, pairs[i + 1]));
            assertEquals(View.INVISIBLE, game.findViewById(pairs[i]).getVisibility());
            // Every pair except the last expects correctanswer. With TWO_ONE's eight entries, i =
            // 0, 2 and 4 expect correctanswer and i = 6 expects ordernumcorrect.
            assertEquals(i + 2 < pairs.length ? R.raw.correctanswer : R.raw.ordernumcorrect, lastSound());
        }
    }

    @Test
    public void twoPuzzleIsSolvedByFourRightDropsAndPlayedAgain() {
        // Tile 15 must list 12 puzzles, and position 1 is the pairing TWO_ONE describes.
        PuzzelGame game = puzzle(15, 12, 1, PuzzelGame.class);
        Button again = game.findViewById(R.id.two_play_again);
        assertEquals(R.drawable.twob1, image(game, R.id.puzzel_three));
        dropRight(game, TWO_ONE);
        assertEquals(View.VISIBLE, again.getVisibility());
        // Four moves for four pieces is the best score, shown as "Excellent".
        assertEquals("Num. OF Movments = 4 : Excellent\n Best Score : Play Again", again.getText().toString());

        // Play again finishes this game and starts a fresh one with the same action "1". The new
        // game has its button hidden and its pieces visible again.
        again.performClick();
        assertTrue(game.isFinishing());
        PuzzelGame next = follow(game, PuzzelGame.class);
        assertEquals("1", next.getIntent().getStringExtra("action"));
        assertEquals(View.INVISIBLE, next.findViewById(R.id.two_play_again).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.puzzel_three).getVisibility());
    }

    @Test
    public void threePuzzleIsSolvedByNineRightDrops() {
        // Tile 16 must list 9 puzzles, and position 2 is the pairing THREE_TWO describes.
        ThreePuzzleGame game = puzzle(16, 9, 2, ThreePuzzleGame.class);
        assertEquals(R.drawable.threeb1, image(game, R.id.t_puzzel_six));
        dropRight(game, THREE_TWO);
        Button again = game.findViewById(R.id.three_play_again);
        assertEquals(View.VISIBLE, again.getVisibility());
        // Nine moves for nine pieces gives the top rating here too.
        assertEquals("Num. OF Movments = 9 : Excellent\n Best Score : Play Again", again.getText().toString());
    }

    @Test
    public void aPieceOnAnotherTargetIsRefusedAndOnlyCountsAMove() {
        PuzzelGame two = puzzle(15, 12, 1, PuzzelGame.class);
        // In TWO_ONE puzzel_three belongs on target_one, so target_two must refuse it.
        drop(two, R.id.puzzel_three, R.id.target_two);
        assertEquals(R.raw.wronganswer, lastSound());
        assertNull(((ImageButton) two.findViewById(R.id.target_two)).getDrawable());
        assertEquals(View.VISIBLE, two.findViewById(R.id.puzzel_three).getVisibility());
        dropRight(two, TWO_ONE);
        // One refused drop plus four right ones makes 5 moves, rated "Very Good" with "Try Again".
        assertEquals("Num. OF Movments = 5 : Very Good\n Try Again",
                ((Button) two.findViewById(R.id.two_play_again)).getText().toString());

        ThreePuzzleGame three = puzzle(16, 9, 2, ThreePuzzleGame.class);
        // t_puzzel_six belongs on t_target_one and t_puzzel_two on t_target_nine, so both of these
        // drops are refused.
        drop(three, R.id.t_puzzel_six, R.id.t_target_nine);
        drop(three, R.id.t_puzzel_two, R.id.t_target_one);
        assertEquals(R.raw.wronganswer, lastSound());
        assertNull(((ImageButton) three.findViewById(R.id.t_target_one)).getDrawable());
        dropRight(three, THREE_TWO);
        // Two refused drops plus nine right ones makes 11 moves, rated "Good".
        assertEquals("Num. OF Movments = 11 : Good\n Try Again",
                ((Button) three.findViewById(R.id.three_play_again)).getText().toString());
    }

    @Test
    public void thePairingDependsOnThePuzzlePosition() {
        // At position 0 puzzel_one fits target_one and shows twoa1. At position 1 the same drop is
        // refused and the piece stays visible.
        PuzzelGame first = puzzle(15, 12, 0, PuzzelGame.class);
        drop(first, R.id.puzzel_one, R.id.target_one);
        assertEquals(R.raw.correctanswer, lastSound());
        assertEquals(R.drawable.twoa1, image(first, R.id.target_one));
        PuzzelGame second = puzzle(15, 12, 1, PuzzelGame.class);
        drop(second, R.id.puzzel_one, R.id.target_one);
        assertEquals(R.raw.wronganswer, lastSound());
        assertEquals(View.VISIBLE, second.findViewById(R.id.puzzel_one).getVisibility());

        ThreePuzzleGame plain = puzzle(16, 9, 0, ThreePuzzleGame.class);
        drop(plain, R.id.t_puzzel_one, R.id.t_target_one);
        assertEquals(R.raw.correctanswer, lastSound());
        // At position 1 of the three-piece home, t_puzzel_one belongs on t_target_six rather than
        // t_target_one.
        ThreePuzzleGame mixed = puzzle(16, 9, 1, ThreePuzzleGame.class);
        drop(mixed, R.id.t_puzzel_one, R.id.t_target_one);
        assertEquals(R.raw.wronganswer, lastSound());
        drop(mixed, R.id.t_puzzel_one, R.id.t_target_six);
        assertEquals(R.raw.correctanswer, lastSound());
        assertEquals(R.drawable.threea61, image(mixed, R.id.t_target_six));
    }
}
