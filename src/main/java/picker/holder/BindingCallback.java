/*
 * Holds the two one-argument callbacks that AppViewHolder subscribes. Kind 0 takes a Boolean
 * selection state and swaps the item background. Any other kind takes a String and highlights it
 * in the title.
 */
package picker.holder;

import app.resource.DrawableRes;

import highlight.TextHighlighter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class BindingCallback extends Lambda implements Function1 {
    // 0: selection background, otherwise: title highlight
    public final int kind;
    public final AppViewHolder holder;

    public BindingCallback(AppViewHolder appViewHolder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = appViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AppViewHolder appViewHolder = this.holder;
        switch (kind) {
            case 0:
                boolean selected = ((Boolean) obj).booleanValue();
                // true picks the selected grid background and false picks the plain one.
                appViewHolder.itemLayout.setBackgroundResource(selected ? DrawableRes.picker_app_grid_selected_background : DrawableRes.picker_app_grid_background);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // The highlight color comes from the holder's titleColor, unboxed from a Number.
                TextHighlighter.highlight(appViewHolder.titleView, str, ((Number) appViewHolder.titleColor.getValue()).intValue());
                return Unit.INSTANCE;
        }
    }
}
