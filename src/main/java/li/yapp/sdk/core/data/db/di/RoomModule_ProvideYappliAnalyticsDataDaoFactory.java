/*
 * Returns the database's YappliAnalyticsDataDao and ignores the module. checkNotNullFromProvides
 * turns a null result into a NullPointerException, so no caller gets a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory {
    private RoomModule_ProvideYappliAnalyticsDataDaoFactory() {
    }

    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule module, RoomDatabaseConfiguration database) {
        return Preconditions.checkNotNullFromProvides(database.yappliAnalyticsDataDao());
    }
}
