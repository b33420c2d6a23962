package app.player;

/**
 * The app's one preferences holder; MusicDatabaseHelper sets instance the first time it is built.
 */
public final class sharedpref {
    /**
     * Null until MusicDatabaseHelper is built for the first time.
     */
    public static sharedpref instance;
}
