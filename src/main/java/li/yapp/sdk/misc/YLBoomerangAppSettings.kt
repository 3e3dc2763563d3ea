/*
 * Takes five repositories as plain constructor parameters. Without val or var none becomes a
 * property, and with no class body nothing is built from them.
 */
package li.yapp.sdk.misc

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository

class YLBoomerangAppSettings(
    ecConnectFreeWordSearchRepository: YLEcConnectFreeWordSearchRepository,
    prSearchHistoryRepository: YLPrSearchHistoryRepository,
    barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
    searchBarHistoryRepository: SearchBarHistoryRepository,
    webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
)
