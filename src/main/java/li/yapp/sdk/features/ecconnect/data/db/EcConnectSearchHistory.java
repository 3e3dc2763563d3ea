package li.yapp.sdk.features.ecconnect.data.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One keyword of the EC-connect free-word search history. */
@Entity(tableName = "ec_connect_search_history", indices = {@Index(value = {"keyword"}, unique = true)})
public class EcConnectSearchHistory {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String keyword;
}
