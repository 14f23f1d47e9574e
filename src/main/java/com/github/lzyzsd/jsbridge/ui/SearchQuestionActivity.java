/*
 * Lets the user photograph, pick or crop a picture of a question, sends it as a base64 JPEG to the
 * OCR search SDK, and shows the first match in a web page loaded from the app's assets. The field
 * filePath is the shared state. It is set from the launching intent, by takePhoto, or swapped for
 * the crop target in onClick. searchQuestion reads it on a background thread, and it is cleared
 * after a non-empty result. SDK callbacks post back through handler, which dismisses loadingDialog
 * and, on success, parses the JSON with Gson and pushes a reduced object to the page's
 * getQuestionData bridge handler.
 */
package com.github.lzyzsd.jsbridge.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.soundcloud.android.crop.Crop;
import com.github.lzyzsd.library.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.youdao.ocr.question.OCRListener;
import com.youdao.ocr.question.OCRParameters;
import com.youdao.ocr.question.OcrErrorCode;
import com.youdao.ocr.question.SearchingImageQuestion;
import com.youdao.sdk.app.EncryptHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchQuestionActivity extends Activity implements View.OnClickListener {
    Button takePhoto;
    Button choosePic;
    Button searchQuestion;
    Button cropImage;
    ImageView imageView;
    TextView tip;
    /**
     * Path of the image to search. It is empty after a successful search and points at the crop
     * target once a crop is started.
     */
    String filePath;
    OCRParameters ocrParameters;
    /**
     * Created while the activity is constructed on the main thread, so work posted here from the
     * search thread and SDK callbacks runs on the UI thread.
     */
    Handler handler = new Handler();
    QuestionEntity mQuestionEntity;
    List<QuestionEntity> list = new ArrayList<>();
    Gson gson;
    BridgeWebView webView;
    SearchQuestionResult searchQuestionResult;
    /**
     * Path held before a crop was started; handleCrop copies it back into filePath when the crop
     * returns no intent.
     */
    String currentUrl;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_activity);
        takePhoto = findViewById(R.id.btn_take_photo);
        choosePic = findViewById(R.id.btn_choose_pic);
        searchQuestion = findViewById(R.id.btn_search_question);
        cropImage = findViewById(R.id.btn_crop);
        imageView = findViewById(R.id.image_view);
        tip = findViewById(R.id.text_view_tip);
        webView = findViewById(R.id.web_view);
        // Hidden until a result arrives; showQuestionResult makes it visible and onActivityResult
        // hides it again for a new photo.
        webView.setVisibility(View.GONE);
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Forwards the page's console output to logcat under the "jsBridge log" tag.
                Log.d("jsBridge log", consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });

        // Bundled page whose getQuestionData handler receives results from sendDataToJS.
        String url = "file:///android_asset/dist/index.html";
        webView.loadUrl(url);
        takePhoto.setOnClickListener(this);
        searchQuestion.setOnClickListener(this);
        choosePic.setOnClickListener(this);
        cropImage.setOnClickListener(this);
        // Must run before any displayImage call, including the one just below for an image passed
        // in by intent.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

        // When started with a "files" string list extra, only the first entry becomes the image to
        // search.
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("files");
        if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
            filePath = stringArrayListExtra.get(0);
            ImageLoader.getInstance().displayImage("file://" + filePath, imageView);
        }
        // Built once and reused by every search through SearchingImageQuestion.getInstance.
        ocrParameters = new OCRParameters.Builder().timeout(200000).packageName(getPackageName()).build();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
    }

    /**
     * 6.0以上申请权限
     */
    private void applyPermission() {
        // android 6.0权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the write permission is checked; if it is missing, both write and read are
            // requested under code 101. The request returns at once, so callers carry on without
            // waiting for the user's answer.
            int permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_take_photo) {
            applyPermission();
            takePhoto();
        } else if (id == R.id.btn_search_question) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // Bitmap decoding and the JPEG re-encoding loop run off the main thread. filePath is
            // read when the thread runs, not at click time.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    searchQuestion(filePath);
                }
            }).start();
        } else if (id == R.id.btn_choose_pic) {
            applyPermission();
            Intent intent = new Intent();
            intent.setClass(this, ImgFileListActivity.class);
            startActivity(intent);
            // This screen closes, so the picture list screen takes its place.
            finish();
        } else if (id == R.id.btn_crop) {
            // filePath is empty before any picture is chosen and after a successful search has
            // cleared it.
            if (TextUtils.isEmpty(filePath)) {
                Toast.makeText(this, "此图片不支持裁剪", Toast.LENGTH_SHORT).show();
            } else {
                String cropPath = getFileName();
                // Output goes to a fresh timestamped path with a 16:9 aspect. The result comes
                // back to onActivityResult under Crop.REQUEST_CROP.
                Crop.of(Uri.parse("file://" + filePath), Uri.parse("file://" + cropPath))
                        .withAspect(16, 9)
                        .start(this);
                // The old path is kept so handleCrop can restore it; filePath now points at the
                // crop output, so a later search uses the cropped image.
                currentUrl = filePath;
                filePath = cropPath;
            }
        }
    }

    private void searchQuestion(final String path) {
        // A path that names no readable picture (a cancelled camera) counts as no photo.
        Bitmap mBitmap = TextUtils.isEmpty(path) ? null : ImageUtils.readBitmapFromFile(path);
        if (mBitmap == null) {
            // runs on a worker thread, so the toast has to go through the main handler
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    Toast.makeText(SearchQuestionActivity.this, "未发现照片，请重试", Toast.LENGTH_LONG).show();
                }
            });
            return;
        }

        // Encodes at JPEG quality 100 first. The loop below lowers quality by 10 until the base64
        // text is at most 500*1024 = 512000 characters, about 384000 JPEG bytes. For example, if
        // 100 gives 700000 characters and 90 gives 480000, the loop runs once and the quality-90
        // string is sent.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        String base64 = EncryptHelper.getBase64(outStream.toByteArray());
        int imageLength = base64.length();
        int quality = 100;
        while (imageLength > 500 * 1024) {//500kb
            quality -= 10;
            outStream = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
            base64 = EncryptHelper.getBase64(outStream.toByteArray());
            imageLength = base64.length();
        }
        // Each listener method posts its UI work through handler to the main thread.
        SearchingImageQuestion.getInstance(ocrParameters).startSearching(base64, new OCRListener() {
            @Override
            public void onResult(final String result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (!TextUtils.isEmpty(result)) {
                            // Clearing the path means the next search or crop needs a new picture
                            // first.
                            filePath = "";
                            Log.d("demo-----", result);
                            showQuestionResult(result);
                        }
                    }
                });

            }

            @Override
            public void onError(final OcrErrorCode error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Code 0 is shown as "question not found"; any other code is shown with
                        // the error's text.
                        if (error.getCode() == 0) {
                            Toast.makeText(SearchQuestionActivity.this, "对不起，没有搜到这道题", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(SearchQuestionActivity.this, error.getCode() + error.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * The isShowing check lets every exit path call this even when the dialog was never shown.
     */
    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only the first question is kept. An empty or absent list clears it, so "{}" is sent.
     */
    private void showQuestionResult(String result) {
        webView.setVisibility(View.VISIBLE);
        // The parsed result is kept in searchQuestionResult, and list is replaced by its question
        // list, which may be null.
        gson = new Gson();
        searchQuestionResult = gson.fromJson(result, SearchQuestionResult.class);
        list = searchQuestionResult.getQuestions();
        mQuestionEntity = list != null && list.size() > 0 ? list.get(0) : null;
        sendDataToJS();
    }

    /**
     * 获取题目数据的json串
     */
    public String getJsonObject() {
        // Gives "{}" when no question is held. Otherwise id, question, answer, analysis and
        // knowledge come from the entity, while subject and comment are always empty strings;
        // addProperty writes a null getter value as JSON null.
        JsonObject jsonObject = new JsonObject();
        if (mQuestionEntity != null) {
            jsonObject.addProperty("id",mQuestionEntity.getId());
            jsonObject.addProperty("question", mQuestionEntity.getContent());
            jsonObject.addProperty("answer", mQuestionEntity.getAnswer());
            jsonObject.addProperty("subject", "");
            jsonObject.addProperty("comment", "");
            jsonObject.addProperty("analysis", mQuestionEntity.getAnalysis());
            jsonObject.addProperty("knowledge", mQuestionEntity.getKnowledge());
        }
        return jsonObject.toString();
    }


    private void sendDataToJS() {
        // Whatever the page's handler answers is shown as a short toast.
        webView.callHandler("getQuestionData", getJsonObject(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Toast.makeText(SearchQuestionActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 照相功能
     */
    private void takePhoto() {
        // 激活照相应用程序
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Set before the camera starts so onActivityResult can fall back to it when the result
            // intent carries no URI.
            filePath = getFileName();
            Uri photoUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)

            {//针对Android7.0，需要通过FileProvider封装过的路径，提供给外部调用
                // The authority is the package name plus ".fileprovider" and has to match a
                // provider declared in the manifest, or getUriForFile throws
                // IllegalArgumentException.
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filePath));//变成content://的Uri路径
            } else {//7.0以下，如是用以前的”file:///“的方式就直接访问
                photoUri = Uri.fromFile(new File(filePath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);//将返回的图片存在指定的文件夹
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(this, "请检查手机是否有SD卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a path under "myPic" in the app's external files folder, which needs no storage
     * permission, and creates the folder when it is absent.
     * Names follow "yyyy-MM-dd_HH-mm-ss.png", so two calls in the same second return the same
     * path.
     */
    private String getFileName() {
        // 获取系统时间 按照指定模式格式化时间

        String fileDir = getExternalFilesDir(null) + "/myPic";
        File newfile = new File(fileDir);
        if (!newfile.exists()) {
            // When mkdirs fails, only a toast reports it and the path is still returned.
            boolean isCreated = newfile.mkdirs();
            if (isCreated) {
                Toast.makeText(this, "文件夹创建成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "文件夹创建失败", Toast.LENGTH_LONG).show();
            }
        }
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String lastName = dateFormat.format(date);
        // 文件路径（可改）
        return fileDir + "/" + lastName + ".png";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = null;
            if (resultData != null) {
                // 得到图片的URI
                uri = resultData.getData();
            }
            // Falls back to the path chosen in takePhoto when the camera gives no data URI.
            if (uri == null && !TextUtils.isEmpty(filePath)) {
                uri = Uri.parse(filePath);
            }
            if (uri == null) {
                return;
            }
            imageView.setVisibility(View.VISIBLE);
            // A new photo hides any earlier result page and shows the picture.
            webView.setVisibility(View.GONE);
            // A bare path gets the file scheme; a content URI from the camera is shown as it is.
            ImageLoader.getInstance().displayImage(uri.getScheme() == null ? "file://" + uri : uri.toString(), imageView);
        }
        // Crop results arrive under the library's request code whatever the result code.
        if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, resultData);
        }
        super.onActivityResult(requestCode, resultCode, resultData);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // filePath already points at this output since onClick.
            imageView.setImageURI(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }

        // Without a result intent, the pre-crop path from currentUrl is restored so searches keep
        // using the original picture.
        if (result == null) {
            filePath = currentUrl;
        }
    }


}
