package li.yapp.sdk.model.database;

import androidx.room.Dao;

/** Room DAO of the queued analytics records. */
@Dao
public interface YappliAnalyticsDataDao {
}
