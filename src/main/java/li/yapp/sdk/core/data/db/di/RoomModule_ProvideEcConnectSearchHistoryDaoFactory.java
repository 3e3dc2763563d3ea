/*
 * Returns the EcConnectSearchHistoryDao of the database passed in and never reads the module. A
 * null from the database accessor becomes a NullPointerException in checkNotNullFromProvides
 * instead of a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;

public final class RoomModule_ProvideEcConnectSearchHistoryDaoFactory {
    private RoomModule_ProvideEcConnectSearchHistoryDaoFactory() {
    }

    public static EcConnectSearchHistoryDao provideEcConnectSearchHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        return Preconditions.checkNotNullFromProvides(database.ecConnectSearchHistoryDao());
    }
}
