/*
 * Binds one notification record to a card in a RecyclerView. bindViewHolder fills the title,
 * content, icons, times, inbox lines and profile badge from a NotiInfo, highlights the search
 * keyword, and hides content when AmbientState asks for sensitive data to be hidden. Views are
 * looked up once in the constructor and reused as the holder is recycled, so each bind resets the
 * visibility left by the previous card. A picture known only by URI loads on a background task
 * that is cancelled on rebind. Taps go to NotificationActivityStarter, long presses to
 * NotiCardOptionMenuTrigger, which calls back here when a share sheet runs.
 */
package com.samsung.systemui.notilus;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.knox.SemPersonaManager;
import com.samsung.systemui.notilus.service.ui.NotilusTriggeredView;
import com.samsung.systemui.notilus.utils.PictureUtils;
import com.samsung.systemui.notilus.utils.Utils;
import com.samsung.systemui.notilus.utils.reflection.RefPackageManager;
import com.samsung.systemui.notilus.utils.reflection.RefUserManager;

import java.util.ArrayList;

public class ContentViewHolder extends RecyclerView.ViewHolder implements ViewHolderInitializer, NotiCardOptionMenuTrigger.Callback {
    TextView appName;
    public View cardView;
    TextView content;
    /**
     * Database id of the bound record, copied on each bind.
     */
    public int dbId;
    public TextView hourMin;
    ImageView image;
    LinearLayout inboxContainer;
    /**
     * The seven inline text views in order; entry i shows the record's inbox string i.
     */
    ArrayList<TextView> inboxes;
    ImageView largeIcon;
    /**
     * The picture load started by the current bind, or null; ImageLoadTask compares itself with
     * this field to tell whether it is still current.
     */
    ImageLoadTask loadTask;
    NotificationActivityStarter mActivityStarter;
    Context mContext;
    NotiCardOptionMenuTrigger mCardOptionMenuTrigger;
    /**
     * Set only when the parent is a NotilusTriggeredView; otherwise it stays null, which
     * onShareSheetExecuting checks.
     */
    NotilusTriggeredView mParentView;
    public NotiInfo notiInfo;
    String packageName;
    ImageView picture;
    ImageView profileBadge;
    public TextView time;
    /**
     * The record's long time, copied on each bind.
     */
    public long timeForDelete;
    public TextView title;

    /**
     * Loads the picture from internal storage off the UI thread. It hides the picture when
     * cancelled while still the holder's current task, or when no bitmap comes back.
     */
    public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
        String uri;

        @Override
        public void onCancelled() {
            // A task replaced by a newer bind leaves the picture alone, because the newer bind now
            // controls it.
            if (ContentViewHolder.this.loadTask == this) {
                ContentViewHolder.this.picture.setVisibility(View.GONE);
            }
        }

        public ImageLoadTask(String uri) {
            this.uri = uri;
        }

        @Override
        public Bitmap doInBackground(Void... voidArr) {
            return PictureUtils.loadScaledSizeFromInternalStorage(ContentViewHolder.this.mContext, this.uri);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (isCancelled() || bitmap == null) {
                ContentViewHolder.this.picture.setVisibility(View.GONE);
                return;
            }
            // Storing the bitmap on the record lets a later bind show it at once instead of
            // loading it again.
            ContentViewHolder.this.notiInfo.setPicture(bitmap);
            ContentViewHolder.this.picture.setImageBitmap(bitmap);
            ContentViewHolder.this.picture.setVisibility(View.VISIBLE);
        }
    }

    public ContentViewHolder(ViewGroup parent, View view, Context context) {
        super(view);
        this.inboxes = new ArrayList<>();
        // With any other parent, mParentView stays null and the activity starter receives null.
        if (parent instanceof NotilusTriggeredView) {
            this.mParentView = (NotilusTriggeredView) parent;
        }
        this.mContext = context;
        this.title = (TextView) view.findViewById(R.id.noti_title_view);
        this.content = (TextView) view.findViewById(R.id.noti_content_view);
        this.image = (ImageView) view.findViewById(R.id.noti_view_icon);
        this.largeIcon = (ImageView) view.findViewById(R.id.large_icon);
        this.time = (TextView) view.findViewById(R.id.noti_header_time);
        this.hourMin = (TextView) view.findViewById(R.id.noti_hour_min);
        this.picture = (ImageView) view.findViewById(R.id.noti_picture);
        this.appName = (TextView) view.findViewById(R.id.noti_header_text);
        this.cardView = view.findViewById(R.id.noti_card);
        this.inboxContainer = (LinearLayout) view.findViewById(R.id.noti_inline_container);
        this.profileBadge = (ImageView) view.findViewById(R.id.profile_badge);
        // addInboxes searches itemView, which super(view) has already set.
        addInboxes();
        this.mActivityStarter = new NotificationActivityStarter(this.mContext, this.mParentView);
        this.mCardOptionMenuTrigger = new NotiCardOptionMenuTrigger(this.mContext);
        // Registering this holder makes the trigger call onShareSheetExecuting.
        this.mCardOptionMenuTrigger.registerCallback(this);
    }

    private void addInboxes() {
        TextView inlineText0 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_0);
        TextView inlineText1 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_1);
        TextView inlineText2 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_2);
        TextView inlineText3 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_3);
        TextView inlineText4 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_4);
        TextView inlineText5 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_5);
        TextView inlineText6 = (TextView) this.itemView.findViewById(R.id.noti_inline_text_6);
        // List order 0 to 6 must match the inbox string index that initializeInboxView passes to
        // getInboxString.
        this.inboxes.add(inlineText0);
        this.inboxes.add(inlineText1);
        this.inboxes.add(inlineText2);
        this.inboxes.add(inlineText3);
        this.inboxes.add(inlineText4);
        this.inboxes.add(inlineText5);
        this.inboxes.add(inlineText6);
    }

    private void bindContentText(String searchKeyword, NotiInfo info) {
        CharSequence contentText;
        CharSequence bigText = info.getBigText();
        // Expanded big text is shown in place of the short content when present; either one is
        // highlighted for the keyword.
        if (bigText == null) {
            contentText = SpannableStringFactory.getKeywordMatchString(info.getContent(), searchKeyword);
        } else {
            contentText = SpannableStringFactory.getKeywordMatchString(info.getBigText(), searchKeyword);
        }
        this.content.setText(contentText);
    }

    /**
     * hideSensitive hides sensitive content: when true, both the large icon and the picture are
     * hidden.
     */
    private void initializeBottomImage(boolean hideSensitive) {
        if (this.notiInfo.getLargeIcon() == null || hideSensitive) {
            this.largeIcon.setVisibility(View.GONE);
        } else {
            this.largeIcon.setImageIcon(this.notiInfo.getLargeIcon());
            this.largeIcon.setVisibility(View.VISIBLE);
        }
        // The picture starts hidden and any earlier load is cancelled and cleared, so a recycled
        // card neither shows nor receives the previous record's picture.
        this.picture.setVisibility(View.GONE);
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
            this.loadTask = null;
        }
        // Choice order: a bitmap already on the record shows at once; otherwise a URI starts a
        // background load, and the picture stays hidden until the load succeeds; with neither, or
        // when hiding sensitive content, it stays hidden.
        if (!(this.notiInfo.getPicture() == null || hideSensitive)) {
            this.picture.setImageBitmap(this.notiInfo.getPicture());
            this.picture.setVisibility(View.VISIBLE);
        } else if (this.notiInfo.getPictureURI() == null || hideSensitive) {
            this.picture.setVisibility(View.GONE);
        } else {
            this.loadTask = new ImageLoadTask(this.notiInfo.getPictureURI());
            // The shared thread pool lets loads for several cards run in parallel instead of one
            // after another.
            this.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    private void initializeInboxView(AmbientState ambientState, String searchKeyword) {
        // The container starts hidden and is shown once any line is shown. For example, a record
        // with inbox strings at 0 and 1 shows two lines and the container. When hiding sensitive
        // content, all seven lines and the container stay hidden.
        this.inboxContainer.setVisibility(View.GONE);
        for (int i = 0; i < this.inboxes.size(); i++) {
            TextView textView = this.inboxes.get(i);
            if (ambientState.isHideSensitiveNoti() || this.notiInfo.getInboxString(i) == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(SpannableStringFactory.getKeywordMatchString(this.notiInfo.getInboxString(i), searchKeyword));
                textView.setVisibility(View.VISIBLE);
                this.inboxContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setItemVisible(int visibility) {
        this.title.setVisibility(visibility);
        this.hourMin.setVisibility(visibility);
        this.content.setVisibility(visibility);
    }

    private void setOnClickListener(View view, NotiInfo info) {
        // A new listener is set on each bind and captures that bind's record, so a tap opens the
        // record the card now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContentViewHolder.this.mActivityStarter.startActivity(info);
            }
        });
    }

    private void updateSensitive(boolean hideSensitive) {
        if (hideSensitive) {
            // 8 is View.GONE and 0 is View.VISIBLE; hiding sensitive content hides title, time and
            // content together.
            setItemVisible(8);
            return;
        }
        setItemVisible(0);
        // An empty title or content is hidden so it takes no space. This overrides the VISIBLE set
        // just above.
        if (this.title.getText().equals("")) {
            this.title.setVisibility(View.GONE);
        } else {
            this.title.setVisibility(View.VISIBLE);
        }
        if (this.content.getText().equals("")) {
            this.content.setVisibility(View.GONE);
        } else {
            this.content.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindViewHolder(NotiInfo info, AmbientState ambientState) {
        this.notiInfo = info;
        String searchKeyword = ambientState.getSearchKeyword();
        boolean isHideSensitiveNoti = ambientState.isHideSensitiveNoti();
        // Shown again in case an earlier use of this recycled view left it hidden.
        this.itemView.setVisibility(View.VISIBLE);
        this.dbId = info.getDBId();
        this.timeForDelete = info.getLongTime();
        // Title and content text must be set before updateSensitive, which reads that text to
        // decide whether to hide empty fields.
        this.title.setText(SpannableStringFactory.getKeywordMatchString(info.getTitle(), searchKeyword));
        bindContentText(searchKeyword, info);
        updateSensitive(isHideSensitiveNoti);
        this.image.setImageIcon(info.getSmallIcon());
        // Grayscale small icons are tinted with the record's colour; SRC_ATOP keeps the icon's
        // shape and paints it in that colour.
        if (info.isGrayScale()) {
            this.image.getDrawable().setTintMode(PorterDuff.Mode.SRC_ATOP);
            this.image.getDrawable().setTint(info.getColor());
        }
        // Runs after notiInfo is assigned, since initializeBottomImage reads the picture and icon
        // from it.
        initializeBottomImage(isHideSensitiveNoti);
        // The app name and its colour change only when a name is present; else the name is
        // cleared, so a recycled card does not keep the previous app's name.
        if (info.getAppName() != null) {
            this.appName.setText(info.getAppName());
            this.appName.setTextColor(info.getColor());
        } else {
            this.appName.setText(null);
        }
        this.time.setText(info.getTime());
        this.hourMin.setText(info.getHourMin());
        this.packageName = info.getPackage();
        setOnClickListener(this.itemView, info);
        // Long presses open the card option menu for this record; the trigger calls back through
        // onShareSheetExecuting.
        this.mCardOptionMenuTrigger.registerLongClick(this.itemView, info);
        initializeInboxView(ambientState, searchKeyword);
        UserManager userManager = (UserManager) this.mContext.getSystemService(UserManager.class);
        SemPersonaManager semPersonaManager = (SemPersonaManager) this.mContext.getSystemService(SemPersonaManager.class);
        // The badge shows only when Utils.isTosAndAbove() is true, the record's user is a managed
        // profile or a Secure Folder id, and the package manager returns a badge drawable; in
        // every other case it is hidden, so a recycled card loses an earlier badge.
        if (!Utils.isTosAndAbove() || (!RefUserManager.get().isManagedProfile(userManager, info.mId) && !SemPersonaManager.isSecureFolderId(info.mId))) {
            this.profileBadge.setVisibility(View.GONE);
        } else {
            Drawable userBadgeForDensityNoBackground = RefPackageManager.get().getUserBadgeForDensityNoBackground(this.mContext.getPackageManager(), UserHandle.of(info.getId()), info.getId());
            if (userBadgeForDensityNoBackground != null) {
                this.profileBadge.setImageDrawable(userBadgeForDensityNoBackground);
                this.profileBadge.setVisibility(View.VISIBLE);
            } else {
                this.profileBadge.setVisibility(View.GONE);
            }
        }
        // Requests a redraw once all fields and visibilities are set.
        this.itemView.invalidate();
    }

    @Override
    public void onShareSheetExecuting() {
        // Collapses the panel only when the holder sits in a NotilusTriggeredView; in any other
        // parent nothing happens.
        NotilusTriggeredView notilusTriggeredView = this.mParentView;
        if (notilusTriggeredView != null) {
            notilusTriggeredView.animateCallapsePanel();
        }
    }
}
