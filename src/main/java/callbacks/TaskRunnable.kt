/*
 * Runs one small deferred task, chosen by caseId, on a single target object. The constructor fixes
 * the target and the case number, and run() casts the target to the type that case expects before
 * doing that one job. Most cases finish in one pass. Case 6 reposts this same instance on every
 * animation frame until its stop condition holds. Case 9 opens a write transaction under the
 * database close lock and calls collectInvalidatedTables inside it, then notifies observers with
 * the result.
 */
package callbacks

import actions.ActionRow
import android.content.res.Resources
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.app.P_2
import androidx.appcompat.app.k_2
import androidx.core.widget.g
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.C_2
import androidx.room.InvalidationTracker
import androidx.room.j_2
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout
import com.samsung.android.gtscell.data.result.GtsItemResult
import com.samsung.android.gtscell.data.result.GtsResult
import dialog.DialogLayoutHolder
import drag.DragHelper
import gts.GtsRequest
import holder.QueryResultHolder
import logging.Logger
import menu.PanelMenu
import res.R
import sheet.StateSettler
import sqliteframework.OpenHelper
import status.ErrorCode
import status.ResultStatus
import viewsupport.CompositeTouchDelegate
import viewsupport.TouchInsets
import work.DeferredTask

/** Runs one of several deferred tasks on [target], chosen by [caseId]. */
class TaskRunnable(val target: Any?, val caseId: Int) : Runnable {

    /** Reads the ids of the tables marked invalidated; runs the tracker's statement when any are found. */
    fun collectInvalidatedTables(): Set<Int> {
        // Called only from case 9 in this class, while the close lock is held and a non-exclusive
        // write transaction is open, so the query and the follow-up h call run inside that one
        // transaction.
        val tracker = target as InvalidationTracker
        val tableIds = buildSet {
            // Each returned row adds the integer in its first column, and the Set drops
            // duplicates, so rows 3, 7 and 3 give {3, 7}. use closes the cursor even if reading
            // throws.
            tracker.a.query(QueryResultHolder("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"))
                .use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getInt(0))
                    }
                }
        }
        // When no row is marked, the method returns the empty set and h is never executed.
        if (tableIds.isNotEmpty()) {
            // checkNotNull throws IllegalStateException when h is null. Case 9 catches that, logs
            // it and carries on with an empty set, and its transaction is not marked successful.
            checkNotNull(tracker.h)
            val statement = requireNotNull(tracker.h)
            statement.execute()
        }
        return tableIds
    }

    /**
     * Each branch first casts target to the type it needs, so a target of the wrong type fails
     * with ClassCastException before any work is done.
     */
    override fun run() {

        // Any caseId other than 0 through 13 falls to the last branch, which treats target as a
        // StateSettler.
        when (caseId) {
            // Widens the touch area of f inside i by half of f's measured height on every side, so
            // a 48-pixel-high f gains 24 pixels each way. Because it reads measuredHeight, running
            // before a measure pass gives an inset of 0.
            0 -> {
                with(target as SnackbarTarget) {
                    val touchDelegate =
                        CompositeTouchDelegate((layout as SnackbarContentLayout).i)
                    with(layout as SnackbarContentLayout) {
                        val halfHeight = f.measuredHeight / 2
                        touchDelegate.addDelegate(f, TouchInsets.of(halfHeight, halfHeight, halfHeight, halfHeight))
                        i.touchDelegate = touchDelegate
                    }
                }
            }

            // Locking the request serialises this timeout with other code that locks the same
            // object. getAndSet(true) returns false only for the first caller, so the timeout
            // reply is sent at most once, and a request already finished is left alone.
            1 -> synchronized(target as GtsRequest) {
                val ctx = target
                if (false == ctx.finished.getAndSet(true)) {
                    ctx.result.status = ResultStatus.TIMEOUT
                    Logger.get().log("TIMEOUT !!!")
                    // Every package still pending gets a TIMEOUT error item, appended after any
                    // results already present, so one reply can hold both completed and timed-out
                    // entries.
                    for (packageName in ctx.pendingItems as LinkedHashSet<String>) {
                        (ctx.result.results as ArrayList<GtsItemResult>).add(
                            GtsItemResult.Error(packageName, ErrorCode.TIMEOUT, "timeout")
                        )
                    }
                    // The bundle carries the overall status and the item array, plus the request's
                    // config and version, and reaches the callback in a single sendResult call.
                    val callback = ctx.callback
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "gts_cell_result", GtsResult(
                            ctx.result.status as ResultStatus,
                            (ctx.result.results as ArrayList<GtsItemResult>).toTypedArray()
                        )
                    )
                    bundle.putParcelable("gts_cell_config", ctx.config)
                    bundle.putInt("gts_cell_version", ctx.version)
                    callback.sendResult(bundle)
                }
            }

            2 -> (target as DragHelper).setDragState(0)

            // Only two failures are tolerated, and only by exact message: the
            // IllegalStateException raised after onSaveInstanceState, and the NullPointerException
            // about a null FragmentHostCallback handler. Any other message, or any other exception
            // type, propagates.
            3 -> try {
                ComponentActivity.`access$001`(target as ComponentActivity)
            } catch (e: IllegalStateException) {
                if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                    throw e
                }
            } catch (e: NullPointerException) {
                if (!TextUtils.equals(
                        e.message,
                        "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    )
                ) {
                    throw e
                }
            }

            // Paddings are recomputed only when the current orientation differs from the one
            // stored in K, for example 2 now against 1 stored. K is updated after the check either
            // way, so a repeat run with the same orientation does nothing.
            4 -> {
                with(target as DialogLayoutHolder) {
                    val orientation: Int = (controller as k_2).a.getResources().getConfiguration().orientation
                    if (orientation != (controller as k_2).K) {
                        val parentPanel = (controller as k_2).c.findViewById<View>(R.id.parentPanel)
                        val titleTemplate = parentPanel.findViewById<View>(R.id.title_template)
                        val scrollView = parentPanel.findViewById<View>(R.id.scrollView)
                        val topPanel = parentPanel.findViewById<View>(R.id.topPanel)
                        val buttonBar = parentPanel.findViewById<View>(R.id.buttonBarLayout)
                        val customPanel = parentPanel.findViewById<View>(R.id.customPanel)
                        val contentPanel = parentPanel.findViewById<View>(R.id.contentPanel)
                        // Visibility 8 is View.GONE, so an INVISIBLE panel still counts as visible
                        // here, and a missing view counts as not visible.
                        val customVisible = customPanel != null && customPanel.getVisibility() != 8
                        val topVisible = topPanel != null && topPanel.getVisibility() != 8
                        val contentVisible = contentPanel != null && contentPanel.getVisibility() != 8
                        val view =
                            (controller as k_2).C
                        val extraViewVisible = view != null && view.getVisibility() != 8
                        val resources: Resources =
                            (controller as k_2).a.getResources()
                        // The parent loses its top padding when the custom panel is the only one
                        // shown among custom, top and content, or when C is present and not gone.
                        // Otherwise it gets the title top padding.
                        if (customVisible && !topVisible && !contentVisible || extraViewVisible) {
                            parentPanel.setPadding(0, 0, 0, 0)
                        } else {
                            parentPanel.setPadding(
                                0,
                                resources.getDimensionPixelSize(
                                    R.dimen.sesl_dialog_title_padding_top
                                ), 0, 0
                            )
                        }
                        titleTemplate?.let {
                            val dimensionPixelSize: Int =
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_padding_horizontal)
                            // The title keeps its bottom padding unless the custom and top panels
                            // are both shown and the content panel is not.
                            if (!customVisible || !topVisible || contentVisible) {
                                titleTemplate.setPadding(
                                    dimensionPixelSize, 0, dimensionPixelSize,
                                    resources.getDimensionPixelSize(
                                        R.dimen.sesl_dialog_title_padding_bottom
                                    )
                                )
                            } else {
                                titleTemplate.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0)
                            }
                        }
                        if (scrollView != null) {
                            scrollView.setPadding(
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_body_text_scroll_padding_start),
                                0,
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_body_text_scroll_padding_end),
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_body_text_padding_bottom)
                            )
                        }
                        if (buttonBar != null) {
                            val pixelSize5: Int =
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_button_bar_padding_horizontal)
                            buttonBar.setPadding(
                                pixelSize5, 0, pixelSize5,
                                resources.getDimensionPixelSize(R.dimen.sesl_dialog_button_bar_padding_bottom)
                            )
                        }
                        // The paddings above take effect only after this layout pass.
                        layoutView.requestLayout()
                    }
                    (controller as k_2).K = (controller as k_2).a.getResources().getConfiguration().orientation
                }
            }

            5 -> {
                // When the menu is a PanelMenu, its item updates are paused during the rebuild and
                // resumed in finally, so they restart even if a callback throws. Any other menu
                // type skips both calls.
                with(target as P_2) {
                    val callback = b
                    val menu = x()
                    var panelMenu: PanelMenu? = null
                    if (menu is PanelMenu) {
                        panelMenu = menu
                    }
                    panelMenu?.stopItemUpdates()
                    try {
                        menu.clear()
                        // onPreparePanel runs only if onCreatePanelMenu returned true. If either
                        // returns false the menu is cleared again, leaving it empty rather than
                        // half built.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(
                                0,
                                null,
                                menu
                            )
                        ) {
                            menu.clear()
                        }
                    } finally {
                        panelMenu?.startItemUpdates()
                    }
                }
            }

            6 -> {
                // Nothing happens unless s is set. Each pass computes one scroll step and reposts
                // this same runnable, so the loop ends only when a pass clears s.
                with(target as g) {
                    if (s) {
                        val scroller = e
                        // A set q restarts the scroller timing from now. Resetting g_2 to -1 keeps
                        // the time-based stop below from firing until g_2 is set positive again.
                        if (q) {
                            q = false
                            val now = AnimationUtils.currentAnimationTimeMillis()
                            scroller.e = now
                            scroller.g_2 = -1L
                            scroller.f = now
                            scroller.h = 0.5f
                        }
                        // The loop stops when g_2 is positive and more than i has passed since
                        // g_2, or when e() returns false.
                        if (scroller.g_2 > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + scroller.i || !e()) {
                            s = false
                        } else {
                            val targetView = g
                            // r is consumed here, so the cancel event is sent only on the first
                            // pass after r is set.
                            if (r) {
                                r = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                // Cancel the touch stream the target is currently handling.
                                val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                                targetView.onTouchEvent(event)
                                event.recycle()
                            }
                            // f is set whenever timing restarts, so 0 here means timing was never
                            // started.
                            if (scroller.f == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                            val currentTime = AnimationUtils.currentAnimationTimeMillis()
                            val value = scroller.a(currentTime)
                            // The step is elapsed time times (4v minus 4v squared) times d,
                            // truncated to Int. With v = 0.5 and 16 ms elapsed that is 16 × 1 × d,
                            // while at v = 0 or v = 1 the factor is 0 and the list does not move.
                            // Storing currentTime in f makes the next pass measure only its own
                            // interval.
                            val elapsed = currentTime - scroller.f
                            scroller.f = currentTime
                            val computeScrollDelta =
                                (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                            u.scrollListBy(computeScrollDelta)
                            // Posting on the animation timeline runs the next step on the
                            // following frame.
                            targetView.postOnAnimation(this@TaskRunnable)
                        }
                    }
                }
            }

            7 -> {
                val binding = target as ViewDataBinding
                // mPendingRebind is cleared under this runnable's monitor before any binding work
                // starts.
                synchronized(this) {
                    binding.mPendingRebind = false
                }
                ViewDataBinding.`_access$300`()
                // A detached root skips execution. The reattach listener is removed before it is
                // added again, so repeated runs while detached do not stack registrations.
                if (!binding.mRoot.isAttachedToWindow) {
                    binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    return
                }
                binding.executePendingBindings()
            }

            8 -> {
                // The current f is taken and replaced by C_2.k while holding a. j receives the
                // taken value only after the lock is released, so j never runs while holding a.
                with(target as C_2) {
                    val obj: Any?
                    synchronized(a) {
                        obj = f
                        C_2.k.also { f = it }
                    }
                    j(obj)
                }
            }

            9 -> {
                // The close lock is held across the check and the transaction, and the finally
                // releases it, including on the early return.
                val tracker = target as InvalidationTracker
                val lock = tracker.a.`getCloseLock$room_runtime_release`()
                lock.lock()
                val invalidated: Set<Int> = try {
                    // b() must be true, f must flip from true to false, and no transaction may be
                    // open. f is tried only when b() holds, and the flip lets at most one run
                    // proceed per setting of f. If any test fails, the branch returns and notifies
                    // no one.
                    if (tracker.b() && tracker.f.compareAndSet(true, false) && !tracker.a.inTransaction()) {
                        val database = (tracker.a.openHelper as OpenHelper).openWritable()
                        database.beginTransactionNonExclusive()
                        try {
                            // The transaction is marked successful only if collecting completes.
                            // endTransaction in finally then commits, or rolls back after a throw.
                            collectInvalidatedTables().also { database.setTransactionSuccessful() }
                        } finally {
                            database.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    // A closed or failing database is logged and treated as having no invalidated
                    // tables, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet()
                } catch (e2: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2)
                    emptySet()
                } finally {
                    lock.unlock()
                }
                // Every value in j receives the same set while j is locked, and an empty set skips
                // notification entirely.
                if (invalidated.isNotEmpty()) {
                    synchronized(tracker.j) {
                        val iterator = tracker.j.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as j_2).a(invalidated)
                        }
                    }
                }
            }

            10 -> (target as DeferredTask).run()

            11 -> {
                with(target as TextInputLayout) {
                    val textInputLayout = g_2.k
                    // The click comes first, then the drawables jump straight to their current
                    // state, so no state-change animation plays.
                    textInputLayout.performClick()
                    textInputLayout.jumpDrawablesToCurrentState()
                }
            }

            12 -> {
                with(target as ViewPager) {
                    setScrollState(0)
                    p()
                }
            }

            13 -> {
                // Only the first ActionRow child is used, and any later ActionRow is ignored.
                with(target as ViewGroup) {
                    val touchDelegate = CompositeTouchDelegate(this)
                    var childAt: View? = null
                    val count = getChildCount()
                    for (i in 0 until count) {
                        val child = getChildAt(i)
                        if (child is ActionRow) {
                            childAt = child
                            break
                        }
                    }
                    if (childAt != null) {
                        // Visibility 0 is View.VISIBLE, so a row that is invisible or gone
                        // installs nothing.
                        if (childAt.getVisibility() == 0) {
                            val viewGroup = childAt as ViewGroup
                            val childCount = viewGroup.getChildCount()
                            var hasVisibleChild = false
                            for (i in 0 until childCount) {
                                val childAt2 = viewGroup.getChildAt(i)
                                if (childAt2.getVisibility() == 0) {
                                    hasVisibleChild = true
                                    // Every visible child grows by half its measured height
                                    // through the second and fourth arguments. The first argument
                                    // gets it only at index 0 and the third only at the last
                                    // index, so three 40-pixel children give (20,20,0,20),
                                    // (0,20,0,20) and (0,20,20,20). The index counts hidden
                                    // children too, so a hidden first child leaves no visible
                                    // child with the first-edge inset.
                                    val halfHeight =
                                        childAt2.measuredHeight / 2
                                    touchDelegate.addDelegate(
                                        childAt2, TouchInsets.of(
                                            if (i == 0) halfHeight else 0,
                                            halfHeight,
                                            if (i == childCount - 1) halfHeight else 0,
                                            halfHeight
                                        )
                                    )
                                }
                            }
                            // The ViewGroup's existing delegate is replaced only when at least one
                            // child was added.
                            if (hasVisibleChild) {
                                setTouchDelegate(touchDelegate)
                            }
                        }
                    }
                }
            }

            else -> with(target as StateSettler) {
                // pending is cleared first. While the drag helper still reports settling, settle
                // is called again with the same targetState; otherwise, when L_3 is 2, E applies
                // targetState.
                pending = false
                val behavior: BottomSheetBehavior<*> =
                    sheetBehavior as BottomSheetBehavior<*>
                val dragHelper: DragHelper? = behavior.M_3
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settle(targetState)
                } else if (behavior.L_3 == 2) {
                    behavior.E(targetState)
                }
            }
        }
    }
}
