/*
 * Checks SubsidiaryAdapter rows. A row shows the account name and at most one status badge, with
 * the text, text color and background that go with a recent login, freeze or ban. Other statuses
 * show no badge, and the enter button passes the bean to SubsidiaryListener. Each test first
 * points the SDK singleton at the test Application.
 */
package com.c4197.ccpay.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.c4197.ccpay.bean.SubsidiaryBean;
import com.c4197.ccpay.listener.SubsidiaryListener;
import com.c4197.ccpay.sdk.R;
import com.c4197.ccpay.sdk.SDK;

import org.junit.Test;

import java.util.Arrays;

public class SubsidiaryAdapterTest extends AdapterTestBase {

    static SubsidiaryBean account(String name, boolean recentLogin, String status) {
        SubsidiaryBean bean = new SubsidiaryBean();
        bean.name = name;
        bean.recentLogin = recentLogin;
        bean.status = status;
        return bean;
    }

    /**
     * Checks that the badge is visible and matches the given string, text color and background
     * resource ids.
     */
    void assertBadge(View row, int text, int color, int background) {
        TextView status = row.findViewById(R.id.c4197_lion_subsidiary_item_status);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(activity.getString(text), status.getText().toString());
        assertEquals(activity.getResources().getColor(color), status.getCurrentTextColor());
        assertEquals(background, resId(status.getBackground()));
    }

    @Test
    public void recentLoginBadgeWinsAndEnterChoosesTheAccount() {
        // Points the shared singleton at this test's Application before any row is bound.
        SDK.getInstance().init(activity.getApplication());
        // A recent login and "ban" together show which badge wins: the recent-login one.
        SubsidiaryBean bean = account("小号1", true, "ban");
        View row = row(new SubsidiaryAdapter(activity, Arrays.asList(bean), recorder(SubsidiaryListener.class)), 0);
        assertEquals("小号1", text(row, R.id.c4197_lion_subsidiary_item_name));
        assertBadge(row, R.string.c4197_lion_text_subsidiary_recent_login, R.color.c4197_lion_common_basic_red, R.drawable.c4197_lion_shape_ffecea);

        row.findViewById(R.id.c4197_lion_subsidiary_item_enter).performClick();
        assertEquals(Arrays.asList("onChoice", bean), calls);
    }

    @Test
    public void frozenAndBannedAccountsGetGreyBadgesOthersNone() {
        SDK.getInstance().init(activity.getApplication());
        // A null listener is passed because this test makes no clicks.
        row(new SubsidiaryAdapter(activity, Arrays.asList(account("a", false, "freeze"), account("b", false, "ban"),
                account("c", false, "normal")), null), 0);
        assertBadge(list.getChildAt(0), R.string.c4197_lion_text_subsidiary_freeze, R.color.c4197_lion_common_white, R.drawable.c4197_lion_shape_b0b0b0);
        assertBadge(list.getChildAt(1), R.string.c4197_lion_text_subsidiary_ban, R.color.c4197_lion_common_white, R.drawable.c4197_lion_shape_b0b0b0);
        // Any other status hides the badge as INVISIBLE, so it keeps its space.
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.c4197_lion_subsidiary_item_status).getVisibility());
    }
}
