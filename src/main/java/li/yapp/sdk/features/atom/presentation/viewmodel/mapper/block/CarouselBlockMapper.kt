package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources

class CarouselBlockMapper(
    val providers: mf.o0_2<Class<*>, zk.a_2<*>>,
    resources: Resources,
)
