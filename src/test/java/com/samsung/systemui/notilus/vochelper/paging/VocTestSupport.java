package com.samsung.systemui.notilus.vochelper.paging;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Shared by the VOC tests: the database and view-model statics outlive a Robolectric test. */
public final class VocTestSupport {
    private VocTestSupport() {
    }

    /**
     * Closes the database singleton left by an earlier test and drops the view-model factory that lifecycle caches with
     * the first Application, so the next page builds its database on this test's Application.
     */
    public static void resetDatabase(Application app) throws ReflectiveOperationException {
        VocNotiInfoDataBase.getVocNotiInfoDatabase(app).close();
        VocNotiInfoDataBase.destroyInstance();
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper until the condition holds (Room and paging work on background threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
