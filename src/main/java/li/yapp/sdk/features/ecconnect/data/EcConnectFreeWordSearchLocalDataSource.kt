package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

class EcConnectFreeWordSearchLocalDataSource(
    private val ecConnectSearchHistoryDao: EcConnectSearchHistoryDao,
)
