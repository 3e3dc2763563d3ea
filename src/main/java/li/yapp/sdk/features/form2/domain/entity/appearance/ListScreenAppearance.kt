package li.yapp.sdk.features.form2.domain.entity.appearance

/** How a form2 list screen draws its items: complete, incomplete, and in error. */
data class ListScreenAppearance(
    val itemCompleteBackground: ShapeAppearance,
    val itemIncompleteBackground: ShapeAppearance,
    val error: ErrorAppearance,
)

/** An item's error look: its background and the colour of its messages. */
data class ErrorAppearance(
    val background: ShapeAppearance,
    val textColor: Int,
)

/** A rounded, bordered background. */
data class ShapeAppearance(
    val backgroundColor: Int,
    val borderColor: Int,
    val borderWidth: Int,
    val cornerRadius: Float,
)
