/*
 * Declares one lookup that maps a Uri to a database Cursor.
 */
package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorQuery {
    Cursor query(Uri uri);
}
