package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page

class BasicPageBlueprintMapper(
    val providers: mf.o0_2<Class<*>, zk.a_2<*>>,
)
