package com.tordaza.wagas.start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.LocalServerSocket;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * What the device gives the app's process and Robolectric, its host here, doesn't: the process's
 * name under /proc (Robolectric's pid is 0; its process name is Application.getProcessName()), and
 * abstract local sockets (Robolectric's LocalServerSocket can't create one), the manifest's
 * content providers, which the device creates before Application.onCreate, its install-time
 * permissions and its mounted shared storage, and a web view that loads the server stand-in's pages. Registered in
 * robolectric.properties; {@link AppTestRunner} instruments BaseApplication.
 */
public final class HostShadows {
    private HostShadows() {}

    /**
     * BaseApplication's own check, with the host's process name in place of /proc/pid/cmdline; its
     * onCreate runs after the manifest's providers are created (the Facebook SDK's among them).
     */
    @Implements(className = "com.lorvofen.liaoba.common.base.BaseApplication", isInAndroidSdk = false)
    public static class ShadowBaseApplication extends ShadowApplication {
        @RealObject private Application application;

        @Implementation
        protected void onCreate() throws Exception {
            // Each test's application is a new process: the last one's sockets, RTC engine and room (the one its socket
            // would rejoin after the next login) are gone.
            ShadowLocalServerSocket.reset();
            io.agora.rtc.RtcEngine.destroy();
            app.socket.LiveSocketManager socket = app.socket.LiveSocketManager.Companion.getInstance();
            socket.cancel();
            org.robolectric.util.ReflectionHelpers.setField(socket, "loginRoom", null);
            app.socket.LiveSocketManager.Companion.setRoomId(0);
            org.robolectric.util.ReflectionHelpers.setField(app.chatroom.events.ChatRoomManager.getInstance(), "currentRoomId", "");
            app.chatroom.events.ChatRoomManager.getInstance().getMessages().clear();
            // Nor is the picture selector's last open, which its double-tap guard (600 ms) would hold against this clock.
            org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime",
                    android.os.SystemClock.elapsedRealtime() - 600);
            // The device's shared storage is mounted (Robolectric reports it removed).
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
            // The manifest's install-time permissions, which the device grants when the app is installed.
            grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
            ProviderInfo[] providers = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
            }
            reflector(BaseApplicationReflector.class, application).onCreate();
        }

        @Implementation
        public boolean isMainProcess() {
            return application.getPackageName().equals(Application.getProcessName());
        }
    }

    @ForType(className = "com.lorvofen.liaoba.common.base.BaseApplication")
    interface BaseApplicationReflector {
        @Direct
        void onCreate();
    }

    /**
     * A web page that the server stand-in serves (text/html) loads as on the device: the web view keeps its text, draws
     * it, and its client hears that the page finished. Robolectric's web view loads and draws nothing; other addresses
     * still load nothing.
     */
    @Implements(android.webkit.WebView.class)
    public static class ShadowHostWebView extends org.robolectric.shadows.ShadowWebView {
        @RealObject private android.webkit.WebView view;
        /** The loaded page's text, tags left out; null before a page loads. */
        public String pageText;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            String server = System.getProperty("wagas.server");
            if (server == null || !url.startsWith(server + "/")) return;
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || !response.header("Content-Type", "").startsWith("text/html")) return;
                pageText = response.body().string().replaceAll("<title>.*?</title>", "").replaceAll("<[^>]*>", "").trim();
            } catch (IOException e) {
                return;
            }
            view.setWillNotDraw(false);
            view.invalidate();
            android.webkit.WebViewClient client = getWebViewClient();
            if (client != null) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> client.onPageFinished(view, url));
        }

        /** The size and place its parent gives it, as the device's web view takes. */
        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.view.View.class, view, "setMeasuredDimension",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, widthSpec)),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.view.View.getDefaultSize(0, heightSpec)));
        }

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(ViewFrameReflector.class, view).setFrame(left, top, right, bottom);
        }

        @Implementation
        protected void onDraw(android.graphics.Canvas canvas) {
            if (pageText == null || view.getWidth() == 0) return;
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(14 * view.getResources().getDisplayMetrics().scaledDensity);
            android.text.StaticLayout.Builder.obtain(pageText, 0, pageText.length(), paint, view.getWidth()).build().draw(canvas);
        }
    }

    @ForType(android.view.View.class)
    interface ViewFrameReflector {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    /** A name binds once until it is closed, as an abstract local socket does on the device. */
    @Implements(LocalServerSocket.class)
    public static class ShadowLocalServerSocket {
        private static final Set<String> BOUND = ConcurrentHashMap.newKeySet();
        private String name;

        @Implementation
        protected void __constructor__(String name) throws IOException {
            if (!BOUND.add(name)) throw new IOException("Address already in use");
            this.name = name;
        }

        @Implementation
        protected void close() {
            if (name != null) BOUND.remove(name);
            name = null;
        }

        @Resetter
        public static void reset() {
            BOUND.clear();
        }
    }
}
