// Stand-in for the imagepicker library's (com.lzy.imagepicker) image grid screen: lists the
// device's images from MediaStore, lets the user pick up to ImagePicker's select limit (or take a
// photo) and returns them as ImagePicker.RESULT_CODE_ITEMS with EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity {

    /** Open the camera at once instead of the grid. */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    /** Images already picked by the caller; they start out selected. */
    private static final String EXTRAS_IMAGES = "IMAGES";
    private static final int REQUEST_TAKE_PHOTO = 1001;

    private final ImagePicker imagePicker = ImagePicker.getInstance();
    private final List<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private TextView completeView;
    private int cellSize;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) getIntent().getSerializableExtra(EXTRAS_IMAGES);
        if (picked != null) {
            selected.addAll(picked);
        }
        if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            takePhoto();
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        loadImages();
        setContentView(buildContent());
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (path != null && new File(path).exists()) {
                images.add(new ImageItem(path));
            }
        }
        cursor.close();
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = barText("图片");
        completeView = barText("");
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnItems(selected);
            }
        });
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(completeView);
        root.addView(bar);
        updateComplete();

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(imagePicker.isShowCamera() ? position - 1 : position);
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void updateComplete() {
        completeView.setText("完成(" + selected.size() + "/" + imagePicker.getSelectLimit() + ")");
        completeView.setEnabled(!selected.isEmpty());
    }

    /** index -1 is the camera cell. */
    private void onCellClick(int index) {
        if (index < 0) {
            takePhoto();
            return;
        }
        ImageItem item = images.get(index);
        if (!imagePicker.isMultiMode()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            returnItems(one);
        } else if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= imagePicker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + imagePicker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(item);
        }
        updateComplete();
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo == null) {
            if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
                finish();
            }
            return;
        }
        String path = save(photo, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (path == null) {
            return;
        }
        // A new photo is picked together with what was already selected, as far as the limit allows.
        ArrayList<ImageItem> result = new ArrayList<>(imagePicker.isMultiMode() ? selected : new ArrayList<ImageItem>());
        if (result.size() < imagePicker.getSelectLimit()) {
            result.add(new ImageItem(path));
        }
        returnItems(result);
    }

    private void returnItems(ArrayList<ImageItem> items) {
        ArrayList<ImageItem> result = items;
        if (imagePicker.isCrop() && !imagePicker.isMultiMode() && items.size() == 1) {
            String cropped = crop(items.get(0).path);
            if (cropped != null) {
                result = new ArrayList<>();
                result.add(new ImageItem(cropped));
            }
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    /** Cuts the centre of the image to the focus frame's shape and scales it to the output size. */
    private String crop(String path) {
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return null;
        }
        float frame = (float) imagePicker.getFocusWidth() / imagePicker.getFocusHeight();
        int width = source.getWidth();
        int height = source.getHeight();
        if ((float) width / height > frame) {
            width = Math.round(height * frame);
        } else {
            height = Math.round(width / frame);
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap out = Bitmap.createScaledBitmap(cut, imagePicker.getOutPutX(), imagePicker.getOutPutY(), true);
        return save(out, "CROP_" + System.currentTimeMillis() + ".jpg");
    }

    private String save(Bitmap bitmap, String name) {
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size() + (imagePicker.isShowCamera() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(ImageGridActivity.this);
            cell.setLayoutParams(new GridView.LayoutParams(cellSize, cellSize));
            int index = imagePicker.isShowCamera() ? position - 1 : position;
            if (index < 0) {
                TextView camera = new TextView(ImageGridActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera);
                return cell;
            }
            ImageItem item = images.get(index);
            ImageView image = new ImageView(ImageGridActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image);
            imagePicker.getImageLoader().displayImage(ImageGridActivity.this, item.path, image, cellSize, cellSize);
            if (imagePicker.isMultiMode()) {
                CheckBox check = new CheckBox(ImageGridActivity.this);
                check.setChecked(selected.contains(item));
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
