package li.yapp.sdk.features.ecconnect.data

class YLEcConnectFreeWordSearchRepository(
    private val ecConnectFreeWordSearchLocalDataSource: EcConnectFreeWordSearchLocalDataSource,
) {
    companion object
}
