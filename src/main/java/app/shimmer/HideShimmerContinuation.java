/*
 * Coroutine body that sets a given drawable on an ImageView and hides a ShimmerFrameLayout.
 * StateMachineContinuation creates it with no parent continuation and then starts it. create binds
 * a fresh copy, with the same view, drawable and layout, to each new continuation.
 */
package app.shimmer;

import coroutinecore.CoroutineScope;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lang.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import lambdas.ContinuationImpl;

import functions.Function2;

public final class HideShimmerContinuation extends ContinuationImpl implements Function2 {
	public final ImageView imageView;
	public final Drawable placeholder;
	public final ShimmerFrameLayout shimmerLayout;

	public HideShimmerContinuation(ImageView imageView, Drawable drawable, ShimmerFrameLayout shimmerLayout, Continuation c) {
		super(c);
		this.imageView = imageView;
		this.placeholder = drawable;
		this.shimmerLayout = shimmerLayout;
	}

	@Override
	public final Continuation create(Object value, Continuation c) {
		return new HideShimmerContinuation(imageView, placeholder, shimmerLayout, c);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		androidx.emoji2.text.c_2.U(result);
		imageView.setImageDrawable(placeholder);
		// 8 is View.GONE, so the shimmer layout no longer takes up space.
		shimmerLayout.setVisibility(8);
		shimmerLayout.b();
		return Unit.INSTANCE;
	}

	@Override // functions.Function2
	public final Object invoke(Object scope, Object continuation) {
		// Runs the body to the end at once and always returns Unit, because this invokeSuspend
		// never returns the suspended marker.
		HideShimmerContinuation result = (HideShimmerContinuation)create((CoroutineScope)scope, (Continuation)continuation);
		Unit unit = Unit.INSTANCE;
		result.invokeSuspend(unit);
		return unit;
	}
}
