/*
 * Shows an order-confirmation screen for wines bought at one store and sends the order to the
 * server. The caller passes a ModelShopCart, a store id and a store name in the Intent. initData
 * reads them, asks the presenter for the wallet balance and builds the list from the cart's map of
 * wine to count. onSuccessInfo splits the cart total into a part the balance covers and a part
 * left to pay, and the balance toggle switches the shown total between the two. buy() puts the
 * chosen balance into a BuyBarJiuPara that the presenter posts, and jumpPage then opens either the
 * wine detail or a payment screen.
 */
package com.lanrotix.jojo.ui.activity.store.buy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.ImageManager;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ModelShopCart;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.PaySuccessEvent;
import com.lanrotix.jojo.bean.request.BuyBarJiuPara;
import com.lanrotix.jojo.bean.response.WineBean;
import com.lanrotix.jojo.ui.activity.setting.pay.PayActivity;
import com.lanrotix.jojo.ui.activity.setting.wine.MyWineDetailActivity;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.manage.PayOrderManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyBarDetailActivity extends BaseActivity<BuyBarDetailPresenter> implements BuyBarDetailContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvDing)
    TextView tvDing;
    @BindView(R.id.selectStateImg)
    ImageView selectStateImg;
    @BindView(R.id.tvFan)
    TextView tvFan;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvUse)
    TextView tvUse;
    @BindView(R.id.tvPay)
    TextView tvPay;
    /**
     * Cart from the Intent. Its single map goes from WineBean to count, and its total drives every
     * price and points text on this screen.
     */
    ModelShopCart mModelShopCart;
    /**
     * Holds the map's keys in iteration order. The adapter shows this list, and initRcy builds the
     * request lines from it in the same order.
     */
    private ArrayList<WineBean> mModelDishList = new ArrayList<>();

    BarJiuDetailAdpater barJiuDetailApater;
    int storeId;
    /**
     * Request body. initRcy fills its line items once, and buy() sets balance, store and total
     * again on each Pay press.
     */
    BuyBarJiuPara buyBarJiuPara;

    /**
     * getSerializableExtra reads the cart back in initData, so the cart is passed as a
     * Serializable extra.
     */
    public static void startBuyBarDetailActivity(AppCompatActivity activity, ModelShopCart modelShopCart,int storeId,String storeName) {
        Intent intent = new Intent(activity, BuyBarDetailActivity.class);
        intent.putExtra("mModelShopCart", modelShopCart);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        buyBarJiuPara = new BuyBarJiuPara();
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单确认");
        mModelShopCart = (ModelShopCart) getIntent().getSerializableExtra("mModelShopCart");
        // Falls back to 0 when the extra is absent.
        storeId = getIntent().getIntExtra("storeId", 0);
        tvName.setText(getIntent().getStringExtra("storeName"));
        // The wallet request is asynchronous, so payMoney and useIntegral stay 0 until
        // onSuccessInfo runs.
        mPresenter.getMyWalletInfo();
        // Starts with the full cart total. The balance toggle later swaps this for payMoney.
        tvTotalMoney.setText(MessageFormat.format("{0}{1}",getString(R.string.rmb),mModelShopCart.getShoppingTotalPrice()));
        initRcy();
    }

    private void initRcy() {
        mModelDishList.addAll(mModelShopCart.getShoppingSingleMap().keySet());
        // initRcy runs once, from initData. A second call would append every wine to
        // mModelDishList again.
        buyBarJiuPara.setBuyWineDetails(new ArrayList<>());
        for (int i = 0; i < mModelDishList.size(); i++) {
            WineBean bean = mModelDishList.get(i);
            // Each line holds the price, the count looked up in the cart map, the id, the name and
            // the image URL.
            buyBarJiuPara.getBuyWineDetails().add(new BuyBarJiuPara.BuyWineDetailsBean(bean.getMoney(),mModelShopCart.getShoppingSingleMap().get(bean),bean.getId(),
                    bean.getWineName(),bean.getImgUrl()));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        barJiuDetailApater = new BarJiuDetailAdpater(R.layout.item_bar_jiu_detail, mModelDishList);
        recyclerView.setAdapter(barJiuDetailApater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_bar_detail;
    }

    @Override
    public void onSuccessInfo(String data) {
        double money = JSON.parseObject(data).getDouble("balance");
        // The toggle is hidden only when the balance is exactly 0, so the balance cannot be
        // switched on without funds.
        selectStateImg.setVisibility(money == 0 ? View.GONE : View.VISIBLE);
        // Points equal the total cut to an int, so 99.9 gives 99.
        tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!",(int) mModelShopCart.getShoppingTotalPrice()));
        // Example: with a total of 100, a balance of 150 covers all of it, giving payMoney 0 and
        // useIntegral 100. A balance of 30 gives payMoney 70 and useIntegral 30. A zero balance
        // leaves both fields as they were.
        if (money == 0){
            tvDing.setText("暂无余额抵现");
        }else if (money > mModelShopCart.getShoppingTotalPrice()){
            tvDing.setText(MessageFormat.format("钱包余额{0}元,可抵现{1}元",PublicMethod.NumberDouble(money), PublicMethod.NumberDouble(mModelShopCart.getShoppingTotalPrice())));
            tvUse.setText(MessageFormat.format("余额抵{0}", PublicMethod.NumberDouble(mModelShopCart.getShoppingTotalPrice())));
            payMoney = 0;
            useIntegral = mModelShopCart.getShoppingTotalPrice();
        }else{
            tvDing.setText(MessageFormat.format("钱包余额{0}元,可抵现{1}元", PublicMethod.NumberDouble(money),PublicMethod.NumberDouble(money)));
            tvUse.setText(MessageFormat.format("余额抵{0}",PublicMethod.NumberDouble(money)));
            payMoney = mModelShopCart.getShoppingTotalPrice() - money;
            useIntegral = money;
        }
    }

    @Override
    public void jumpPage(Boolean payResult, String orderNo) {
        if (payResult != null && payResult) {
            MyWineDetailActivity.startMyWineDetailActivity(mContext,orderNo);
            finish();
        } else {
            PayActivity.startPayActivity(mContext, orderNo, PayOrderManager.PayType.BAR_JIU);
        }
    }

    @OnClick({R.id.img_back, R.id.selectStateImg, R.id.tvPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.selectStateImg:
                // 0 means the balance is off. Turning it on shows payMoney as the amount due, and
                // turning it off shows the full total again.
                if (isUseIntegral == 0){
                    isUseIntegral = 1;
                    tvUse.setVisibility(View.VISIBLE);
                    tvTotalMoney.setText(MessageFormat.format("{0}{1}",getString(R.string.rmb),payMoney));
                    tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!",(int) mModelShopCart.getShoppingTotalPrice()));
                }else{
                    isUseIntegral = 0;
                    tvUse.setVisibility(View.GONE);
                    tvTotalMoney.setText(MessageFormat.format("{0}{1}",getString(R.string.rmb),mModelShopCart.getShoppingTotalPrice()));
                    tvFan.setText(MessageFormat.format("成功购买后，可得{0}积分!",(int) mModelShopCart.getShoppingTotalPrice()));
                }
                // The icon follows the state that was just set.
                selectStateImg.setImageResource(isUseIntegral == 0 ? R.mipmap.list_notselected : R.mipmap.list_selected);
                break;
            case R.id.tvPay:
                //若使用余额，并且payMoney=0 ，提示用户、
                if (isUseIntegral != 0 && payMoney == 0){
                    mBuilder.setTitle("确定购买").setMessage("确定使用余额支付").setPositiveButton(getResources().getString(R.string.public_confirm), (d, w) -> {
                        d.dismiss();
                        buy();
                    }).setNegativeButton(getResources().getString(R.string.public_cancel), (d, w) -> {
                        d.dismiss();
                    }).create().show();
                }else{
                    buy();
                }
        }
    }

    int isUseIntegral = 0;
    double payMoney = 0;
    double useIntegral = 0;

    private void buy() {
        // Sends 0 while the toggle is off, otherwise the amount computed in onSuccessInfo.
        buyBarJiuPara.setUseBalance(isUseIntegral == 0?0:useIntegral);
        buyBarJiuPara.setStoreId(storeId);
        // The full cart total is sent whether or not balance is used.
        buyBarJiuPara.setTotal(mModelShopCart.getShoppingTotalPrice());
        mPresenter.buyJiu(buyBarJiuPara);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Any PaySuccessEvent delivered on the main thread closes this screen. Other BaseEvent
        // types are ignored.
        if (event instanceof PaySuccessEvent) {
            finish();
        }
    }

    /**
     * A non-static inner class, so convert can read the activity's cart to show each count.
     */
    class BarJiuDetailAdpater extends BaseQuickAdapter<WineBean, BaseViewHolder> {


        public BarJiuDetailAdpater(int layoutResId, @Nullable List<WineBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WineBean item) {
            ImageManager.getImageLoader().loadImage(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.ivPic), R.mipmap.zhanwei_personal);
            helper.setText(R.id.tvName, item.getWineName());
            helper.setText(R.id.tvMoney, getString(R.string.rmb) + PublicMethod.NumberDouble(item.getMoney()));
            // The count comes from the cart map, with the row's WineBean as the key.
            helper.setText(R.id.tvSum, "X " + mModelShopCart.getShoppingSingleMap().get(item));
        }
    }
}
