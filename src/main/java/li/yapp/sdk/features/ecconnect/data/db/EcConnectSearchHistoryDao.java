package li.yapp.sdk.features.ecconnect.data.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** Room DAO of the EC-connect free-word search history. */
@Dao
public interface EcConnectSearchHistoryDao {
    /** The newest histories first, at most limit of them. */
    @Query("SELECT * FROM ec_connect_search_history ORDER BY id DESC LIMIT :limit")
    List<EcConnectSearchHistory> findLatest(int limit);

    /** A keyword saved again replaces its old row, so it becomes the newest. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EcConnectSearchHistory history);
}
