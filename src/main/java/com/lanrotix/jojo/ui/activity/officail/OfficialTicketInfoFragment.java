/*
 * Displays the activity's remark as rich HTML in one TextView. The bean arrives through a sticky
 * UpdateFragmentOfficialTicketDetailEvent delivered on the main thread. Because the subscription
 * is sticky, an event posted before this fragment registered is still delivered once it registers.
 */
package com.lanrotix.jojo.ui.activity.officail;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrotix.jojo.R;
import com.lanrotix.jojo.bean.event.BaseEvent;
import com.lanrotix.jojo.bean.event.UpdateFragmentOfficialTicketDetailEvent;
import com.lanrotix.jojo.bean.response.ActivityDetailBean;
import com.lanrotix.jojo.ui.base.BaseFragment;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class OfficialTicketInfoFragment extends BaseFragment{
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    private ActivityDetailBean bean;

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof UpdateFragmentOfficialTicketDetailEvent) {
            bean = ((UpdateFragmentOfficialTicketDetailEvent) event).getBean();
            onSuccess();
        }
    }

    /**
     * Renders bean.getActivityInfo().getRemark() into tvRemark with images center-cropped and
     * animations auto-playing. It expects the event to have carried a bean with activity info.
     */
    private void onSuccess() {
        tvRemark.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        RichText.fromHtml(bean.getActivityInfo().getRemark()).autoPlay(true).scaleType(ImageHolder.ScaleType.center_crop).size(Integer.MIN_VALUE, Integer.MIN_VALUE).into(tvRemark);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_ticket_info;
    }

    @Override
    protected void initData() {

    }

    private void initView() {
    }
}
