/*
 * Renders the user's bar-wine purchase orders, showing the store picture and name, a status label,
 * the formatted total and a one-line summary of the wines bought. The nested enum maps status
 * codes to display labels and to the pair of action buttons each row offers. The left and right
 * buttons are registered as child clicks, so the hosting screen decides what tapping them does.
 */
package com.lanrotix.jojo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.response.BuyBarJiuDetailBean;
import com.lanrotix.jojo.util.PublicMethod;

import java.util.List;

/**
 * description：我的吧酒
 */

public class MyWineListAdapter extends BaseQuickAdapter<BuyBarJiuDetailBean, BaseViewHolder> {

    /**
     * Each constant pairs the status code compared against the order's status field with its
     * display label.
     */
    public enum StatueEnum {
        unpaid("unpaid", "待付款"), finish("finish", "已成交"), cancel("cancel", "已取消");

        private String statue;
        private String chinaName;

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public String getChinaName() {
            return chinaName;
        }

        public void setChinaName(String chinaName) {
            this.chinaName = chinaName;
        }

        StatueEnum(String statue, String chinaName) {
            this.statue = statue;
            this.chinaName = chinaName;
        }

        /**
         * Matches the code with a case-sensitive equals on each constant's code. A null or unknown
         * code falls back to unpaid, so such rows get the cancel and pay buttons.
         */
        public static StatueEnum getEnum(String typeId) {
            for (StatueEnum enums : StatueEnum.values()) {
                if (enums.getStatue().equals(typeId)) {
                    return enums;
                }
            }
            return StatueEnum.unpaid;
        }

        /**
         * Uses the same match as getEnum, but an unmatched code yields a fixed unknown-status
         * label instead of a default. An unknown code therefore shows that label while still
         * getting unpaid's buttons.
         */
        public static String getChinaNameForName(String name) {
            for (StatueEnum enums : StatueEnum.values()) {
                if (enums.getStatue().equals(name)) {
                    return enums.chinaName;
                }
            }
            return "未知状态";
        }
    }

    public MyWineListAdapter(int layoutResId, @Nullable List<BuyBarJiuDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyBarJiuDetailBean item) {
        // The image load sits outside the try block, so it runs even if a later text field fails.
        ImageManager.getImageLoader().loadImage(mContext, PublicMethod.getImageListForImages(item.getLogo()).get(0).getThumbnailUrl()
                , (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_personal);
        // Any exception while filling the text fields is caught and printed, leaving the row
        // partly bound rather than stopping the list.
        try {
            helper.setText(R.id.tvNickNmae, item.getStoreName());
            helper.setText(R.id.tvState, StatueEnum.getChinaNameForName(item.getStatus()));
            helper.setText(R.id.tvMoney, mContext.getString(R.string.rmb) + " " + PublicMethod.NumberDouble(item.getTotal()));
            // With three wines this shows the first wine's name followed by a suffix carrying the
            // count 3. With one wine it shows only its name, and with a null or empty list it
            // shows empty text.
            helper.setText(R.id.tvName, item.getBuyWineDetails() == null || item.getBuyWineDetails().isEmpty() ? ""
                    : item.getBuyWineDetails().get(0).getWineName() + (item.getBuyWineDetails().size() > 1 ? "等" + item.getBuyWineDetails().size() + "件酒水" : ""));
            // Registers both buttons as child views whose clicks reach the adapter's child-click
            // listener together with the row position.
            helper.addOnClickListener(R.id.tvLeft, R.id.tvRight);

            // Both branches make both buttons visible and differ only in their labels.
            switch (StatueEnum.getEnum(item.getStatus())) {
                case unpaid:
                    helper.setGone(R.id.tvLeft, true);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "取消订单");
                    helper.setText(R.id.tvRight, "去付款");
                    break;
                case cancel:
                // Cancelled and finished orders fall through to the same delete and order-again
                // labels.
                case finish:
                    helper.setGone(R.id.tvLeft, true);
                    helper.setGone(R.id.tvRight, true);
                    helper.setText(R.id.tvLeft, "删除");
                    helper.setText(R.id.tvRight, "再来一单");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
