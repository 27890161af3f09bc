/*
 * For kind 1, saves a Profile to the profiles table of the repository's SQLite database: it writes
 * name, color and kids, inserting or updating by id. It then invalidates the repository, refreshes
 * the view model and clears the MutableState. Every other kind throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileEditHandler implements Function1 {
    public final byte kind;
    public final IptvPlaylistViewModel navigator;
    public final MutableState state;

    public ProfileEditHandler(IptvPlaylistViewModel navigator, MutableState mutableState, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        IptvPlaylistViewModel navigator = this.navigator;
        // Kind selects the action. Kinds 3 and 4 behave identically.
        // 1 saves a profile; kinds 0 and 2-5, the player's list and selection actions, are in
        // pending/.
        switch (kind) {
            case 1:
                Profile profile = (Profile) arg;
                // A null profile throws here, before any database work.
                profile.getClass();
                PlaylistDatabase playlistRepository = navigator.repository;
                playlistRepository.getClass();
                ContentValues contentValues = new ContentValues();
                contentValues.put("name", profile.name);
                contentValues.put("color", Integer.valueOf(profile.color));
                // The kids flag is stored as 1 or 0.
                contentValues.put("kids", Integer.valueOf(profile.kids ? 1 : 0));
                long id = profile.id;
                SQLiteDatabase database = playlistRepository.getDatabase();
                // An id of 0 marks a profile that has not been stored yet
                if (id == 0) {
                    database.insertOrThrow("profiles", null, contentValues);
                } else {
                    // A nonzero id updates the matching row. The id is bound as a string, so id 12
                    // binds "12".
                    database.update("profiles", contentValues, "id=?", new String[]{String.valueOf(id)});
                }
                // These steps run only after the write returns. If insertOrThrow throws, the
                // repository is not invalidated and the state is not cleared to null.
                playlistRepository.invalidate(false);
                navigator.refresh();
                mutableState.setValue(null);
                return unit;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
