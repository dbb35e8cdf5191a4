package com.samsung.systemui.notilus;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.samsung.systemui.notilus.databinding.FragmentExpandedNotiBinding;

/**
 * Shows one saved notification in full for NotificationDetailActivity: its icon (the large icon
 * when the app gave one), title, whole text (the big text when present) and picture. A picture
 * that did not travel with the NotiInfo is read from its saved file, else from the database row.
 */
public class ExpandedNotiFragment extends Fragment {

    /** Implemented by the hosting activity. */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private final NotiInfo mNotiInfo;
    private final NotiCenterDBHelper mDBHelper;

    public ExpandedNotiFragment() {
        this(null, null);
    }

    public ExpandedNotiFragment(NotiInfo notiInfo, NotiCenterDBHelper dbHelper) {
        mNotiInfo = notiInfo;
        mDBHelper = dbHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExpandedNotiBinding binding = FragmentExpandedNotiBinding.inflate(inflater, container, false);
        if (mNotiInfo == null) {
            return binding.getRoot();
        }
        binding.expandedNotiTitle.setText(mNotiInfo.getTitle());
        binding.expandedNotiText.setText(mNotiInfo.getBigText() != null ? mNotiInfo.getBigText() : mNotiInfo.getContent());

        Icon icon = mNotiInfo.getLargeIcon() != null ? mNotiInfo.getLargeIcon() : mNotiInfo.getSmallIcon();
        binding.expandedNotiIcon.setImageIcon(icon);

        Bitmap picture = mNotiInfo.getPicture();
        if (picture == null && mNotiInfo.getPictureURI() != null) {
            picture = BitmapFactory.decodeFile(mNotiInfo.getPictureURI());
        }
        if (picture == null && mDBHelper != null) {
            picture = mDBHelper.getPicture(mNotiInfo.getDBId());
        }
        if (picture != null) {
            binding.expandedNotiPicture.setImageBitmap(picture);
            binding.expandedNotiPicture.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }
}
