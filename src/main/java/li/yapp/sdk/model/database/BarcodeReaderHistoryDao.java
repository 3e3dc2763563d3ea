package li.yapp.sdk.model.database;

import androidx.room.Dao;

/** Room DAO of the barcode reader history. */
@Dao
public interface BarcodeReaderHistoryDao {
}
