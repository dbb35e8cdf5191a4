/*
 * Shows a raw text resource in a full-screen, cancelable dialog. readFile loads the resource bytes
 * and decodes them with the caller's charset, and show draws the text at 80 percent size and opens
 * the dialog. The single mDialog field lets a second show call be ignored while the earlier dialog
 * is still visible.
 */
package com.samsung.systemui.notilus.information;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup.LayoutParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LargeTextViewer {

    private AlertDialog mDialog;

    public LargeTextViewer() {
    }

    /**
     * Copies the stream one byte at a time into memory and decodes only at the end, so multi-byte
     * characters are never split; an IOException, which includes an unsupported charset name, is
     * printed and null is returned.
     */
    private String readFile(Context context, int id, String encoding) {
        InputStream inputStream = context.getResources().openRawResource(id);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        String data = null;
        try {
            int ch;
            while ((ch = inputStream.read()) != -1)
                byteArrayOutputStream.write(ch);

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            data = new String(byteArray, encoding);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void show(Activity activity, int id, String encoding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String message = readFile(activity, id, encoding);
        RelativeSizeSpan r = new RelativeSizeSpan(0.8f);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        spannableStringBuilder.setSpan(r, 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The file is read and styled before this check, but a new dialog is created only when
        // none exists yet or the last one has been dismissed.
        if (!(mDialog != null && mDialog.isShowing())) {
            mDialog = builder.setMessage(spannableStringBuilder).setCancelable(true).create();
            mDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mDialog.show();
        }
    }
}
