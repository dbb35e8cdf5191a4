/*
 * Builds a row from up to four pluggable frames described by a ComposableLayout. The constructor
 * pairs each frame with its ViewStub, inflates the frame's layout into that stub and reflectively
 * constructs the frame's ComposableViewHolder on the inflated view. Frames that are null get no
 * holder. Afterwards adapter binding, data binding and recycling are each forwarded to every
 * created holder in list order.
 */
package picker.holder;

import adapter.PickerAdapter;

import android.view.View;
import android.view.ViewStub;

import androidx.picker.features.composable.ComposableViewHolder;

import app.resource.IdRes;

import h2.l_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import layout.ComposableFrame;
import layout.ComposableLayout;

import viewdata.ViewData;

public final class ComposableItemViewHolder extends PickerViewHolder {
    public final ComposableLayout layoutStyle;

    /**
     * Holds only the holders of non-null frames, in the order the frame pairs are iterated.
     */
    public final ArrayList holders;

    public ComposableItemViewHolder(View view, ComposableLayout style) {
        super(view);
        try {
            this.layoutStyle = style;
            Pair[] frames = new Pair[4];
            View findViewById = view.findViewById(IdRes.left_frame);
            ViewStub viewStub = (ViewStub) findViewById;
            View findViewById2 = view.findViewById(IdRes.icon_frame);
            ViewStub viewStub2 = (ViewStub) findViewById2;
            View findViewById3 = view.findViewById(IdRes.title_frame);
            ViewStub viewStub3 = (ViewStub) findViewById3;
            View findViewById4 = view.findViewById(IdRes.widget_frame);
            ViewStub viewStub4 = (ViewStub) findViewById4;
            // Frames are paired left, widget, title, icon, which sets the order of inflation and
            // of holders in the list.
            frames[0] = new Pair(style.getLeftFrame(), viewStub);
            frames[1] = new Pair(style.getWidgetFrame(), viewStub4);
            frames[2] = new Pair(style.getTitleFrame(), viewStub3);
            frames[3] = new Pair(style.getIconFrame(), viewStub2);
            Iterable iterable = l_2.g0(frames);
            ArrayList arrayList = new ArrayList();
            for (Pair pair : (Iterable<Pair>) iterable) {
                ComposableFrame frame = (ComposableFrame) pair.getFirst();
                ViewStub viewStub5 = (ViewStub) pair.getSecond();
                ComposableViewHolder composableViewHolder = null;
                if (frame != null) {
                    Class viewHolderClass = frame.getViewHolderClass();
                    Class[] clsArr = new Class[1];
                    clsArr[0] = View.class;
                    // Each frame's holder class must declare a constructor taking exactly one
                    // View; otherwise NoSuchMethodException ends construction.
                    Constructor viewHolderConstructor = viewHolderClass.getDeclaredConstructor(clsArr);
                    viewStub5.setLayoutResource(frame.getLayoutResId());
                    // inflate replaces the stub with the frame's layout and returns the new view,
                    // which is passed to that constructor.
                    composableViewHolder = (ComposableViewHolder) viewHolderConstructor.newInstance(viewStub5.inflate());
                }
                if (composableViewHolder != null) {
                    arrayList.add(composableViewHolder);
                }
            }
            this.holders = arrayList;
        } catch (Throwable thrown) {
            // Any reflection or inflation failure propagates unchanged as the constructor's
            // exception, so no partly built holder is returned.
            throw rethrow(thrown);
        }
    }

    @Override // picker.holder.PickerViewHolder
    public final void bindAdapter(PickerAdapter adapter) {
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            ((ComposableViewHolder) it.next()).bindAdapter(adapter);
        }
    }

    @Override // picker.holder.PickerViewHolder
    public final void bindData(ViewData data) {
        super.bindData(data);
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            ComposableViewHolder composableViewHolder = (ComposableViewHolder) it.next();
            // super.bindData runs first, and each child receives the data before its onBind hook
            // gets this row's item view.
            composableViewHolder.bindData(data);
            View view = this.itemView;
            composableViewHolder.onBind$picker_app_release(view);
        }
    }

    @Override // picker.holder.PickerViewHolder
    public final void recycle() {
        super.recycle();
        Iterator it = this.holders.iterator();
        while (it.hasNext()) {
            ComposableViewHolder composableViewHolder = (ComposableViewHolder) it.next();
            View view = this.itemView;
            composableViewHolder.onViewRecycled(view);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original Throwable is thrown as is. Callers
        // write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
