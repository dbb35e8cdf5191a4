/*
 * Template bound to an image, a name and an intro found by id in one layout. setViews must run
 * before play, because subclasses use these views in init.
 */
package com.samsung.android.kinetictypography;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TemplateA extends BaseTemplate {
    public View view1;
    public View view2;
    public View view3;

    /**
     * image is a drawable resource decoded to a bitmap; name and intro are string resource ids.
     */
    public void setViews(View view, int image, int name, int intro) {
        this.view1 = view.findViewById(R.id.image);
        this.view2 = view.findViewById(R.id.name);
        this.view3 = view.findViewById(R.id.intro);
        ((ImageView) this.view1).setImageBitmap(BitmapFactory.decodeResource(view.getResources(), image));
        ((TextView) this.view2).setText(name);
        ((TextView) this.view3).setText(intro);
    }
}
