// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by the registry; no UI kit screen is rebuilt.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * A plain session screen in place of the kit's chat screens: the person's or team's name as title and the
 * session's messages, oldest first. A message whose attachment has a registered item holder is
 * shown (and tapped) through that holder, any other as its text.
 */
public class SessionActivity extends Activity {
    private static final String EXTRA_SESSION_ID = "sessionId";
    private static final String EXTRA_SESSION_TYPE = "sessionType";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private LinearLayout messageList;

    public static void start(Context context, String sessionId, SessionTypeEnum sessionType) {
        Intent intent = new Intent(context, SessionActivity.class);
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_SESSION_TYPE, sessionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        setTitle(UserInfoHelper.getUserTitleName(sessionId, sessionType));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getTitle());
        root.addView(title);
        ScrollView scrollView = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The whole list is cleared and rebuilt from a blocking query on every resume, with no
        // paging and no live updates while the screen is open, unlike the kit's message list,
        // which loads older messages in pages and adds incoming ones as they arrive.
        messageList.removeAllViews();
        for (IMMessage message : NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId, sessionType)) {
            messageList.addView(itemView(message));
        }
    }

    private View itemView(IMMessage message) {
        Class<? extends MsgViewHolderBase> holderClass = message.getAttachment() == null ? null
                : NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        if (holderClass != null) {
            try {
                // Holders are built with a null adapter, so a holder that reaches for its adapter
                // gets null here, whereas the kit's message list builds each holder with its own
                // adapter.
                MsgViewHolderBase holder = holderClass.getConstructor(BaseMultiItemFetchLoadAdapter.class)
                        .newInstance((Object) null);
                return holder.getView(messageList, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + holderClass.getName(), e);
            }
        }
        TextView text = new TextView(this);
        text.setText(message.getContent());
        return text;
    }
}
