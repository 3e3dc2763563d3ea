/*
 * Returns the database's SearchBarHistoryDao; the module parameter is unused.
 * checkNotNullFromProvides throws a NullPointerException rather than passing on a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory {
    private RoomModule_ProvideSearchBarHistoryDaoFactory() {
    }

    public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        return Preconditions.checkNotNullFromProvides(database.searchBarHistoryDao());
    }
}
