/*
 * Creating NotiCenterPageEmpty while the static Utils.launchedOnCover flag is set must reset the
 * flag to false and finish the activity. Only create() is run, so both happen during onCreate.
 */
package com.samsung.systemui.notilus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.samsung.systemui.notilus.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page NotilusUIService starts when a flip is unfolded after a cover launch. */
@RunWith(RobolectricTestRunner.class)
public class NotiCenterPageEmptyTest {
    @Test
    public void clearsTheCoverLaunchAndClosesItself() {
        Utils.launchedOnCover = true;
        NotiCenterPageEmpty page = Robolectric.buildActivity(NotiCenterPageEmpty.class).create().get();
        assertTrue(page.isFinishing());
        assertFalse(Utils.launchedOnCover);
    }
}
