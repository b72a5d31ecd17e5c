/*
 * Opens the first home tile and checks that the number grid holds ten tiles and that positions 2
 * and 6 speak three and seven.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;

public class LearnNumberTest extends GameTestBase {

    @Test
    public void tappedNumbersSayTheirNames() {
        LearnNumber learn = openTile(0, LearnNumber.class);
        GridView grid = learn.findViewById(R.id.learn_grid_view);
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        assertEquals(R.raw.engthreesound, lastSound());
        grid.performItemClick(null, 6, 6);
        assertEquals(R.raw.engsevensound, lastSound());
    }
}
