// Stand-in for the gtscell library's base provider (gts.GtsProvider) that a settings-sharing
// host talks to through ContentResolver.call. It dispatches the host's calls to the cell's
// GtsItemService / user-config methods and sends results back through app.gts.RemoteResultSender.
package gts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.samsung.android.gtscell.RemoteCallback;
import com.samsung.android.gtscell.data.GtsConfiguration;
import com.samsung.android.gtscell.data.GtsItem;
import com.samsung.android.gtscell.data.cell.UserConfigItem;

import java.util.ArrayList;
import java.util.List;

import app.gts.GtsConfigSupplier;
import app.gts.GtsItemService;
import app.gts.RemoteResultSender;
import app.gts.ResultListener;

public abstract class GtsProvider extends ContentProvider implements GtsItemService {
    public static final String METHOD_GET_CELL_VERSION = "getCellVersion";
    public static final String METHOD_GET_ITEM_GROUPS = "getGtsItemGroups";
    public static final String METHOD_SET_ITEM = "setGtsItem";
    public static final String METHOD_GET_USER_CONFIG_ITEMS = "getUserConfigItems";
    public static final String METHOD_RESET_USER_CONFIG_ITEMS = "resetUserConfigItems";

    public static final String KEY_CELL_VERSION = "gts_cell_version";
    public static final String KEY_ITEM_GROUPS = "gts_item_groups";
    public static final String KEY_ITEM = "gts_item";
    public static final String KEY_CONFIGURATION = "gts_configuration";
    public static final String KEY_USER_CONFIG_ITEMS = "gts_user_config_items";
    public static final String KEY_CALLBACK = "gts_callback";

    private GtsConfiguration mConfiguration = new GtsConfiguration(new Bundle());

    public abstract List<UserConfigItem> getUserConfigItems();

    public abstract void resetUserConfigItems(ResultListener resultListener);

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The host's configuration from its last call (an empty one before any). */
    public GtsConfiguration getConfiguration() {
        return mConfiguration;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle call(String method, String arg, Bundle extras) {
        if (extras != null && extras.getParcelable(KEY_CONFIGURATION) != null) {
            mConfiguration = extras.getParcelable(KEY_CONFIGURATION);
        }
        Bundle result = new Bundle();
        switch (method) {
            case METHOD_GET_CELL_VERSION:
                result.putInt(KEY_CELL_VERSION, (Integer) new GtsConfigSupplier(this, 1).invoke());
                return result;
            case METHOD_GET_ITEM_GROUPS:
                result.putParcelableArrayList(KEY_ITEM_GROUPS, new ArrayList<>((List<Parcelable>) getGtsItemGroups(arg)));
                return result;
            case METHOD_SET_ITEM:
                setGtsItem(arg, extras.getParcelable(KEY_ITEM),
                        (GtsConfiguration) new GtsConfigSupplier(this, 0).invoke(),
                        new RemoteResultSender(extras.getParcelable(KEY_CALLBACK)));
                return result;
            case METHOD_GET_USER_CONFIG_ITEMS:
                result.putParcelableArrayList(KEY_USER_CONFIG_ITEMS, new ArrayList<Parcelable>(getUserConfigItems()));
                return result;
            case METHOD_RESET_USER_CONFIG_ITEMS:
                RemoteCallback callback = extras.getParcelable(KEY_CALLBACK);
                resetUserConfigItems(new RemoteResultSender(callback));
                return result;
            default:
                return super.call(method, arg, extras);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
