package li.yapp.sdk.features.ecconnect.data.db;

import androidx.room.Dao;

/** Room DAO of the EC-connect free-word search history. */
@Dao
public interface EcConnectSearchHistoryDao {
}
