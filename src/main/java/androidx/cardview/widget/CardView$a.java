/*
 * Binds a card view to its background drawable and applies shadow padding. Each padding value is
 * the shadow inset plus the card's content padding. The sum is applied through FrameLayout's
 * setPadding, reached by a special method handle so that the card's own override is skipped. The
 * handle is resolved once, when the class loads.
 */
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A card view's delegate: holds the card's background and sets the card's shadow padding.
 */
public final class CardView$a implements card.CardDelegate {
    /** View.setPadding as CardView's own super call reaches it; CardView.setPadding ignores callers. */
    private static final MethodHandle SUPER_SET_PADDING;

    static {
        try {
            // findSpecial with CardView as the calling class binds to FrameLayout's
            // implementation, so invoking it does not dispatch to CardView.setPadding.
            SUPER_SET_PADDING = MethodHandles.privateLookupIn(CardView.class, MethodHandles.lookup()).findSpecial(
                    FrameLayout.class, "setPadding",
                    MethodType.methodType(void.class, int.class, int.class, int.class, int.class), CardView.class);
        } catch (ReflectiveOperationException e) {
            // A failed lookup surfaces as an initializer error, so the class cannot load at all.
            throw new ExceptionInInitializerError(e);
        }
    }

    public Drawable a;
    public final CardView this$0;

    public CardView$a(CardView cardView, Drawable background) {
        this.this$0 = cardView;
        this.a = background;
        cardView.setBackground(background);
    }

    /** Sets the shadow padding; the view's padding is the shadow's plus the content's. */
    public void a(int left, int top, int right, int bottom) {
        // The shadow bounds are recorded before padding is applied. For example, shadow left 4
        // with content left 8 gives a left padding of 12.
        this$0.mShadowBounds.set(left, top, right, bottom);
        try {
            SUPER_SET_PADDING.invoke(this$0, left + this$0.mContentPadding.left, top + this$0.mContentPadding.top,
                    right + this$0.mContentPadding.right, bottom + this$0.mContentPadding.bottom);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
