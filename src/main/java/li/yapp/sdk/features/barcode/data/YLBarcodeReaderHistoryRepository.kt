package li.yapp.sdk.features.barcode.data

class YLBarcodeReaderHistoryRepository(
    private val barcodeReaderHistoryLocalDataSource: YLBarcodeReaderHistoryLocalDataSource,
)
