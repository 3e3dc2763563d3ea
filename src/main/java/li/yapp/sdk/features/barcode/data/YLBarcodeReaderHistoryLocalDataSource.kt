/*
 * Needs a BarcodeReaderHistoryDao; the history repository takes this source in turn.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao

class YLBarcodeReaderHistoryLocalDataSource(
    barcodeReaderHistoryDao: BarcodeReaderHistoryDao,
)
