package li.yapp.sdk.core.data.db.di;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory {
    private RoomModule_ProvideYappliAnalyticsDataDaoFactory() {
    }

    public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule module, RoomDatabaseConfiguration database) {
        return bo.c_2.p(database.yappliAnalyticsDataDao());
    }
}
