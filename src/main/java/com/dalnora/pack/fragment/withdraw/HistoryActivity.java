/*
 * Shows a three-column grid of history items fetched by a POST request, with an empty-state layout
 * when the request fails or returns no items. onCreate sets the title text and back button, then
 * calls loadData and initRecordList. The request body is {"page":0} as JSON, AES-encrypted when
 * AppConfigManager.encryptEnabled is set, and sent as business_data. parseResponse writes into
 * recordAdapter, which only initRecordList creates, so the response must arrive after
 * initRecordList has run.
 */
package com.dalnora.pack.fragment.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dalnora.pack.fragment.video.adapter.HistoryListAdapter;
import com.dalnora.pack.fragment.video.entity.HistoryData;
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity;
import com.google.gson.Gson;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HistoryActivity extends AppBaseActivity {

  private final static String TAG = "HistoryActivityTAG";
  private RecyclerView reviewing_cashing_list;
  private LinearLayout no_cashing_record;
  private HistoryListAdapter recordAdapter;
  /**
   * Never filled in this class; it only decides the starting state of the empty view in
   * initRecordList.
   */
  private List<RecordEntity> recordEntityList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_history);
    reviewing_cashing_list = findViewById(R.id.reviewing_cashing_list);
    no_cashing_record = findViewById(R.id.no_cashing_record);
    TextView back_tv = findViewById(R.id.back_tv);
    back_tv.setText("观看历史");
    findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // initRecordList comes second but must finish before the request callback fires, because the
    // callback calls setDataList on the adapter it creates.
    loadData();
    initRecordList();
  }

  private void loadData() {
    if (!NetworkUtils.isNetworkAvailable(HistoryActivity.this)) {
      no_cashing_record.setVisibility(View.VISIBLE);
      return;
    }
    String url = "http://api.example/game/history_skits";

    Map<String, Object> params = new HashMap<>();
    // Only page index 0 is requested, and nothing here asks for later pages.
    params.put("page", 0);
    // The map serialises to {"page":0}, which is encrypted when the flag is on and otherwise sent
    // as plain JSON.
    String businessData = AppConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
    PostRequest postRequest = RetrofitHttpManager.post(url).params("business_data", businessData);
    postRequest.execute(new SimpleCallBack() {
      @Override
      public void onError(ApiException e) {
        no_cashing_record.setVisibility(View.VISIBLE);
      }

      @Override
      public void onSuccess(Object t) {
        parseResponse((String) t);
      }

      public void parseResponse(String responseData) {
        try {
          JSONObject rootObject = new JSONObject(responseData);
          int code = rootObject.optInt("code");
          if (code == 1) {
            no_cashing_record.setVisibility(View.GONE);
            // The whole response is parsed again into HistoryData through the shared Gson
            // instance; the JSONObject above is only used to read code.
            HistoryData historyData = GsonUtils.getGson().fromJson(responseData, HistoryData.class);
            // Each level is checked for null, so a missing data or history_skits key, or an empty
            // list, turns the empty view back on instead of throwing.
            if (historyData != null && historyData.getData() != null && historyData.getData().getHistory_skits() != null && historyData.getData().getHistory_skits().size() > 0) {
              // Hands the parsed items to the adapter; the empty view stays hidden from the step
              // above.
              recordAdapter.setDataList(historyData.getData().getHistory_skits());
            } else {
              no_cashing_record.setVisibility(View.VISIBLE);
            }
          } else {
            no_cashing_record.setVisibility(View.VISIBLE);
          }

        } catch (Exception e) {
          Logger.log(TAG, "rException = " + e);
          no_cashing_record.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void initRecordList() {
    if (recordEntityList == null) {
      recordEntityList = new ArrayList<>();
    }
    recordAdapter = new HistoryListAdapter(HistoryActivity.this);
    // Three columns filled row by row, so with the default span of one per item, 7 items lay out
    // as rows of 3, 3 and 1.
    GridLayoutManager manager = new GridLayoutManager(HistoryActivity.this, 3);
    manager.setOrientation(GridLayoutManager.VERTICAL);
    reviewing_cashing_list.setLayoutManager(manager);
    reviewing_cashing_list.setAdapter(recordAdapter);

    // The list is always empty at this point, so this branch shows the empty view; only a
    // successful parse with items hides it later.
    if (recordEntityList.size() > 0) {
      no_cashing_record.setVisibility(View.GONE);
    } else {
      no_cashing_record.setVisibility(View.VISIBLE);
    }
    Logger.log(TAG, "recordEntityList size = " + recordEntityList.size());
  }

  @Override
  protected String getPageId() {
    // Returns the same identifier as CashingRecordActivity, so the two pages report the same page
    // id to the base activity.
    return "p_cashing_record";
  }
}
