package com.lanrotix.jojo.msg;

import static com.lanrotix.jojo.msg.MsgJobsTest.main;
import static com.lanrotix.jojo.msg.MsgJobsTest.root;
import static com.lanrotix.jojo.msg.MsgJobsTest.signIn;
import static com.lanrotix.jojo.msg.MsgJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.SayHelloActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A person's page, say hello, report, block, remark, my profile and the adviser centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myPageFromTheMeTabHeaderAndMyWine() throws Exception {
        signIn("13800000001");
        MainActivity main = main(MainActivity.TAB_ME);
        tap(main.findViewById(R.id.ivHead));
        PersonCenterActivity me = Backend.next(main);
        Backend.settle();
        assertNotNull(Backend.find(root(me), "陈晨"));
        assertNotNull(Backend.find(root(me), "修改个人资料"));

        tap(main.findViewById(R.id.ilMeJiu));
        PersonCenterActivity wine = Backend.next(main);
        Backend.settle();
        assertNotNull(Backend.find(root(wine), "去买酒"));
        assertNotNull(Backend.find(root(wine), "外滩夜色酒吧"));
    }

    @Test
    public void sayHelloSendsWhatWasTyped() throws Exception {
        signIn("13800000001");
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class).putExtra("userId", "10004")).setup().get();
        Backend.settle();
        tap(person.findViewById(R.id.rlSendMsg));
        SayHelloActivity hello = Backend.next(person);
        ((EditText) hello.findViewById(R.id.etMain)).setText("周五一起去外滩吗");
        tap(hello.findViewById(R.id.tvRight));
        Backend.settle();
        assertEquals("发送成功，等待对方回复吧", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.table("messages").toJSONString().contains("周五一起去外滩吗"));
    }
}
