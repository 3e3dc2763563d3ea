/*
 * Keeps gson as a private property. The cookie manager, layout appearance mapper, action mapper
 * and atom data source are plain constructor parameters and are not stored as properties.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class PointCardBlockMapper(
    private val gson: Gson,
    cookieManager: CookieManager,
    layoutAppearanceMapper: LayoutAppearanceMapper,
    actionMapper: ActionMapper,
    atomDataRemoteDataSource: AtomDataRemoteDataSource,
)
