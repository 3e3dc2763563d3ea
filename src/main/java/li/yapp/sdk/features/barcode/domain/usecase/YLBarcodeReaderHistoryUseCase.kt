/*
 * Top of the barcode history chain: DAO, then local source, then repository, then this use case.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository

class YLBarcodeReaderHistoryUseCase(
    barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
)
