/*
 * Robolectric tests that follow messaging and contacts flows from the screen a user starts at,
 * moving between screens by tapping shown text and checking toasts, screen content and the Backend
 * rule's server tables. Users sign in on screen, and several tests act as one user, then sign in
 * as another to see the result, so the order of steps inside a test matters. The helpers chain:
 * see lays out a root when text is missing, tapText climbs to the view that takes the click, and
 * open taps, takes the started activity and settles. The nested provider serves two address-book
 * rows.
 */
package com.lanrotix.jojo.msg;

import static com.lanrotix.jojo.Backend.main;
import static com.lanrotix.jojo.Backend.signInOnScreen;
import static com.lanrotix.jojo.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.distribution.DistributionActivity;
import com.lanrotix.jojo.ui.activity.distribution.DistributionOrderDetailActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.HandlerAddGroupActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgAbilityActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgJOJOActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgJOJODetailActivity;
import com.lanrotix.jojo.ui.activity.message.AddFriendActivity;
import com.lanrotix.jojo.ui.activity.message.AddressBookFriendActivity;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.message.chatroom.ChatRoomDetailActivity;
import com.lanrotix.jojo.ui.activity.message.chatroom.UpdateChatRoomNameActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateChatRoomActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateGroupActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateGroupCompleteActivity;
import com.lanrotix.jojo.ui.activity.message.create.CreateGroupNameActivity;
import com.lanrotix.jojo.ui.activity.message.search.SearchFriendActivity;
import com.lanrotix.jojo.ui.activity.message.group.GroupDetailActivity;
import com.lanrotix.jojo.ui.activity.message.group.edit.EditGroupNameActivity;
import com.lanrotix.jojo.ui.activity.message.group.edit.GroupEditActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.AddGroupActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupDeleteOtherActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupDynamicActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupMoreMemberActivity;
import com.lanrotix.jojo.ui.activity.message.group.handle.GroupSettingActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgInteractionActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.release.SelectLocationActivity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.util.helper.JOJOHelper;
import com.netease.nim.uikit.business.session.activity.SessionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import rx.subscriptions.CompositeSubscription;

/** Messages and contacts, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {
    /**
     * A new rule object per test method. Its server field exposes the tables the tests check after
     * each flow.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Taps what shows the text under root (the row holding it, in a list), as a user would; lays
     * root out first when the text is not on screen yet.
     */
    static void tapText(View root, String text) {
        View view = see(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        // Climbs until a view has a click listener. Stopping at a RecyclerView's direct child
        // keeps the tap on the list row even when the row has no listener of its own. Stopping at
        // a non-View parent keeps the loop inside the view tree.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The view showing the text under root (laid out first when it is not on screen yet), or null. */
    static View see(View root, String text) {
        View view = Backend.find(root, text);
        if (view == null) {
            // Only after a first miss is root laid out at 720 by 4000 pixels, tall enough for list
            // rows not yet bound; a second miss returns null.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            view = Backend.find(root, text);
        }
        return view;
    }

    /** Taps the text on the screen and returns the screen it opened. */
    static <T extends Activity> T open(Activity from, View root, String text) throws Exception {
        tapText(root, text);
        // Fails with the tapped text as the message when nothing was started.
        T next = Backend.next(from);
        assertNotNull("\"" + text + "\" opened nothing", next);
        // settle lets the new screen's first requests answer before the caller reads it.
        Backend.settle();
        return next;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void messagesTabOpensACategory() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_MSG);
        // The rv_msg list holds the message categories; its system-notice row opens a list that
        // shows the welcome notice.
        MsgJOJOActivity notices = open(main, main.findViewById(R.id.rv_msg), "系统通知");
        assertNotNull(Backend.find(root(notices), "欢迎来到夜生活"));
    }

    @Test
    public void shareAStoreWithAFriendShowsInRecentChats() throws Exception {
        signInOnScreen("13800000001");
        // storeId 1 picks the store whose name later appears on the chat card.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("storeId", 1);
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        Backend.settle();
        // ivMore opens a share dialog; its in-app friends option leads to the chooser.
        tap(store.findViewById(R.id.ivMore));
        ShareChooseActivity choose = open(store, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "站内好友");
        // Picking a friend sends the store card, shows the toast, finishes the chooser and opens
        // the chat.
        SessionActivity chat = open(choose, root(choose), "林夏");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(choose.isFinishing());
        assertNotNull(Backend.find(root(chat), "外滩夜色酒吧"));
        Backend.settle();
        // The share also raises the sender's integral on the server to 6010.
        assertEquals(6010, backend.server.userByPhone("13800000001").getIntValue("integral"));

        // The chat is now a recent one on the Messages tab, and opens again from there; its card opens the store.
        MainActivity main = main(MainActivity.TAB_MSG);
        SessionActivity again = open(main, main.findViewById(R.id.rv_msg), "林夏");
        StoreDetailActivity shared = open(again, root(again), "外滩夜色酒吧");
        // The card carries the same storeId the store was shared with.
        assertEquals(1, shared.getIntent().getIntExtra("storeId", 0));
    }

    @Test
    public void shareAStoreIntoAGroupChat() throws Exception {
        signInOnScreen("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("storeId", 2);
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        Backend.settle();
        tap(store.findViewById(R.id.ivMore));
        ShareChooseActivity choose = open(store, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "站内好友");
        tapText(root(choose), "群聊");
        // The group tab loads its list by request, so idleUntil waits for the group row to be
        // findable before it is opened.
        Backend.idleUntil(() -> see(root(choose), "外滩夜游团") != null);
        SessionActivity chat = open(choose, root(choose), "外滩夜游团");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Backend.find(root(chat), "外滩夜游团"));
        // The group chat shows both the group name and store 2's name from the card.
        assertNotNull(Backend.find(root(chat), "静安派对俱乐部"));
        Backend.settle();
        assertEquals(6010, backend.server.userByPhone("13800000001").getIntValue("integral"));
    }

    @Test
    public void contactsFromTheMeTabOpenAFriendsPage() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        // The friend count on the Me tab opens the contacts screen; the group count below opens it
        // again on the groups side.
        tap(main.findViewById(R.id.llFriendNum));
        MyContactsActivity contacts = Backend.next(main);
        Backend.settle();
        PersonCenterActivity person = open(contacts, root(contacts), "林夏");
        assertNotNull(Backend.find(root(person), "林夏"));

        tap(main.findViewById(R.id.llGroupNum));
        MyContactsActivity groups = Backend.next(main);
        Backend.settle();
        GroupDetailActivity group = open(groups, root(groups), "外滩夜游团");
        assertNotNull(Backend.find(root(group), "喜欢外滩夜景的朋友们一起玩"));
    }

    @Test
    public void findAPersonFromContactsAndFollow() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.llFriendNum));
        MyContactsActivity contacts = Backend.next(main);
        tap(contacts.findViewById(R.id.img_right));
        // The "+" menu is a PopupWindow outside the activity's view tree, so its own content view
        // is searched.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AddFriendActivity add = open(contacts, popup.getContentView(), "找人/找群");
        tap(add.findViewById(R.id.rl_search));
        SearchFriendActivity search = Backend.next(add);
        ((EditText) search.findViewById(R.id.input_search)).setText("苏菲");
        Backend.settle();
        // The search results list is searched, not the whole screen, so the search box's own text
        // is not matched.
        PersonCenterActivity person = open(search, search.findViewById(R.id.rvFriend), "苏菲");
        tap(person.findViewById(R.id.rlSendInvite));
        Backend.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // A follows row from fan 10001 to idol 10004 must now exist on the server.
        assertTrue(backend.server.table("follows").stream().anyMatch(f -> "10001".equals(((JSONObject) f).getString("fansId"))
                && "10004".equals(((JSONObject) f).getString("idolId"))));
        // The finished request is not kept, nor the screen its listener holds.
        Field kept = JOJOHelper.class.getDeclaredField("mCompositeSubscription");
        // The field is private and static, so it is read by reflection with a null target; an
        // empty composite means the follow's subscription was removed once it ended.
        kept.setAccessible(true);
        assertFalse(((CompositeSubscription) kept.get(null)).hasSubscriptions());
    }

    @Test
    public void askToJoinAGroupAndTheOwnerAgreesFromGroupNotices() throws Exception {
        // The applicant signs in first and sends a join request to group team1 with a message.
        signInOnScreen("13800000003");
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupId", "team1")).setup().get();
        Backend.settle();
        tap(group.findViewById(R.id.rlSendInvite));
        AddGroupActivity ask = Backend.next(group);
        ((EditText) ask.findViewById(R.id.et_old_password)).setText("我也喜欢外滩");
        tap(ask.findViewById(R.id.btn_view_contact));
        Backend.settle();
        assertEquals("已申请，需要群主同意", ShadowToast.getTextOfLatestToast());

        // Switching to the owner, the request shows in the group notices. Agreeing marks it
        // handled and adds 10003 to the first group's members.
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_MSG);
        MsgInteractionActivity notices = open(main, main.findViewById(R.id.rv_msg), "群通知");
        assertNotNull(Backend.find(root(notices), "我也喜欢外滩"));
        tapText(root(notices), "同意");
        Backend.settle();
        assertEquals(View.VISIBLE, Backend.find(root(notices), "已处理").getVisibility());
        assertTrue(backend.server.table("groups").getJSONObject(0).getJSONArray("members").contains("10003"));
    }

    @Test
    public void aFriendInvitedToAGroupRefusesWithAReason() throws Exception {
        // 王磊 follows back 陈晨, who follows him, so they are friends.
        signInOnScreen("13800000003");
        PersonCenterActivity owner = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class).putExtra("userId", "10001")).setup().get();
        Backend.settle();
        // On a person's page, rlSendInvite follows that person, which here completes the
        // friendship.
        tap(owner.findViewById(R.id.rlSendInvite));
        Backend.settle();

        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.llGroupNum));
        MyContactsActivity contacts = Backend.next(main);
        Backend.settle();
        GroupDetailActivity group = open(contacts, root(contacts), "外滩夜游团");
        // tvInvite opens the friend picker; txt_right sends the invitation to the ticked friend.
        tap(group.findViewById(R.id.tvInvite));
        CreateChatRoomActivity invite = Backend.next(group);
        Backend.settle();
        tapText(root(invite), "王磊");
        tap(invite.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("发送邀请成功", ShadowToast.getTextOfLatestToast());

        signInOnScreen("13800000003");
        MainActivity mine = main(MainActivity.TAB_MSG);
        MsgInteractionActivity notices = open(mine, mine.findViewById(R.id.rv_msg), "群通知");
        assertNotNull(Backend.find(root(notices), "邀请你加入群组：外滩夜游团"));
        tapText(root(notices), "拒绝");
        // peekNextStartedActivity leaves the intent queued, so Backend.next can still take it. The
        // intent is needed later to hand back the reason screen's result.
        Intent toReason = shadowOf(notices).peekNextStartedActivity();
        HandlerAddGroupActivity reason = Backend.next(notices);
        ((EditText) reason.findViewById(R.id.et_old_password)).setText("这周没空");
        tap(reason.findViewById(R.id.btn_view_contact));
        Backend.settle();
        assertTrue(reason.isFinishing());
        // Robolectric does not route results back, so receiveResult gives notices the reason
        // screen's code and intent as onActivityResult would get them.
        shadowOf(notices).receiveResult(toReason, shadowOf(reason).getResultCode(), shadowOf(reason).getResultIntent());
        Backend.settle();
        assertEquals(View.VISIBLE, see(root(notices), "已处理").getVisibility());
        // Refusing leaves 10003 out of the first group's members.
        assertFalse(backend.server.table("groups").getJSONObject(0).getJSONArray("members").contains("10003"));
    }

    @Test
    public void talentMessagesClearAndAnAuditNoticeOpensThePublishingRules() throws Exception {
        // 陈晨 invites 张一's ability and pays from the wallet, as the invite screen sends it.
        signInOnScreen("13800000001");
        // The invite is sent straight through ApiFactory with the parameters the invite screen
        // sends.
        Map<String, String> params = new HashMap<>();
        params.put("userCapableId", "2");
        params.put("startTime", "2030-06-21 20:00:00");
        params.put("address", "外滩");
        params.put("payType", "QIANBAO");
        params.put("payPassWord", "666666");
        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final. Errors are ignored, so a failed request leaves the flag false.
        boolean[] paid = new boolean[1];
        ApiFactory.inviteCapableUser(params).subscribe(r -> paid[0] = r.statusCode == 8201, e -> { });
        Backend.idleUntil(() -> paid[0]);

        // The invited user signs in and finds the invite under the talent messages.
        signInOnScreen("13800000005");
        MainActivity main = main(MainActivity.TAB_MSG);
        MsgAbilityActivity talents = open(main, main.findViewById(R.id.rv_msg), "邀约了你");
        assertNotNull(see(root(talents), "邀约了你"));
        // txt_right asks to clear through a confirm dialog; afterwards the text is gone from both
        // the screen and the server's messages table.
        tap(talents.findViewById(R.id.txt_right));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Backend.settle();
        assertNull(see(root(talents), "邀约了你"));
        assertFalse(backend.server.table("messages").toJSONString().contains("邀约了你"));

        // main is reused. The system notice about a failed audit opens a detail page that shows
        // the publishing rules.
        MsgJOJOActivity notices = open(main, main.findViewById(R.id.rv_msg), "系统通知");
        MsgJOJODetailActivity rules = open(notices, root(notices), "你的动态「舞池一角」未通过审核");
        assertNotNull(Backend.find(root(rules), "平台发布规范"));
    }

    /** Opens the contacts hub on its groups tab from the Me tab and picks an item of its "+" menu. */
    static <T extends Activity> T fromContactsMenu(MainActivity main, String item) throws Exception {
        // The group count opens contacts, and "+" opens a PopupWindow whose items are searched in
        // its own content view.
        tap(main.findViewById(R.id.llGroupNum));
        MyContactsActivity contacts = Backend.next(main);
        tap(contacts.findViewById(R.id.img_right));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return open(contacts, popup.getContentView(), item);
    }

    @Test
    public void createAGroupFromContacts() throws Exception {
        signInOnScreen("13800000001");
        CreateGroupActivity create = fromContactsMenu(main(MainActivity.TAB_ME), "创建群组");
        tap(create.findViewById(R.id.rl_location));
        // Peeked so the places screen's result can be handed back by hand after it finishes.
        Intent toPlaces = shadowOf(create).peekNextStartedActivity();
        SelectLocationActivity places = Backend.next(create);
        Backend.settle();
        tapText(root(places), "不显示地点");
        // Choosing no place sets the places screen's result, which receiveResult delivers to
        // create.
        shadowOf(create).receiveResult(toPlaces, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        tap(create.findViewById(R.id.btn_view_contact));
        CreateGroupNameActivity name = Backend.next(create);
        ((EditText) name.findViewById(R.id.et_old_password)).setText("屋顶派对群");
        tap(name.findViewById(R.id.ivHead));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), name.getString(R.string.txt_get_4_album));
        // The head dialog's album option is picked, then Backend.pickPhoto supplies face.png as
        // the chosen photo.
        Backend.pickPhoto(name, "face.png");
        tap(name.findViewById(R.id.btn_view_contact));
        CreateGroupCompleteActivity complete = Backend.next(name);
        ((EditText) complete.findViewById(R.id.et_old_password)).setText("每周五晚上在屋顶酒吧一起看夜景喝一杯");
        tap(complete.findViewById(R.id.btn_view_contact));
        Backend.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // After creation the name step is finishing, and the complete screen opens the new group's
        // page, which shows the description typed on the last step.
        assertTrue(name.isFinishing());
        GroupDetailActivity group = Backend.next(complete);
        Backend.settle();
        assertNotNull(Backend.find(root(group), "每周五晚上在屋顶酒吧一起看夜景喝一杯"));
    }

    @Test
    public void startADiscussionRenameAndDissolveIt() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        CreateChatRoomActivity create = fromContactsMenu(main, "创建多人对话");
        Backend.settle();
        tapText(root(create), "林夏");
        // txt_right creates the discussion with the ticked friend, and the chat opens.
        tap(create.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.next(create) instanceof SessionActivity);

        tap(main.findViewById(R.id.llGroupNum));
        MyContactsActivity contacts = Backend.next(main);
        Backend.settle();
        // The new discussion is listed under its members' names joined by the list separator.
        tapText(root(contacts), "陈晨、林夏");
        // Built through a controller, not Backend.next, so the detail page can later be paused and
        // resumed.
        ActivityController<ChatRoomDetailActivity> detail = Robolectric.buildActivity(ChatRoomDetailActivity.class,
                shadowOf(contacts).getNextStartedActivity()).setup();
        Backend.settle();
        tap(detail.get().findViewById(R.id.ilName));
        UpdateChatRoomNameActivity rename = Backend.next(detail.get());
        ((EditText) rename.findViewById(R.id.et_old_password)).setText("周五局");
        tap(rename.findViewById(R.id.txt_right));
        Backend.settle();
        // Pausing and resuming makes the detail page show the new name.
        detail.pause().resume();
        Backend.settle();
        assertNotNull(Backend.find(root(detail.get()), "周五局"));

        tap(detail.get().findViewById(R.id.ilHandle));
        // The ilHandle dialog offers dissolve. The server then marks the first discussion deleted
        // and the page finishes.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解散");
        Backend.settle();
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.get().isFinishing());
        assertTrue(backend.server.table("discusses").getJSONObject(0).getBooleanValue("deleted"));
    }

    /** The phone's address book, as the contacts app holds it. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows follow the projection the caller asks for, name then number. A projection of
            // another width makes addRow throw, since each row must match the column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            // One number is written with spaces and one without. In the test, one row can be
            // followed and the row with the unspaced number is invited by SMS.
            cursor.addRow(new Object[]{"小苏", "138 0000 0004"});
            cursor.addRow(new Object[]{"老同学", "13900000000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; the other members return null or 0 because ContentProvider
            // requires them.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void addressBookFriendsCanBeFollowedOrInvited() throws Exception {
        signInOnScreen("13800000001");
        // Registered under the contacts authority, so queries on ContactsContract URIs reach
        // AddressBook.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        // READ_CONTACTS is granted beforehand so the address book screen reads without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AddFriendActivity add = fromContactsMenu(main(MainActivity.TAB_ME), "找人/找群");
        tap(add.findViewById(R.id.tv_address_book));
        AddressBookFriendActivity book = Backend.next(add);
        Backend.settle();
        // Of the two rows, one is reported as invitable.
        assertNotNull(Backend.find(root(book), "1个好友可邀请"));
        // Searching only the list finds the row's follow button rather than other screen text.
        tapText(book.findViewById(R.id.recycler_view), "关注");
        Backend.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Backend.find(root(book), "已关注"));
        tapText(root(book), "邀请");
        // Invite starts an SMS intent to the unspaced number.
        assertEquals("smsto:13900000000", shadowOf(book).getNextStartedActivity().getDataString());
    }

    @Test
    public void ownerSeesMembersAndDynamicsAndRenamesTheGroup() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.llGroupNum));
        MyContactsActivity contacts = Backend.next(main);
        Backend.settle();
        GroupDetailActivity group = open(contacts, root(contacts), "外滩夜游团");
        tap(group.findViewById(R.id.llLookMoreMember));
        GroupMoreMemberActivity members = Backend.next(group);
        Backend.settle();
        // The member list shows the seeded member; the dynamics screen only has to stay open.
        assertNotNull(see(root(members), "林夏"));
        tap(group.findViewById(R.id.llLookMoreDynamic));
        GroupDynamicActivity dynamics = Backend.next(group);
        Backend.settle();
        assertTrue(!dynamics.isFinishing());

        tap(group.findViewById(R.id.rlSendInvite));
        GroupSettingActivity settings = Backend.next(group);
        tap(settings.findViewById(R.id.ilEditGroup));
        GroupEditActivity edit = Backend.next(settings);
        tap(edit.findViewById(R.id.rlName));
        // Peeked so the name screen's result can be handed back to edit by hand.
        Intent toName = shadowOf(edit).peekNextStartedActivity();
        EditGroupNameActivity name = Backend.next(edit);
        ((EditText) name.findViewById(R.id.et_old_password)).setText("外滩夜游二团");
        tap(name.findViewById(R.id.txt_right));
        shadowOf(edit).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        // The name only reaches the server once edit's own txt_right saves it.
        tap(edit.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("外滩夜游二团", backend.server.table("groups").getJSONObject(0).getString("name"));
    }

    /** The owner's settings of the seeded group, from its detail page. */
    static ActivityController<GroupSettingActivity> ownerSettings() {
        // Signs in as the owner of team1, opens its page, and builds the settings screen from the
        // started intent through a controller so callers can pause and resume it.
        signInOnScreen("13800000001");
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupId", "team1")).setup().get();
        Backend.settle();
        tap(group.findViewById(R.id.rlSendInvite));
        return Robolectric.buildActivity(GroupSettingActivity.class, shadowOf(group).getNextStartedActivity()).setup();
    }

    @Test
    public void ownerMutesTheGroupAndRemovesAMember() throws Exception {
        ActivityController<GroupSettingActivity> settings = ownerSettings();
        // The mute label is read from resources, so the check follows the string.
        String mute = settings.get().getString(R.string.jojo_team_notify_mute);
        tap(settings.get().findViewById(R.id.ilSettingMsg));
        Activity notify = Backend.next(settings.get());
        tapText(root(notify), mute);
        Backend.settle();
        assertTrue(notify.isFinishing());
        // Pausing and resuming makes the settings screen show the chosen mode.
        settings.pause().resume();
        assertNotNull(Backend.find(root(settings.get()), mute));

        tap(settings.get().findViewById(R.id.ilDelete));
        GroupDeleteOtherActivity remove = Backend.next(settings.get());
        Backend.settle();
        tapText(root(remove), "林夏");
        tap(remove.findViewById(R.id.txt_right));
        // Removing asks for confirmation first; afterwards member 10002 is gone from the first
        // group.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Backend.settle();
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.server.table("groups").getJSONObject(0).getJSONArray("members").contains("10002"));
    }

    @Test
    public void ownerTransfersTheGroupToAMember() throws Exception {
        ActivityController<GroupSettingActivity> settings = ownerSettings();
        // tvRemoveFans opens the member list in transfer mode, where tapping a member transfers
        // ownership at once.
        tap(settings.get().findViewById(R.id.tvRemoveFans));
        GroupMoreMemberActivity members = Backend.next(settings.get());
        Backend.settle();
        tapText(members.findViewById(R.id.recyclerView), "林夏");
        Backend.settle();
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // The first group's owner userId becomes 10002.
        assertEquals("10002", backend.server.table("groups").getJSONObject(0).getString("userId"));
    }

    @Test
    public void dispatchOrdersListAndCancelOne() throws Exception {
        signInOnScreen("13800000001");
        // Built with no extras; ivMore opens the order list.
        DistributionActivity dispatch = Robolectric.buildActivity(DistributionActivity.class).setup().get();
        Backend.settle();
        tap(dispatch.findViewById(R.id.ivMore));
        DistributionOrderDetailActivity orders = Backend.next(dispatch);
        Backend.settle();
        assertNotNull(see(root(orders), "AS20240501001"));
        tapText(root(orders), "取消接单");
        // Cancelling needs the dialog's submit; the server's first assign then has status
        // "cancel".
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        Backend.settle();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", backend.server.table("assigns").getJSONObject(0).getString("status"));
    }
}
