/*
 * Drives the photo-search flow under Robolectric: a picture is drawn in memory and written where
 * the app's camera or file list expects it, then passed through the crop screen and the search,
 * and the outcome is read from the page script or a toast. The helpers share no state.
 * writePicture supplies the input image. crop plays the crop activity's part between a
 * started-for-result request and the result handed back. pageScript completes the page load by
 * hand so the script the bridge ran can be inspected.
 */
package com.github.lzyzsd.jsbridge.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.calleren.zuoye.student.Host;
import com.calleren.zuoye.student.activity.MainActivity;
import com.github.lzyzsd.library.R;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoSearchTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from whatever state Host.prepareDevice sets
        // up.
        Host.prepareDevice();
    }

    /** A white page with two dark lines of "text", or one plain colour. */
    private static void writePicture(OutputStream out, boolean plain) throws Exception {
        // The 320 x 180 size is what the second test expects to find in the page script, so
        // changing it breaks that assertion.
        Bitmap picture = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        // With plain set to true, only the white fill is drawn, and the second test pairs that
        // picture with the not-found toast. The two blue bars make up the other picture.
        if (!plain) {
            Paint paint = new Paint();
            paint.setColor(Color.rgb(30, 60, 160));
            canvas.drawRect(20, 40, 300, 80, paint);
            canvas.drawRect(20, 110, 220, 140, paint);
        }
        // The stream is closed here, so callers pass in a fresh stream and do not close it
        // themselves.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** The page finishes loading, and the script that the bridge ran in it is returned. */
    private static String pageScript(WebView web) {
        ShadowWebView page = shadowOf(web);
        // The shadow does not call the client on its own, so onPageFinished is called by hand with
        // the last loaded URL. Any script the client evaluates in response is what the
        // last-evaluated value then holds.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        return page.getLastEvaluatedJavascript();
    }

    /** Runs android-crop's screen on the request and hands its result back. */
    private static void crop(Activity activity) throws Exception {
        // Takes the request the activity last started for a result, so this must be called right
        // after the step that launches cropping.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        // Waits until no dialog is showing before tapping done. The condition is also true when no
        // dialog was ever shown.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        crop.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
        // Done must make the crop activity finish, because only then are its result code and
        // intent read and forwarded.
        assertTrue(Host.idleUntil(crop::isFinishing));
        // The result is delivered with the original request intent, so the activity takes it as
        // the answer to that request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void mainScreenPhotoIsCroppedSearchedAndAnswered() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.calleren.zuoye.student.R.id.view_camera).performClick();
        // Tapping the camera view asks for storage access. Both permissions are granted and
        // reported with code 1000, and each 0 equals PackageManager.PERMISSION_GRANTED.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        main.onRequestPermissionsResult(1000, perms, new int[]{0, 0});

        // The grant must lead to an image-capture intent with request code 1300 and a content URI
        // as its output.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1300, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Plays the camera: it writes the picture with bars to the URI the app supplied, then
        // returns RESULT_OK with no data intent.
        writePicture(main.getContentResolver().openOutputStream(output), false);
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The camera result leads to a crop request, which crop() answers.
        crop(main);

        int webId = com.calleren.zuoye.student.R.id.web_view;
        // The answer appears in a dialog that holds the web view, so the wait ends only once the
        // latest dialog is showing and contains it.
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(webId) != null));
        WebView web = ShadowDialog.getLatestDialog().findViewById(webId);
        String script = pageScript(web);
        // The script is also the assertion message, so a failure prints what was run.
        assertTrue(script, script.contains("getQuestionData") && script.contains("图片大小为"));
    }

    @Test
    public void questionScreenSearchesAChosenPictureAndReportsEachFailure() throws Exception {
        // Started with no intent, this screen has no picture, so crop must answer with a toast.
        SearchQuestionActivity empty = Robolectric.buildActivity(SearchQuestionActivity.class).setup().get();
        empty.findViewById(R.id.btn_crop).performClick();
        assertTrue(Host.toastShown("此图片不支持裁剪"));

        // Both pictures go under myPic in the external files dir before the list activity is
        // built, so it lists exactly two.
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "myPic");
        dir.mkdirs();
        writePicture(new FileOutputStream(new File(dir, "plain.png")), true);
        writePicture(new FileOutputStream(new File(dir, "question.png")), false);
        ImgFileListActivity list = Robolectric.buildActivity(ImgFileListActivity.class).setup().get();
        // The list is taken as the first child of the content frame.
        ListView files = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, files.getCount());

        // The list order is not assumed, so the expected outcome is chosen by file name.
        for (int position = 0; position < 2; position++) {
            String name = files.getItemAtPosition(position).toString();
            // A click starts the search screen with the chosen path as the first entry of the
            // files string list.
            files.performItemClick(null, position, position);
            Intent chosen = shadowOf(list).getNextStartedActivity();
            ArrayList<String> paths = chosen.getStringArrayListExtra("files");
            assertEquals(name, paths.get(0));
            SearchQuestionActivity activity = Robolectric.buildActivity(SearchQuestionActivity.class, chosen).setup().get();
            activity.findViewById(R.id.btn_search_question).performClick();
            // The plain picture gives the not-found toast. The question picture makes the web view
            // visible, and its script must carry the 320 x 180 size that writePicture drew.
            if (name.endsWith("plain.png")) {
                assertTrue(Host.toastShown("对不起，没有搜到这道题"));
            } else {
                WebView web = activity.findViewById(R.id.web_view);
                assertTrue(Host.idleUntil(() -> web.getVisibility() == View.VISIBLE));
                assertTrue(pageScript(web).contains("320 x 180"));
            }
        }

        // The camera closed without a picture: its file holds none.
        empty.findViewById(R.id.btn_take_photo).performClick();
        // The capture is cancelled on the screen that had no picture, so the search that follows
        // must give the missing-photo toast.
        ShadowActivity.IntentForResult camera = shadowOf(empty).getNextStartedActivityForResult();
        shadowOf(empty).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        empty.findViewById(R.id.btn_search_question).performClick();
        assertTrue(Host.toastShown("未发现照片，请重试"));
    }
}
