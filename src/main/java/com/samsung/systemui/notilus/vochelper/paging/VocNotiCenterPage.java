/*
 * Activity that lists stored notification records and offers a clear-all button. onCreate wires
 * the data-bound layout's RecyclerView to a VocNotiAdapter. It then obtains the VocViewModel,
 * calls init and observes getAll, handing each emitted paged list to the adapter. The view model
 * sits in a static field exposed through getVocViewModelInstance, which returns null until
 * onCreate has run.
 */
package com.samsung.systemui.notilus.vochelper.paging;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.samsung.systemui.notilus.ResourceIds;
import com.samsung.systemui.notilus.databinding.VocHelperLayoutBinding;

public class VocNotiCenterPage extends AppCompatActivity {

    private static VocViewModel mVocViewModel;
    private VocNotiAdapter mListAdapter;
    private VocHelperLayoutBinding mDataBinding;

    public static VocViewModel getVocViewModelInstance() {
        return mVocViewModel;
    }

    /**
     * The adapter diffs the new list against the one it shows and rebinds only the rows that
     * changed.
     */
    private void submitPages(PagedList<VocNotiInfo> pages) {
        mListAdapter.submitList(pages);
    }

    /**
     * Takes a View only to match the click listener signature; the deletion goes through the
     * shared view model.
     */
    private static void clearAllNotis(View view) {
        mVocViewModel.clear_all();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.layout.voc_helper_layout);

        mDataBinding = DataBindingUtil.setContentView(this, ResourceIds.layout.voc_helper_layout);
        mDataBinding.notiCenterListView.setItemAnimator(new DefaultItemAnimator());
        mDataBinding.notiCenterListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mListAdapter = new VocNotiAdapter();
        mDataBinding.notiCenterListView.setAdapter(mListAdapter);
        mDataBinding.clearAll.setOnClickListener(VocNotiCenterPage::clearAllNotis);

        mVocViewModel = new ViewModelProvider(this).get(VocViewModel.class);
        mVocViewModel.init();
        // Observing with this activity as the lifecycle owner delivers lists only while it is
        // active and stops once it is destroyed.
        mVocViewModel.getAll().observe(this, (Observer<PagedList<VocNotiInfo>>) this::submitPages);
    }
}
