/*
 * Applies each frame of a ValueAnimator to a target chosen by kind. Each branch casts the animated
 * value to Int or Float and scrolls, scales or forwards it to the target. Kind 5 ignores the value
 * and only invalidates the drawable, and any kind above 6 takes the last branch. An animator
 * producing the other numeric type throws ClassCastException.
 */
package coroutines

import android.animation.ValueAnimator
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import drawable.AnimatedDrawable

class UpdateListener(val target: Any?, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as SuspendBlock).onUpdate(animator.animatedValue as Int)

            1 -> (target as SuspendBlock).onUpdate(animator.animatedValue as Float)

            2 -> (target as TabLayout).scrollTo(
                animator.animatedValue as Int,
                0
            )

            // Both axes get the same value, so the text scales evenly about its pivot.
            3 -> {
                val scale = animator.animatedValue as Float
                (target as TextView).also {
                    it.scaleX = scale
                    it.scaleY = scale
                }
            }

            4 -> (target as TextInputLayout).y0.p(animator.animatedValue as Float)

            5 -> (target as AnimatedDrawable).invalidateSelf()

            6 -> (target as CollapsingToolbarLayout).setScrimAlpha((animator.animatedValue as Int))

            else -> {
                val value = animator.animatedValue as Float
                (target as BottomSheetBehavior<*>).i?.setInterpolation(value)
            }
        }
    }
}
