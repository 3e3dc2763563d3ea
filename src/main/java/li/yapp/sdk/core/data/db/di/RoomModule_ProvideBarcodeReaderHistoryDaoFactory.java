/*
 * Hands out the BarcodeReaderHistoryDao of the given database and ignores the module argument.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the database returns
 * null, so callers never receive a null DAO.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory {
    private RoomModule_ProvideBarcodeReaderHistoryDaoFactory() {
    }

    public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule module, RoomDatabaseConfiguration database) {
        return Preconditions.checkNotNullFromProvides(database.barcodeReaderHistoryDao());
    }
}
