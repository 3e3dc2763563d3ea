package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

import javax.inject.Provider

class BasicPageBlueprintMapper(
    val providers: mf.o0_2<Class<*>, Provider<*>>,
)
