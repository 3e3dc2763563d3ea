/*
 * Each call builds a new Room database object over the file yappli.db in the app's database
 * directory; Room opens the file lazily, on first use.
 */
package li.yapp.sdk.di;

import android.content.Context;

import androidx.room.Room;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

public final class ApplicationModule_ProvideRoomFactory {
    private ApplicationModule_ProvideRoomFactory() {
    }

    public static RoomDatabaseConfiguration provideRoom(ApplicationModule module, Context context) {
        return Room.databaseBuilder(context, RoomDatabaseConfiguration.class, "yappli.db").build();
    }
}
