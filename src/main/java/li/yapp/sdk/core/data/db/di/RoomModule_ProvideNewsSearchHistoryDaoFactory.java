/*
 * Returns the database's NewsSearchHistoryDao; the module parameter is unused.
 * checkNotNullFromProvides throws a NullPointerException rather than passing on a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class RoomModule_ProvideNewsSearchHistoryDaoFactory {
    private RoomModule_ProvideNewsSearchHistoryDaoFactory() {
    }

    public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        return Preconditions.checkNotNullFromProvides(database.newsSearchHistoryDao());
    }
}
