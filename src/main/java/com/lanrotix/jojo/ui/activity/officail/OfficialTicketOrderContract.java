/*
 * Pairs the callbacks of the ticket ordering screen with the requests its presenter must serve.
 * The presenter fetches sessions by activity id and tickets by session id, and it submits the join
 * request. Results come back through the success callbacks, and failures come back through
 * onError.
 */
package com.lanrotix.jojo.ui.activity.officail;

import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.SessionBean;
import com.lanrotix.jojo.bean.response.SessionTicketBean;
import com.lanrotix.jojo.ui.base.BasePresenter;
import com.lanrotix.jojo.ui.base.BaseView;

import java.util.List;

public interface OfficialTicketOrderContract {

  interface View extends BaseView {

    void onError(int status, String msg);

    void onSuccessTicket();

    void onSuccessSeesionList(List<SessionBean> sessionBeans);

    void onSuccSeesion();

    void onSuccessTicketList(List<SessionTicketBean> sessionTicketBeans);

    void onJoinActivitySuccess(LzyResponse<String> lzyResponse);
  }

  /**
   * Subclasses must implement all five requests; being package-private, they can be called only
   * from classes in this package.
   */
  abstract class Presenter extends BasePresenter<View> {

    abstract void getSession(String activityId);

    abstract void getSessionList(String activityId);

    abstract void getTicket(String sessionId);

    abstract void getTicketList(String sessionId);

    /**
     * activityId, sessionId and currentCount are boxed Integer, so a caller may pass null for any
     * of them.
     */
    abstract void joinActivity(Integer activityId, String phone, String name, String info,
        Integer sessionId, Integer currentCount);

    /**
     * Left empty, so attaching a view starts no request; loading must be triggered by the view.
     */
    @Override
    public void onAttached() {

    }
  }

}
