/*
 * Takes Resources as a plain constructor parameter, which is not kept as a property.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources

class UnknownItemMapper(
    resources: Resources,
)
