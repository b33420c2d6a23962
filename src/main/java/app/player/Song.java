package app.player;

/**
 * One song of the music table; id is the title's position in the titles array plus one.
 */
public final class Song {
    /**
     * Its audio is raw/song plus the id; for example, id 2 is song2.
     */
    public int id;
    public String title;
}
