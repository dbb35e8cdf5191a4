/*
 * Six fixed size steps, each with a multiplier that rises from 1.0 for SMALL to 2.0 for
 * EXTRA_HUGE.
 */
package app.ui.scale;

public enum ScaleFactor {
    SMALL(1.0f),
    MEDIUM(1.15f),
    LARGE(1.3f),
    EXTRA_LARGE(1.5f),
    HUGE(1.7f),
    EXTRA_HUGE(2.0f);
    private final float ratio;

    ScaleFactor(float f) {
        this.ratio = f;
    }

    public final float getRatio() {
        return this.ratio;
    }
}
