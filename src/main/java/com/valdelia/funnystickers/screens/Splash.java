/*
 * Shows a short fade-in splash, then parses the bundled sticker-pack JSON and moves on to
 * FirstScreen. Two delayed tasks on one Handler drive the timing. At 300 ms the title and image
 * fade in over 800 ms, and at 2000 ms the asset is read and this screen is replaced.
 */
package com.valdelia.funnystickers.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.funnystickers.BaseActivity;
import com.valdelia.funnystickers.R;
import com.valdelia.funnystickers.models.StickerPack;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class Splash extends BaseActivity {

    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.image_view)
    ImageView imageView;
    private Context mContext;
    /**
     * Created while the activity is constructed on the main thread, so the tasks it posts run
     * there and may touch views.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mContext=this;
        try {
            getSupportActionBar().hide();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Zero-duration animations make both views transparent at once, so the fade below starts
        // from invisible.
        textView.animate().alpha(0).setDuration(0);
        imageView.animate().alpha(0).setDuration(0);

        mHandler.postDelayed(new Runnable() {
            public void run() {
                textView.animate().alpha(1).translationY(0).setDuration(800);
                imageView.animate().alpha(1).setDuration(800);
            }
        }, 300);
        mHandler.postDelayed(new Runnable() {
            public void run() {
                readContentFile(mContext);
                startActivity(new Intent(mContext,FirstScreen.class));
                // finish removes the splash from the back stack, so pressing Back on FirstScreen
                // does not return here.
                finish();
            }
        }, 2000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its delay ends opens nothing.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns null instead of throwing when reading or parsing fails, or when the JSON does not
     * match a list of StickerPack.
     */
    private synchronized List<StickerPack> readContentFile(Context context) {
            try {
                String jsonString=getAssetJsonData(context);
                Type type = new TypeToken<List<StickerPack>>() {
                }.getType();
                return new Gson().fromJson(jsonString, type);
            } catch (Exception e) {
                e.printStackTrace();
            }

        return null;
    }




    public String getAssetJsonData(Context context) {
        String json = null;
        try {

            InputStream is = context.getAssets().open("contents.json");

            // Sizes the buffer from available() and fills it with a single read, then decodes the
            // bytes as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null on I/O failure, and readContentFile passes that on to Gson.
            return null;
        }
        Log.e("data",json);
        return json;
    }
}
