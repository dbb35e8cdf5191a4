/*
 * Collector whose state selects one of two behaviours for each value it receives. In state 0 the
 * value is treated as a Drawable. A HideShimmerContinuation then runs for the receiver ImageView
 * and the payload ShimmerFrameLayout, in the caller's context plus the main dispatcher. The body
 * is either started directly or dispatched, depending on whether the context or its interceptor
 * changes. In any other state the value is passed to the payload's a call and then forwarded to
 * the receiver collector. In both states a suspended marker from the inner work is returned to the
 * caller, and otherwise Unit is returned.
 */
package app.shimmer;

import coroutinecore.CancellableContinuationImpl;
import coroutinecore.CompletedResult;
import coroutinecore.CoroutineContextKt;
import coroutinecore.Dispatchers;
import coroutinecore.Job;
import coroutinecore.JobException;
import coroutinecore.JobKey;
import coroutinecore.ScopedContinuation;

import coroutineinternal.MainDispatcher;
import coroutineinternal.ThreadContextKt;
import coroutineinternal.UndispatchedContinuation;

import scheduling.CoroutineDispatcher;

import dispatchers.MainCoroutineDispatcher;

import cancellable.CancellableStart;

import undispatched.CoroutineStart;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.flow.Collector;

import com.facebook.shimmer.ShimmerFrameLayout;

import lang.Unit;

import coroutines.Continuation;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineContext;

import intrinsics.CoroutineSingletons;

import internal.Intrinsics;

import delegates.ObservableDelegateHolder;

public final class StateMachineContinuation implements Collector {
	public final int state;
	public final Object receiver;
	public final Object payload;

	public StateMachineContinuation(int state, Object receiver, Object payload) {
		this.state = state;
		this.receiver = receiver;
		this.payload = payload;
	}

	@Override // app.flow.Collector
	public final Object collect(Object value, Continuation c) {
		Unit unit = Unit.INSTANCE;
		Object o = receiver;
		Object obj2 = payload;
		switch (state) {
		case 0:
			Drawable drawable = (Drawable)value;
			CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
			MainCoroutineDispatcher m = MainDispatcher.dispatcher;
			HideShimmerContinuation p = new HideShimmerContinuation((ImageView)o, drawable, (ShimmerFrameLayout)obj2, null);
			CoroutineContext context0 = c.getContext();
			Boolean useScopeContext = Boolean.FALSE;
			m.getClass();
			// useScopeContext is FALSE, so the caller's context is simply extended with the main
			// dispatcher.
			CoroutineContext newContext = !useScopeContext ? context0.plus(m) : CoroutineContextKt.newCoroutineContext(context0, m, false);
			Job job = (Job)newContext.get(JobKey.INSTANCE);
			// If the context holds a job that is no longer active, its cancellation exception is
			// rethrown before the body starts.
			if (job != null && !job.isActive()) throw sneakyThrow(((JobException)job).cancellationException());
			// When the context object is the same, the body runs undispatched on the current
			// thread with no context switch.
			if (newContext == context0) {
				UndispatchedContinuation p6 = new UndispatchedContinuation(c, newContext);
				Object started = CoroutineStart.startUndispatched(p6, p6, p);
				return started == CoroutineSingletons.COROUTINE_SUSPENDED ? started : unit;
			} else {
				ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.INSTANCE;
				// When the interceptor is the same but the context differs, the body still starts
				// undispatched. The new context's thread context is installed first and is
				// restored in the finally block, even if the body throws.
				if (Intrinsics.areEqual(newContext.get(interceptorKey), context0.get(interceptorKey))) {
					ScopedContinuation s = new ScopedContinuation(c, newContext);
					CoroutineContext storedContext = s.context;
					Object currentValue = ThreadContextKt.updateThreadContext(storedContext, null);
					Object started;
					try {
						started = CoroutineStart.startUndispatched(s, s, p);
					} finally {
						ThreadContextKt.restoreThreadContext(storedContext, currentValue);
					}
					return started == CoroutineSingletons.COROUTINE_SUSPENDED ? started : unit;
				}
				// With a different interceptor, the body is dispatched, and this call races
				// against its completion.
				CancellableContinuationImpl x = new CancellableContinuationImpl(c, newContext);
				CancellableStart.startCancellable(p, x, x);
				// Suspend unless the started coroutine has already produced its result
				for (;;) {
					// A value of 0 lets the compare-and-set to 1 claim suspension. A value of 2
					// means the result arrived first, so the state is read below. Any other value
					// throws.
					int i = CancellableContinuationImpl.DECISION.get(x);
					if (i != 0) {
						if (i == 2) {
							break;
						}
						throw new IllegalStateException("Already suspended".toString());
					}
					if (CancellableContinuationImpl.DECISION.compareAndSet(x, 0, 1)) {
						return CoroutineSingletons.COROUTINE_SUSPENDED;
					}
				}
				Object object = CoroutineContextKt.unboxState(x.getState());
				// A CompletedResult state rethrows its cause to the caller.
				if (object instanceof CompletedResult) throw sneakyThrow(((CompletedResult)object).cause);
				return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : unit;
			}
		default:
			Drawable xxValue = (Drawable)value;
			((androidx.picker.features.observable.e_2)obj2).a(xxValue, ObservableDelegateHolder.delegatedProperties[0]);
			Object collected = ((Collector)o).collect(xxValue, c);
			return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : unit;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
