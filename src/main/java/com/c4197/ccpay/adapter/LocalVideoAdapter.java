/*
 * Lists local videos with a thumbnail, name and info, plus a per-row action menu; selectedPosition
 * names the one open menu, or -1 for none. Thumbnails are read from a file named bean.thumbnail in
 * the app cache directory. When that file is missing and mBusy is false, the VideoDownloader is
 * asked to load it. Row taps go to the listener's onItemClick, and the delete handler closes the
 * menu after acting.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c4197.ccpay.app.VideoDownloader;
import com.c4197.ccpay.bean.MediaItem;
import com.c4197.ccpay.sdk.R;
import com.c4197.ccpay.utils.ImageLoader;
import com.c4197.ccpay.utils.StringUtils;
import com.c4197.ccpay.utils.ViewUtils;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseListAdapter {

    /**
     * Position of the row whose menu is open, or -1 when every menu is closed.
     */
    int selectedPosition = -1;
    private VideoDownloader downloader;
    LocalVideoActionListener listener;

    public LocalVideoAdapter(Context context, List data, LocalVideoActionListener listener, VideoDownloader downloader) {
        super(context, data);
        this.listener = listener;
        this.downloader = downloader;
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_activity_user_local_video_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        final MediaItem bean = (MediaItem) mData.get(position);
        ImageView icon = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_icon);
        TextView name = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_name);
        TextView desc = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_desc);
        ImageView arrow = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_arrow);
        TextView post = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_post);
        name.setText(StringUtils.formatName(bean.name));
        desc.setText(StringUtils.formatInfo(bean.info));
        icon.setTag(position);
        // Overwritten at every bind, so the bean refers to the icon and position of the row it was
        // most recently bound to.
        bean.iconView = icon;
        bean.position = position;
        // bean.thumbnail is taken as a file name relative to getCacheDir().
        File file = new File(mContext.getCacheDir(), bean.thumbnail);
        if (!file.exists() && !mBusy) {
            downloader.loadThumbnail(bean);
        }
        // Uri.decode turns percent-escapes in the file URI back into plain characters; for
        // example, a space written as %20 becomes a space again.
        ImageLoader.displayImage(Uri.decode(Uri.fromFile(file).toString()), icon, ImageLoader.defaultOptions());
        View menu = view.findViewById(R.id.c4197_lion_activity_user_local_video_item_menu);
        // Only the row at selectedPosition shows its menu and a selected arrow; with -1, every row
        // is closed.
        menu.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        arrow.setSelected(selectedPosition == position);
        view.findViewById(R.id.c4197_lion_activity_user_local_video_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
//上传
        post.setOnClickListener(new LocalVideoPostListener(this, bean));
//播放
        icon.setOnClickListener(new LocalVideoPlayListener(this, bean));
//删除
        menu.setOnClickListener(new LocalVideoDeleteListener(this, bean));
    }

    /**
     * Opens the menu of that row, closing any other; the caller calls it from onItemClick.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public boolean cancelSelection() {
        if (selectedPosition != -1) {
            selectedPosition = -1;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
