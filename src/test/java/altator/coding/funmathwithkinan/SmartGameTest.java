/*
 * Checks the 4×4 number board opened by tile 17. The GridView's adapter holds one GameDataClass
 * per cell: getCorrect_answer holds the cell's number as text, and a questionmark image marks an
 * empty cell. The player taps a cell and then one of four answer buttons. A wrong number plays
 * wronganswer and leaves the cell empty, and the right number fills it. Filling every empty cell
 * plays finishgamesound and shows a play-again button that starts a new board.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.GridView;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class SmartGameTest extends GameTestBase {
    /**
     * The button at index k answers the number k + 1, so the number n is answered by ANSWERS[n -
     * 1].
     */
    private static final int[] ANSWERS = {R.id.smart_ans_one, R.id.smart_ans_two, R.id.smart_ans_three, R.id.smart_ans_four};

    /**
     * Casts the adapter item, so an item of any other type throws ClassCastException.
     */
    private GameDataClass cell(GridView grid, int position) {
        return (GameDataClass) grid.getAdapter().getItem(position);
    }

    private int number(GridView grid, int position) {
        // Throws NumberFormatException if a cell's answer text is not a whole number.
        return Integer.parseInt(cell(grid, position).getCorrect_answer());
    }

    @Test
    public void emptyCellsFillWithTheRightNumberUntilPlayAgain() {
        SmartGame game = openTile(17, SmartGame.class);
        GridView grid = game.findViewById(R.id.smart_grid_view);
        View playAgain = game.findViewById(R.id.smart_play_again);
        int filled = 0;
        // Stops at the first cell that is not a questionmark. The board test below expects ten
        // such cells among sixteen.
        while (cell(grid, filled).getImg_Game() == R.drawable.questionmark) {
            filled++;
        }
        // A filled cell cannot be chosen: its own number then plays nothing.
        int before = players.size();
        // Selects a cell that is already filled, so tapping its own number next must add nothing
        // to players.
        grid.performItemClick(null, filled, filled);
        game.findViewById(ANSWERS[number(grid, filled) - 1]).performClick();
        assertEquals(before, players.size());
        for (int i = 0; i < 16; i++) {
            if (cell(grid, i).getImg_Game() != R.drawable.questionmark) {
                continue;
            }
            grid.performItemClick(null, i, i);
            int right = number(grid, i);
            // right % 4 is never the index right - 1, so this tap is always wrong. For example, 4
            // taps index 0 (number 1), and 2 taps index 2 (number 3).
            game.findViewById(ANSWERS[right % 4]).performClick();
            assertEquals(R.raw.wronganswer, lastSound());
            assertEquals(R.drawable.questionmark, cell(grid, i).getImg_Game());
            assertEquals(View.INVISIBLE, playAgain.getVisibility());
            game.findViewById(ANSWERS[right - 1]).performClick();
            assertNotEquals(R.drawable.questionmark, cell(grid, i).getImg_Game());
        }
        // Six empty cells, each tapped once wrong and once right, make twelve new entries.
        assertEquals(before + 12, players.size());
        assertEquals(R.raw.finishgamesound, lastSound());
        assertEquals(View.VISIBLE, playAgain.getVisibility());
        playAgain.performClick();
        follow(game, SmartGame.class);
    }

    @Test
    public void boardIsASudokuWithSixEmptyCells() {
        GridView grid = openTile(17, SmartGame.class).findViewById(R.id.smart_grid_view);
        int empty = 0;
        for (int i = 0; i < 4; i++) {
            Set<Integer> row = new HashSet<>(), column = new HashSet<>(), box = new HashSet<>();
            for (int j = 0; j < 4; j++) {
                // Row i and column i are gathered in the same pass by swapping the roles of i and
                // j.
                row.add(number(grid, 4 * i + j));
                column.add(number(grid, 4 * j + i));
                // Box i covers rows 2*(i/2) to 2*(i/2)+1 and columns 2*(i%2) to 2*(i%2)+1. For
                // example, i = 3 and j = 2 gives 4*(2+1)+2+0 = 14, which is row 3, column 2.
                box.add(number(grid, 4 * (2 * (i / 2) + j / 2) + 2 * (i % 2) + j % 2));
                if (cell(grid, 4 * i + j).getImg_Game() == R.drawable.questionmark) {
                    empty++;
                }
            }
            assertEquals(Set.of(1, 2, 3, 4), row);
            assertEquals(Set.of(1, 2, 3, 4), column);
            assertEquals(Set.of(1, 2, 3, 4), box);
        }
        // Exactly six of the sixteen cells start empty.
        assertEquals(6, empty);
    }
}
