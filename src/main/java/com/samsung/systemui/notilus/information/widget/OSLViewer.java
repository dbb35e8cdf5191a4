/*
 * Displays the bundled license text from the raw license resource in a full-screen, cancelable
 * dialog at 80 percent text size. readFile supplies the decoded text to showLicenseDialog. The
 * mDialog field keeps a second call from stacking another dialog while one is still visible.
 */
package com.samsung.systemui.notilus.information.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup.LayoutParams;

import com.samsung.systemui.notilus.ResourceIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class OSLViewer {

    private AlertDialog mDialog;

    public OSLViewer() {
    }

    /**
     * try-with-resources closes both streams on success and on failure. The bytes are gathered one
     * at a time and decoded as MS949 in a single step, and an IOException is printed and yields
     * null.
     */
    private String readFile(Context context) {
        String data = null;
        try (InputStream inputStream = context.getResources().openRawResource(ResourceIds.raw.license); ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            int ch;
            while ((ch = inputStream.read()) != -1)
                byteArrayOutputStream.write(ch);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            data = new String(byteArray, "MS949");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void showLicenseDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = readFile(activity);
        RelativeSizeSpan r = new RelativeSizeSpan(0.8f);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        // The span covers the whole text, from index 0 to its length, with exclusive bounds.
        spannableStringBuilder.setSpan(r, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!(mDialog != null && mDialog.isShowing())) {
            mDialog = builder.setMessage(spannableStringBuilder).setCancelable(true).create();
            mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mDialog.show();
        }
    }
}
