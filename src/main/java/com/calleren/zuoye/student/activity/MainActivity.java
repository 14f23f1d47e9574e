/*
 * Runs the student home screen: its tiles open search, tools and settings screens, a banner
 * rotates bundled images, and the camera tile drives a photo-search flow. Taking a photo needs
 * storage permission (checkPermissionAndTakePhoto), then the camera writes to a path in filePath,
 * onActivityResult starts a 16:9 crop into a second path, and handleCrop sends the cropped file to
 * searchQuestion. A successful search is parsed in showQuestionResult and its first question is
 * pushed as JSON into a web page inside a bottom sheet that is built once and reused. filePath and
 * currentUrl are shared across these activity-result callbacks, so their values depend on the
 * order in which the steps run.
 */
package com.calleren.zuoye.student.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.github.lzyzsd.jsbridge.YouDaoHelper;
import com.soundcloud.android.crop.Crop;
import com.github.lzyzsd.jsbridge.ui.ImageUtils;
import com.github.lzyzsd.jsbridge.ui.QuestionEntity;
import com.github.lzyzsd.jsbridge.ui.SearchQuestionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.stx.xhb.androidx.entity.LocalImageInfo;
import com.tc.library.ui.ActivitySetting;
import com.tc.library.ui.BaseUiActivity;
import com.tc.library.utils.PermissionUtil;
import com.tc.library.utils.StringUtil;
import com.tc.library.utils.ToastUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.annotation.SearchResultPage;
import com.calleren.zuoye.student.databinding.ActivityMainBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseUiActivity<ActivityMainBinding> {

    /**
     * Created lazily together with bridgeWebView in initBottomSheetDialog; both stay null until
     * the first result is shown.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BridgeWebView bridgeWebView;
    /**
     * Question currently shown in the sheet; getJsonObject reads it each time data is sent to the
     * page.
     */
    private QuestionEntity mQuestionEntity;

    private List<LocalImageInfo> localImages = new ArrayList<>();

    /**
     * Holds the original camera file path while a crop is running, so handleCrop can restore
     * filePath if the crop returns no intent.
     */
    private String currentUrl;
    /**
     * Target file of the current step: first the camera output path, then the crop output path
     * once cropping starts.
     */
    private String filePath;

    /**
     * Request codes must differ so onActivityResult and the permission callbacks can tell the
     * flows apart.
     */
    private static final int REQEUST_CODE_PERMISSIONS = 1000;
    private static final int REQEUST_CODE_TAKE_PHOTO = 1300;
    private static final int REQEUST_CODE_UMENG = 1100;

    @Override
    public void setCustomContentView() {
        // Tile listeners are set here; every tile except the camera opens another screen directly.
        binding.imgUser.setOnClickListener(v -> {
            startActivity(new Intent(this, ActivitySetting.class));
        });

        binding.viewComposition.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_COMPOSITION));
        binding.viewTransition.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_TRANSITION));
        binding.viewPhrase.setOnClickListener(v -> ActivitySearch.launch(this, SearchResultPage.PAGE_PHRASE));
        binding.viewTools.setOnClickListener(v -> startActivity(new Intent(this, ActivityTools.class)));
        binding.viewCamera.setOnClickListener(v -> checkPermissionAndTakePhoto());

        // Ten local drawables feed the banner; the loader below reads each one's resource id back
        // through getXBannerUrl.
        localImages.add(new LocalImageInfo(R.drawable.banner1));
        localImages.add(new LocalImageInfo(R.drawable.banner2));
        localImages.add(new LocalImageInfo(R.drawable.banner3));
        localImages.add(new LocalImageInfo(R.drawable.banner4));
        localImages.add(new LocalImageInfo(R.drawable.banner5));
        localImages.add(new LocalImageInfo(R.drawable.banner6));
        localImages.add(new LocalImageInfo(R.drawable.banner7));
        localImages.add(new LocalImageInfo(R.drawable.banner8));
        localImages.add(new LocalImageInfo(R.drawable.banner9));
        localImages.add(new LocalImageInfo(R.drawable.banner10));
        //设置XBanner里的数据集合，第二个参数传入自定义的布局ID
        binding.viewAd.setBannerData(R.layout.x_banner_item, localImages);
        //加载广告数据
        binding.viewAd.loadImage((banner, model, view, position) -> {
            // The cast assumes x_banner_item's root view is a SimpleDraweeView.
            SimpleDraweeView imageView = (SimpleDraweeView) view;
            imageView.setActualImageResource(((LocalImageInfo) model).getXBannerUrl());
        });

        PermissionUtil.requestUmengPermission(this, REQEUST_CODE_UMENG);
    }

    /**
     * Feeds a fixed result string through the same parse-and-display path as a real search, so the
     * sheet can be shown without the camera.
     */
    private void showSampleQuestion(View view) {
        String sampleResult = "{\"questions\":[{\"answer\":\"<img  class='lazy' src='http:\\/\\/nos.netease.com\\/yd-searchq\\/b67001fe-fa7a-4d5e-aee3-d08706a7ae47.gif' \\/>\",\"id\":\"aa5577f07739ab67b349edfe4057eef5\",\"analysis\":\"\",\"content\":\"不计算,把下列每组方程中代表数值最大的字母圈出来.<br>(1)a+2=12,b+3=12,c+4=12,d+5=12<br>(2)2a=12,3b=12,4c=12,5d=12<br>(3)a-2=12,b-3=12,c-4=12,d-5=12<br>(4)a÷2=12,b÷3=12,c÷4=12,d÷5=12.\",\"knowledge\":\"\"},{\"answer\":\"(1)因为&#xff1a;2&#xff1c;3&#xff1c;4&#xff1c;5&#xff0c;<br \\/>所以&#xff1a;a&#xff1e;b&#xff1e;c&#xff1e;d<br \\/>故最大的字母是&#xff1a;a&#xff0e;<br \\/><img src=\\\"http:\\/\\/nos.netease.com\\/yd-searchq\\/424d5731-bf3e-4911-b29f-ecd334da2d58.jpg\\\" \\/>&#xff1b;<br \\/>(2)因为&#xff1a;2&#xff1c;3&#xff1c;4&#xff1c;5&#xff0c;<br \\/>所以&#xff1a;a&#xff1e;b&#xff1e;c&#xff1e;d&#xff1b;<br \\/>故最大的字母是&#xff1a;a&#xff0e;<br \\/><img src=\\\"http:\\/\\/nos.netease.com\\/yd-searchq\\/065c87a6-4ffe-47ec-ab8a-fa625f1cfcd6.jpg\\\" \\/>&#xff1b;<br \\/>(3)因为&#xff1a;5&#xff1e;4&#xff1e;3&#xff1e;2<br \\/>所以&#xff1a;a&#xff1c;b&#xff1c;c&#xff1c;d<br \\/>故最大的字母是&#xff1a;d&#xff0e;<br \\/><img src=\\\"http:\\/\\/nos.netease.com\\/yd-searchq\\/c88d1ef8-4841-4ef0-a6f9-944ef5f844a4.jpg\\\" \\/>&#xff1b;<br \\/>(4)因为&#xff1a;5&#xff1e;4&#xff1e;3&#xff1e;2<br \\/>所以&#xff1a;a&#xff1c;b&#xff1c;c&#xff1c;d<br \\/>故最大的字母是&#xff1a;d&#xff0e;<br \\/><img src=\\\"http:\\/\\/nos.netease.com\\/yd-searchq\\/a9f6139f-b3c3-47d5-a4c7-48535d4987ab.jpg\\\" \\/>&#xff0e;\",\"id\":\"f1888fcfdb0bf17a0a10830f92d17286\",\"analysis\":\"依据题意可得&#xff1a;a&#xff0c;b&#xff0c;c&#xff0c;d四个数与另一个数相加&#xff0c;所得的和相等&#xff0c;根据谁加的数小&#xff0c;谁就大即可解答&#xff0c; <br \\/>(2)依据题意可得&#xff1a;a&#xff0c;b&#xff0c;c&#xff0c;d四个数与另一个数相乘&#xff0c;所得的积相等&#xff0c;根据谁乘的数小&#xff0c;谁就大即可解答&#xff0c; <br \\/>(3)依据题意可得&#xff1a;a&#xff0c;b&#xff0c;c&#xff0c;d四个数分别减另一个数&#xff0c;所得的差相等&#xff0c;根据谁减的数大&#xff0c;谁就大即可解答&#xff0c; <br \\/>(4)依据题意可得&#xff1a;a&#xff0c;b&#xff0c;c&#xff0c;d四个数分别除以另一个数&#xff0c;所得的商相等&#xff0c;根据谁除以的数大&#xff0c;谁就大即可解答&#xff0e;\",\"content\":\"不计算&#xff0c;把下列每组方程中代表数值最大的字母圈出来&#xff0e;<br \\/>(1)a&#43;2&#61;12&#xff0c;b&#43;3&#61;12&#xff0c;c&#43;4&#61;12&#xff0c;d&#43;5&#61;12<br \\/>(2)2a&#61;12&#xff0c;3b&#61;12&#xff0c;4c&#61;12&#xff0c;5d&#61;12<br \\/>(3)a-2&#61;12&#xff0c;b-3&#61;12&#xff0c;c-4&#61;12&#xff0c;d-5&#61;12<br \\/>(4)a\u00f72&#61;12&#xff0c;b\u00f73&#61;12&#xff0c;c\u00f74&#61;12&#xff0c;d\u00f75&#61;12&#xff0e;\",\"knowledge\":\"方程的解和解方程．\"}],\"text\":\"12 =1\"}";
        showQuestionResult(sampleResult);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only while the screen is visible; onStop stops it, so the two calls always
        // come in pairs.
        binding.viewAd.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.viewAd.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // The result sheet and its page go with the screen.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bridgeWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * EasyPermissions calls this method again once the permissions for this request code are
     * granted, so the photo is taken without a second tap.
     */
    @AfterPermissionGranted(REQEUST_CODE_PERMISSIONS)
    private void checkPermissionAndTakePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, "相机功能需要用到您的存储权限", REQEUST_CODE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results end here for both the camera and the crop request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQEUST_CODE_TAKE_PHOTO) {
            // picUri only gates the flow: if neither the returned intent nor the stored path
            // yields one, nothing happens.
            Uri picUri = null;
            if (data != null) {
                picUri = data.getData();
            }
            if (picUri == null && !TextUtils.isEmpty(filePath)) {
                picUri = Uri.parse(filePath);
            }
            if (picUri == null) {
                return;
            }
            // Cropping reads from filePath, not from the returned URI, so a photo with no stored
            // path cannot be cropped.
            if (TextUtils.isEmpty(filePath)) {
                Toast.makeText(this, "此图片不支持裁剪", Toast.LENGTH_SHORT).show();
                return;
            }
            String cropPath = getFileName();
            // Input and output are plain file URIs built from the two paths; the 16:9 aspect fixes
            // the crop box shape.
            Crop.of(Uri.parse("file://" + filePath), Uri.parse("file://" + cropPath)).withAspect(16, 9).start(this);
            // Order matters: the original path is saved before filePath is switched to the crop
            // output, which handleCrop then searches.
            currentUrl = filePath;
            filePath = cropPath;
        }
        // This is a separate if rather than else-if, but the camera and crop request codes differ,
        // so only one branch runs per result.
        if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);
        }
    }

    /**
     * 这里是获取裁剪之后返回的结果，进行处理
     *
     * @param resultCode 返回的结果
     * @param result     返回裁剪后的结果
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            searchQuestion(filePath);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
        // With no returned intent, filePath is rolled back to the camera photo path saved in
        // currentUrl.
        if (result == null) {
            filePath = currentUrl;
        }
    }

    private void takePhoto() {
        // The photo is written to app-specific external storage, so the flow only runs when
        // external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The path is chosen before launching the camera and kept in filePath, because the
            // result handler needs it after the camera returns.
            filePath = getFileName();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath));
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQEUST_CODE_TAKE_PHOTO);
        } else {
            Toast.makeText(this, "请检查手机是否有SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 创建文件夹并创建文件名
     */
    private String getFileName() {
        // All photos and crops share one myPic folder; the toasts only report whether it had to be
        // created now.
        String dirPath = getExternalFilesDir(null) + "/myPic";
        File file = new File(dirPath);
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            if (isSuccess) {
                Toast.makeText(this, "文件夹创建成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "文件夹创建失败", Toast.LENGTH_LONG).show();
            }
        }
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

        // Names resolve only to the second, so two calls within one second return the same path
        // and the later file overwrites the earlier one.
        return dirPath + "/" + format.format(date) + ".png";
    }

    private void searchQuestion(String path) {
        // An empty path means no photo was captured or the crop output was lost.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "未发现照片，请重试", Toast.LENGTH_LONG).show();
            return;
        }

        Bitmap bitmap = ImageUtils.readBitmapFromFile(path);
        // The image is read from disk and sent Base64-encoded as the search parameter.
        String imageParam = YouDaoHelper.getBase64(bitmap);

        YouDaoHelper.startSearch(imageParam, new YouDaoHelper.SearchCallBack() {
            @Override
            public void searchSuccess(String result) {
                // Results can arrive after the screen is gone; skipping them avoids touching a
                // destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // Display work is posted to the UI thread because it builds views and a dialog.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showQuestionResult(result);
                    }
                });


            }

            @Override
            public void searchFailed(String result) {
                if (isDestroyed()) {
                    return;
                }
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toast(MainActivity.this, result);
                    }
                });
            }
        }, this);
    }

    /**
     * 显示搜题结果
     */
    private void showQuestionResult(String result) {
        // The sheet is prepared even for an empty result, but it is shown only when there is text
        // to parse.
        initBottomSheetDialog();
        if (StringUtil.isNotEmpty(result)) {
            bridgeWebView.setVisibility(View.VISIBLE);
            SearchQuestionResult searchQuestionResult = new Gson().fromJson(result, SearchQuestionResult.class);
            List<QuestionEntity> mQuestions = searchQuestionResult.getQuestions();
            // Only the first question is shown. An empty or missing list clears it, so the page
            // gets "{}" and not an earlier search's question.
            mQuestionEntity = mQuestions != null && mQuestions.size() > 0 ? mQuestions.get(0) : null;
            // The page must already exist in the sheet before data is sent, which is why
            // initBottomSheetDialog runs first.
            sendDataToJS();
            bottomSheetDialog.show();
        }
    }

    private void initBottomSheetDialog() {
        // The sheet and page are built once and reused for every later result.
        if (bottomSheetDialog != null && bridgeWebView != null) {
            return;
        }

        View view = View.inflate(this, R.layout.search_question_result, null);
        // Close button is the way out of the sheet, since the drag callback below keeps it from
        // being swiped down.
        view.findViewById(R.id.tv_close_result).setOnClickListener(v -> {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        });

        bridgeWebView = view.findViewById(R.id.web_view);
        bridgeWebView.setDefaultHandler(new DefaultHandler());
        bridgeWebView.setWebChromeClient(new WebChromeClient() {
                                             @Override
                                             public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                                 // Page console output goes to logcat under the
                                                 // "jsBridge log" tag, for debugging the bundled
                                                 // page.
                                                 Log.d("jsBridge log", consoleMessage.message());
                                                 return super.onConsoleMessage(consoleMessage);
                                             }
                                         }
        );

        // The page is the bundled asset, loaded once; later results reach it only through
        // callHandler.
        bridgeWebView.loadUrl("file:///android_asset/dist/index.html");

        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        // The behavior belongs to the sheet container that setContentView wraps around the view,
        // hence the lookup through its parent.
        final BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height equals the full screen height, so the sheet opens at full size rather than
        // partly collapsed.
        mDialogBehavior.setPeekHeight(getWindowHeight());

        mDialogBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Any drag immediately resets the state to expanded, so the user cannot collapse
                // or dismiss the sheet by dragging.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) { //拖动时保持展开状态
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * 获取屏幕高度
     */
    private int getWindowHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 向JS发送数据
     */
    private void sendDataToJS() {
        // Calls the page handler "getQuestionData" with the current question JSON; whatever string
        // the page replies with is shown as a toast.
        bridgeWebView.callHandler("getQuestionData", getJsonObject(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Toast.makeText(MainActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With no question set this returns "{}"; otherwise it always carries the seven keys below,
     * with subject and comment sent as empty strings.
     */
    public String getJsonObject() {
        JsonObject obj = new JsonObject();
        if (mQuestionEntity != null) {
            obj.addProperty("id", mQuestionEntity.getId());
            obj.addProperty("question", mQuestionEntity.getContent());//题目内容
            obj.addProperty("answer", mQuestionEntity.getAnswer());//答案
            obj.addProperty("subject", "");//题目科目
            obj.addProperty("comment", "");//用户评价，如：简单，有用
            obj.addProperty("analysis", mQuestionEntity.getAnalysis());//解析
            obj.addProperty("knowledge", mQuestionEntity.getKnowledge());//知识点

        }
        return obj.toString();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }
}
