/*
 * Moves its template on by one step whenever its no-argument onAnimationEnd runs; a null template
 * does nothing.
 */
package com.samsung.android.kinetictypography;

public class DefaultTemplateListener extends DefaultListener {
    private Template template = null;

    public DefaultTemplateListener(Template t) {
        this.template = t;
    }

    public void onAnimationEnd() {
        if (this.template != null) {
            this.template.playNext();
        }
    }
}
