/*
 * Publicly keeps providers, a map from classes to Providers; resources is a plain, unstored
 * parameter.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import javax.inject.Provider

class HorizontalScrollBlockMapper(
    val providers: collect.RegularImmutableMap<Class<*>, Provider<*>>,
    resources: Resources,
)
