package li.yapp.sdk.features.freelayout.data.db;

import androidx.room.Dao;

/** Room DAO of the search-bar history. */
@Dao
public interface SearchBarHistoryDao {
}
