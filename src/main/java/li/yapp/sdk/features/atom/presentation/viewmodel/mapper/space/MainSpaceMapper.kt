package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

import javax.inject.Provider

class MainSpaceMapper(
    val providers: mf.o0_2<Class<*>, Provider<*>>,
)
