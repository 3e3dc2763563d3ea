/*
 * Keeps a public providers map from classes to Provider instances.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

import javax.inject.Provider

class VerticalGroupMapper(
    val providers: collect.RegularImmutableMap<Class<*>, Provider<*>>,
)
