/*
 * Lets the user pick a place and returns it to the caller. Queries go to the AMap input-tips
 * service, limited to the city saved in preferences. Every text change starts a new asynchronous
 * query, and an empty keyword falls back to the saved street. Each handled answer rebuilds the
 * list with a "不显示地点" entry first. A tap returns the chosen SearchTipInfo under "location" with
 * result code 102 and closes the screen.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.lanrotix.jojo.R;
import com.lanrotix.jojo.adapter.SearchTipAdapter;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.lisener.SimpleTextWatcher;
import com.lanrotix.jojo.ui.base.BaseActivity;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.RxKeyboardTool;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationActivity extends BaseActivity implements Inputtips.InputtipsListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.input_search)
    AutoCompleteTextView inputSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    private SearchTipAdapter adapter;
    private List<SearchTipInfo> infoList = new ArrayList<>();
    /**
     * Read from preferences in initData, and both default to an empty string.
     */
    private String currentCity;
    private String currentStreet;
    public static final int RESUlT_CODE_SEARCH = 102;
    /**
     * Points at this activity. Each query is given it, so all answers arrive in onGetInputtips.
     */
    private Inputtips.InputtipsListener tipsListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_location;
    }

    @Override
    protected void initData() {
        currentCity=PreferenceHelper.getString("currentCity","");
        currentStreet=PreferenceHelper.getString("currentStreet","");
        tipsListener=this;
        inputSearch.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString().trim();
                // Trimming first means text made only of whitespace also falls back to the saved
                // street.
                keyword = TextUtils.isEmpty(keyword) ? currentStreet : keyword;
                startSearch(keyword);
            }
        });
        initView();
        // Runs one search up front so the list is filled before the user types.
        startSearch(currentStreet);
    }

    private void initView() {
        tvTitle.setText("选择地点");
        imgBack.setVisibility(View.VISIBLE);
        // Only the key-up of Enter starts a search, so one press searches once, and this keyword
        // is not trimmed. Returning false lets the view handle the key as well.
        inputSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String keyword = inputSearch.getText().toString();
                startSearch(TextUtils.isEmpty(keyword)?currentStreet:keyword);
                RxKeyboardTool.hideKeyboard(mContext, inputSearch);
            }
            return false;
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvLocation.setLayoutManager(layoutManager);
        // The adapter is built over infoList itself, which onGetInputtips clears and refills.
        adapter = new SearchTipAdapter(R.layout.item_search_tip, infoList);
        rvLocation.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("location", (SearchTipInfo) adapter.getData().get(position));
            setResult(RESUlT_CODE_SEARCH, intent);
            finish();
        });
    }

    private void startSearch(String keyword) {
        // setCityLimit(true) keeps results inside currentCity.
        InputtipsQuery inputquery = new InputtipsQuery(keyword, currentCity);
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(mContext, inputquery);
        inputTips.setInputtipsListener(tipsListener);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // Only code 1000 is handled. Answers with any other code are ignored and the list keeps
        // its previous contents. Requests can overlap, so the list shows whichever handled answer
        // arrives last.
        if (i == 1000) {
            infoList.clear();
            // A null list leaves infoList empty, so the screen shows no entries, not even the
            // first one.
            if (list != null) {
                SearchTipInfo info=new SearchTipInfo();
                info.setName("不显示地点");
                // This entry gets zero coordinates. The presenter blanks its name but still sends
                // the coordinates it carries.
                info.setLatitude(0);
                info.setLongitude(0);
                infoList.add(info);
                for (Tip tip : list) {
                    // Tips without a point are skipped, so every listed entry after the first has
                    // coordinates.
                    if (tip != null && tip.getPoint() != null) {
                        SearchTipInfo tipInfo = new SearchTipInfo();
                        tipInfo.setName(tip.getName());
                        tipInfo.setAddress(tip.getDistrict());
                        tipInfo.setDescribe(tip.getAddress());
                        tipInfo.setLatitude(tip.getPoint().getLatitude());
                        tipInfo.setLongitude(tip.getPoint().getLongitude());
                        infoList.add(tipInfo);
                    }
                }
            }
            adapter.setNewData(infoList);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
