/*
 * Keeps a public providers map from classes to Provider instances.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import javax.inject.Provider

class MainSpaceMapper(
    val providers: collect.RegularImmutableMap<Class<*>, Provider<*>>,
)
