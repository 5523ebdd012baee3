package app.epg;

import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 2 pass index to the target as a Function1. Any other variant treats the target as S.w,
 * takes a layout result from its field e, and queries it at index.
 */
public final class IndexedCallback implements Function0 {
    public final int variant;
    public final Object target;
    public final int index;

    /**
     * The index comes first, then the variant, which is the reverse of the field order.
     */
    public IndexedCallback(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Integer.valueOf(this.index));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) ((S.w) this.target).e;
                return layoutResult.getMultiParagraph().getBoundingBox(this.index);
        }
    }
}
