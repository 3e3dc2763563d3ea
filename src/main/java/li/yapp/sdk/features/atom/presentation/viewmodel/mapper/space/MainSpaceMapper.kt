package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space

class MainSpaceMapper(
    val providers: mf.o0_2<Class<*>, zk.a_2<*>>,
)
