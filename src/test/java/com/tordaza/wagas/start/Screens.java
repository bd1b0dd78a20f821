package com.tordaza.wagas.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the app under Robolectric as a person would: opens an Activity, follows the Activities it
 * starts (an Intent without a class through the manifest's intent filters) and the ones it finishes
 * (handing a result back to the one that asked for it), finds views by id name, text or hint, and
 * reads or draws the screen.
 */
public final class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The Activities covered by another, stopped until they show again. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    /** The request code of each Intent started for a result. */
    private final Map<Intent.FilterComparison, Integer> requestCodes = new HashMap<>();
    /** The permission requests answered. */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, parcelled(intent));
            // Started for a result, it knows who asked (getCallingActivity), as on the device.
            if (!stack.isEmpty() && requestCodes.containsKey(new Intent.FilterComparison(intent))) {
                shadowOf(controller.get()).setCallingActivity(stack.peek().get().getComponentName());
            }
            // As on the device, the screen underneath pauses first, and stops once the new one covers it.
            ActivityController<? extends Activity> under = stack.peek();
            if (under != null) under.pause();
            controller.create();
            // As on the device, an Activity that finishes in onCreate is not started or shown; its result goes back.
            if (controller.get().isFinishing()) {
                handBack(controller.destroy().get());
                if (under != null) under.resume();
            } else {
                stack.push(controller.start().postCreate(null).resume().visible());
                if (under != null && !translucent(controller.get())) {
                    under.stop();
                    stopped.add(under);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current();
    }

    /** The Intent as the receiving Activity gets it on the device: written to a parcel and read back, so its extras are
     * copies, not the sender's own objects. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(Screens.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /** Whether the Activity's window lets the one underneath show (a translucent theme), which then is not stopped. */
    private static boolean translucent(Activity activity) {
        android.content.res.TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /** Hands a finished Activity's result to the one on top, when that one asked for it. */
    private void handBack(Activity done) {
        Integer requestCode = requestCodes.remove(new Intent.FilterComparison(done.getIntent()));
        if (requestCode != null && !stack.isEmpty()) {
            shadowOf(stack.peek().get()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), parcelled(shadowOf(done).getResultIntent()));
        }
    }

    /** Starts the app signed out and signs in by phone on the login screens, as a person would. */
    public Activity phoneLogin(String phone, String password) {
        open(com.tordaza.wagas.features.main.ui.MainActivity.class);
        click("mobile_login");
        type("loginAccount", phone);
        type("loginPwd", password);
        click("login_login");
        return current();
    }

    /** Signs out from the Me tab's settings, going back to the main screen first, as a person would. */
    public void signOut() {
        while (!(current() instanceof com.tordaza.wagas.features.main.ui.MainActivity)) {
            current().finish();
            settle();
        }
        click("main_me_tab");
        click("fragment_mine_setting");
        click("set_exit");
        click("text:Sure");
    }

    public Activity open(Class<? extends Activity> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The Activity on top, after starting the ones that were asked for and dropping finished ones. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper (and waits a little for the app's background threads) until nothing changes. */
    public void settle() {
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) {
                next = shadowOf(stack.peek().get()).getNextStartedActivity();
            }
            ComponentName component = next == null || next.getComponent() != null ? null
                    : next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (next != null && (next.getComponent() != null || component != null)) {
                ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getNextStartedActivityForResult();
                boolean forThis = forResult != null && forResult.intent.filterEquals(next);
                if (component != null) next.setComponent(component);
                if (forThis) requestCodes.put(new Intent.FilterComparison(next), forResult.requestCode);
                open(next);
                continue;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> top = stack.pop();
                Activity done = (stopped.remove(top) ? top : top.pause().stop()).destroy().get();
                if (stack.isEmpty()) continue;
                handBack(done);
                if (stopped.remove(stack.peek())) stack.peek().restart();
                stack.peek().resume();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) continue;
            if (round > 4) break;
        }
    }

    /**
     * Allows the permissions, as a person taps Allow: grants them and answers the request that the Activity on top
     * is waiting for, if any.
     */
    public void allow(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Activity top = current();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && answered.add(request)) {
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) results[i] = top.checkSelfPermission(request.requestedPermissions[i]);
            // A fragment's request goes through the Activity's result registry under a code of its own.
            for (int code : registryPermissionRequests(top)) top.onRequestPermissionsResult(code, request.requestedPermissions, results);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // As on the device once the answer comes, the screen may ask again (else its next request is refused at once).
            try {
                java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
                pending.setAccessible(true);
                pending.setBoolean(top, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }

    /** The request codes of the permission requests launched through the Activity's result registry. */
    @SuppressWarnings("unchecked")
    private static List<Integer> registryPermissionRequests(Activity activity) {
        List<Integer> codes = new ArrayList<>();
        if (!(activity instanceof androidx.activity.ComponentActivity)) return codes;
        try {
            Object registry = ((androidx.activity.ComponentActivity) activity).getActivityResultRegistry();
            java.lang.reflect.Field launched = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField("mLaunchedKeys");
            java.lang.reflect.Field keyToRc = androidx.activity.result.ActivityResultRegistry.class.getDeclaredField("mKeyToRc");
            launched.setAccessible(true);
            keyToRc.setAccessible(true);
            for (String key : new ArrayList<>((List<String>) launched.get(registry))) {
                if (key.contains("RequestPermissions")) codes.add(((Map<String, Integer>) keyToRc.get(registry)).get(key));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return codes;
    }

    /**
     * The back key, pressed and released on the top window (a showing dialog, else the Activity on top): the view with
     * the focus takes it first (an overlay shown on the screen closes), else the window goes back (a dialog closes, the
     * screen goes back).
     */
    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.Window.Callback window = dialog != null && dialog.isShowing() ? dialog : current();
        if (window != null) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /**
     * Turns the N-th shown wheel (a picker's NumberPicker, from 1) to the row it shows as the value, else to the number,
     * or by "+N"/"-N" from where it stands, as a person scrolls it: the wheel's listener hears the change.
     */
    public void wheel(int nth, String value) {
        List<NumberPicker> wheels = new ArrayList<>();
        for (View root : roots()) wheels(root, wheels);
        if (wheels.size() < nth) throw new AssertionError("no wheel #" + nth + " on " + current() + ": " + text());
        NumberPicker wheel = wheels.get(nth - 1);
        int old = wheel.getValue();
        String[] rows = wheel.getDisplayedValues();
        int row = rows == null ? -1 : java.util.Arrays.asList(rows).indexOf(value);
        wheel.setValue(row >= 0 ? wheel.getMinValue() + row
                : value.matches("[+-]\\d+") ? old + Integer.parseInt(value) : Integer.parseInt(value));
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null && wheel.getValue() != old) listener.onValueChange(wheel, old, wheel.getValue());
        settle();
    }

    private static void wheels(View v, List<NumberPicker> found) {
        if (!v.isShown()) return;
        if (v instanceof NumberPicker) found.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), found);
    }

    /** Lets the given seconds pass on the main looper's clock, a second at a time, settling after each. */
    public void waitSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            settle();
        }
    }

    /** Runs the steps, then lets the screen run a second at a time until the output holds the text (the stand-ins say
     *  there what they show, as the SVGA player does); returns what was printed meanwhile. */
    public String printedUntil(String text, Steps steps) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream shown = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            steps.run();
            RoomClient.waitFor(() -> {
                waitSeconds(1);
                return out.toString().contains(text);
            });
        } finally {
            System.setOut(shown);
        }
        return out.toString();
    }

    /** Steps taken on the screen, which may wait for the server. */
    public interface Steps {
        void run() throws Exception;
    }

    /** The root views a person sees: the top Activity's window and a showing dialog. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        if (current() != null) roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /**
     * A view by its id name ("id:login_btn" or "login_btn"), a toolbar's menu item by its title or the number the code
     * gives it ("1": menu item 1, an icon with no title) or, failing those, by its text, hint or content description
     * ("text:KEY": its text or hint only); "KEY#2" is the second shown view that KEY finds (a list's rows share their ids).
     */
    public View find(String key) {
        int nth = 1;
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(key);
        if (numbered.matches()) {
            key = numbered.group(1);
            nth = Integer.parseInt(numbered.group(2));
        }
        String name = key.startsWith("id:") ? key.substring(3) : key;
        String text = key.startsWith("text:") ? key.substring(5) : key;
        boolean number = name.matches("\\d+");
        int id = number ? 0 : RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : roots()) {
            List<View> found = new ArrayList<>();
            if (id != 0) byId(root, id, found);
            if (found.isEmpty()) menuItems(root, name, found);
            if (found.isEmpty()) byText(root, text, !key.startsWith("text:"), found);
            if (found.size() >= nth) return found.get(nth - 1);
        }
        throw new AssertionError("no view '" + key + (nth > 1 ? "#" + nth : "") + "' on " + current() + ": " + text());
    }

    public void click(String key) {
        View v = find(key);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        settle();
    }

    /** Types into the field, or into the first field inside the view (an input with its own send button). */
    public void type(String key, String value) {
        field(find(key)).setText(value);
        settle();
    }

    /**
     * Presses the keyboard's action key on the field: the action it asks for (its imeOptions; Done when it asks for
     * none) or the one named ("search", "send", "done", "go", "next").
     */
    public void ime(String key, String action) {
        EditText field = field(find(key));
        int code = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action != null) {
            code = java.util.Arrays.asList("unspecified", "none", "go", "search", "send", "next", "done").indexOf(action.toLowerCase());
            if (code < 0) throw new IllegalArgumentException("no editor action '" + action + "'");
        } else if (code == EditorInfo.IME_ACTION_UNSPECIFIED || code == EditorInfo.IME_ACTION_NONE) {
            code = EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(code);
        settle();
    }

    private static EditText field(View v) {
        EditText field = firstField(v);
        if (field == null) throw new AssertionError("no field in " + v);
        return field;
    }

    private static EditText firstField(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = firstField(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views with the id, in order (a list holds many). */
    private static void byId(View v, int id, List<View> found) {
        if (!v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) byId(g.getChildAt(i), id, found);
        }
    }

    /** The shown items of toolbars' menus (their action icons) with this title or item id. */
    private static void menuItems(View v, String key, List<View> found) {
        if (!v.isShown()) return;
        android.view.MenuItem item = v instanceof androidx.appcompat.view.menu.MenuView.ItemView
                ? ((androidx.appcompat.view.menu.MenuView.ItemView) v).getItemData() : null;
        if (item != null && (key.contentEquals(String.valueOf(item.getTitle())) || key.equals(String.valueOf(item.getItemId())))) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) menuItems(g.getChildAt(i), key, found);
        }
    }

    /** The shown views with the text or hint, or, unless told "text:", the content description, in order. */
    private static void byText(View v, String text, boolean described, List<View> found) {
        if (!v.isShown()) return;
        // A field is found by its hint, not by what was typed in it.
        if (v instanceof TextView && (!(v instanceof EditText) && text.contentEquals(((TextView) v).getText())
                || ((TextView) v).getText().length() == 0 && text.contentEquals(String.valueOf(((TextView) v).getHint())))) found.add(v);
        // A control with only an icon, by what it says it is (a toolbar's icon-only menu item says its title there).
        else if (described && v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) byText(g.getChildAt(i), text, described, found);
        }
    }

    /** The sender's name shown over the chat message that holds the text (TUIChat's row), "" when the row shows none. */
    public String senderName(String text) {
        View row = find("text:" + text);
        while (!(row.getParent() instanceof RecyclerView && ((RecyclerView) row.getParent()).getAdapter() instanceof MessageAdapter)) row = (View) row.getParent();
        TextView name = ((MessageContentHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).usernameText;
        return name.isShown() ? name.getText().toString() : "";
    }

    /** Every shown text on the screen, one per line, and the latest toast. */
    public String text() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) collect(root, out);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.append("[toast] ").append(toast).append('\n');
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown() || movedOut(v)) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.append(t).append('\n');
            else if (hint != null && hint.length() > 0) out.append('(').append(hint).append(")\n");
        }
        // A web view shows the page it loaded (a page of the server stand-in's: HostShadows).
        if (v instanceof android.webkit.WebView && org.robolectric.shadow.api.Shadow.extract(v) instanceof HostShadows.ShadowHostWebView) {
            String page = ((HostShadows.ShadowHostWebView) org.robolectric.shadow.api.Shadow.extract(v)).pageText;
            if (page != null) out.append("[web] ").append(page).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** A view slid (translated) wholly out of its parent, which clips it: nobody sees it (a banner slid away). */
    private static boolean movedOut(View v) {
        if (v.getTranslationX() == 0 && v.getTranslationY() == 0 || !(v.getParent() instanceof ViewGroup)) return false;
        ViewGroup p = (ViewGroup) v.getParent();
        float left = v.getLeft() + v.getTranslationX(), top = v.getTop() + v.getTranslationY();
        return p.getClipChildren() && (left + v.getWidth() <= 0 || top + v.getHeight() <= 0 || left >= p.getWidth() || top >= p.getHeight());
    }

    /**
     * Touches the view (or the first clickable one holding it) at its middle, as a finger does: a press and a release
     * go through the window to whichever view lies there. Fails when that control has no size, its middle is off the
     * screen or clipped away, or the touch would reach another view.
     */
    public void touch(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        String fault = fault(v);
        if (fault != null) throw new AssertionError("'" + key + "' can't be touched: " + fault + " on " + current() + "\n" + views());
        View root = v.getRootView();
        int[] at = centre(v), origin = new int[2];
        root.getLocationOnScreen(origin);
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.Window.Callback window = dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView() == root ? dialog : current();
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, at[0] - origin[0], at[1] - origin[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** What keeps a person from the view: no size, its middle off the screen or clipped away, or another view over it
     *  that a touch there reaches (or, when it takes no touch itself, that is drawn over it); null when nothing does. */
    private static String fault(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) return "0px";
        int[] c = centre(v);
        android.graphics.Rect seen = new android.graphics.Rect();
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (!v.getGlobalVisibleRect(seen) || !seen.contains(c[0], c[1]) || c[0] < 0 || c[1] < 0 || c[0] >= screen.widthPixels || c[1] >= screen.heightPixels) {
            return scrolls(v) ? "scrolled away" : "off the screen";
        }
        View over = v.isClickable() ? touched(v.getRootView(), c[0], c[1]) : drawnOver(v.getRootView(), v, c[0], c[1]);
        return over != null && over != v && !within(over, v) ? "under " + describe(over) : null;
    }

    /** Whether a list, pager or scroll view that holds the view and shows can bring it into sight. */
    private static boolean scrolls(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            boolean scrolling = p instanceof android.widget.ScrollView || p instanceof android.widget.HorizontalScrollView || p instanceof RecyclerView
                    || p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.AbsListView || p instanceof androidx.viewpager.widget.ViewPager;
            if (scrolling) return ((View) p).getGlobalVisibleRect(new android.graphics.Rect());
        }
        return false;
    }

    private static int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[] {at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    private static boolean within(View v, View ancestor) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    private static boolean contains(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return x >= at[0] && y >= at[1] && x < at[0] + v.getWidth() && y < at[1] + v.getHeight();
    }

    /** The children from the top one drawn down, as a touch meets them. */
    private static List<View> topDown(ViewGroup g) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
        children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
        java.util.Collections.reverse(children);
        return children;
    }

    /** The view a touch at the point reaches: the top one there that takes touches (clickable, or a list that scrolls). */
    private static View touched(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            for (View child : topDown((ViewGroup) v)) {
                View t = touched(child, x, y);
                if (t != null) return t;
            }
        }
        boolean takes = v.isClickable() || v.isLongClickable() || v instanceof android.widget.AbsListView || v instanceof RecyclerView
                || v instanceof android.widget.ScrollView || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.viewpager.widget.ViewPager
                || org.robolectric.util.ReflectionHelpers.getField(v, "mListenerInfo") != null
                && org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(v, "mListenerInfo"), "mOnTouchListener") != null;
        return takes ? v : null;
    }

    /** The top view drawn at the point over the target (one with a background or content of its own, not one of the
     *  target's parents): the target itself when none is, null when the point is not in v. */
    private static View drawnOver(View v, View target, int x, int y) {
        if (v == target) return target;
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            for (View child : topDown((ViewGroup) v)) {
                View t = drawnOver(child, target, x, y);
                if (t != null) return t;
            }
        }
        boolean draws = v.getBackground() != null && v.getAlpha() > 0 || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null;
        return draws && !within(target, v) ? v : null;
    }

    private static String describe(View v) {
        String id = v.getId() == View.NO_ID ? "" : " " + idName(v);
        return v.getClass().getSimpleName() + id;
    }

    private static String idName(View v) {
        if ((v.getId() >>> 24) == 0) return "#" + v.getId();
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "#" + v.getId();
        }
    }

    /**
     * Each shown view of the top windows, one a line and indented by its depth, with its size and its place on the
     * screen in px, its text, and what keeps a person from it (see {@link #fault}); a text in its background's colour
     * says "unreadable", a control with no word, picture or shape "blank".
     */
    public String views() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) views(root, 0, out);
        return out.toString();
    }

    private static void views(View v, int depth, StringBuilder out) {
        if (!v.isShown()) return;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        out.append("  ".repeat(depth)).append(describe(v)).append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ');
            out.append(" \"").append(t.length() > 40 ? t.substring(0, 40) + "..." : t).append('"');
        }
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        boolean shows = text || v.isClickable() || v.getBackground() != null
                || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null;
        String fault = fault(v);
        if (fault != null && (shows || !fault.equals("0px"))) out.append(" !").append(fault);
        if (text && contrast(((TextView) v).getCurrentTextColor(), background(v)) < 1.5) out.append(" !unreadable");
        boolean blank = v.getBackground() == null && (v instanceof TextView && ((TextView) v).getText().length() == 0
                && ((TextView) v).getHint() == null && !(v instanceof EditText)
                || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null);
        if (v.isClickable() && blank) out.append(" !blank");
        out.append('\n');
        // a page or row scrolled away: its views are off the screen with it
        if (v instanceof ViewGroup && !"off the screen".equals(fault) && !"scrolled away".equals(fault)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), depth + 1, out);
        }
    }

    /** The contrast ratio of two colours' luminance, from 1 (the same) to 21 (black on white). */
    private static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a) + 0.05, lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    /** The colour behind the view: the first plain colour among its own background and its parents'; white if none. */
    private static int background(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            android.graphics.drawable.Drawable d = p.getBackground();
            if (d instanceof android.graphics.drawable.ColorDrawable) return ((android.graphics.drawable.ColorDrawable) d).getColor();
            if (d instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) d).getColor() != null) {
                return ((android.graphics.drawable.GradientDrawable) d).getColor().getDefaultColor();
            }
        }
        return android.graphics.Color.WHITE;
    }

    /** Draws the top window into a PNG file. */
    public void png(File file) throws Exception {
        View root = roots().get(0);
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The host draws no frames, so the window's drawing time is set to the clock's as a frame sets it: a view's
        // animation (the sheep match's fight button fading in) shows where it has come to.
        Object info = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        if (info != null) org.robolectric.util.ReflectionHelpers.setField(info, "mDrawingTime", android.os.SystemClock.uptimeMillis());
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
