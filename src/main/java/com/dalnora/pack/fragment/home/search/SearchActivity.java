/*
 * Drives a search screen that combines a local search history, a server-supplied hot list and live
 * search results. Typing is debounced through a Handler: each edit cancels the pending search
 * message and posts a new one 500 ms later, and the handler queries the server only if the field
 * still holds that text. History records live in SearchHistoryDao, and every change it reports
 * reloads up to ten records on an IO thread before they are pushed into the tag flow layout on the
 * main thread. Choosing a hot item or a search result closes the screen and posts a MessageEvent
 * carrying the chosen VideoPlayData on EventBus.
 */
package com.dalnora.pack.fragment.home.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.DialogDelBinding;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.home.adapter.HotTextListAdapter;
import com.dalnora.pack.fragment.home.adapter.SearchResultListAdapter;
import com.dalnora.pack.fragment.home.data.HotData;
import com.dalnora.pack.fragment.home.data.SearchData;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SearchActivity extends AppBaseActivity {
    private static final String TAG = "SearchActivity";
    /**
     * Maximum number of history records requested from the DAO on each reload in initData.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * The what code of the delayed message that SearchTextWatcher posts and SearchHandler
     * consumes; removeMessages uses the same code to cancel a pending search.
     */
    private static final int MSG_SEARCH = 1;
    private Handler mHandler;

    private LinearLayout ivBack;
    private EditText editText;
    private ImageView clearSearch;
    private TextView ivSearch;
    private TextView tvHistoryHint;
    private TextView clearAllRecords;
    private ImageView moreArrow;
    private TagFlowLayout tagFlowLayout;
    private RecyclerView hotRecycler;
    private RecyclerView serch_result_list;
    private TagAdapter mRecordsAdapter;
    private HotTextListAdapter hotTextListAdapter;
    private SearchResultListAdapter searchResultListAdapter;
    private SearchHistoryDao mRecordsDao;
    private RelativeLayout mHistoryContent;
    private RelativeLayout    hot_rl;

    /**
     * Records shown as tags. The tag click and delete handlers index into it by position, so
     * positions refer to the most recently loaded list.
     */
    private List<String> recordList = new ArrayList<>();
    private List<VideoPlayData> searchResultList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The DAO must exist before initData and initView run, since both use it; onDestroy closes
        // it.
        mRecordsDao = new SearchHistoryDao(this, "asss");
        mHandler = new SearchHandler(this);

        // initData runs before initView builds mRecordsAdapter, but its result is delivered
        // through the main thread only after onCreate returns, so the adapter and history views
        // exist by then.
        initData();
        initView();
        getHotData();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        editText = findViewById(R.id.edit_query);
        clearSearch = findViewById(R.id.iv_clear_search);
        ivSearch = findViewById(R.id.iv_search);
        tvHistoryHint = findViewById(R.id.tv_history_hint);
        clearAllRecords = findViewById(R.id.clear_all_records);
        tagFlowLayout = findViewById(R.id.fl_search_records);
        moreArrow = findViewById(R.id.iv_arrow);
        hotRecycler = findViewById(R.id.hot_recycler);
        mHistoryContent = findViewById(R.id.ll_history_content);
        hot_rl = findViewById(R.id.hot_rl);
        serch_result_list = findViewById(R.id.serch_result_list);
        // The watcher is attached before any text is set, so every later setText, including the
        // one from a tag click, goes through the debounce.
        editText.addTextChangedListener(new SearchTextWatcher());
        setReccyclerView();
        setSerchResultReccyclerView();
        // 展示搜索记录
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tvTag = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tvTag.setText(s);
                return tvTag;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                Log.d("zhy", "onTagClick");
                // Setting empty text first makes afterTextChanged cancel any pending search and
                // hide old results; setting the record then schedules a fresh debounced search.
                editText.setText("");
                editText.setText(recordList.get(position));
                // Places the cursor after the inserted record.
                editText.setSelection(editText.length());
            }
        });

        tagFlowLayout.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                // A long press offers to remove only the pressed record.
                showDelDialog(position, false);
            }
        });

        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 根据流式布局的状态显示或隐藏展开箭头
                boolean isOverFlow = tagFlowLayout.isOverFlow();
                // The arrow shows only while the layout is limited and has more tags than fit;
                // once the arrow click turns the limit off, the next layout pass hides it.
                if (tagFlowLayout.isLimit()&&isOverFlow) {
                    moreArrow.setVisibility(View.VISIBLE);
                } else {
                    moreArrow.setVisibility(View.GONE);
                }
            }
        });
        // 展开全部记录
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagFlowLayout.setLimit(false);
                // Redraws the tags so all loaded records lay out without the limit.
                mRecordsAdapter.notifyDataChanged();
            }
        });

        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 is ignored when isDelAll is true; confirming then clears every record.
                showDelDialog(0, true);
            }
        });
        // 搜索按钮添加事件
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    // The button only stores the text as history; the search request itself comes
                    // from the text watcher. Any change the DAO reports reaches the listener
                    // registered below, which reloads the tags.
                    mRecordsDao.saveRecord(str);
                } else {
                    serch_result_list.setVisibility(View.GONE);
                }
            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also runs the watcher's empty branch, which cancels any
                // pending search.
                editText.setText("");
                serch_result_list.setVisibility(View.GONE);
            }
        });
        // 数据修改的回调
        mRecordsDao.setOnDataChangedListener(new SearchHistoryDao.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                // Reloads the history from the DAO each time it reports a change.
                initData();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                serch_result_list.setVisibility(View.GONE);
                finish();
            }
        });
    }
    private void setReccyclerView() {
        // Hot items are laid out two per row in a vertical grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        hotRecycler.setLayoutManager(layoutManager);
        // With no item animator, list refreshes redraw without change animations.
        hotRecycler.setItemAnimator(null);
        hotTextListAdapter = new HotTextListAdapter(this);
        hotRecycler.setAdapter(hotTextListAdapter);
        hotTextListAdapter.setOnItemClickListener(new HotTextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoPlayData data) {
                // The screen closes first, and the event then carries the chosen item with the
                // CHANGE_TAB_CODE code and the "key_video_page" key.
                finish();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page",data));
            }
        });
    }

    private void setSerchResultReccyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        serch_result_list.setLayoutManager(layoutManager);
        serch_result_list.setItemAnimator(null);
        searchResultListAdapter = new SearchResultListAdapter(this);
        serch_result_list.setAdapter(searchResultListAdapter);
        // Result clicks reuse the HotTextListAdapter listener type and post the same tab-change
        // event as hot items.
        searchResultListAdapter.setOnItemClickListener(new HotTextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, VideoPlayData data) {
                finish();
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page",data));
            }
        });
    }
    private void showDelDialog(int tag, boolean isDelAll) {
        // Taken when the dialog opens, so a history reload meanwhile cannot change the record.
        String tag_s = isDelAll ? null : recordList.get(tag);
        // 弹出对话框询问是否删除
        BaseDialog dialog = new BaseDialog(this, R.style.BaseDialog, false);
        dialog.setContentView(DialogDelBinding.inflate(dialog.getLayoutInflater()).getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.all_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete-all resets the flow layout to limited mode before clearing, so later
                // history starts collapsed again; a single delete removes the record captured when
                // the dialog opened.
                dialog.dismiss();
                if (isDelAll) {
                    tagFlowLayout.setLimit(true);
                    mRecordsDao.clearRecords();
                } else {
                    mRecordsDao.deleteRecord(tag_s);
                }
            }
        });
    }

    private void initData() {
        Log.d("zhy", "initData");
        // The DAO query runs on an IO thread and its list is applied on the main thread, where
        // views may be touched.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        // Emits a single list and does not complete; the subscriber only reacts to
                        // that one value.
                        emitter.onNext(mRecordsDao.getRecords(DEFAULT_RECORD_NUMBER));
                    }
                }).subscribeOn(Schedulers.io()) // 在IO线程执行上面的操作
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程观察结果
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> r) throws Exception {
                        updateRecordList(r);
                    }

                    private void updateRecordList(List<String> r) throws Exception {
                        // Empties the previous list and then switches recordList to the DAO's
                        // list, which the adapter receives below through setData.
                        recordList.clear();
                        recordList = r;
                        Log.d("zhy", "recordList.size() " + recordList.size());


                        // Hides the whole history block when there are no records.
                        if (recordList == null || recordList.size() == 0) {
                            mHistoryContent.setVisibility(View.GONE);
                        }else{
                            mHistoryContent.setVisibility(View.VISIBLE);
                        }
                        if (mRecordsAdapter != null) {
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    /**
     * 获取热门搜索
     */
    private void getHotData() {

        // Requested once per onCreate; the response string goes to handleResponse.
        RetrofitHttpManager.post("http://api.example/game/hot_skit")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object res) {
                        handleResponse((String) res);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.e(TAG, "loadData onError= " + e.getMessage());
                    }

                    private void handleResponse(String response) {
                        try {
                            JSONObject dataJson = new JSONObject(response);
                            int code = dataJson.optInt("code");

                            // Only code 1 shows the hot block and fills it from the hot_skit list;
                            // any other code hides it. A response that is not valid JSON is only
                            // logged.
                            if (code == 1) {
                                hot_rl.setVisibility(View.VISIBLE);
                                HotData bean = GsonUtils.getGson().fromJson(response, HotData.class);
                                  hotTextListAdapter.setDataList(bean.getData().getHot_skit());
                            } else {
                                hot_rl.setVisibility(View.GONE);
                            }
                        } catch (Exception rException) {
                            Logger.e(TAG, "rException = " + rException);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The DAO is closed and its listener detached. Removing all handler messages drops any
        // search still waiting out its 500 ms delay, so none runs after destroy.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeOnDataChangedListener();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    protected String getPageId() {
        return null;
    }

    /**
     * Holds the activity through a WeakReference, so a queued message does not keep the activity
     * from being collected.
     */
    private static class SearchHandler extends Handler {
        private WeakReference<SearchActivity> activityRef;

        public SearchHandler(SearchActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                SearchActivity activity = activityRef.get();
                String currentText = activity.editText.getText().toString();
                String queryText = msg.obj.toString();
                // A message whose text no longer matches the field is stale and is dropped. For
                // example, typing "a" then "ab" within 500 ms leaves only the "ab" message queued,
                // and it searches only if the field still reads "ab".
                if (queryText.equals(currentText)) {
                    activity.searchDramaByName(currentText);
                }
            }
        }
    }

    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            // Each edit cancels the queued search, so only the last edit in a quick burst is
            // searched.
            if (mHandler.hasMessages(MSG_SEARCH)) {
                mHandler.removeMessages(MSG_SEARCH);
            }
            if (!TextUtils.isEmpty(str)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = editable.toString();
                // 500 ms is the quiet period the user must pause before a request is sent.
                mHandler.sendMessageDelayed(msg, 500);
            } else {
                // Empty text clears the results' backing list and hides the result view without
                // sending a request.
                searchResultList.clear();
                serch_result_list.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 搜索剧名称
     *
     * @param name 查找名称
     */
    private void searchDramaByName(String name) {
        if (TextUtils.isEmpty(name)) {
            serch_result_list.setVisibility(View.GONE);
            return;
        }else{
            // Each debounced search also saves its query into history.
            mRecordsDao.saveRecord(name);
        }

        Map<String, String> map = new HashMap<>();
        map.put("msg", name);
        // The payload is the JSON object {"msg": name}, AES-encrypted through AesUtils when
        // AppConfigManager.encryptEnabled is set. For the name "abc" the plain form is
        // {"msg":"abc"}.
        String params = AppConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/game/search")
                .params("business_data", params);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object res) {
                handleResponse((String) res);
            }

            @Override
            public void onError(ApiException e) {
                Logger.e(TAG, "loadData onError= " + e.getMessage());
                // A failed request hides the result list instead of leaving earlier results on
                // screen.
                serch_result_list.setVisibility(View.GONE);
            }

            private void handleResponse(String response) {
                try {
                    JSONObject dataJson = new JSONObject(response);
                    int code = dataJson.optInt("code");

                    // Results are replaced for code 1, an empty list emptying them. Any other
                    // reply, like an error, hides the previous query's results.
                    if (code == 1) {
                        SearchData bean = GsonUtils.getGson().fromJson(response, SearchData.class);
                        // A null skits_li list leaves the previous results and their visibility
                        // untouched.
                        if(bean.getData().getSkits_li()!=null ){
                            serch_result_list.setVisibility(View.VISIBLE);
                            // searchResultList is the list behind the search results. It is
                            // refilled in place and then handed to the adapter.
                            searchResultList.clear();
                            searchResultList.addAll(bean.getData().getSkits_li());
                            searchResultListAdapter.setDataList(searchResultList);
                        }
                    } else {
                        serch_result_list.setVisibility(View.GONE);
                    }
                } catch (Exception rException) {
                    Logger.e(TAG, "rException = " + rException);
                }
            }
        });
    }
}
