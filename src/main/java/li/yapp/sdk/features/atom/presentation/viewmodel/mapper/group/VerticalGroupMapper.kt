package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group

class VerticalGroupMapper(
    val providers: mf.o0_2<Class<*>, zk.a_2<*>>,
)
