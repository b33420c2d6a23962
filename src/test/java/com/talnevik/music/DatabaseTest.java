/*
 * Checks the song table built by the `MusicDatabaseHelper` singleton: one song per string in
 * `R.array.titles`, with 1-based ids, and song 6 as the only favourite at the start. The test then
 * toggles favourites on and off and reads them back through `isFavorite` and `getFavorites`.
 */
package com.talnevik.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.player.MusicDatabaseHelper;
import app.player.Song;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void tableIsSeededFromTheTitlesAndFavouritesToggle() {
        // Clearing the singleton makes `getInstance` build a new helper, so no favourites carried
        // over from another test are seen.
        MusicDatabaseHelper.instance = null;
        MusicDatabaseHelper helper = MusicDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.titles);
        assertEquals(titles.length, helper.allSongs.size());
        // Ids start at 1, so list index 5 holds id 6.
        assertEquals(6, helper.allSongs.get(5).id);
        assertEquals(titles[5], helper.allSongs.get(5).title);

        ArrayList<Song> favourites = helper.getFavorites();
        assertEquals(1, favourites.size());
        assertEquals(6, favourites.get(0).id);
        assertEquals(titles[5], favourites.get(0).title);

        // Favourites go {6} → {2, 6}; toggling 6 and then 2 removes both, leaving none.
        helper.toggleFavorite(2);
        assertTrue(helper.isFavorite(2));
        assertEquals(2, helper.getFavorites().size());
        helper.toggleFavorite(6);
        helper.toggleFavorite(2);
        assertFalse(helper.isFavorite(6));
        assertTrue(helper.getFavorites().isEmpty());
        // An unknown id is no favourite and toggling it changes nothing.
        helper.toggleFavorite(99);
        assertFalse(helper.isFavorite(99));
        assertTrue(helper.getFavorites().isEmpty());
    }
}
