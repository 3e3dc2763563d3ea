/*
 * Keeps a public providers map from classes to Provider instances.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import javax.inject.Provider

class BasicPageBlueprintMapper(
    val providers: collect.RegularImmutableMap<Class<*>, Provider<*>>,
)
