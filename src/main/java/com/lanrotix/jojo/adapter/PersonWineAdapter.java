/*
 * Binds a person's wine list. TYPE_NONE rows are section titles on their own layout, while full
 * and half rows share a wine-row layout with name, bottle count, a bottle icon and an optional
 * expiry date.
 */
package com.lanrotix.jojo.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.WineDetailBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;
import java.util.Random;

public class PersonWineAdapter extends BaseMultiItemQuickAdapter<WineDetailBean, BaseViewHolder> {
    /**
     * Four bottle icons, one of which is picked at random for each wine row.
     */
    int[] array = {R.mipmap.wine_1, R.mipmap.wine_2, R.mipmap.wine_3, R.mipmap.wine_4};

    public PersonWineAdapter(List<WineDetailBean> data) {
        super(data);
        addItemType(WineDetailBean.TYPE_NONE, R.layout.item_choose_wine_title);
        addItemType(WineDetailBean.TYPE_FULL, R.layout.item_person_list_wine);
        addItemType(WineDetailBean.TYPE_HALF, R.layout.item_person_list_wine);
    }

    @Override
    protected void convert(BaseViewHolder helper, WineDetailBean item) {
        // A new Random and a new pick are made on every bind, so the same wine can show a
        // different icon each time its row is rebound, for example after scrolling.
        Random random = new Random();

        int number = random.nextInt(array.length);

        switch (helper.getItemViewType()) {
            case WineDetailBean.TYPE_NONE:
                helper.setText(R.id.tvTitle, item.getWineName());
                break;
            case WineDetailBean.TYPE_FULL:
            case WineDetailBean.TYPE_HALF:
                helper.setText(R.id.tvName, item.getWineName());
                helper.setText(R.id.right_dish_account, "" + item.getCount() + "瓶");
                ((TextView) helper.getView(R.id.tvName)).setCompoundDrawablesWithIntrinsicBounds(array[number], 0, 0, 0);
                // TextUtils.isEmpty treats null as empty, so the expiry line is removed for null
                // or empty values and is filled with 过期时间 plus the formatted date only when a
                // value exists.
                helper.setGone(R.id.tvTime, !TextUtils.isEmpty(item.getExpiredTime()));
                if (item.getExpiredTime() != null && !TextUtils.isEmpty(item.getExpiredTime())) {
                    helper.setText(R.id.tvTime, "过期时间：" + PublicMethod.getYYMMDDString(PublicMethod.string2Milliseconds(item.getExpiredTime())));
                }

                break;
        }
    }
}
