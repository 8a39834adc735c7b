/*
 * Fetches adviser reservation pages and deletes reservations through ApiFactory. Each subscription
 * is added to mCompositeSubscription, and results are sent to the view.
 */
package com.lanrotix.jojo.ui.fragment.adviser;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserItemBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

public class AdviserFragmentPresenter extends AdviserFragmentContract.Presenter {
    @Override
    public void getList(int page, int type,boolean isRefresh) {
        String state = "";
        // Type 0 requests the states PREPAID and ARRIVED, and type 1 requests the six states
        // listed. Any other type sends an empty state string.
        switch (type) {
            case 0:
                state = "PREPAID,ARRIVED";
                break;
            case 1:
                state = "REFUNDFINISH,NOTARRIVED,USERAUDIT,BMPAUDIT,AUDIT,FINISH";
                break;
        }
        // 获取顾问预约列表
        mCompositeSubscription.add(ApiFactory.getAdviserReserveList(state, page,
                C.SIZE).subscribe(new BaseSubscriber<String>(mView,isRefresh) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // Rows are passed on only for status 8201. page!=1 tells the view to append later
                // pages and replace on page 1; for example, page 3 appends and page 1 resets the
                // list.
                if (response.statusCode == 8201) {
                    mView.addList(JSON.parseArray(response.data, AdviserItemBean.class),page!=1);
                }
                // onBaseCompleted runs on both success and error, so the view always stops its
                // spinners.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this, "devlog:" + e.toString());
                mView.onBaseCompleted();
            }
        }));
    }

    @Override
    public void delete(String order_no, int position) {
        mCompositeSubscription.add(ApiFactory.delReserve(order_no).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // 8201 counts as success here too. Any other status passes the server's code and
                // message on, and a thrown error reports -1 with a fixed message.
                if (response.statusCode == 8201) {
                    mView.onDeleteSucceed(position);
                } else {
                    mView.onDeleteError(response.statusCode, response.message);
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onDeleteError(-1, "删除失败");
                LogUtil.i(this, "devlog:" + e.toString());
            }
        }));
    }


}
