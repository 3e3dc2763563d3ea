/*
 * Declares the Room database at schema version 1 with EcConnectSearchHistory as its only entity,
 * and one abstract accessor per DAO that Room implements in the subclass it builds. exportSchema
 * is false, so no schema file is written. Changing the entity set or any table means raising
 * version and supplying a migration, or a destructive fallback, wherever the database is built.
 */
package li.yapp.sdk.core.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory;
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/** The app's Room database; the RoomModule factories take their DAOs from it. */
@Database(entities = {EcConnectSearchHistory.class}, version = 1, exportSchema = false)
public abstract class RoomDatabaseConfiguration extends RoomDatabase {
    public abstract YappliAnalyticsDataDao yappliAnalyticsDataDao();

    public abstract EcConnectSearchHistoryDao ecConnectSearchHistoryDao();

    public abstract NewsSearchHistoryDao newsSearchHistoryDao();

    public abstract BarcodeReaderHistoryDao barcodeReaderHistoryDao();

    public abstract SearchBarHistoryDao searchBarHistoryDao();
}
