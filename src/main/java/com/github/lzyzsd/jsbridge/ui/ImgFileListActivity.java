/*
 * Builds a list of image file paths and hands the tapped one to SearchQuestionActivity. The
 * MediaStore query runs first, most recently modified first. Only when it yields nothing are the
 * myPic folder on external storage and the app's external files directory walked recursively. The
 * same paths list backs the ArrayAdapter and onItemClick, so a list position indexes it directly;
 * it is filled completely before the adapter is set.
 */
package com.github.lzyzsd.jsbridge.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the images on the device; tapping one opens SearchQuestionActivity with it.
 */
public class ImgFileListActivity extends Activity implements AdapterView.OnItemClickListener {
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        queryMediaStore();
        if (paths.isEmpty()) {
            // Without the media index (or the permission to read it) the app's own photo folders
            // are scanned instead.
            scan(new File(Environment.getExternalStorageDirectory(), "myPic"));
            scan(getExternalFilesDir(null));
        }
        // Checked again after the fallback scan, since both sources can come up empty.
        if (paths.isEmpty()) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener(this);
    }

    private void queryMediaStore() {
        String[] projection = {MediaStore.Images.Media.DATA};
        // Failures such as a SecurityException when read permission is missing land in the
        // RuntimeException catch below and leave the list empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor skips the loop; column 0 is DATA because the projection has only that
            // column.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Skips rows whose file is gone or is not a regular file.
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException ignored) {
        }
    }

    private void scan(File dir) {
        // A null dir, a non-directory or an unreadable one gives a null listing and ends this
        // branch.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension test case-insensitive, so PHOTO.JPG matches.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                scan(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp")) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> files = new ArrayList<>();
        files.add(paths.get(position));
        Intent intent = new Intent(this, SearchQuestionActivity.class);
        intent.putStringArrayListExtra("files", files);
        startActivity(intent);
        // Finishing removes the list, so going back from the search screen does not return to it.
        finish();
    }
}
