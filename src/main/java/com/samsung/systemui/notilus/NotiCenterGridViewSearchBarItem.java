/*
 * A tab button in a two-row filter bar for a notification center page. First-row items act as
 * exclusive tabs. A click resets every sibling in the first container, marks this item, and pushes
 * its name as the filter to the page and the window view. Second-row items instead toggle their
 * package in the page's checked set. An item named "App" can also rebuild the grid area: it groups
 * notifications by app into one grid layout each and adds a second-row item per group. The
 * containers, page and window view are injected through setters before clicks or builds use them.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;

import java.util.ArrayList;

public class NotiCenterGridViewSearchBarItem extends LinearLayout {
    private Context mContext;
    private TextView mButtonTextView;
    private String mButtonName;
    private String mPackage;
    private LinearLayout mItem;
    private ImageView mButton;
    private View mDivider;
    /**
     * Tracks whether this item shows the on background. makeButtonChecked, reset and the click
     * listener keep it in step with that background.
     */
    private boolean mButtonClicked;
    private LinearLayout mGridViewSearchBarItemFirstContainer;
    private LinearLayout mGridViewSearchBarItemSecondContainer;
    private LinearLayout mGridViewlayoutContainer;
    private NotiCenterPage mNotiCenterPage;

    /**
     * Optional second receiver of the filter; a first-row click skips it while it is null.
     */
    private NotilusTriggeredView mWindowView;

    public final static int NOTICENTER_FIRST_SEARCH_BAR = 1;
    public final static int NOTICENTER_SECOND_SEARCH_BAR = 2;
    /**
     * init sets this to the first-row type; addSearchBarSecondItem switches the items it creates
     * to the second type.
     */
    private int mSearchBarType;

    private NotiCenterDBHelper mDBHelper;
    
    public NotiCenterGridViewSearchBarItem(Context context) {
        super(context);
        mContext = context;
    }

    public NotiCenterGridViewSearchBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public String getButtonName() {
        return mButtonName;
    }

    /**
     * Sets the background and the flag together without notifying the page or window view, so the
     * active filter is unchanged.
     */
    public void makeButtonChecked(boolean set) {
        if (set) {
            mItem.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_on_bg);
            mButtonClicked = true;
        } else {
            mItem.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_off_bg);
            mButtonClicked = false;
        }
    }

    /**
     * Runs from onFinishInflate, so the lookups depend on the inflated children. The listener goes
     * on the inner item view, which is the v that onClick receives.
     */
    private void init() {
        mButtonTextView = (TextView) findViewById(R.id.filter_text);
        mItem = (LinearLayout) findViewById(R.id.noti_search_bar_item);
        mButton = (ImageView) findViewById(R.id.noti_search_bar_button);
        mDivider = findViewById(R.id.noti_search_bar_divider);
        mButtonClicked = false;
        mItem.setOnClickListener(mButtonClickListener);
        setSearchBarType(NOTICENTER_FIRST_SEARCH_BAR);
    }

    /**
     * Called on every first-row sibling before a click marks one, which leaves only the clicked
     * item on.
     */
    public void reset() {
        mButtonClicked = false;
        mItem.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_off_bg);
    }

    public void setContainers(LinearLayout viewLayoutContainer,
            LinearLayout firstSearchBarContainer, LinearLayout secondSearchBarContainer) {
        mGridViewlayoutContainer = viewLayoutContainer;
        mGridViewSearchBarItemFirstContainer = firstSearchBarContainer;
        mGridViewSearchBarItemSecondContainer = secondSearchBarContainer;
    }

    /**
     * A null name shows the all-tab string instead. The divider check reads the first container,
     * so setContainers must run before this call. With no containers set, the divider keeps its
     * current state. For example, a first container with 0 children at call time makes the divider
     * GONE.
     */
    public void setLayoutItems(String buttonName, Drawable buttonImage) {
        mButtonName = buttonName;
        if (mButtonName == null) {
            mButtonTextView.setText(R.string.all_tab_text);
        } else {
            mButtonTextView.setText(mButtonName);
        }
        mButton.setImageDrawable(buttonImage);

        // set SearchBarDivider visibility of first container
        hideSearchBarDivider(mGridViewSearchBarItemFirstContainer);
    }

    public void setPackageName(String packageName) {
        mPackage = packageName;
    }

    /**
     * Both rows finish by flipping mButtonClicked at the bottom. A first-row click on an item that
     * is already active returns before the flip, so the item stays active and only the page's
     * checked packages are cleared.
     */
    View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(mSearchBarType == NOTICENTER_FIRST_SEARCH_BAR) {
                Log.e("devtester", "mButtonClicked : " + mButtonClicked);
                Log.e("devtester", "mButtonName : " + mButtonName);
                // Any first-row click drops the second-row package selection, even when the tab
                // was already active.
                if (mNotiCenterPage != null) {
                    mNotiCenterPage.clearCheckedPkgs();
                }
                if (!mButtonClicked) {
                    //set all items not checked

                    for (int i=0; i < mGridViewSearchBarItemFirstContainer.getChildCount(); i++)
                        ((NotiCenterGridViewSearchBarItem) mGridViewSearchBarItemFirstContainer.getChildAt(i)).reset();

                    // The reset loop also cleared this item's own flag, and the flip at the end
                    // sets it back to true. Since v is mItem, this matches
                    // makeButtonChecked(true).
                    v.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_on_bg);
                    if (mNotiCenterPage != null) {
                        // call notiCenterPageObject function to make filter active
                        mNotiCenterPage.setFilteredName(mButtonName);
                        mNotiCenterPage.updateFillteredList(mButtonName);
                    }
                    if (mWindowView != null) {
                        mWindowView.setFilteredName(mButtonName);
                        mWindowView.updateFillteredList(mButtonName);
                    }
                } else {
                    return;
                }
            }
            // Each second-row item owns one package: the page's checked set gains it when the item
            // turns on and loses it when the item turns off. The page is used here without a null
            // check, so it must be set, as addSearchBarSecondItem does.
            if(mSearchBarType == NOTICENTER_SECOND_SEARCH_BAR) {
                if (mButtonClicked) {
                    v.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_off_bg);
                    mNotiCenterPage.unCheckPkg(mPackage);
                } else {
                    v.setBackgroundResource(R.drawable.noticenter_grid_view_search_bar_first_button_on_bg);
                    mNotiCenterPage.addCheckedPkg(mPackage);
                }
            }
            mButtonClicked = !mButtonClicked;
        }
    };

    /**
     * Shows the divider when the given container has at least one child and hides it when the
     * container is empty; a null container changes nothing.
     */
    public void hideSearchBarDivider(LinearLayout barContainer) {
        if (barContainer != null) {
            if (barContainer.getChildCount() > 0) {
                setDividerVisibility(true);
            } else {
                setDividerVisibility(false);
            }
        }
    }

    public void setDividerVisibility(boolean visible) {
        if (visible) {
            mDivider.setVisibility(VISIBLE);
        } else {
            mDivider.setVisibility(GONE);
        }
    }

    // setter for DB Helper for Notiinfo objects
    public void setDBHelper(NotiCenterDBHelper helper) {
        mDBHelper = helper;
    }

    public void setNotiCenterPage(NotiCenterPage page) {
        mNotiCenterPage = page;
    }

    public void setWindowView(NotilusTriggeredView windowView) {
        mWindowView = windowView;
    }

    public void setSearchBarType(int type) {
        mSearchBarType = type;
    }

    /**
     * Always empties the second row first, so calling this with any name other than "App" only
     * clears that row. For "App" it groups the filtered notifications into grid layouts, then
     * builds one second-row item per layout, in layout order.
     */
    public void addSearchBarSecondItem(ArrayList<NotiInfo> filteredList) {
        // create app list
        // by iterating notiInfoList and save it
        PackageManager pm = getContext().getPackageManager();

        // initialize second layer
        if (mGridViewSearchBarItemSecondContainer.getChildCount() > 0) {
            mGridViewSearchBarItemSecondContainer.removeAllViews();
        }

        // the second layer is only built for the App tab
        if (mButtonName.toString().equals("App")) {
            // clean up already created container
            if (mGridViewlayoutContainer.getChildCount() > 0) {
                // The grid container is rebuilt from scratch, so layouts from a previous filter
                // never mix with the new groups.
                mGridViewlayoutContainer.removeAllViews();
            }

            for(NotiInfo info:filteredList) {
                // Only entries with divider type 0 are grouped; all others are skipped.
                if(info.getDividerType() != 0)
                    continue;
                if (mGridViewlayoutContainer.getChildCount() == 0) {// if container is empty
                    // create item layout object
                    NotiCenterGridViewLayout gridViewItemLayout = mNotiCenterPage.createNotiCenterGridViewLayout();

                    // add noti to item layout
                    gridViewItemLayout.setLayoutItems(info);

                    // set listener to its gridview object every notiInfo item
                    mNotiCenterPage.setAdapterViewListener(gridViewItemLayout.getGridView());

                    // add layout to container
                    mGridViewlayoutContainer.addView(gridViewItemLayout);
                } else {
                    // container has one or more layout(s)
                    boolean notExistedBefore = false;
                    // Groups are matched by uppercased app name, not by package. Two packages with
                    // the same app name share one layout, whose package comes from its first
                    // entry. For example, entries for apps A, B, A give two layouts, and A holds
                    // two items.
                    for (int i = 0; i < mGridViewlayoutContainer.getChildCount(); i++) {
                        NotiCenterGridViewLayout gridViewItemLayout = (NotiCenterGridViewLayout) mGridViewlayoutContainer.getChildAt(i);

                        if (gridViewItemLayout.compareTitle(info)) {
                            notExistedBefore = true;
                            gridViewItemLayout.addItem(info);
                            break;
                        }
                    }

                    // notExistedBefore becomes true when a matching layout took the entry; a new
                    // layout is created only when it is still false.
                    if (!notExistedBefore) {
                        // create new layout
                        NotiCenterGridViewLayout newGridViewItemLayout = mNotiCenterPage.createNotiCenterGridViewLayout();

                        // add new notification to new gridview item layout
                        newGridViewItemLayout.setLayoutItems(info);

                        // set listener to its gridview object every notiInfo item
                        mNotiCenterPage.setAdapterViewListener(newGridViewItemLayout.getGridView());

                        // add gridViewItem to gridiviewlayout container
                        mGridViewlayoutContainer.addView(newGridViewItemLayout);
                    }
                }
            }

            // update second search bar again
            for (int i=0; i < mGridViewlayoutContainer.getChildCount(); i++) {
                // The page creates each second-row item for the second container, and the item is
                // added to that container at the end of the loop.
                NotiCenterGridViewSearchBarItem searchBarItem = mNotiCenterPage.createNotiCenterGridViewSearchBarItem(mGridViewSearchBarItemSecondContainer);

                // set source based on the layout info
                NotiCenterGridViewLayout gridViewLayout = (NotiCenterGridViewLayout) mGridViewlayoutContainer.getChildAt(i);
                // This is the uppercased app name that the layout's setLayoutItems wrote.
                String title = gridViewLayout.getTitleText().getText().toString();

                // set containers to new searchBarItem Object
                searchBarItem.setContainers(mGridViewlayoutContainer, mGridViewSearchBarItemFirstContainer, mGridViewSearchBarItemSecondContainer);

                // set small icon from packagename
                Drawable img;

                // Getting application icon from package name
                try {
                    // The icon comes from the layout's package; a package that is not found falls
                    // back to the platform's default activity icon.
                    img = pm.getApplicationIcon(gridViewLayout.getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // if there is no app in the package, get default "i" icon simbol.
                    img = pm.getDefaultActivityIcon();
                }

                // set required information to new searchbar item
                searchBarItem.setNotiCenterPage(mNotiCenterPage);
                // setContainers has already run, so the divider check inside setLayoutItems sees
                // the first container.
                searchBarItem.setLayoutItems(title, img);
                searchBarItem.setPackageName(gridViewLayout.getPackageName());

                // set search bar type to second
                searchBarItem.setSearchBarType(NOTICENTER_SECOND_SEARCH_BAR);

                mGridViewSearchBarItemSecondContainer.addView(searchBarItem);
            }
        }
    }
    public View getDivider() {
        return mDivider;
    }

    public ImageView getButton() {
        return mButton;
    }
}
