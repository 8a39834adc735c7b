package com.lanrotix.jojo.activity;

import static com.lanrotix.jojo.Backend.fragment;
import static com.lanrotix.jojo.Backend.row;
import static com.lanrotix.jojo.Backend.signIn;
import static com.lanrotix.jojo.Backend.text;
import static com.lanrotix.jojo.Backend.type;
import static com.lanrotix.jojo.activity.ActivityJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.ui.activity.fun.TeamFunActivity;
import com.lanrotix.jojo.ui.activity.setting.ability.MyReleaseAbilityActivity;
import com.lanrotix.jojo.ui.fragment.release_ability.AttendAbilityFragment;
import com.lanrotix.jojo.ui.fragment.release_ability.ReleaseAbilityFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.fragment.activity.AskedAboutFragment;
import com.lanrotix.jojo.ui.fragment.menu.ActiveFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ability jobs, each started where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class AbilityJobsTest {
    @Rule
    public Backend backend = new Backend();

    /** The Activities tab switched to its second (ability) sub-tab. */
    static MainActivity abilityTab() {
        MainActivity main = main(MainActivity.TAB_ACTIVE);
        ActiveFragment active = fragment(main.getSupportFragmentManager(), ActiveFragment.class);
        tap(((ViewGroup) active.getView().findViewById(R.id.fragment_tabmain_indicator)).getChildAt(1));
        return main;
    }

    @Test
    public void abilityListByTypeAndSort() throws Exception {
        started();
        MainActivity main = abilityTab();
        View page = fragment(main.getSupportFragmentManager(), AskedAboutFragment.class).getView();
        RecyclerView types = page.findViewById(R.id.tabLayout);
        RecyclerView people = page.findViewById(R.id.recyclerView);
        // "全部" and the ability types fetched at start.
        assertEquals(4, types.getAdapter().getItemCount());
        assertEquals(2, people.getAdapter().getItemCount());
        assertEquals(0, rowShowing(people, "陈晨"));
        tap(main.findViewById(R.id.iv_rank));
        Backend.click(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "最近距离");
        pass();
        assertEquals(0, rowShowing(people, "张一"));
        tap(row(types, rowShowing(types, "调酒")).itemView);
        assertEquals(1, people.getAdapter().getItemCount());
    }

    @Test
    public void myAbilityProfileAddAndDelete() throws Exception {
        started();
        signIn("13800000001");
        MainActivity main = abilityTab();
        tap(fragment(main.getSupportFragmentManager(), ActiveFragment.class).getView().findViewById(R.id.iv_release));
        Activity profile = Backend.next(main);
        pass();
        RecyclerView mine = profile.findViewById(R.id.recyclerView);
        assertEquals(1, mine.getAdapter().getItemCount());
        answer(profile, R.id.rlSendInvite, add -> {
            try {
                answer(add, R.id.rlAbilityType, c -> {
                    RecyclerView list = c.findViewById(R.id.mTypeRcy);
                    tap(row(list, rowShowing(list, "唱歌")).itemView);
                });
                fillIn(add, R.id.rlAbilityMoney, c -> type(c, R.id.etMain, "300"));
                fillIn(add, R.id.rlAbilityRemark, c -> type(c, R.id.etMain, "KTV 麦霸"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            tap(add.findViewById(R.id.tvAdd));
        });
        assertEquals(2, mine.getAdapter().getItemCount());
        tap(row(mine, 0).itemView.findViewById(R.id.ivDel));
        assertEquals(1, mine.getAdapter().getItemCount());
    }

    /** Invites ability 2 (user 10005) for startTime and pays from the wallet, as the invite screen sends it. */
    static void inviteAbility(String startTime) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("userCapableId", "2");
        params.put("startTime", startTime);
        params.put("address", "外滩");
        params.put("lon", "121.49");
        params.put("lat", "31.24");
        params.put("reward", "0");
        params.put("payType", "QIANBAO");
        params.put("payPassWord", "666666");
        boolean[] done = new boolean[1];
        ApiFactory.inviteCapableUser(params).subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
    }

    /** Ability orders: nothing in the first commit starts this screen, so it opens through its own starter. */
    @Test
    public void receivedAbilityOrderAccepted() throws Exception {
        started();
        signIn("13800000001");
        inviteAbility("2030-06-21 20:00:00");
        signIn("13800000005");
        MyReleaseAbilityActivity orders = orders(0);
        RecyclerView received = orderList(orders, ReleaseAbilityFragment.class);
        assertEquals(1, received.getAdapter().getItemCount());
        tap(row(received, 0).itemView.findViewById(R.id.tvRight));
        press(orders.getString(R.string.public_confirm));
        assertEquals("accept", ((JSONObject) backend.server.table("invites").get(0)).getString("status"));
    }

    /** The ability orders on the tab at index (0 received, 1 sent), through the screen's own starter. */
    static MyReleaseAbilityActivity orders(int index) {
        MyReleaseAbilityActivity orders = Robolectric.buildActivity(MyReleaseAbilityActivity.class,
                new Intent().putExtra("index", index)).setup().get();
        pass();
        return orders;
    }

    static RecyclerView orderList(MyReleaseAbilityActivity orders, Class<? extends androidx.fragment.app.Fragment> tab) {
        return fragment(orders.getSupportFragmentManager(), tab).getView().findViewById(R.id.recyclerView);
    }

    /** The order that the ability notice showing text opens, from the Messages tab. */
    static Activity orderFromNotice(String text) throws Exception {
        MainActivity main = main(MainActivity.TAB_MSG);
        RecyclerView kinds = main.findViewById(R.id.rv_msg);
        tap(row(kinds, rowShowing(kinds, text)).itemView);
        Activity notices = Backend.next(main);
        pass();
        RecyclerView rows = notices.findViewById(R.id.recyclerView);
        tap(row(rows, rowShowing(rows, text)).itemView);
        Activity order = Backend.next(notices);
        pass();
        return order;
    }

    /** The invited person opens the invitation from its notice, refuses it, then deletes it there. */
    @Test
    public void receivedAbilityOrderRefusedAndDeletedInDetail() throws Exception {
        started();
        signIn("13800000001");
        inviteAbility("2030-06-21 20:00:00");
        signIn("13800000005");
        Activity detail = orderFromNotice("邀约了你");
        assertEquals("请你及时处理对方的邀约", text(detail, R.id.tvHint));
        assertEquals("￥150.00", text(detail, R.id.tvPayMoney));
        tap(detail.findViewById(R.id.tvLeft));
        press(detail.getString(R.string.public_confirm));
        assertEquals("已拒绝", text(detail, R.id.tvState));
        assertEquals("删除", text(detail, R.id.tvLeft));
        tap(detail.findViewById(R.id.tvLeft));
        press(detail.getString(R.string.public_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    /**
     * The inviter cancels from the sent tab: a reason is required, the cancel screen's answer comes
     * back through the host and the row turns cancelled; then the row is deleted.
     */
    @Test
    public void sentAbilityOrderCancelledWithReasonThenDeleted() throws Exception {
        started();
        signIn("13800000001");
        inviteAbility("2030-06-21 20:00:00");
        MyReleaseAbilityActivity orders = orders(1);
        RecyclerView sent = orderList(orders, AttendAbilityFragment.class);
        assertEquals("等待对方同意", ((TextView) row(sent, 0).itemView.findViewById(R.id.tvState)).getText().toString());
        tap(row(sent, 0).itemView.findViewById(R.id.tvLeft));
        Intent started = shadowOf(orders).peekNextStartedActivityForResult().intent;
        Activity cancel = Backend.next(orders);
        pass();
        tap(cancel.findViewById(R.id.tvCancel));
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = cancel.findViewById(R.id.rcyCancel);
        tap(row(reasons, rowShowing(reasons, "临时有事")).itemView);
        tap(cancel.findViewById(R.id.tvCancel));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        shadowOf(orders).receiveResult(started, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        pass();
        assertEquals("已取消", ((TextView) row(sent, 0).itemView.findViewById(R.id.tvState)).getText().toString());
        tap(row(sent, 0).itemView.findViewById(R.id.tvLeft));
        press(orders.getString(R.string.public_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) sent.getAdapter()).getData().size());
    }

    /** An accepted date whose time has come: the inviter reports a no-show from the sent tab. */
    @Test
    public void sentAbilityOrderNoShowFromTheList() throws Exception {
        started();
        acceptedPastDate();
        MyReleaseAbilityActivity orders = orders(1);
        RecyclerView sent = orderList(orders, AttendAbilityFragment.class);
        tap(row(sent, 0).itemView.findViewById(R.id.tvLeft));
        press(orders.getString(R.string.public_confirm));
        assertEquals("已记录对方爽约", ShadowToast.getTextOfLatestToast());
        assertEquals("约会失败", ((TextView) row(sent, 0).itemView.findViewById(R.id.tvState)).getText().toString());
    }

    /** 陈晨 invites 张一 for a time already past and 张一 accepts; 陈晨 is signed in again. */
    void acceptedPastDate() {
        signIn("13800000001");
        inviteAbility("2024-06-21 20:00:00");
        signIn("13800000005");
        String orderNo = ((JSONObject) backend.server.table("invites").get(0)).getString("orderNo");
        boolean[] done = new boolean[1];
        ApiFactory.dealWithInvite(orderNo, "ACCEPT").subscribe(r -> done[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> done[0]);
        signIn("13800000001");
    }

    /** An accepted date whose time has come: the inviter opens it from the notice, finishes it and reads its record. */
    @Test
    public void sentAbilityOrderFinishedInDetailWithRecord() throws Exception {
        started();
        acceptedPastDate();
        Activity detail = orderFromNotice("同意了你的邀约");
        assertEquals("已到约会时间，尽情享受约会吧", text(detail, R.id.tvHint));
        tap(detail.findViewById(R.id.tvRight));
        press(detail.getString(R.string.public_confirm));
        assertEquals("约会已完成", text(detail, R.id.tvHint));
        tap(detail.findViewById(R.id.tvDetail));
        RecyclerView record = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        assertEquals(3, record.getAdapter().getItemCount());
    }

    /** My team: nothing in the first commit starts it, so it opens through its own starter. */
    @Test
    public void myTeamFanCounts() throws Exception {
        started();
        signIn("13800000001");
        Activity team = Robolectric.buildActivity(TeamFunActivity.class).setup().get();
        pass();
        assertEquals("2", ((TextView) team.findViewById(R.id.fun0_num)).getText().toString());
        RecyclerView fans = team.findViewById(R.id.recyclerView);
        assertEquals(2, fans.getAdapter().getItemCount());
    }

    /** My team: the second level, a search among the direct fans, and a fan's detail. */
    @Test
    public void myTeamLevelsSearchAndFanDetail() throws Exception {
        started();
        signIn("13800000001");
        Activity team = Robolectric.buildActivity(TeamFunActivity.class).setup().get();
        pass();
        assertEquals("1", ((TextView) team.findViewById(R.id.fun1_num2)).getText().toString());
        RecyclerView fans = team.findViewById(R.id.recyclerView);
        tap(team.findViewById(R.id.btnFun1));
        assertEquals(0, rowShowing(fans, "王磊"));
        assertEquals(1, fans.getAdapter().getItemCount());
        tap(team.findViewById(R.id.btnFun0));
        TextView search = team.findViewById(R.id.input_search);
        search.setText("张");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        pass();
        assertEquals(1, fans.getAdapter().getItemCount());
        tap(row(fans, 0).itemView);
        Activity fan = Backend.next(team);
        pass();
        assertEquals("张一", text(fan, R.id.tvName));
        assertEquals("直属会员", text(fan, R.id.tv_level2));
    }

    /**
     * My ability profile: the introduction is edited on its own screen, a picture from the album is
     * uploaded into the profile, and the switch takes me off the ability list.
     */
    @Test
    public void myAbilityProfileIntroductionPictureAndSwitch() throws Exception {
        started();
        signIn("13800000001");
        MainActivity main = abilityTab();
        tap(fragment(main.getSupportFragmentManager(), ActiveFragment.class).getView().findViewById(R.id.iv_release));
        Activity profile = Backend.next(main);
        pass();
        fillIn(profile, R.id.etIntro, c -> type(c, R.id.et_old_password, "周末可约"));
        assertEquals("周末可约", text(profile, R.id.etIntro));
        RecyclerView pictures = profile.findViewById(R.id.rcyPay);
        // The stored picture and the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());
        tap(row(pictures, 1).itemView);
        Backend.pickPhoto(profile, "me.png");
        pass();
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertEquals(2, ((JSONObject) backend.server.table("users").get(0)).getString("capableUrl").split(",").length);
        tap(profile.findViewById(R.id.sbDynamic));
        RecyclerView people = fragment(abilityTab().getSupportFragmentManager(), AskedAboutFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals(0, rowShowing(people, "张一"));
    }

    /**
     * Invite an ability: nothing in the first commit starts this screen, so it opens through its own
     * starter with a row of the person's abilities. Method, time and address are required; the
     * address is the typed place the map stand-in offers; the wallet pays and the order detail opens.
     */
    @Test
    public void inviteAnAbilityPaidFromWallet() throws Exception {
        started();
        signIn("13800000001");
        Activity invite = inviteScreen();
        tap(invite.findViewById(R.id.rlSendInvite));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(row(invite.findViewById(R.id.rcyPay), 0).itemView);
        tap(invite.findViewById(R.id.rlSendInvite));
        assertEquals("请选择邀约时间", ShadowToast.getTextOfLatestToast());
        tap(invite.findViewById(R.id.rlAskAboutTime));
        pickYearsAhead(1);
        tap(invite.findViewById(R.id.rlSendInvite));
        assertEquals("请选择邀约地址", ShadowToast.getTextOfLatestToast());
        pickPlace(invite, R.id.rlAskAboutAddress, "外滩");
        tap(invite.findViewById(R.id.rlSendInvite));
        enterPin("666666");
        Activity order = Backend.next(invite);
        pass();
        assertEquals("com.lanrotix.jojo.ui.activity.setting.ability.AttendAbilityDetailActivity", order.getClass().getName());
        assertEquals("外滩", text(order, R.id.tvAddress));
        assertEquals("等待对方同意", text(order, R.id.tvState));
    }

    /** The invite screen for 张一's first ability, through its own starter. */
    static Activity inviteScreen() {
        String[] list = new String[1];
        ApiFactory.getMyCapableList("10005").subscribe(r -> list[0] = r.data, e -> { });
        Backend.idleUntil(() -> list[0] != null);
        com.lanrotix.jojo.bean.response.AbilityBean ability =
                com.alibaba.fastjson.JSON.parseArray(list[0], com.lanrotix.jojo.bean.response.AbilityBean.class).get(0);
        Activity invite = Robolectric.buildActivity(com.lanrotix.jojo.ui.activity.ability.AbilityInviteActivity.class,
                new Intent().putExtra("abilityBean", ability)).setup().get();
        pass();
        return invite;
    }

    /** WeChat pay hands the answer to the payment flow, whose stand-in answers unpaid: the invitation stays unpaid. */
    @Test
    public void inviteAnAbilityByWeChatStaysUnpaid() throws Exception {
        started();
        signIn("13800000001");
        Activity invite = inviteScreen();
        tap(row(invite.findViewById(R.id.rcyPay), 1).itemView);
        tap(invite.findViewById(R.id.rlAskAboutTime));
        pickYearsAhead(1);
        pickPlace(invite, R.id.rlAskAboutAddress, "外滩");
        tap(invite.findViewById(R.id.rlSendInvite));
        assertEquals(invite.getString(R.string.wallet_pay_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", ((JSONObject) backend.server.table("invites").get(0)).getString("status"));
    }

    /** Types the fund password into the PIN dialog that is showing. */
    static void enterPin(String pin) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.view_verification) != null) {
                ((com.lanrotix.jojo.widget.VerificationCodeView) d.findViewById(R.id.view_verification)).getEditText().setText(pin);
            }
        }
        pass();
    }
}
