package com.samsung.systemui.notilus.search;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.samsung.systemui.notilus.databinding.SearchHistoryLayoutBinding;

/**
 * The search home: past queries from SearchDBHelper's searchlist table, newest first. Tapping one
 * asks the host to run it again; each row deletes its own query, "Clear all" deletes them all.
 * With no history the no-history text is shown instead of the list.
 */
public class SearchHomeFragment extends Fragment {
    private SearchHistoryLayoutBinding mBinding;
    private SearchListAdapter mListAdapter;
    private SearchDBHelper mDBHelper;
    private OnFragmentInteractionListener mListener;

    public SearchHomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SearchHistoryLayoutBinding.inflate(inflater, container, false);
        mDBHelper = new SearchDBHelper(getContext());
        mListAdapter = new SearchListAdapter(getContext());
        // The adapter reloads itself after a row's delete button; the empty state follows it.
        mListAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateEmptyState();
            }
        });
        mBinding.searchListView.setAdapter(mListAdapter);
        mBinding.searchListView.setOnItemClickListener((parent, view, position, id) -> {
            SearchInfo searchInfo = mListAdapter.getItem(position);
            if (searchInfo != null && mListener != null) {
                mListener.onSearchRequest(searchInfo.getSearchText());
            }
        });
        mBinding.clearSearchList.setOnClickListener(view -> {
            mDBHelper.deleteAll();
            refreshHistory();
        });
        refreshHistory();
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Queries submitted while the results were shown are listed when the history comes back.
        if (!hidden) {
            refreshHistory();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void refreshHistory() {
        if (mListAdapter != null) {
            mListAdapter.listUp(mDBHelper.searchAll());
        }
    }

    private void updateEmptyState() {
        if (mBinding == null) return;
        boolean empty = mListAdapter.getCount() == 0;
        mBinding.noSearchList.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.searchHistoryFragment.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public interface OnFragmentInteractionListener {
        void onSearchRequest(String requestQuery);
    }
}
