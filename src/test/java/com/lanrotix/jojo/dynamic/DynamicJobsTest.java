/*
 * Robolectric tests that drive the app's posts features through its real screens against the fake
 * server held by the Backend rule, mostly starting from the Discover tab of the main screen. Most
 * tests sign in first and then build screens, because the feed and menus depend on who is signed
 * in. The helpers chain: discover builds the main screen and opens the tab, page finds the feed
 * fragment's view, row turns any visible text into its list row, and release walks the publish
 * menu and picker to the release screen. Backend.settle or Backend.idleUntil follows each action
 * that starts a request, so assertions see the finished result. Robolectric does not pass results
 * between activities, so tests peek the intent that opened a child screen and hand the child's
 * result back themselves.
 */
package com.lanrotix.jojo.dynamic;

import static com.lanrotix.jojo.Backend.signIn;
import static com.lanrotix.jojo.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotix.jojo.Backend;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.network.NetApi;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicDetailActivity;
import com.lanrotix.jojo.ui.activity.dynamic.DynamicVideoActivity;
import com.lanrotix.jojo.ui.activity.dynamic.MyDynamicActivity;
import com.lanrotix.jojo.ui.activity.dynamic.tiktok.TikTok2Activity;
import com.lanrotix.jojo.ui.activity.store.StoreDetailActivity;
import com.lanrotix.jojo.ui.activity.store.people.StoreVideoPicActivity;
import com.lanrotix.jojo.ui.activity.login.LoginActivity;
import com.lanrotix.jojo.ui.activity.main.MainActivity;
import com.lanrotix.jojo.ui.activity.message.ShareChooseActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.PersonCenterActivity;
import com.lanrotix.jojo.ui.activity.msg.personcenter.more.ReportPersonActivity;
import com.lanrotix.jojo.ui.fragment.menu.DynamicFragment;
import com.lanrotix.jojo.ui.fragment.person.PersonDynamicFragment;
import com.lanrotix.jojo.ui.fragment.video_pic.PicFragment;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.lanrotix.jojo.view.tab.indicator.FixedIndicatorView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dueeeke.videoplayer.player.VideoView;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

/** The posts jobs, each from the Discover tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DynamicJobsTest {
    /**
     * JUnit makes a new test instance, and so a new Backend, for each test method; its server
     * tables are what the publish test inspects and what the direct service calls change.
     */
    @Rule
    public Backend backend = new Backend();

    /** The main screen after a tap on its Discover tab. */
    private static MainActivity discover() {
        // setup() runs the activity through create, start and resume, and settle then lets its
        // first loads finish before the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        ((View) Backend.find(main.findViewById(R.id.fragment_tabmain_indicator), "发现").getParent()).performClick();
        // Settling after the click lets the feed fragment attach and load its posts before callers
        // search it.
        Backend.settle();
        return main;
    }

    /**
     * Looks only among the fragments attached to the main screen, so it fails with an
     * AssertionError when the Discover tab was never opened.
     */
    private static View page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Discover page");
    }

    /** The list row (a direct child of the RecyclerView) that shows text. */
    private static View row(View root, String text) {
        // Backend.find answers null when nothing shows the text, which is turned into a readable
        // failure here rather than a NullPointerException below.
        View view = Backend.find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        // The walk stops at the first ancestor whose parent is a RecyclerView, so for a nested
        // list it yields the row of the innermost list; text outside any RecyclerView never meets
        // the condition.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The release screen after the feed's picker (photo or video menu) answers with one file, or with the photos named, in that order. */
    private static Activity release(MainActivity main, int menu, String... photos) throws Exception {
        // For a signed-in user the right icon opens a dialog menu; the entry is then clicked by
        // the text of the given string resource.
        tap(main.findViewById(R.id.img_right));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(menu));
        // The photo or video picker screen that the menu entry started.
        Activity picker = Backend.next(main);
        // Only the video menu makes fake video files; any other menu id writes PNG images.
        boolean video = menu == R.string.dynamic_video;
        Intent answer = new Intent();
        // With no names given one default file is made, so release(main, R.string.dynamic_image)
        // answers with a single image while passing "1.png", "2.png", "3.png" answers with three
        // images in that order.
        for (String name : photos.length > 0 ? photos : new String[]{video ? "dance.mp4" : "night.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (video) {
                    // The video file holds only 2048 zero bytes, enough for a non-empty upload.
                    out.write(new byte[2048]);
                } else {
                    // An 8 by 8 bitmap compressed to a real PNG, so code that decodes the chosen
                    // images gets a valid file.
                    Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            // The first file creates the ClipData and later ones are appended, which keeps the
            // picked order the same as the names passed in.
            if (answer.getClipData() == null) {
                answer.setClipData(android.content.ClipData.newRawUri(name, Uri.fromFile(file)));
            } else {
                answer.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(file)));
            }
        }
        // The picker receives the OK result for the intent it started itself; handling it starts
        // the release screen, which next then returns.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, answer);
        return Backend.next(main);
    }

    @Test
    public void discoverShowsTopicsAndPostsLikesAndOpensDetail() throws Exception {
        // Signing in before the screen is built makes the feed load as this user, whose own post
        // is among the rows.
        signIn("13800000001");
        MainActivity main = discover();
        View page = page(main);
        assertNotNull(Backend.find(page, "周末去哪儿"));
        View mine = row(page, "今晚的精酿很赞");
        // The like count reads 0 before the tap and 1 after; the settle waits for the like request
        // so the row is updated.
        assertEquals("0", ((android.widget.TextView) mine.findViewById(R.id.tvDianzanSum)).getText().toString());
        tap(mine.findViewById(R.id.tvDianzan));
        Backend.settle();
        assertEquals("1", ((android.widget.TextView) mine.findViewById(R.id.tvDianzanSum)).getText().toString());

        // Tapping another user's post opens its detail screen, which shows that post's existing
        // comment.
        tap(row(page, "外滩的夜色太美了"));
        Activity detail = Backend.next(main);
        Backend.settle();
        assertEquals(DynamicDetailActivity.class, detail.getClass());
        assertNotNull(Backend.find(detail.getWindow().getDecorView(), "下次一起去"));
    }

    @Test
    public void publishAnImageWithTopicShowsInFeed() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        // Three named photos, so the stored post can be checked for their order below.
        Activity release = release(main, R.string.dynamic_image, "1.png", "2.png", "3.png");
        ((EditText) release.findViewById(R.id.et_content)).setText("新开的屋顶酒吧");

        tap(release.findViewById(R.id.rlTopic));
        // The intent is peeked, not taken, so Backend.next can still start the topic screen while
        // the copy is kept to return its result to the release screen.
        Intent toTopics = shadowOf(release).peekNextStartedActivity();
        Activity topics = Backend.next(release);
        Backend.settle();
        tap(row(topics.getWindow().getDecorView(), "今夜微醺"));
        // The topic screen's result is passed back by hand, after which the release screen shows
        // the chosen topic.
        shadowOf(release).receiveResult(toTopics, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertNotNull(Backend.find(release.getWindow().getDecorView(), "今夜微醺"));

        tap(release.findViewById(R.id.rl_location));
        // Same peek-then-return pattern as for the topic, this time for the place picker.
        Intent toPlaces = shadowOf(release).peekNextStartedActivity();
        Activity places = Backend.next(release);
        Backend.settle();
        tap(row(places.getWindow().getDecorView(), "不显示地点"));
        shadowOf(release).receiveResult(toPlaces, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("不显示地点", ((android.widget.TextView) release.findViewById(R.id.tv_location)).getText().toString());

        tap(release.findViewById(R.id.txt_right));
        // Publishing uploads and posts asynchronously, so the test waits until the release screen
        // finishes itself.
        Backend.idleUntil(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNotNull(Backend.find(page(main), "新开的屋顶酒吧"));
        // The stored images value keeps the three uploaded names, each with a prefix before _1,
        // _2, _3, comma-joined in the picked order.
        assertTrue(backend.server.table("trends").getJSONObject(0).getString("images").matches(".*_1\\.png,.*_2\\.png,.*_3\\.png"));
    }

    @Test
    public void publishAVideoUploadsItAndShowsInFeed() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        // With no names the video menu writes the single default video file, which the publish
        // then uploads.
        Activity release = release(main, R.string.dynamic_video);
        ((EditText) release.findViewById(R.id.et_content)).setText("舞池的第一支舞");
        tap(release.findViewById(R.id.txt_right));
        Backend.idleUntil(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        assertNotNull(Backend.find(page(main), "舞池的第一支舞"));
    }

    @Test
    public void publishIsDisabledOnceThePreviewUnchecksEveryImage() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        Activity release = release(main, R.string.dynamic_image);
        View publish = release.findViewById(R.id.txt_right);
        // With one image picked the publish button starts out clickable.
        assertTrue(publish.isClickable());
        // Tapping the first thumbnail opens the preview gallery of the picked images.
        tap(((RecyclerView) release.findViewById(R.id.mRcy)).getChildAt(0));
        Activity gallery = Backend.next(release);
        // The check box beside the "1/1" counter unchecks the only image.
        View counter = Backend.find(gallery.getWindow().getDecorView(), "1/1");
        tap(((android.view.ViewGroup) counter.getParent()).getChildAt(1));
        Backend.click(gallery.getWindow().getDecorView(), "完成");
        // After the only image is unchecked and the gallery closes with its finish button,
        // publishing is blocked.
        assertFalse(publish.isClickable());
    }

    @Test
    public void detailCommentsAndDeletesOwnPostWhichLeavesTheFeed() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        tap(row(page(main), "今晚的精酿很赞"));
        // Kept so the detail screen's result after the deletion can be given back to the main
        // screen.
        Intent toDetail = shadowOf(main).peekNextStartedActivity();
        DynamicDetailActivity detail = Backend.next(main);
        Backend.settle();
        ((EditText) detail.findViewById(R.id.editComment)).setText("同意");
        tap(detail.findViewById(R.id.tvSend));
        Backend.settle();
        // The comment request must have succeeded, and the new comment is shown on the detail
        // screen.
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(Backend.find(detail.getWindow().getDecorView(), "同意"));

        tap(detail.findViewById(R.id.img_right));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting waits for the request, after which the detail screen finishes itself.
        Backend.idleUntil(detail::isFinishing);
        assertEquals("删除动态成功", ShadowToast.getTextOfLatestToast());
        // Only once the result reaches the main screen does the feed drop the deleted post; the
        // other post must stay.
        shadowOf(main).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Backend.settle();
        assertNull(Backend.find(page(main), "今晚的精酿很赞"));
        assertNotNull(Backend.find(page(main), "外滩的夜色太美了"));
    }

    @Test
    public void topicListsItsPostsAndDropsOneDeletedFromThere() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        // The topic row in the feed opens the page of that topic's posts.
        tap(row(page(main), "今夜微醺"));
        Activity topic = Backend.next(main);
        Backend.settle();
        View root = topic.getWindow().getDecorView();
        // A post outside this topic is not listed there.
        assertNull(Backend.find(root, "外滩的夜色太美了"));
        tap(row(root, "今晚的精酿很赞"));
        Intent toDetail = shadowOf(topic).peekNextStartedActivity();
        DynamicDetailActivity detail = Backend.next(topic);
        Backend.settle();
        tap(detail.findViewById(R.id.img_right));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.idleUntil(detail::isFinishing);
        // The detail screen's result goes back to the topic page, not the main screen, since the
        // topic page started it.
        shadowOf(topic).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Backend.settle();
        assertNull(Backend.find(root, "今晚的精酿很赞"));
        // Another post of the topic remains after the deletion.
        assertNotNull(Backend.find(root, "舞池一角"));
    }

    @Test
    public void aFeedOfTwoPostsIsStillShownAsPosts() throws Exception {
        // The authors of three of the five posts delete them.
        signIn("13800000005");
        // Direct service calls made blocking with toBlocking().first(), so each deletion has
        // completed before the next sign-in changes the user.
        NetApi.getInstance().service.deleteDynamic(3).toBlocking().first();
        NetApi.getInstance().service.deleteDynamic(5).toBlocking().first();
        signIn("13800000002");
        NetApi.getInstance().service.deleteDynamic(4).toBlocking().first();
        // The feed is built only after the deletions, so it loads the two remaining posts; both a
        // post and the topic row must still render.
        View page = page(discover());
        assertNotNull(Backend.find(page, "外滩的夜色太美了"));
        assertNotNull(Backend.find(page, "周末去哪儿"));
    }

    @Test
    public void videoPagerDeletesTheVideoOnScreen() throws Exception {
        // This user's own video is the second page of the pager, so its menu offers deletion.
        signIn("13800000002");
        MainActivity main = discover();
        tap(row(page(main), "舞池一角"));
        DynamicVideoActivity pager = Backend.next(main);
        Backend.settle();
        // Swipe up to the next video, the user's own.
        RecyclerView pages = pager.findViewById(R.id.recyclerView);
        pages.smoothScrollToPosition(1);
        // The main looper is idled for two seconds so the smooth scroll finishes and page 1 is the
        // one on screen when its menu is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(pager.findViewById(R.id.ivMore));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.idleUntil(pager::isFinishing);
        assertEquals("删除动态成功", ShadowToast.getTextOfLatestToast());
        // Post 4, the page swiped to, and post 5 now answer the detail lookup with different
        // status codes, showing only the post on screen was deleted.
        assertEquals(8301, NetApi.getInstance().service.getTrendDetail(4, "30.84001", "121.55001").toBlocking().first().statusCode);
        assertEquals(8201, NetApi.getInstance().service.getTrendDetail(5, "30.84001", "121.55001").toBlocking().first().statusCode);
    }

    @Test
    public void videoPagerSharesAndReportsTheVideoOnScreen() throws Exception {
        // Signed in as a user who is not the video's author, so the menu offers sharing and
        // reporting.
        signIn("13800000001");
        MainActivity main = discover();
        tap(row(page(main), "舞池一角"));
        DynamicVideoActivity pager = Backend.next(main);
        Backend.settle();
        ((RecyclerView) pager.findViewById(R.id.recyclerView)).smoothScrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(pager.findViewById(R.id.ivMore));
        tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "站内好友"));
        // Sharing to in-app friends starts a screen with the shown post's id as shareId.
        assertEquals("4", shadowOf(pager).getNextStartedActivity().getStringExtra("shareId"));
        tap(pager.findViewById(R.id.ivMore));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        // Reporting starts the report screen with a userId extra for the shown video.
        Intent report = shadowOf(pager).getNextStartedActivity();
        assertEquals(ReportPersonActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("4", report.getStringExtra("userId"));
    }

    @Test
    public void videoPagerLikesAndCommentsInItsDialog() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        tap(row(page(main), "舞池一角"));
        DynamicVideoActivity pager = Backend.next(main);
        Backend.settle();
        // The first child of the pager's list is the page shown on opening.
        View shown = ((RecyclerView) pager.findViewById(R.id.recyclerView)).getChildAt(0);
        tap(shown.findViewById(R.id.tvDianzanPic));
        Backend.settle();
        // The like count on that page goes to 1 once the like request settles.
        assertEquals("1", ((android.widget.TextView) shown.findViewById(R.id.tvDianzan)).getText().toString());

        tap(shown.findViewById(R.id.tvCommentSum));
        Backend.settle();
        View comments = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The comment dialog starts with a count of zero.
        assertNotNull(Backend.find(comments, "共 0 条评论"));
        // The reply control opens a second dialog, which is now the latest one, while comments
        // still refers to the first.
        tap(comments.findViewById(R.id.llReplay));
        View reply = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) reply.findViewById(R.id.etMain)).setText("好热闹");
        tap(reply.findViewById(R.id.tvReplay));
        Backend.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After the reply is sent the first dialog updates its count to 1 and lists the new
        // comment.
        assertNotNull(Backend.find(comments, "共 1 条评论"));
        assertNotNull(Backend.find(comments, "好热闹"));
    }

    @Test
    public void tikTokPagerOpensOnTheChosenVideo() throws Exception {
        // Nothing in the app starts this second pager: it is opened through its own starter.
        signIn("13800000001");
        // The main screen is only a context for starting the pager here; its feed is not opened or
        // settled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TikTok2Activity.startTikTok2Activity(main, 5, 0, "10005");
        Activity pager = Backend.next(main);
        Backend.settle();
        View root = pager.getWindow().getDecorView();
        // The pager opened on the chosen video shows that video's post and not the image post.
        assertNotNull(Backend.find(root, "舞池一角"));
        assertNull(Backend.find(root, "外滩的夜色太美了"));
    }

    @Test
    public void myPostsListsOnlyMine() throws Exception {
        signIn("13800000001");
        // My-posts screen is built directly rather than reached through the main screen.
        Activity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        Backend.settle();
        View root = mine.getWindow().getDecorView();
        assertNotNull(Backend.find(root, "今晚的精酿很赞"));
        assertNull(Backend.find(root, "外滩的夜色太美了"));
        tap(row(root, "今晚的精酿很赞"));
        // The row's tap is checked through the started intent alone, without building the detail
        // screen.
        assertEquals(DynamicDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personPostsListTheAuthorsPostsAndDropTheOneDeleted() throws Exception {
        signIn("13800000002");
        MainActivity main = discover();
        tap(row(page(main), "外滩的夜色太美了"));
        DynamicDetailActivity detail = Backend.next(main);
        Backend.settle();
        // Tapping the author's avatar on the detail screen opens that user's personal page.
        tap(detail.findViewById(R.id.ivHead));
        PersonCenterActivity person = Backend.next(detail);
        Backend.settle();
        ((FixedIndicatorView) person.findViewById(R.id.main_indicator)).getItemView(1).performClick();
        Backend.settle();
        View posts = null;
        for (Fragment f : person.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonDynamicFragment) {
                posts = f.getView();
            }
        }
        // Another user's post is not listed among this author's posts.
        assertNull(Backend.find(posts, "今晚的精酿很赞"));
        tap(row(posts, "外滩的夜色太美了"));
        assertEquals(DynamicDetailActivity.class.getName(), shadowOf(person).getNextStartedActivity().getComponent().getClassName());

        // The video opens in the pager of this user's videos, where it is deleted.
        tap(row(posts, "乐队现场"));
        // A video row opens the video pager instead of the detail screen.
        DynamicVideoActivity pager = Backend.next(person);
        Backend.settle();
        tap(pager.findViewById(R.id.ivMore));
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.idleUntil(pager::isFinishing);
        Backend.settle();
        // After the pager finishes and work settles, the deleted video is gone from the person's
        // posts while the image post stays.
        assertNull(Backend.find(posts, "乐队现场"));
        assertNotNull(Backend.find(posts, "外滩的夜色太美了"));
    }

    @Test
    public void storePhotosOpenAndVideosPlayInTheirRow() throws Exception {
        signIn("13800000001");
        // Settling lets the home screen's store list load before its fragment is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        View bars = Backend.fragment(main.getSupportFragmentManager(),
                com.lanrotix.jojo.ui.fragment.home.HomeStore.class).getView();
        // Tapping the store row opens its detail screen, and the photo control there opens the
        // store's media screen.
        tap(row(bars, "衡山小馆"));
        StoreDetailActivity store = Backend.next(main);
        Backend.settle();
        tap(store.findViewById(R.id.tvBarPic));
        StoreVideoPicActivity media = Backend.next(store);
        Backend.settle();
        RecyclerView photos = null;
        for (Fragment f : media.getSupportFragmentManager().getFragments()) {
            if (f instanceof PicFragment) {
                photos = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The store has exactly two photos, and tapping the first starts the image preview screen.
        assertEquals(2, photos.getAdapter().getItemCount());
        tap(photos.getChildAt(0));
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(media).getNextStartedActivity().getComponent().getClassName());

        ((View) Backend.find(media.findViewById(R.id.fragment_tabmain_indicator), "视频").getParent()).performClick();
        // The media screen's video tab was clicked by its label; settling loads the video list.
        Backend.settle();
        View video = row(media.getWindow().getDecorView(), "衡山小馆宣传片");
        tap(video);
        // Tapping a video row places a VideoView as the first child of that row's player
        // container, so it plays in its row.
        assertTrue(((android.view.ViewGroup) video.findViewById(R.id.player_container)).getChildAt(0) instanceof VideoView);
    }

    @Test
    public void detailOfAnotherUsersPostFollowsAndReports() throws Exception {
        signIn("13800000001");
        MainActivity main = discover();
        // A post by another user, carrying a topic, opens its detail screen.
        tap(row(page(main), "周末一起跳舞吗"));
        DynamicDetailActivity detail = Backend.next(main);
        Backend.settle();
        assertNotNull(Backend.find(detail.getWindow().getDecorView(), "#周末去哪儿"));
        // Sending with an empty comment box only shows a prompt toast.
        tap(detail.findViewById(R.id.tvSend));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // The right text button on another user's post follows its author.
        tap(detail.findViewById(R.id.txt_right));
        Backend.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        tap(detail.findViewById(R.id.img_right));
        // The menu for another user's post offers reporting, which starts the report screen.
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportPersonActivity.class.getName(), report.getComponent().getClassName());
    }

    @Test
    public void detailLikesSharesRepliesAndDeletesOwnReply() throws Exception {
        // Signed in as the author of the image post, which already has one like, so a new like
        // makes the count 2.
        signIn("13800000002");
        MainActivity main = discover();
        tap(row(page(main), "外滩的夜色太美了"));
        DynamicDetailActivity detail = Backend.next(main);
        Backend.settle();
        View root = detail.getWindow().getDecorView();
        tap(detail.findViewById(R.id.tvDianzanPic));
        Backend.settle();
        assertEquals("2", ((android.widget.TextView) detail.findViewById(R.id.tvDianzan)).getText().toString());

        tap(detail.findViewById(R.id.img_right));
        // Sharing to in-app friends starts the share chooser screen.
        tap(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "站内好友"));
        assertEquals(ShareChooseActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Tapping an existing comment row makes the next comment a reply to it, shown with a reply
        // prefix and that commenter's name.
        tap(row(root, "下次一起去"));
        ((EditText) detail.findViewById(R.id.editComment)).setText("好呀");
        tap(detail.findViewById(R.id.tvSend));
        Backend.settle();
        // A long press on one's own reply opens a menu with deletion.
        row(root, "回复 陈晨: 好呀").performLongClick();
        Backend.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        Backend.settle();
        assertEquals("删除评论成功", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.find(root, "回复 陈晨: 好呀"));
        // Only the reply is removed; the comment it answered stays.
        assertNotNull(Backend.find(root, "下次一起去"));
    }

    @Test
    public void publishingAsksAGuestToSignIn() throws Exception {
        // With no sign-in the publish icon starts the login screen instead of opening the publish
        // menu.
        MainActivity main = discover();
        tap(main.findViewById(R.id.img_right));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
