/*
 * Resolves one of a sub-header's two colors on demand. Kind 0 returns the style's background color
 * and any other kind returns its text color. Each is looked up through ContextCompat against the
 * holder's item view context and returned boxed as an Integer.
 */
package picker.holder;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class ColorProvider extends Lambda implements Function0 {
    // 0: background color, otherwise: text color
    public final int kind;
    public final SubHeaderViewHolder holder;

    public ColorProvider(SubHeaderViewHolder subHeaderViewHolder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = subHeaderViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SubHeaderViewHolder subHeaderViewHolder = this.holder;
        switch (kind) {
            case 0:
                return ContextCompat.getColor(subHeaderViewHolder.itemView.getContext(), subHeaderViewHolder.subHeaderStyle.getBackgroundColorId());
            default:
                return ContextCompat.getColor(subHeaderViewHolder.itemView.getContext(), subHeaderViewHolder.subHeaderStyle.getTextColorId());
        }
    }
}
