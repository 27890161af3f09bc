package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ExoPlayer stand-in's two outcomes, which the failing-stream job rests on. */
@RunWith(RobolectricTestRunner.class)
public class EngineStandInTest {
    private final List<Object> events = new ArrayList<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.ts", exchange -> {
            byte[] packets = new byte[188 * 4];
            packets[0] = 0x47;
            exchange.sendResponseHeaders(200, packets.length);
            exchange.getResponseBody().write(packets);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Engine play(String path) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Engine engine = new Engine(new Player(context, new RendererFactory(context)));
        engine.addListener(new PlayerEventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                events.add(state);
            }

            @Override
            public void onPlayerError(PlayerError error) {
                events.add(error.errorCode);
            }
        });
        Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
        LocalConfig config = new LocalConfig(uri, null, null, Collections.emptyList(), Collections.emptyList(), 0);
        MediaEntry item = new MediaEntry("", null, config, null, MediaMeta.EMPTY, RequestMetadata.EMPTY);
        engine.setMediaSource(new StreamSourceFactory(new HttpSourceFactory(new OkHttpClient()),
                new MediaExtractorFactory()).createMediaSource(item));
        engine.setPlayWhenReady(true);
        engine.prepare();
        for (int i = 0; i < 500 && !events.contains(3) && !events.contains(1); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return engine;
    }

    @Test
    public void streamWithDataBecomesReadyAndPlaysOnTheClock() throws Exception {
        Engine engine = play("/live.ts");
        assertEquals(Arrays.asList(2, 3), events);
        assertTrue(engine.isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3000, engine.getCurrentPosition());
    }

    @Test
    public void missingStreamGivesBadHttpStatusError() throws Exception {
        play("/missing.ts");
        assertEquals(Arrays.asList(2, 2004, 1), events);
    }
}
