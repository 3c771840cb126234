/*
 * Robolectric base for the adapter tests. Each test gets a new Activity whose content is a
 * ListView. row sets an adapter and returns a drawn child, and shown idles the main looper so
 * pending layout and notifyDataSetChanged passes finish before the rows are read. recorder builds
 * dynamic proxies of listener interfaces that log each call into the shared calls list, which
 * tests compare with Arrays.asList of the expected names and arguments.
 */
package com.c4197.ccpay.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * An Activity whose ListView holds the adapter under test, as the SDK's screens join them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdapterTestBase {

    /**
     * A real PNG file, 40 pixels wide, for thumbnails.
     */
    static final String PNG = "src/main/res/drawable/c4197_lion_welfare_coin_select.png";
    static final int PNG_WIDTH = 40;

    Activity activity;
    ListView list;
    /**
     * What a listener made by recorder was called with: method name, then argument.
     */
    final List<Object> calls = new ArrayList<>();

    @Before
    public void setUpList() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        activity.setContentView(list);
    }

    View row(BaseListAdapter adapter, int position) {
        list.setAdapter(adapter);
        return shown(position);
    }

    /**
     * The row that the ListView shows at position once it has drawn the adapter's changes.
     */
    View shown(int position) {
        // Idling the main looper lets the queued layout pass run, so the children reflect the
        // latest bind.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts visible children, so it matches the adapter position only while the
        // list is scrolled to the top.
        return list.getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Width of the picture that the row's ImageView shows: PNG_WIDTH when it is the PNG file.
     */
    static int thumbnailWidth(View row, int id) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            // Only the first argument is logged, which fits the one-argument listener methods that
            // these tests record.
            calls.add(args[0]);
            return null;
        }));
    }
}
