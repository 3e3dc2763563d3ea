/*
 * Needs the barcode history local source; the history use case takes it.
 */
package li.yapp.sdk.features.barcode.data

class YLBarcodeReaderHistoryRepository(
    barcodeReaderHistoryLocalDataSource: YLBarcodeReaderHistoryLocalDataSource,
)
