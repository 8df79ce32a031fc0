/*
 * Shows a vertical list of records fetched by a POST request, or an empty-state layout when there
 * is nothing to show. onCreate binds the views and the back button, then calls loadData, which
 * checks connectivity and posts. On success the JSON is checked for code 1, the data.records array
 * is turned into RecordEntity objects with Gson, and initRecordList builds the adapter and layout
 * manager. No network, a request error, a code other than 1 or a parse exception each show the
 * empty-state view instead of the list.
 */
package com.dalnora.pack.fragment.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter;
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CashingRecordActivity extends AppBaseActivity {

  private final static String TAG = "CashingRecordActivityTAG";
  private RecyclerView reviewing_cashing_list;
  private LinearLayout no_cashing_record;
  private RecordAdapter recordAdapter;
  /**
   * Null until a successful response is parsed; initRecordList replaces a null list with an empty
   * one.
   */
  private List<RecordEntity> recordEntityList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cashing_record);
    reviewing_cashing_list = findViewById(R.id.reviewing_cashing_list);
    no_cashing_record = findViewById(R.id.no_cashing_record);
    findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    loadData();
  }

  private void loadData() {
    // Connectivity is checked first, so when offline no request is sent and the empty view shows
    // at once.
    if (!NetworkUtils.isNetworkAvailable(CashingRecordActivity.this)) {
      no_cashing_record.setVisibility(View.VISIBLE);
      return;
    }
    String url = "http://api.example/behaviors/extract_cash_record";

    RetrofitHttpManager.post(url).execute(new SimpleCallBack() {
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
            // Hidden before parsing, but initRecordList sets visibility again from the final list
            // size, so a records array of [] still ends with the empty view showing.
            no_cashing_record.setVisibility(View.GONE);
            JSONObject dataObject = rootObject.optJSONObject("data");
            Type listType = new TypeToken<ArrayList<RecordEntity>>() {
            }.getType();
            // optJSONObject and optJSONArray return null when data or records is missing, and the
            // next call on that null throws; the catch below turns this into the empty view.
            recordEntityList = new Gson().fromJson(dataObject.optJSONArray("records").toString(), listType);
            initRecordList();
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

  /**
   * Each call builds a new adapter around the current list and attaches a new vertical layout
   * manager.
   */
  private void initRecordList() {
    if (recordEntityList == null) {
      recordEntityList = new ArrayList<>();
    }
    recordAdapter = new RecordAdapter(CashingRecordActivity.this, recordEntityList);
    LinearLayoutManager manager = new LinearLayoutManager(CashingRecordActivity.this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    reviewing_cashing_list.setLayoutManager(manager);
    reviewing_cashing_list.setAdapter(recordAdapter);

    if (recordEntityList.size() > 0) {
      no_cashing_record.setVisibility(View.GONE);
    } else {
      no_cashing_record.setVisibility(View.VISIBLE);
    }
    Logger.log(TAG, "recordEntityList size = " + recordEntityList.size());
  }

  @Override
  protected String getPageId() {
    // Same page identifier that HistoryActivity returns.
    return "p_cashing_record";
  }
}
