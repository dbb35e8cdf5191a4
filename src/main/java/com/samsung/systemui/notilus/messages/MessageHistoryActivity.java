/*
 * Shows a paged, scrollable list of notification messages and reloads it when the notification
 * database changes. The MESSAGE_NOTI extra from the launching intent goes to
 * NotiInfoDataSourceFactory. Its data sources feed a LiveData of PagedLists that loads on a
 * five-thread pool. Each emitted list is submitted to MessageRecyclerAdapter, which backs the
 * RecyclerView. A ContentObserver on the provider URI invalidates the current data source, so a
 * fresh list is built and emitted. The activity drives its own LifecycleRegistry from its
 * callbacks so the LiveData observer follows them, and the toolbar hosts a SearchView that back
 * and up collapse before the activity closes.
 */
package com.samsung.systemui.notilus.messages;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.systemui.notilus.NotiCenterDBHelper;
import com.samsung.systemui.notilus.NotiInfo;
import com.samsung.systemui.notilus.NotiInfoDataSourceFactory;
import com.samsung.systemui.notilus.ResourceIds;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as its own LifecycleOwner through mLifeCycleRegistry, but only create, resume, pause, stop
 * and destroy are forwarded. The registry therefore goes from CREATED straight to RESUMED at
 * onResume, so the LiveData observer becomes active there and inactive again after onStop.
 */
public class MessageHistoryActivity extends Activity implements LifecycleOwner {

    /**
     * Caches the message TextView of an inflated row so a reused row needs no second findViewById.
     */
    public class ViewHolder {
        TextView message;
    }

    /**
     * List adapter over an in-memory copy of NotiInfo items, whose contents listUp replaces as a
     * whole.
     */
    public class ChatArrayAdapter extends BaseAdapter {
        private ArrayList<NotiInfo> messagesList = new ArrayList<>();
        private ArrayList<ViewHolder> mViewHolders = new ArrayList<>();

        /**
         * Returns null when the list is empty instead of indexing; on a non-empty list an
         * out-of-range position still throws from ArrayList.get.
         */
        public NotiInfo getItem(int position) {
            boolean isEmpty = (messagesList.size() == 0);
            return
                    isEmpty ? null : messagesList.get(position);
        }

        public int getCount() {
            return messagesList.size();
        }

        public long getItemId(int position) {
            return position;
        }

        public ArrayList<NotiInfo> getList() {
            return messagesList;
        }

        /**
         * Inflates and tags a new row when convertView is null, otherwise takes the holder stored
         * in its tag. The shown text is the big text when present, else the content, and setText
         * is skipped when the view already shows that text so an unchanged row is not reset.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            NotiInfo notiInfo = messagesList.get(position);
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(MessageHistoryActivity.this.getApplicationContext()).inflate(ResourceIds.layout.message_list_view_item, null);
                viewHolder.message = (TextView) convertView.findViewById(ResourceIds.id.message_text);
                convertView.setTag(viewHolder);
                mViewHolders.add(position, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            String messageText;
            if (notiInfo.getBigText() != null) {
                messageText = notiInfo.getBigText();
            } else {
                messageText = notiInfo.getContent();
            }
            if (!viewHolder.message.getText().toString().equals(messageText))
                viewHolder.message.setText(messageText);
            return convertView;
        }

        public ArrayList<ViewHolder> getViewHolderList() {
            return mViewHolders;
        }

        /**
         * Clears and refills the backing list from the argument, so later changes to the argument
         * are not seen, then notifyDataSetChanged makes the attached view redraw every row.
         */
        public void listUp(ArrayList<NotiInfo> list) {
            this.messagesList.clear();
            this.messagesList.addAll(list);
            Log.d("msgdebug", "listUP = " + this.messagesList.size());
            notifyDataSetChanged();
        }
    }

    private Button mAppButton;

    private NotiCenterDBHelper mDBHelper;

    private ContentObserver mDBObserver;

    private ImageButton mDown;

    private ExecutorService mExecutorService;

    private InputMethodManager mInputMethodManager;

    private MessageRecyclerAdapter mListAdapter;

    private RecyclerView mListView;

    private LifecycleRegistry mLifeCycleRegistry;

    private NotiInfoDataSourceFactory mNotiInfoDataSourceFactory;

    private LiveData<PagedList> mNotis;

    private View mSearchBarEditText;

    private String mSearchInput;

    private ViewGroup mSearchLayout;

    private SearchView mSearchView;

    /**
     * -1 means no search match is currently highlighted; onBackPressed checks it before restoring
     * mSearchingTextView to plain text.
     */
    private int mSearchingIndex = -1;

    private String mSearchingKeyword;

    private TextView mSearchingTextView;

    private Toolbar mToolbar;

    private ImageButton mUp;

    /**
     * Content URI watched by mDBObserver; it is registered without descendants, so only
     * notifications for this exact URI trigger a reload.
     */
    private final String URL = "content://com.samsung.systemui.notilus.NotiCenterContentProvider";

    public MessageHistoryActivity() {
        this.mLifeCycleRegistry = new LifecycleRegistry(this);
        // Handler() binds to the looper of the constructing thread, normally the main thread, so
        // onChange runs there.
        this.mDBObserver = new ContentObserver(new Handler()) {
            // Invalidating makes LivePagedListBuilder ask the factory for a new data source and
            // emit a new PagedList; the null checks skip changes that arrive before the first list
            // exists.
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Reload the paged list when the notification database changes
                if (MessageHistoryActivity.this.mNotis != null && MessageHistoryActivity.this.mNotis.getValue() != null)
                    ((PagedList) MessageHistoryActivity.this.mNotis.getValue()).getDataSource().invalidate();
            }
        };
    }

    /**
     * Rebuilds the TextView's text, painting the first occurrence of keyword red (-65536 is opaque
     * red in ARGB) when highlight is true, or resetting it to unstyled text otherwise. For text
     * "hello world" and keyword "world", matchStart is 6 and the span covers 6 to 11. A null view
     * is ignored.
     */
    private void colorizeMatchedString(TextView textView, String keyword, boolean highlight) {
        if (textView == null)
            return;
        String text = textView.getText().toString();
        int matchStart = text.indexOf(keyword);
        int keywordLength = keyword.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        if (highlight) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(-65536), matchStart, matchStart + keywordLength, 33);
            textView.setText(spannableStringBuilder);
        } else {
            textView.setText(text);
        }
    }

    private void initSearchEditPanel() {
        // Finds the framework SearchView's internal search_plate by resource name and appends the
        // prev/next buttons to it. mSearchView must already be set, and this must run before mUp
        // and mDown get listeners in onCreate.
        int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        ViewGroup searchPlate = (LinearLayout) this.mSearchView.findViewById(searchPlateId);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View navigationButtons = (LinearLayout) layoutInflater.inflate(ResourceIds.layout.search_navigation_button_layout, null);
        searchPlate.addView(navigationButtons);
        this.mUp = (ImageButton) navigationButtons.findViewById(ResourceIds.id.prev);
        this.mDown = (ImageButton) navigationButtons.findViewById(ResourceIds.id.next);
    }

    public Lifecycle getLifecycle() {
        return this.mLifeCycleRegistry;
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0x2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so with dimAmount 0.4 whatever lies
        // behind this window is dimmed; updateViewLayout applies the change to the already
        // attached decor view.
        layoutParams.flags |= 0x2;
        layoutParams.dimAmount = 0.4F;
        getWindow().setAttributes(layoutParams);
        getWindowManager().updateViewLayout(getWindow().getDecorView(), layoutParams);
    }

    public void onBackPressed() {
        // While search is expanded, back collapses it instead of finishing. A highlighted match is
        // cleared by passing its whole text as keyword with highlight off, which only restores
        // plain text.
        if (this.mSearchView.isIconified()) {
            super.onBackPressed();
        } else {
            this.mSearchView.setIconified(true);
            if (this.mSearchingIndex != -1) {
                TextView textView = this.mSearchingTextView;
                colorizeMatchedString(textView, textView.getText().toString(), false);
                this.mSearchingIndex = -1;
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ON_CREATE is forwarded first so the registry is at CREATED before the LiveData below is
        // observed with this owner.
        this.mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.mDBHelper = NotiCenterDBHelper.getInstance(this);
        setContentView(ResourceIds.layout.messages_activity_layout);
        this.mToolbar = (Toolbar) findViewById(ResourceIds.id.messages_activity_toolbar);
        setActionBar(this.mToolbar);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        this.mSearchLayout = (ViewGroup) layoutInflater.inflate(ResourceIds.layout.search_layout, null, false);
        getActionBar().setCustomView(this.mSearchLayout);
        this.mSearchView = (SearchView) this.mSearchLayout.findViewById(ResourceIds.id.search_view);
        this.mAppButton = (Button) findViewById(ResourceIds.id.app_jump_button);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        this.mToolbar.setContentInsetsAbsolute(0, 0);
        // May be null when the intent carries no such extra; the value is handed unchanged to the
        // data source factory.
        this.mSearchInput = getIntent().getStringExtra("MESSAGE_NOTI");
        this.mListAdapter = new MessageRecyclerAdapter(NotiInfo.DIFF_CALLBACK, this);
        // Pages hold 20 items, the first load hint is 50, and another page is requested within 20
        // items of the loaded edge. Placeholders make unloaded positions count toward the list
        // size and come back as null items, which MessageRecyclerAdapter skips.
        PagedList.Config pageLoadConfig = new PagedList.Config.Builder().setPageSize(20)
                .setInitialLoadSizeHint(50).setPrefetchDistance(20).setEnablePlaceholders(true).build();
        this.mExecutorService = Executors.newFixedThreadPool(5);
        this.mNotiInfoDataSourceFactory = new NotiInfoDataSourceFactory(this, this.mSearchInput);
        // One five-thread pool does the loads.
        this.mNotis = new LivePagedListBuilder(this.mNotiInfoDataSourceFactory, pageLoadConfig)
                .setFetchExecutor(this.mExecutorService).build();
        // Every new PagedList, including those produced after an invalidation, goes to the
        // adapter, which diffs it against the current one with NotiInfo.DIFF_CALLBACK.
        this.mNotis.observe(this, new Observer<PagedList>() {
            public void onChanged(PagedList pagedList) {
                MessageHistoryActivity.this.mListAdapter.submitList(pagedList);
            }
        });
        this.mListView = (RecyclerView) findViewById(ResourceIds.id.messages_list);
        // 1 selects vertical orientation, and false keeps items in normal, non-reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.mListView.setLayoutManager(linearLayoutManager);
        this.mListView.setAdapter(this.mListAdapter);
        // Opens the app named by the PACKAGE extra only when it has a launcher activity; the loop
        // stops at the first match. A missing extra or no matching launcher entry makes the click
        // do nothing.
        this.mAppButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> list = MessageHistoryActivity.this.getPackageManager().queryIntentActivities(intent, 0);
                String packageName = MessageHistoryActivity.this.getIntent().getStringExtra("PACKAGE");
                for (ResolveInfo resolveInfo : list) {
                    if (resolveInfo.activityInfo.packageName.equals(packageName)) {
                        Intent launchIntent = MessageHistoryActivity.this.getPackageManager().getLaunchIntentForPackage(packageName);
                        MessageHistoryActivity.this.startActivity(launchIntent);
                        break;
                    }
                }
            }
        });
        this.mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        });
        initSearchEditPanel();
        this.mInputMethodManager = (InputMethodManager) getSystemService("input_method");
        this.mUp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        this.mDown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
        // Registered after mNotis is built; onDestroy unregisters it.
        getContentResolver().registerContentObserver(Uri.parse(URL), false, mDBObserver);
    }

    public void onDestroy() {
        super.onDestroy();
        this.mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Unregistering stops further invalidations. shutdown then lets queued page loads finish
        // but rejects new ones, so no load may be started after this point.
        getContentResolver().unregisterContentObserver(this.mDBObserver);
        this.mExecutorService.shutdown();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow goes through onBackPressed, so it collapses an open search first,
        // like the back key.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public void onPause() {
        super.onPause();
        this.mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    public void onResume() {
        super.onResume();
        this.mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void onStop() {
        super.onStop();
        this.mLifeCycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
