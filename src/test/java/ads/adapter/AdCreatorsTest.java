/*
 * Robolectric supplies the application context and captures Log calls in ShadowLog for these
 * tests. A banner and an app-open creator share one factory, context, size and request, and every
 * callback or remote call appends to events in arrival order.
 */
package ads.adapter;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.ya;

import callbacks.AdLoadListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdCreatorsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The remote test compares s == size by identity, so this exact object must reach the remote
     * creator.
     */
    private final AdSizeParcel size = new AdSizeParcel("320x50", 50, 320, false, 0, 0, null, false, false, false, false, false, false, false, false);
    private final eb request = new eb();
    private final AdSdkFactory factory = new AdSdkFactory();
    private final BannerAdCreator banner = new BannerAdCreator(factory, context, size, "unit-b", request);
    private final AppOpenAdCreator appOpen = new AppOpenAdCreator(factory, context, size, "unit-o", request);
    /**
     * JUnit builds a new instance per test, so events starts empty each time.
     */
    private final List<Object> events = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onAdLoaded(ya ad) {
            events.add(ad);
        }

        @Override
        public void onAdFailed(AdError error) {
            events.add(error);
        }
    };

    // The three creation paths, the forwarder and ll.
    @Test
    public void placeholdersAreLoggedWithKindAndPackage() {
        assertTrue(banner.createPlaceholder() instanceof PlaceholderAdView);
        assertTrue(appOpen.createPlaceholder() instanceof PlaceholderAdView);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdSdkFactory");
        // Exactly two entries under the tag, in call order: the banner's first, then the app-open
        // one.
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("banner") && logs.get(0).msg.contains(context.getPackageName()));
        assertTrue(logs.get(1).msg.contains("app_open"));
    }

    @Test
    public void remotePathWrapsTheContext() throws Exception {
        RemoteAdCreator remote = new RemoteAdCreator() {
            @Override
            public Object createBannerAd(ObjectWrapper c, AdSizeParcel s, String id, eb r, int v) {
                events.add(c.wrapped);
                return "banner " + id + " " + v + " " + (s == size && r == request);
            }

            @Override
            public Object createAppOpenAd(ObjectWrapper c, AdSizeParcel s, String id, eb r, int v) {
                events.add(c.wrapped);
                return "app open " + id + " " + v + " " + (s == size && r == request);
            }
        };
        // The stub's string pins the version argument at 252130000, and true means size and
        // request arrived as the same objects.
        assertEquals("banner unit-b 252130000 true", banner.createRemote(remote));
        assertEquals("app open unit-o 252130000 true", appOpen.createRemote(remote));
        // Each remote call unwrapped the same test context, once per creator.
        assertEquals(List.of(context, context), events);
    }

    @Test
    public void localPathPassesTheTypeCode() {
        // LocalCreator returns an AppOpenAd only for type 4 and an AdView for any other, so these
        // checks tell apart the codes the creators pass.
        assertTrue(banner.createLocal() instanceof AdView);
        assertTrue(appOpen.createLocal() instanceof AppOpenAd);
    }

    @Test
    public void forwarderRelaysLoadAndFailure() {
        ya ad = new ya();
        AdCallbackForwarder forwarder = new AdCallbackForwarder(listener, ad);
        forwarder.onAdLoaded();
        forwarder.onAdFailed(new AdErrorParcel(3, "No fill", "ads.domain", null, null));
        assertSame(ad, events.get(0));
        // The error record becomes an SDK AdError carrying code, message and domain; events holds
        // the ad first, then the error.
        AdError error = (AdError) events.get(1);
        assertEquals(3, error.code);
        assertEquals("No fill", error.message);
        assertEquals("ads.domain", error.domain);
    }

    @Test
    public void forwarderDropsEventsWithoutListenerOrAd() {
        new AdCallbackForwarder(null, new ya()).onAdLoaded();
        new AdCallbackForwarder(null, new ya()).onAdFailed(null);
        new AdCallbackForwarder(listener, null).onAdLoaded();
        // Each call must return without throwing and record nothing: a null listener, even with a
        // null error, or a null ad.
        assertTrue(events.isEmpty());
    }

    @Test
    public void llRunsDirectlyOrOnTheExecutor() {
        List<Runnable> posted = new ArrayList<>();
        // A one-element array lets the lambda bump the count, since a captured local must be
        // effectively final.
        int[] runs = {0};
        ml owner = new ml(posted::add, () -> runs[0]++);
        new ll(owner, 0).run();
        new ll(owner, 2).run();
        assertEquals(2, runs[0]);
        // Codes 0 and 2 raise runs to 2 at once; code 1 leaves it at 2 and adds one task to
        // posted, which brings it to 3 when run by hand.
        new ll(owner, 1).run();
        assertEquals(2, runs[0]);
        assertEquals(1, posted.size());
        posted.get(0).run();
        assertEquals(3, runs[0]);
    }
}
