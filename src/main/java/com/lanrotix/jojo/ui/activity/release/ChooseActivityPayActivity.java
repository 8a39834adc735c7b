/*
 * "Who pays" picker. It builds two fixed options from an inline JSON array, shows them in a list
 * with a check image on the option whose type matches the "type" extra, and returns the tapped
 * option. initData reads the type before initList so that the preselected row can be worked out.
 * initList sets the adapter's selectPosition before handing over the data, so the first bind
 * already shows the check. A tap sends the chosen ActivityPayBean back as "ACTIVITY_PAY" with
 * result code 2007.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.ActivityPayBean;
import com.lanrotix.jojo.ui.base.BaseActivity;

import java.util.List;

public class ChooseActivityPayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_left)
    TextView txtLeft;
    @BindView(R.id.rlHead)
    RelativeLayout rlHead;

    /**
     * The same list is handed to the adapter, so a clicked position indexes the same object that
     * the row shows.
     */
    List<ActivityPayBean>activityPayBeans;
    ChoosePayAdapter choosePayAdapter;

    /**
     * Overwritten in initData by the "type" extra. The loop in initList compares against it.
     */
    String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_activity_pay;
    }

    @Override
    protected void initData() {
        imgBack.setVisibility(View.VISIBLE);
        tvTitle.setText("谁买单");

        type = getIntent().getStringExtra("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Created empty. initList supplies the data after setting the selection.
        choosePayAdapter = new ChoosePayAdapter(R.layout.item_activity_choose_pay,null);
        initList();
        recyclerView.setAdapter(choosePayAdapter);

        // Any tap returns at once, including a tap on the already checked row. The selection is
        // therefore never redrawn. putExtra takes the bean only as a Serializable or Parcelable,
        // so ActivityPayBean must implement one of them.
        choosePayAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("ACTIVITY_PAY",activityPayBeans.get(position));
            setResult(2007,intent);
            finish();
        });
    }

    private void initList(){
        // The array holds two entries, "creator" and "aa", each with a display name and a
        // subtitle. The order of the array decides the row positions.
        activityPayBeans = JSON.parseArray("[\n" +
                "        {\"type\":\"creator\",\"name\": \"主办人买单\",\"subTitle\":\"所有费用由主办人负责\"},\n" +
                " {\"type\":\"aa\",\"name\": \"AA制\",\"subTitle\":\"费用由所有参与者平分，线下收取\"}\n" +
                "    ]",ActivityPayBean.class);
        // Scans every option without breaking early. If no type matches, selectPosition stays -1
        // and no row is checked. For example, type "aa" sets selectPosition to 1, the second row.
        for (int i = 0;i<activityPayBeans.size();i++){
            if(type.equals(activityPayBeans.get(i).getType())){
                choosePayAdapter.selectPosition = i;
            }
        }
        // setNewData is called after selectPosition is set, so the first layout pass already draws
        // the check.
        choosePayAdapter.setNewData(activityPayBeans);
    }

    /**
     * Only the back image is bound here. The right-hand text gets no handler on this screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    class ChoosePayAdapter extends BaseQuickAdapter<ActivityPayBean,BaseViewHolder>{

        /**
         * -1 means no row is selected. Any valid index marks that row.
         */
        int selectPosition = -1;

        public ChoosePayAdapter(int layoutResId, @Nullable List<ActivityPayBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityPayBean item) {
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tvContent, item.getSubTitle());
            // The row index comes from lastIndexOf on the adapter's data, which depends on
            // ActivityPayBean's equals. With selectPosition 1, the "aa" item resolves to index 1
            // and shows list_selected, while "creator" shows list_notselected.
            helper.setImageResource(R.id.ivCheck,selectPosition == mData.lastIndexOf(item)?R.mipmap.list_selected:R.mipmap.list_notselected);
        }
    }

}
