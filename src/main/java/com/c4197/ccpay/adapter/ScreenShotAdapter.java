/*
 * Lists screenshots with a thumbnail, name and info, a preview button, and a delete/share menu;
 * selectedPosition names the single row whose menu is open, or -1 for none. Each click handler is
 * built per bind around that row's MediaItem and reads the adapter's listener at click time.
 * Delete and share close the menu afterwards through cancelSelection, while preview leaves it
 * open.
 */
package com.c4197.ccpay.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.c4197.ccpay.bean.MediaItem;
import com.c4197.ccpay.sdk.R;
import com.c4197.ccpay.utils.ImageLoader;
import com.c4197.ccpay.utils.StringUtils;
import com.c4197.ccpay.utils.ViewUtils;

import java.util.List;

/**
 * 截图适配器
 */
public class ScreenShotAdapter extends BaseListAdapter {

    ScreenShotActionListener listener;
    /**
     * -1 means no row has its menu open.
     */
    int selectedPosition = -1;

    public ScreenShotAdapter(Context context, List data, ScreenShotActionListener listener) {
        super(context, data);
        this.listener = listener;
    }

    @Override
    public View createView(Context context, int position, View oldView) {
        return ViewUtils.inflate(mContext, R.layout.c4197_lion_activity_user_screen_shot_item);
    }

    @Override
    public void bindView(Context context, int position, View view) {
        final MediaItem bean = (MediaItem) mData.get(position);
        ImageView icon = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_icon);
        TextView name = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_name);
        TextView desc = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_desc);
        ImageView arrow = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_arrow);
        TextView see = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_see);
        name.setText(StringUtils.formatName(bean.name));
        desc.setText(StringUtils.formatInfo(bean.info));
        icon.setTag(position);
        bean.iconView = icon;
        // Overwritten at every bind, so the bean refers to the icon and position of its latest
        // row.
        bean.position = position;
        View menu = view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_menu);
        menu.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        arrow.setSelected(selectedPosition == position);
        // bean.thumbnail is handed to ImageLoader directly as the image location, with no
        // cache-file lookup or download step as in LocalVideoAdapter.
        ImageLoader.displayImage(bean.thumbnail, icon, ImageLoader.defaultOptions());
        view.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports only the position; opening a menu happens through
                    // setSelectedPosition.
                    listener.onItemClick(position);
                }
            }
        });
//预览、删除、分享接口
        see.setOnClickListener(new PreviewClickListener(this, bean));
        // Delete and share are looked up inside menu, so they are reachable only while that row's
        // menu is visible.
        menu.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_del).setOnClickListener(new DeleteClickListener(this, bean));
        menu.findViewById(R.id.c4197_lion_activity_user_screen_shot_item_share).setOnClickListener(new ShareClickListener(this, bean));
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
