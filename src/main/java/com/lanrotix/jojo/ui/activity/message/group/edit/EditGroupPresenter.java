/*
 * Saves group edits in two network steps. uploadImage sends only the local image files as a
 * multipart request, writes the returned URLs back into the album list by position, and then calls
 * upDateGroupInfo, which posts the whole request bean as JSON. Only status 8201 counts as success.
 * Other statuses and transport errors go to onUpdateError, with -1 marking a transport error. The
 * loading dialog is shown once at the start of uploadImage and dismissed on each terminal path of
 * the chain.
 */
package com.lanrotix.jojo.ui.activity.message.group.edit;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditGroupPresenter extends EditGroupContract.Presenter {
    @Override
    public void upDateGroupInfo(GroupRequestBean requestBean) {
        // The bean is serialized with fastjson into a UTF-8 JSON body; the subscription is kept in
        // mCompositeSubscription.
        mCompositeSubscription.add(ApiFactory.updateGroup(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(requestBean)))
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this,"xiucai:info:"+response);
                        // Any other status, even a 2xx-looking one, is passed to the view as a
                        // failure together with the server message.
                        if (response.statusCode == 8201) {
                            mView.onUpdateSuccess();
                        } else {
                            mView.onUpdateError(response.statusCode, response.message);
                        }
                        mView.dismissLoadDialog();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.dismissLoadDialog();
                        // -1 marks a transport failure rather than a server status.
                        mView.onUpdateError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    @Override
    public void uploadImage(ArrayList<AlbumFile> mAlbumFiles, GroupRequestBean groupRequestBean) {
        // upDateGroupInfo does not show the dialog, so this one call covers both the upload and
        // the update.
        mView.showLoadDialog();
        // LinkedHashMap keeps insertion order, so the file parts go out in the same order as the
        // indexes in uploadPosition.
        HashMap<String, RequestBody> map = new LinkedHashMap<>();
        List<Integer> uploadPosition = new ArrayList<>();
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            // already uploaded images are skipped
            if (mAlbumFiles.get(i).getPath().contains("http"))
                continue;
            File file = new File(mAlbumFiles.get(i).getPath());
            // The key carries the filename for the part header. A repeated name gets its index in
            // front, so every file keeps its own part and matches its entry in uploadPosition.
            String key = "file\";filename=\"" + file.getName();
            if (map.containsKey(key))
                key = "file\";filename=\"" + i + "_" + file.getName();
            map.put(key, RequestBody.create(MediaType.parse("image/*"), file));
            uploadPosition.add(i);
        }
        // With nothing local to send, the upload is skipped and the existing paths go straight
        // into the update.
        if (uploadPosition.size() == 0) {
            groupRequestBean.setImages(PublicMethod.listToAlbumFileString(mAlbumFiles));
            upDateGroupInfo(groupRequestBean);
            return;
        }
        // Plain form fields are sent next to the file parts: the type value and the group id.
        map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "3"));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), groupRequestBean.getGroupId()));
        mCompositeSubscription.add(ApiFactory.updateImages(map).subscribe(new BaseSubscriber<String>(mView,false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:"+response);
                if (response.statusCode == 8201) {
                    List<String> list = new ArrayList<>();
                    // The data is a comma-separated URL list; a lone URL without a comma becomes a
                    // one-element list.
                    if (response.data.contains(",")) {
                        String[] urls = response.data.split(",");
                        for (int i = 0; i < urls.length; i++) {
                            list.add(urls[i]);
                        }
                    } else {
                        list.add(response.data);
                    }
                    // The i-th URL is written to the i-th uploaded position, so the response must
                    // list the URLs in upload order; fewer URLs than uploads makes list.get throw.
                    for (int i = 0; i < uploadPosition.size(); i++) {
                        // After this the entry contains "http", so a later save skips it instead
                        // of uploading it again.
                        mAlbumFiles.get(uploadPosition.get(i)).setPath(list.get(i));
                    }
                    groupRequestBean.setImages(PublicMethod.listToAlbumFileString(mAlbumFiles));
                    upDateGroupInfo(groupRequestBean);

                } else {
                    // A rejected upload ends the chain, and the group update is never sent.
                    mView.onUpdateError(response.statusCode, response.message);
                    mView.dismissLoadDialog();
                }
            }

            @Override
            public void onBaseError(Throwable e) {
                LogUtil.i(this,"xiucai:"+ e.toString());
                mView.onUpdateError(-1, "网络异常,请稍后再试");
                mView.dismissLoadDialog();
            }
        }));
    }
}
