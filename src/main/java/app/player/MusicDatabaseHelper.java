/*
 * Owns the SQLite database that holds one row per song title, with a text favorite flag of "0" or
 * "1". The constructor reads the titles resource into titles and allSongs. The music table is
 * created and seeded from those titles only when the database is first opened, which happens on
 * the first getReadableDatabase or getWritableDatabase call. getFavorites lists the flagged rows,
 * isFavorite reads one flag, and toggleFavorite flips it; getInstance keeps a single helper bound
 * to the application context.
 */
package app.player;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talnevik.music.R;

import java.util.ArrayList;

public final class MusicDatabaseHelper extends SQLiteOpenHelper {

    public static MusicDatabaseHelper instance;
    // Database handle
    public SQLiteDatabase database;

    public final String[] titles;
    public final int titleCount;
    public String favoriteValue;
    // Every song in title order; ids match the seeded rows, the title's position plus one.
    public final ArrayList<Song> allSongs = new ArrayList<>();

    // Static method to access the singleton instance of the MusicDatabaseHelper class
    public static synchronized MusicDatabaseHelper getInstance(Context context){
        if(instance == null){
            instance = new MusicDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }
    public MusicDatabaseHelper(Context context){
        // The database file is DATA_BASE at schema version 1; raising the version makes onUpgrade
        // drop the table and reseed it.
        super(context,"DATA_BASE",null,1);
        // Synchronizing on the sharedpref class means sharedpref.instance is created at most once,
        // even across threads.
        synchronized (sharedpref.class) {
            if (sharedpref.instance == null) {
                sharedpref prefs = new sharedpref();
                context.getSharedPreferences("VALUES", 0);
                sharedpref.instance = prefs;
            }
        }
        // These must be filled before any database open, because onCreate reads titles and
        // titleCount to seed the rows.
        titles = context.getResources().getStringArray(R.array.titles);
        titleCount = titles.length;
        for (int i = 0; i < titleCount; i++) {
            Song song = new Song();
            song.id = i + 1;
            song.title = titles[i];
            allSongs.add(song);
        }

    }


    public ArrayList<Song> getFavorites(){
        // The handle is also kept in the database field.
        database = this.getReadableDatabase();
        ArrayList<Song> listOfall = new ArrayList<>();

        String str = "SELECT * FROM music WHERE favorite=1";
        Cursor c = database.rawQuery( str, null);
        // An empty result makes moveToFirst false, so an empty list is returned.
        if (c.moveToFirst()) {
            do {
                Song song = new Song();
                song.id = Integer.parseInt(c.getString(c.getColumnIndex("id")));
                String title = c.getString(c.getColumnIndex("title"));
                String favoriteString = c.getString(c.getColumnIndex("favorite"));
                boolean favorite = favoriteString.equals("1");//if true
                song.title = title;
                    listOfall.add(song);
            } while (c.moveToNext());
        }
        c.close();
        return listOfall;
    }


    public Boolean isFavorite(int id) {
        Log.d("StoryDataBase", "is_favorite: id "+id);
        String _id = String.valueOf(id);
        Log.d("StoryDataBase", " id" + _id);

        SQLiteDatabase db = this.getReadableDatabase();
        String str = "SELECT favorite FROM music WHERE id=" + _id;
        Cursor cursor = db.rawQuery(str, null);
        // The default is "0", so an id with no row reads as not favorite. Because id is the
        // primary key, the loop sees at most one row.
        String favoriteFlag = "0";
        if (cursor.moveToFirst()) {
            do {
                favoriteFlag = cursor.getString(cursor.getColumnIndex("favorite"));
            } while (cursor.moveToNext());
        }

        Log.d("StoryDataBase", "isFavorite " + favoriteFlag);
        cursor.close();

        // Return whether the song is marked as a favorite
        return favoriteFlag.equals("1");
    }

    public void toggleFavorite(int id) {
        Boolean favorite = isFavorite(id);
        String _id = String.valueOf(id);
        ContentValues contentValues = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // The new flag is the opposite of the stored one and stays in favoriteValue after the
        // call. For an id with no row, the flag reads as "0" and the update changes nothing.
        if(favorite){
            this.favoriteValue = "0";
        } else {
            this.favoriteValue = "1";
        }
        contentValues.put("favorite", this.favoriteValue);
        db.update("music",contentValues,"id=?" , new String[] {_id});
        Log.d("StoryDataBase", "Favorite: " + this.favoriteValue);
        // The flag is read again only so the stored value is logged; the return value is not used.
        isFavorite(id);
    }


    // Called when the database is created for the first time. This is where you create tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        database = db;
        String createMusic = "CREATE TABLE music ( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "title TEXT, " +
                "favorite TEXT)";
        database.execSQL(createMusic);
        String title;
        for(int i = 0; i < titleCount; i++) {
            ContentValues contentvalues = new ContentValues();
            title = titles[i];
            contentvalues.put("title", title);
            // Only the sixth title, at index 5, starts as a favorite, so fewer than six titles
            // seed none. With seven titles, the row with id 6 starts flagged "1" and the rest "0".
            if(i == 5){
                contentvalues.put("favorite", "1");
            } else {
                contentvalues.put("favorite", "0");
            }

            database.insert("music", null, contentvalues);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Dropping the table loses every favorite the user set; onCreate then reseeds the default
        // flags.
        db.execSQL("DROP TABLE IF  EXISTS music");
        onCreate(db);
    }


}
