/*
 * Starts the home screen and checks that its background music plays. It then clicks the fourth
 * tile and checks for the click sound and for an Addition screen started with the action Add.
 */
package altator.coding.funmathwithkinan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends GameTestBase {

    @Test
    public void startsWithMusicAndItsTileOpensAddition() {
        home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(R.raw.backmusic, lastSound());
        assertTrue(players.get(players.size() - 1).isReallyPlaying());
        GridView grid = home.findViewById(R.id.grid_view_main);
        grid.performItemClick(null, 3, 3);
        assertEquals(R.raw.buttonclicksound, lastSound());
        Addition addition = follow(home, Addition.class);
        assertEquals("Add", addition.getIntent().getStringExtra("action"));
    }
}
