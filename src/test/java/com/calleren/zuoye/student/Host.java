package com.calleren.zuoye.student;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/** What the start and the tests need of the device that Robolectric plays, and the local server. */
public final class Host {
    private static LocalServer server;

    private Host() {
    }

    /**
     * A phone with its storage mounted, whose player plays any sound it is given. The JVM has no Fresco native libraries (they ship for
     * Android ABIs only), so the image pipeline the app set up runs again on Java memory.
     * FileProvider keeps the folders it first saw, so each test's own folders are read again.
     */
    public static void prepareDevice() throws ReflectiveOperationException {
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Fresco.shutDown();
        Fresco.initialize(RuntimeEnvironment.getApplication(),
                ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                        .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                        .experiment().setNativeCodeDisabled(true).build());
    }

    /** Starts the local server once and points every base URL of the app at it. */
    public static LocalServer useLocalServer() throws IOException {
        if (server == null) {
            server = LocalServer.start(0);
        }
        for (String name : new String[]{"jisu", "composition", "transition"}) {
            System.setProperty("base.url." + name, server.url());
        }
        return server;
    }

    /** Runs the main looper, letting background work finish, until the condition holds (at most 10 s). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return true;
    }

    /** Waits for a toast with this text. */
    public static boolean toastShown(String text) throws InterruptedException {
        return idleUntil(() -> ShadowToast.showedToast(text));
    }
}
