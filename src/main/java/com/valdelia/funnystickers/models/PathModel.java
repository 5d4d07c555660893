/*
 * Holds one styled line of text read by Gson, and turns its raw fields into ready-to-use values: a
 * default text size, a non-null string, and a parsed color that falls back to a resource.
 */
package com.valdelia.funnystickers.models;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valdelia.funnystickers.R;
import com.google.gson.annotations.SerializedName;

public class PathModel {
    private String color;
    private String js_path;
    @SerializedName("text_size")
    private int textSize=0;
    private int margin=0;

    public int getTextSize() {
        // A size of zero, the field's default, is reported as 14.
        return textSize==0?14:textSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getJs_path() {
        // Null and empty both become an empty string, so callers can hand the result to setText
        // without a null check.
        return !TextUtils.isEmpty(js_path)?js_path:"";
    }

    public void setJs_path(String js_path) {
        this.js_path = js_path;
    }

    public int getColor(Context mContext) {
        if(TextUtils.isEmpty(color)){
            return ContextCompat.getColor(mContext, R.color.textColor);
        }
        try {
            // The stored color has no leading hash, so "FF0000" is parsed as "#FF0000". An
            // unparseable value falls through to the theme color below.
            return Color.parseColor("#" + color);
        }catch (Exception e){
            e.printStackTrace();
        }
        return ContextCompat.getColor(mContext, R.color.textColor);
    }
}
