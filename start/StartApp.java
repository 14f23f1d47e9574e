/*
 * Keeps its own back stack of ActivityControllers in place of the system's. Each activity the app
 * starts is built, set up and pushed, each one that finishes is torn down, and a result goes to
 * the activity below when one was asked for. run launches ActivityAD, then parses each step, acts
 * on the front screen or its dialog, and idles so the looper, pending starts and finishes settle
 * before the tree is printed again. stack and requestCodes change together and line up by
 * position. pendingCamera holds a capture intent until a camera step answers it. toasts and
 * loadedPages stop show from repeating a toast or a page finish.
 */
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calleren.zuoye.student.Host;
import com.calleren.zuoye.student.activity.ActivityAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric from its launcher activity against the local server in
 * stubs/, prints the screen in front and takes the steps given in -Dsteps, separated by ';':
 * tap:ID|TEXT, type:ID=TEXT, open:ACTIVITY (starts a manifest activity, as `am start` does),
 * search:ID (the keyboard's search key), select:ID=INDEX (a spinner),
 * allow (grant the permissions asked for), camera (the camera takes a picture), wait:SECONDS, back,
 * show. It is the host only: it adds no screen and no logic of the app.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class StartApp {
    /**
     * The head is the front activity. Each entry's request code sits at the same position in
     * requestCodes, and the code is -1 when there was no for-result start.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /**
     * The last image-capture intent, which has no activity here, is kept until the camera step
     * writes its output and returns RESULT_OK.
     */
    private Intent pendingCamera;
    /**
     * The count of toasts already printed. Comparing it against ShadowToast's total announces each
     * toast once across prints.
     */
    private int toasts;
    /**
     * Holds the WebViews already finished, so a page gets onPageFinished at most once however
     * often the screen is printed.
     */
    private final java.util.Set<View> loadedPages = new java.util.HashSet<>();

    @Test
    public void run() throws Exception {
        // The server is stopped in the finally below, whatever a step throws.
        LocalServer server = Host.useLocalServer();
        Host.prepareDevice();
        try {
            // Bottom entry, with code -1 because nothing asked for its result.
            push(Robolectric.buildActivity(ActivityAD.class).setup(), -1);
            show();
            // Three seconds let the first screen's timed work run, including any start of the next
            // screen, before it is printed again.
            idle(3);
            show();
            // With no steps given, "".split(";") yields one blank entry, which the loop skips.
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (!step.trim().isEmpty()) {
                    System.out.println("> " + step.trim());
                    step(step.trim());
                    show();
                }
            }
        } finally {
            server.stop();
        }
    }

    private void step(String step) throws Exception {
        // Splits at the first ':' into verb and argument, then the argument at its first '=' into
        // key and value. For example, type:edit=a=b gives key edit and value a=b, and back leaves
        // argument, key and value empty.
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
        switch (verb) {
            case "tap": {
                View view = find(key);
                // A view inside an AdapterView is clicked through it, so the item-click listener
                // runs instead of the row's own click handler.
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            }
            case "type":
                ((EditText) find(key)).setText(value);
                break;
            case "search":
                ((TextView) find(key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "select":
                ((Spinner) find(key)).setSelection(Integer.parseInt(value));
                break;
            case "allow": {
                // Only the latest permission request is answered, and with none the step does
                // nothing.
                ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
                if (request != null) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    // A new int array holds zeros, and 0 is PackageManager.PERMISSION_GRANTED, so
                    // every permission asked for is reported granted.
                    int[] granted = new int[request.requestedPermissions.length];
                    top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
                break;
            }
            case "camera":
                takePicture();
                break;
            case "open":
                // Uses the whole argument, not the key, and starts the activity from the front one
                // with code -1.
                start(new Intent().setClassName(top(), activityName(arg)), -1);
                break;
            case "wait":
                // wait returns here, so it skips the extra half second that acting steps get, as
                // do show and unknown steps.
                idle(Double.parseDouble(arg));
                return;
            case "back":
                // Back goes to the front activity's showing dialog first, and to the activity only
                // when there is none.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "show":
                return;
            default:
                System.out.println("unknown step: " + step);
                return;
        }
        // Half a second of idling lets each action's effects land before the screen is printed.
        idle(0.5);
    }

    /** Lets the main looper and the app's background requests run for about that long. */
    private void idle(double seconds) throws Exception {
        // The do-while runs at least once, so idle(0) still drains due looper work and follows
        // starts once.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            // 50 ms of looper time is paired with 50 ms of real sleep, so posted delays and real
            // background threads both advance. For 0.5 seconds that is about ten rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
    }

    /** Starts the activities the app asked for and drops the ones that finished. */
    private void follow() {
        ShadowActivity.IntentForResult request;
        // Each recorded start goes to start with its code. A pushed activity becomes top(), so the
        // next poll asks the new front one.
        while ((request = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            start(request.intent, request.requestCode);
        }
        // Iterates over a copy because remove rebuilds the deque. The bottom entry is never
        // removed, so top() always has an activity.
        for (ActivityController<? extends Activity> controller : stack.toArray(new ActivityController[0])) {
            if (controller.get().isFinishing() && stack.size() > 1) {
                // Only a finishing front activity passes on a result and brings back the one
                // beneath it. One further down is just destroyed.
                boolean wasTop = controller == stack.peek();
                int code = remove(controller);
                controller.pause().stop().destroy();
                if (wasTop) {
                    // A negative code means nothing asked for a result, so none is delivered.
                    if (code >= 0) {
                        ShadowActivity result = shadowOf(controller.get());
                        shadowOf(top()).receiveResult(controller.getIntent(), result.getResultCode(), result.getResultIntent());
                    }
                    // The new front was paused and stopped when the other started, so it is
                    // restarted and resumed.
                    stack.peek().restart().resume();
                }
            }
        }
    }

    /**
     * Rebuilds both deques without the controller and returns its code, or -1 if it is absent.
     * toArray lists from the head, so walking from the end and pushing keeps the order: [C, B, A]
     * minus B pushes A, then C, giving [C, A].
     */
    private int remove(ActivityController<? extends Activity> controller) {
        ActivityController<?>[] controllers = stack.toArray(new ActivityController[0]);
        Integer[] codes = requestCodes.toArray(new Integer[0]);
        stack.clear();
        requestCodes.clear();
        int code = -1;
        for (int i = controllers.length - 1; i >= 0; i--) {
            if (controllers[i] == controller) {
                code = codes[i];
            } else {
                push((ActivityController<? extends Activity>) controllers[i], codes[i]);
            }
        }
        return code;
    }

    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> target = activityClass(intent);
        // Implicit intents, or classes that fail to load, are only printed, and a capture intent
        // is kept for the camera step.
        if (target == null) {
            System.out.println("-> intent " + intent.getAction() + " " + intent.getData());
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                pendingCamera = intent;
            }
            return;
        }
        ActivityController<? extends Activity> previous = stack.peek();
        // The current front is paused and stopped before the new activity is built, as it would be
        // when covered.
        previous.pause().stop();
        push(Robolectric.buildActivity(target, intent).setup(), requestCode);
    }

    /** The manifest's activity whose simple or full name is given, as `am start` would take it. */
    private String activityName(String name) throws Exception {
        // Matches the full name, or a simple name after a dot, in manifest order. For example,
        // MainActivity matches com.calleren.zuoye.student.activity.MainActivity, and the first
        // match wins.
        for (ActivityInfo info : top().getPackageManager()
                .getPackageInfo(top().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                return info.name;
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        // Intents without a component give null, which sends them down start's printing path.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The only place entries are added, which keeps both deques the same length.
     */
    private void push(ActivityController<? extends Activity> controller, int requestCode) {
        stack.push(controller);
        requestCodes.push(requestCode);
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** The camera: writes a picture to the file the app named and hands back RESULT_OK. */
    private void takePicture() throws Exception {
        if (pendingCamera == null) {
            System.out.println("no camera request");
            return;
        }
        // The picture goes to the app's EXTRA_OUTPUT URI. try-with-resources closes the stream
        // before the result is delivered, so the file is complete when read.
        Uri output = pendingCamera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(30, 60, 160));
        canvas.drawRect(20, 40, 300, 80, paint);
        canvas.drawRect(20, 110, 220, 140, paint);
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes to whichever activity is in front now. Clearing pendingCamera makes a
        // second camera step print that there is no request.
        shadowOf(top()).receiveResult(pendingCamera, Activity.RESULT_OK, null);
        pendingCamera = null;
    }

    private View find(String key) {
        View root = root();
        // The key is tried as an id name, first in the app's package and then among platform ids,
        // and getIdentifier gives 0 when neither has it. Only when no such view is on screen is
        // the key taken as visible text.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(key, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(key, "id", "android");
        }
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) {
            view = findText(root, key);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + key + " on " + top().getClass().getSimpleName());
        }
        return view;
    }

    private View findText(View view, String text) {
        // Hidden subtrees are skipped, so text on a gone or invisible view cannot be matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View clickable = view;
            // Climbs to the nearest clickable ancestor but stops below an AdapterView, so a row
            // stays its child and tap can route an item click. With no clickable ancestor, the
            // text view itself is returned.
            while (!clickable.isClickable() && clickable.getParent() instanceof View
                    && !(clickable.getParent() instanceof AdapterView)) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() || clickable.getParent() instanceof AdapterView ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first matching text in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        // A dialog owned by the front activity takes the place of its window for finding and
        // printing views.
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The latest dialog that the activity in front shows, or null. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest shown dialog and unwraps ContextWrappers until an Activity
        // appears, so only a showing dialog of the front activity counts.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && owner == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private void show() {
        // The suffix marks when the tree below comes from a dialog rather than the activity's
        // window.
        System.out.println("== " + top().getClass().getSimpleName()
                + (root() != top().getWindow().getDecorView() ? " (dialog)" : ""));
        print(root(), "  ");
        while (toasts < ShadowToast.shownToastCount()) {
            toasts++;
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getId() > 0 leaves out View.NO_ID, so views without an id get no label.
        String id = view.getId() > 0 ? "[" + view.getResources().getResourceEntryName(view.getId()) + "] " : "";
        // Continuation lines of multi-line text are indented under the first line. Empty text
        // views fall through to the editable-or-clickable case.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + ((TextView) view).getText().toString().replace("\n", "\n" + indent + "  "));
        } else if (view instanceof WebView) {
            // The browser engine: a page that was loaded has finished loading once it is shown.
            ShadowWebView page = shadowOf((WebView) view);
            // add returns false for a page already seen, so onPageFinished runs once per WebView
            // even though show runs after every step.
            if (page.getWebViewClient() != null && loadedPages.add(view)) {
                page.getWebViewClient().onPageFinished((WebView) view, page.getLastLoadedUrl());
            }
            System.out.println(indent + id + "web page " + ((WebView) view).getUrl());
            if (page.getLastEvaluatedJavascript() != null) {
                System.out.println(indent + "  script run: " + page.getLastEvaluatedJavascript());
            }
        } else if (view instanceof EditText || (!id.isEmpty() && view.isClickable())) {
            // Edit fields, and clickable views with an id, print as their class name, so they can
            // be targeted by type or tap.
            System.out.println(indent + id + "(" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list in layout order
                // rather than a nested tree.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
