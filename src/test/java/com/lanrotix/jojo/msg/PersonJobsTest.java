/*
 * Robolectric tests that drive a signed-in user through another person's page, greetings, remark,
 * report and block, their own profile editor and an adviser's page. Each test signs in with a
 * phone number, taps views and settles pending work. It then checks the latest toast, on-screen
 * text, or rows in the backend rule's server. The helper myInfoEditor returns an
 * ActivityController rather than an activity, so tests can pause and resume the editor and read it
 * again. The helper edit wraps one row's open-fill-save cycle and requires the "保存成功" toast and a
 * finishing editor.
 */
package com.lanrotix.jojo.msg;

import static com.lanrotix.jojo.Backend.main;
import static com.lanrotix.jojo.Backend.pickPhoto;
import static com.lanrotix.jojo.Backend.signInOnScreen;
import static com.lanrotix.jojo.Backend.tap;
import static com.lanrotix.jojo.Backend.wheels;
import static com.lanrotix.jojo.msg.MsgJobsTest.open;
import static com.lanrotix.jojo.msg.MsgJobsTest.tapText;
import static com.lanrotix.jojo.msg.MsgJobsTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.msg.MyContactsActivity;
import com.lanrotix.jojo.ui.activity.msg.adviser.AdviserCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.MsgInteractionActivity;
import com.lanrotix.jojo.ui.activity.msg.inform.NotifyInfoDetailActivity;
import com.lanrotix.jojo.ui.activity.store.order.OrderBarActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.MoreStrangerActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.SetRemarkActivity;
import com.lanrotix.jojo.ui.activity.setting.BlackListActivity;
import com.lanrotix.jojo.ui.activity.setting.settingprivate.SettingPrivateActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.EditMyInfoActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.edit.EditNameActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.SayHelloActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A person's page, say hello, report, block, remark, my profile and the adviser centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own Backend; tests
     * read its server field to check what the screens wrote, such as the follows and reports
     * tables or a user looked up by phone.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myPageFromTheMeTabHeaderAndMyWine() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.ivHead));
        // Backend.next is given main for both taps because each one is made on the same main
        // screen; settle runs before each lookup so text filled in after start-up is present.
        PersonCenterActivity me = Backend.next(main);
        Backend.settle();
        assertNotNull(Backend.find(root(me), "陈晨"));
        assertNotNull(Backend.find(root(me), "修改个人资料"));

        // The second entry on the same main screen is expected to open a page showing a buy-wine
        // entry and a bar name.
        tap(main.findViewById(R.id.ilMeJiu));
        PersonCenterActivity wine = Backend.next(main);
        Backend.settle();
        assertNotNull(Backend.find(root(wine), "去买酒"));
        assertNotNull(Backend.find(root(wine), "外滩夜色酒吧"));
    }

    @Test
    public void sayHelloSendsWhatWasTypedAndTheOtherAccepts() throws Exception {
        signInOnScreen("13800000001");
        // The page is built directly with userId "10004"; the test later expects the greeting to
        // appear for the account signed in as 13800000004.
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class).putExtra("userId", "10004")).setup().get();
        Backend.settle();
        tap(person.findViewById(R.id.rlSendMsg));
        SayHelloActivity hello = Backend.next(person);
        ((EditText) hello.findViewById(R.id.etMain)).setText("周五一起去外滩吗");
        // The success toast is read only after settle, once the send has been processed.
        tap(hello.findViewById(R.id.tvRight));
        Backend.settle();
        assertEquals("发送成功，等待对方回复吧", ShadowToast.getTextOfLatestToast());

        // The greeting reaches the other user's greetings list, who accepts it.
        signInOnScreen("13800000004");
        // Signing in again switches accounts inside one test; the "打招呼" row on the message tab
        // opens the greeting notices, and "查看" opens a single greeting.
        MainActivity main = main(MainActivity.TAB_MSG);
        MsgInteractionActivity notices = open(main, main.findViewById(R.id.rv_msg), "打招呼");
        NotifyInfoDetailActivity greeting = open(notices, root(notices), "查看");
        assertNotNull(MsgJobsTest.see(root(greeting), "周五一起去外滩吗"));
        // Accepting through tvRight must both show "您已同意" and finish the detail screen.
        tap(greeting.findViewById(R.id.tvRight));
        Backend.settle();
        assertEquals("您已同意", ShadowToast.getTextOfLatestToast());
        assertTrue(greeting.isFinishing());
    }

    @Test
    public void remarkReportAndBlockAFriend() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.llFriendNum));
        MyContactsActivity contacts = Backend.next(main);
        Backend.settle();
        PersonCenterActivity person = open(contacts, root(contacts), "林夏");
        tap(person.findViewById(R.id.ivMore));
        // The more screen stays open for remark, report and block; each of those taps starts from
        // it, not from the person page.
        MoreStrangerActivity more = Backend.next(person);

        tap(more.findViewById(R.id.rlSetRemark));
        SetRemarkActivity remark = Backend.next(more);
        ((EditText) remark.findViewById(R.id.et_old_password)).setText("夏夏");
        tap(remark.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A loose check: the follows table, serialised to JSON, only has to contain the remark
        // text somewhere.
        assertTrue(backend.server.table("follows").toJSONString().contains("夏夏"));

        tap(more.findViewById(R.id.rlReport));
        ReportPersonActivity report = Backend.next(more);
        // Before a reason is chosen the submit view is not clickable; picking "辱骂" and adding a
        // photo come before the tap that submits.
        assertFalse(report.findViewById(R.id.tvReport).isClickable());
        tapText(root(report), "辱骂");
        RecyclerView pictures = report.findViewById(R.id.rcyPic);
        // The first cell of the picture list is tapped to start adding a photo, and pickPhoto then
        // supplies face.png to the report screen.
        tap(pictures.getChildAt(0));
        pickPhoto(report, "face.png");
        tap(report.findViewById(R.id.tvReport));
        Backend.settle();
        assertEquals("感谢您的举报，我们将尽快作出处理", ShadowToast.getTextOfLatestToast());
        // The chosen reason "辱骂" must be stored as reasonType "ABUSE" in the first reports row.
        assertEquals("ABUSE", backend.server.table("reports").getJSONObject(0).getString("reasonType"));

        // Blocking asks for confirmation in a dialog, so "确定" is clicked inside the latest
        // dialog's decor view.
        tap(more.findViewById(R.id.rlAddBlack));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Backend.settle();
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        // A fresh privacy screen is built because the blocked list is reached from it; the blocked
        // friend must be listed there.
        SettingPrivateActivity privacy = Robolectric.buildActivity(SettingPrivateActivity.class).setup().get();
        tap(privacy.findViewById(R.id.ilPrivate));
        BlackListActivity blocked = Backend.next(privacy);
        Backend.settle();
        assertNotNull(Backend.find(root(blocked), "林夏"));
    }

    /** Signs in as 13800000001 and opens my profile editor from my page. */
    private ActivityController<EditMyInfoActivity> myInfoEditor() throws Exception {
        signInOnScreen("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.ivHead));
        PersonCenterActivity me = Backend.next(main);
        Backend.settle();
        // On your own page rlSendInvite starts the profile editor. It is built from the started
        // intent as a controller, not through Backend.next, so callers can pause and resume it.
        tap(me.findViewById(R.id.rlSendInvite));
        ActivityController<EditMyInfoActivity> editing = Robolectric.buildActivity(EditMyInfoActivity.class,
                shadowOf(me).getNextStartedActivity()).setup();
        Backend.settle();
        return editing;
    }

    @Test
    public void editMyNameFromMyPage() throws Exception {
        ActivityController<EditMyInfoActivity> editing = myInfoEditor();
        tap(editing.get().findViewById(R.id.rlName));
        EditNameActivity name = Backend.next(editing.get());
        ((EditText) name.findViewById(R.id.et_old_password)).setText("晨晨");
        tap(name.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isFinishing());

        // Pausing and resuming brings the editor back to the front; the test expects the new name
        // on screen afterwards and as the server's nickname.
        editing.pause().resume();
        Backend.settle();
        assertNotNull(Backend.find(root(editing.get()), "晨晨"));
        assertEquals("晨晨", backend.server.userByPhone("13800000001").getString("nickname"));
    }

    /** Opens the editor behind row on my profile editor, lets fill pick the new value and saves it. */
    private static void edit(Activity page, int row, Consumer<Activity> fill) throws Exception {
        tap(page.findViewById(row));
        Activity editor = Backend.next(page);
        Backend.settle();
        // fill runs only after the editor has settled, so it sees loaded values; an empty fill
        // saves whatever the editor already holds.
        fill.accept(editor);
        tap(editor.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Each editor passed to this helper is expected to close itself after a successful save.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void editMyBirthdayEmotionJobTagsSignatureAndPhotos() throws Exception {
        ActivityController<EditMyInfoActivity> editing = myInfoEditor();
        EditMyInfoActivity page = editing.get();
        // The birthday editor opens a date dialog whose NumberPickers are collected by wheels in
        // year, month, day order. The values 2000, 6, 1 are expected back as "2000-06-01".
        edit(page, R.id.rlAge, age -> {
            tap(age.findViewById(R.id.rlAge));
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<NumberPicker> date = new ArrayList<>();
            wheels(picker, date);
            date.get(0).setValue(2000);
            date.get(1).setValue(6);
            date.get(2).setValue(1);
            Backend.click(picker, "确定");
        });
        edit(page, R.id.rlEmotion, emotion -> tapText(root(emotion), "恋爱中"));
        edit(page, R.id.rlVocation, job -> tapText(root(job), "学生"));
        // The tags row is rlActivityAddressLocation; tapping "美食" is expected to add it after the
        // existing tags, giving "音乐,旅行,美食".
        edit(page, R.id.rlActivityAddressLocation, tags -> tapText(root(tags), "美食"));
        edit(page, R.id.rlSign, sign -> ((EditText) sign.findViewById(R.id.et_old_password)).setText("周五外滩见"));
        editing.pause().resume();
        Backend.settle();
        // Each expected string is also the assertion message, so a failure names the missing
        // value.
        for (String shown : new String[]{"2000-06-01", "恋爱中", "学生", "音乐,旅行,美食", "周五外滩见"}) {
            assertNotNull(shown, MsgJobsTest.see(root(page), shown));
        }

        RecyclerView photos = page.findViewById(R.id.mImageRcy);
        // A RecyclerView creates no children until measured and laid out; an exact 720 by 720 pass
        // produces one cell, which is tapped to pick face.png.
        photos.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 720, 720);
        assertEquals(1, photos.getChildCount());
        tap(photos.getChildAt(0));
        pickPhoto(page, "face.png");
        tap(page.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // The saved images field only has to end with the picked file name.
        assertTrue(backend.server.userByPhone("13800000001").getString("images").endsWith("face.png"));
    }

    @Test
    public void savingMyEmotionUntouchedKeepsIt() throws Exception {
        ActivityController<EditMyInfoActivity> editing = myInfoEditor();
        // An empty fill saves the emotion editor untouched; the stored emotionStatus must stay
        // "单身".
        edit(editing.get(), R.id.rlEmotion, emotion -> { });
        assertEquals("单身", backend.server.userByPhone("13800000001").getString("emotionStatus"));
    }

    @Test
    public void adviserCentreShowsReviewsAndBooksATable() throws Exception {
        signInOnScreen("13800000001");
        // The adviser page is built directly with userId "10003" and isShowBtn true. After
        // settling it must show the adviser's name and a review, and rlSendInvite must start
        // OrderBarActivity.
        AdviserCenterActivity adviser = Robolectric.buildActivity(AdviserCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdviserCenterActivity.class).putExtra("userId", "10003").putExtra("isShowBtn", true)).setup().get();
        Backend.settle();
        assertNotNull(Backend.find(root(adviser), "王磊"));
        assertNotNull(Backend.find(root(adviser), "服务周到"));
        tap(adviser.findViewById(R.id.rlSendInvite));
        assertTrue(Backend.next(adviser) instanceof OrderBarActivity);
    }
}
