// Stand-in for uCrop's crop screen: shows the picture; "Crop" center-crops it to the aspect ratio, scales it to the size limit, writes it to the output Uri and returns RESULT_OK.
// Given several pictures (the data source), as uCrop's multiple crop screen it shows them one after another, each "Crop" cropping the one shown, and returns them all as a JSON array under "output".
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UCropActivity extends Activity {
    private Bitmap source;
    private ImageView image;
    /** The pictures to crop when there are several, the one shown, and the crops made so far. */
    private ArrayList<String> dataSource;
    private int current;
    private Uri input, output;
    private final JSONArray crops = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> all = getIntent().getStringArrayListExtra(UCrop.EXTRA_DATA_SOURCE);
        if (all != null && all.size() > 1) dataSource = all;
        input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (!load()) return;
        FrameLayout root = new FrameLayout(this);
        image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(image);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        root.addView(crop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    /** Decodes the picture to crop; one that can't be decoded ends the screen with uCrop's error. */
    private boolean load() {
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", new IllegalStateException("Cannot decode " + input)));
            finish();
            return false;
        }
        return true;
    }

    private void crop() {
        Intent in = getIntent();
        float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int w = source.getWidth(), h = source.getHeight();
        if (ax > 0 && ay > 0) {
            if (w * ay > h * ax) w = Math.round(h * ax / ay);
            else h = Math.round(w * ay / ax);
        }
        Bitmap out = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        int maxX = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), maxY = in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
            float scale = Math.min((float) maxX / w, (float) maxY / h);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        }
        String formatName = in.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        try (OutputStream os = getContentResolver().openOutputStream(output)) {
            out.compress(format, in.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), os);
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
            finish();
            return;
        }
        if (dataSource != null) {
            try {
                crops.put(new JSONObject().put("outPutPath", output.getPath()).put("imageWidth", out.getWidth())
                        .put("imageHeight", out.getHeight()).put("offsetX", 0).put("offsetY", 0)
                        .put("aspectRatio", (double) out.getWidth() / out.getHeight()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (++current < dataSource.size()) {
                // the next picture, cropped into a file beside the first one's
                String path = dataSource.get(current);
                input = path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                output = Uri.fromFile(new File(new File(output.getPath()).getParentFile(), "CROP_" + current + "_" + new File(output.getPath()).getName()));
                if (load()) image.setImageBitmap(source);
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("output", crops.toString()));
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) out.getWidth() / out.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, out.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, out.getHeight()));
        finish();
    }
}
