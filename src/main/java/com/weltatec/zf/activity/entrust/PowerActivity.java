/*
 * Shows the signed documents for one house: a list of signed contracts, plus authorization
 * contract images and e-contracts, and entrustment images and e-contracts. The house id, house
 * type and certificate type come from the launching Intent. Only certificate type 1 fetches
 * anything. getInfo requests the entrust info, fills the shared lists and adapters, and toggles
 * each section's visibility; pull-to-refresh and a matching result from the contract page both
 * call it again. Clicks open an image viewer with the image lists, or open the contract page
 * either from an entity's sign_url or from a URL fetched by indexSign.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.ContractEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class PowerActivity extends BaseActivity {

  /**
   * Self reference used as the Context for inflating, Glide, Intents and the no-data view,
   * including inside the inner adapters.
   */
  private PowerActivity mActivity;
  private TitleViewNew        mTitleView;
  private SmartRefreshLayout  smart;
  /**
   * Assigned only by the pull-to-refresh listener, so on the first load from onCreate it is null
   * and getInfo skips finishRefresh.
   */
  private RefreshLayout       refresh;
  private RecyclerView        mRecyclerContractList;
  private LinearLayout        mLLPowerImgLayout;
  private TextView            mTextPowerImg;
  private RelativeLayout      mLLPowerEleLayout;
  private TextView            mTextPowerEle;
  private RecyclerView        mRecyclerPowerEleList;
  private LinearLayout        mLLEntrustImgLayout;
  private TextView            mTextEntrustImg;
  private RelativeLayout      mLLEntrustEleLayout;
  private TextView            mTextEntrustEle;
  private RecyclerView        mRecyclerEntrustEleList;
  private NoView              mNoDataView;
  /**
   * Both values come from the Intent and are sent as the "id" and "house_type" query parameters of
   * getInfo.
   */
  private String houseId   = "";
  private String houseType = "";
  /**
   * Defaults to 1 when the extra is absent; any value other than 1 leaves the screen on the
   * no-data view with no request made.
   */
  private int    certType;
  private String certTitle = "";
  private ContractAdapter   contractAdapter;//签约合同适配器
  /**
   * The four image and e-contract lists are cleared and refilled on every successful getInfo, and
   * the click listeners read them at click time, so a click always sees the latest response.
   */
  private List<String>      mPowerImgList       = new ArrayList<>();//授权合同图片集合
  /**
   * The same list object is later handed to elePowerAdapter.setList, so the adapter and this field
   * share one list.
   */
  private List<ContractEntity> mPowerEleList       = new ArrayList<>();//授权合同电子合同集合
  private EleContractAdapter  elePowerAdapter;//授权合同电子合同适配器
  private List<String>      mEntrustImgList     = new ArrayList<>();//委托书图片集合
  private List<ContractEntity> mEntrustEleList     = new ArrayList<>();//委托书电子合同集合
  private EleContractAdapter  eleEntrustAdapter;//委托书电子合同适配器

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_power_layout);

    mActivity = PowerActivity.this;
    getIntentData();
    initView();
    initListener();

    // Types 2 to 4 only get a title; initView has already shown the no-data view for them.
    if (certType == 1) {
      getInfo();
    }
  }

  private void getIntentData() {
    houseId = getIntent().getStringExtra("house_id");//房子id
    houseType = getIntent().getStringExtra("house_type");//房子类型
    certType = getIntent().getIntExtra("cert_type", 1);//协议类型：1，委托书；2，VIP协议；3，钥匙协议;4，钥匙收条
    // A type outside 1 to 4 leaves certTitle empty, so the title bar shows no text.
    if (certType == 1) {
      //委托书
      certTitle = "委托书";
    } else if (certType == 2) {
      //VIP协议
      certTitle = "VIP协议";
    } else if (certType == 3) {
      //钥匙协议
      certTitle = "钥匙协议";
    } else if (certType == 4) {
      //钥匙收条
      certTitle = "钥匙收条";
    }
  }

  @SuppressWarnings ("RedundantCast")
  private void initView() {
    mTitleView = findViewById(R.id.title_view);
    mTitleView.setTitle(certTitle);
    mTitleView.setBjBackground(R.color.qF4F6FA);

    smart = findViewById(R.id.smart);
    mRecyclerContractList = findViewById(R.id.recycler_contract_list);
    mLLPowerImgLayout = findViewById(R.id.ll_power_img_layout);
    mTextPowerImg = findViewById(R.id.text_power_img);
    mLLPowerEleLayout = findViewById(R.id.ll_power_ele_layout);
    mTextPowerEle = findViewById(R.id.text_power_ele);
    mRecyclerPowerEleList = findViewById(R.id.recycler_power_ele_list);
    mLLEntrustImgLayout = findViewById(R.id.ll_entrust_img_layout);
    mTextEntrustImg = findViewById(R.id.text_entrust_img);
    mLLEntrustEleLayout = findViewById(R.id.ll_entrust_ele_layout);
    mTextEntrustEle = findViewById(R.id.text_entrust_ele);
    mRecyclerEntrustEleList = findViewById(R.id.recycler_entrust_ele_list);
    mNoDataView = findViewById(R.id.no_view);
    mNoDataView.setAllBackgroundColor(mActivity, R.color.qF4F6FA);

    // Turning off vertical scrolling on each inner list hands scroll gestures to the enclosing
    // view instead of letting the RecyclerView scroll on its own.
    mRecyclerContractList.setLayoutManager(new LinearLayoutManager(mActivity) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    contractAdapter = new ContractAdapter();
    mRecyclerContractList.setAdapter((RecyclerView.Adapter) contractAdapter);

    mRecyclerPowerEleList.setLayoutManager(new LinearLayoutManager(mActivity) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    elePowerAdapter = new EleContractAdapter();
    mRecyclerPowerEleList.setAdapter((RecyclerView.Adapter) elePowerAdapter);

    mRecyclerEntrustEleList.setLayoutManager(new LinearLayoutManager(mActivity) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    eleEntrustAdapter = new EleContractAdapter();
    mRecyclerEntrustEleList.setAdapter((RecyclerView.Adapter) eleEntrustAdapter);

    // Sets the initial state before any data arrives; for type 1, getInfo may switch back to the
    // no-data view if every section turns out empty.
    if (certType == 1) {
      mNoDataView.setVisibility(View.GONE);
      smart.setVisibility(View.VISIBLE);
    } else {
      mNoDataView.setVisibility(View.VISIBLE);
      smart.setVisibility(View.GONE);
    }
  }

  private void initListener() {
    //查看合同
    mTextPowerImg.setOnClickListener(v -> openLookBigPic(0, (ArrayList) mPowerImgList));
    // The single text link is shown only when there is exactly one e-contract, so the size check
    // keeps a stray click from opening a wrong entry.
    mTextPowerEle.setOnClickListener(v -> {
      if (mPowerEleList.size() == 1) {
        openEleContractPage(mPowerEleList.get(0));
      }
    });
    mTextEntrustImg.setOnClickListener(v -> openLookBigPic(0, (ArrayList) mEntrustImgList));
    mTextEntrustEle.setOnClickListener(v -> {
      if (mEntrustEleList.size() == 1) {
        openEleContractPage(mEntrustEleList.get(0));
      }
    });

    // The refresh layout is only visible for type 1, so pulls only ever reload the entrust info.
    smart.setOnRefreshListener(refresh -> {
      this.refresh = refresh;
      getInfo();
    });
  }

  private void getInfo() {
    // Builds a GET request; the TreeMap keeps the parameter keys in alphabetical order, so
    // "house_type" comes before "id".
    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/Owner/entrustInfo", RequestMethod.GET);
    Map<String, String> params = new TreeMap<>();
    params.put("id", houseId);
    params.put("house_type", houseType);
    HttpServer.getInstance().add(this, request, params, (what, response) -> {
      // Ends the pull animation whatever the outcome, so a failed response does not leave the
      // spinner running.
      if (refresh != null) {
        refresh.finishRefresh();
      }
      // Only a JSONObject result is handled; any other return leaves every list and view as it
      // was.
      Object errcode = isErrcode("我的房子-委托书", what, response.get());
      if (errcode instanceof JSONObject) {
        JSONObject value = (JSONObject) errcode;
        JSONArray list = mJSONArray(value, "list");
        List<ContractEntity> mList = new ArrayList<>();
        // A missing or empty "list" yields an empty mList, which hides the contract list below.
        if (list != null && list.length() > 0) {
          for (int x = 0; x < list.length(); x++) {
            JSONObject item = list.getJSONObject(x);
            ContractEntity bean = gson.fromJson(item.toString(), ContractEntity.class);
            mList.add(bean);
          }
        }
        // With an empty result the adapter keeps its previous rows, but the RecyclerView is
        // hidden.
        if (mList.size() == 0) {
          mRecyclerContractList.setVisibility(View.GONE);
        } else {
          contractAdapter.setList(mList);
          contractAdapter.notifyDataSetChanged();

          mRecyclerContractList.setVisibility(View.VISIBLE);
        }

        // "property_list" holds the authorization contract: "files" is an array of image URLs and
        // "online_list" an array of e-contract objects.
        JSONObject property_list = mJSONObject(value, "property_list");
        //授权合同图片列表
        JSONArray powerImgList = mJSONArray(property_list, "files");
        // Clearing before refilling keeps repeated refreshes from appending duplicates.
        mPowerImgList.clear();
        if (powerImgList != null && powerImgList.length() > 0) {
          for (int x = 0; x < powerImgList.length(); x++) {
            String item = powerImgList.getString(x);
            mPowerImgList.add(item);
          }
        }
        if (mPowerImgList.size() == 0) {
          mLLPowerImgLayout.setVisibility(View.GONE);
        } else {
          mLLPowerImgLayout.setVisibility(View.VISIBLE);
        }

        //授权合同电子合同列表
        JSONArray powerEleList = mJSONArray(property_list, "online_list");
        mPowerEleList.clear();
        if (powerEleList != null && powerEleList.length() > 0) {
          for (int x = 0; x < powerEleList.length(); x++) {
            JSONObject item = powerEleList.getJSONObject(x);
            ContractEntity bean = gson.fromJson(item.toString(), ContractEntity.class);
            mPowerEleList.add(bean);
          }
        }
        if (mPowerEleList.size() == 0) {
          mLLPowerEleLayout.setVisibility(View.GONE);
        } else {
          mLLPowerEleLayout.setVisibility(View.VISIBLE);
          // One entry shows only the text link, which opens it directly; two or more show the list
          // instead. For example, 3 entries give 3 rows in mRecyclerPowerEleList and hide
          // mTextPowerEle.
          if (mPowerEleList.size() == 1) {
            mTextPowerEle.setVisibility(View.VISIBLE);
            mRecyclerPowerEleList.setVisibility(View.GONE);
          } else {
            elePowerAdapter.setList(mPowerEleList);
            elePowerAdapter.notifyDataSetChanged();

            mTextPowerEle.setVisibility(View.GONE);
            mRecyclerPowerEleList.setVisibility(View.VISIBLE);
          }
        }

        // "entrust_list" has the same shape as "property_list" and is handled the same way for the
        // entrustment section.
        JSONObject entrust_list = mJSONObject(value, "entrust_list");
        //委托书图片列表
        JSONArray entrustImgList = mJSONArray(entrust_list, "files");
        mEntrustImgList.clear();
        if (entrustImgList != null && entrustImgList.length() > 0) {
          for (int x = 0; x < entrustImgList.length(); x++) {
            String item = entrustImgList.getString(x);
            mEntrustImgList.add(item);
          }
        }
        if (mEntrustImgList.size() == 0) {
          mLLEntrustImgLayout.setVisibility(View.GONE);
        } else {
          mLLEntrustImgLayout.setVisibility(View.VISIBLE);
        }

        //委托书电子合同列表
        JSONArray entrustEleList = mJSONArray(entrust_list, "online_list");
        mEntrustEleList.clear();
        if (entrustEleList != null && entrustEleList.length() > 0) {
          for (int x = 0; x < entrustEleList.length(); x++) {
            JSONObject item = entrustEleList.getJSONObject(x);
            ContractEntity bean = gson.fromJson(item.toString(), ContractEntity.class);
            mEntrustEleList.add(bean);
          }
        }
        if (mEntrustEleList.size() == 0) {
          mLLEntrustEleLayout.setVisibility(View.GONE);
        } else {
          if (mEntrustEleList.size() == 1) {
            mTextEntrustEle.setVisibility(View.VISIBLE);
            mRecyclerEntrustEleList.setVisibility(View.GONE);
          } else {
            eleEntrustAdapter.setList(mEntrustEleList);
            eleEntrustAdapter.notifyDataSetChanged();

            mTextEntrustEle.setVisibility(View.GONE);
            mRecyclerEntrustEleList.setVisibility(View.VISIBLE);
          }

          // The section is made visible after its inner single-link or list choice, with the same
          // end state as the authorization section.
          mLLEntrustEleLayout.setVisibility(View.VISIBLE);
        }

        // Only when all five sources are empty is the whole refresh layout replaced by the no-data
        // view; one image alone is enough to keep it visible.
        if (mList.size() == 0 && mPowerImgList.size() == 0 && mPowerEleList.size() == 0
                && mEntrustImgList.size() == 0 && mEntrustEleList.size() == 0) {
          mNoDataView.setVisibility(View.VISIBLE);
          smart.setVisibility(View.GONE);
        } else {
          mNoDataView.setVisibility(View.GONE);
          smart.setVisibility(View.VISIBLE);
        }

      }
    }, 44, true, true, null, null);
  }

  //打开图片查看大图页面
  private void openLookBigPic(int pos, ArrayList<String> imgList) {
    // Position 0 opens the viewer at the first image; the list travels as a String ArrayList
    // extra.
    Intent mintent = new Intent(mActivity, LookChartActivity.class);
    mintent.putExtra("pos", pos);
    mintent.putStringArrayListExtra("imageList", imgList);
    LaunchUtil.launchPage(mActivity, mintent);
  }

  //打开电子合同查看页面
  private void openEleContractPage(ContractEntity entity) {
    // Sends the entity's sign_url as both "url" and "pdfUrl", unlike indexSign, which fetches
    // separate sign and PDF URLs.
    Intent intent = new Intent(mActivity, H5Activity.class);
    intent.putExtra("url", entity.getSign_url());  //合同地址
    intent.putExtra("pdfUrl", entity.getSign_url());
    intent.putExtra("name", "合同详情");
    intent.putExtra("houseTitle", entity.getTitle()); //合同名称
    launcher.launch(intent);
  }

  /**
   * Registered as a field initializer, so registration happens while the activity is constructed,
   * which the Activity Result API requires before the activity starts.
   */
  private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
          new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
              result.getData();
              // Only this specific result code triggers a reload of the entrust info; any other
              // result, including a cancel, changes nothing.
              if (result.getResultCode() == 20251127) {
                getInfo();
              }
            }
          });

  //查看合同
  private void indexSign(String elogId, String houseAddress) {
    // The elog id is appended to the path, so an empty id requests the bare "sign/" path.
    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/esign/sign/" + elogId, RequestMethod.GET);
    TreeMap params = new TreeMap();
    HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
      // On success, opens the contract page with the fetched "sign_url" and "pdf_url" and uses the
      // house address as its title; otherwise nothing opens.
      Object errcode = isErrcode("查看合同", what, response.get());
      if (errcode instanceof JSONObject) {
        JSONObject data = (JSONObject) errcode;
        String signUrl = mJSONString(data, "sign_url");
        String pdfUrl = mJSONString(data, "pdf_url");
        Intent intent = new Intent(mActivity, H5Activity.class);
        intent.putExtra("url", signUrl);
        intent.putExtra("pdfUrl", pdfUrl);
        intent.putExtra("name", "合同详情");
        intent.putExtra("houseTitle", houseAddress);
        launcher.launch(intent);
      }
    }, 61, true, true, null, null);
  }

  //签约合同适配器
  private class ContractAdapter extends RecyclerView.Adapter<ContractHolder> {

    private List<ContractEntity> mChildList = new ArrayList<>();

    /**
     * Keeps a reference to the caller's list rather than a copy; the caller must call
     * notifyDataSetChanged afterwards.
     */
    void setList(List<ContractEntity> childList) {
      mChildList = childList;
    }

    @NonNull
    @Override
    public ContractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_home_contract_layout, parent, false);

      return new ContractHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractHolder holder, int position) {
      if (mChildList != null) {
        ContractEntity bean = mChildList.get(position);
        String imgArr = bean.getImage_cover();
        // With a cover URL, Glide loads it with placeholder and error images; otherwise any
        // pending Glide load on the recycled view is cleared first, so an older request cannot
        // overwrite the default house image.
        if (!TextUtils.isEmpty(imgArr)) {
          //显示房子封面
          Glide.with(mActivity).asBitmap()
                  .load(imgArr)
                  .placeholder(R.mipmap.icon_new_load_pic_big)
                  .error(R.mipmap.icon_new_fail_pic_small)
                  .into(holder.mImgContract);
        } else {
          Glide.with(mActivity).clear(holder.mImgContract);
          holder.mImgContract.setImageResource(R.mipmap.icon_no_house_pic_small);
        }
        holder.mTextHouseTitle.setText(bean.getHouse_address());
        holder.mTextHouseArea.setText(bean.getDistrict());

        if (TextUtils.isEmpty(bean.getStatus_title())) {
          //没有审核状态
          holder.mTextStatus.setVisibility(View.GONE);
        } else {
          holder.mTextStatus.setText(bean.getStatus_title());
          // Requires the status view's background to be a GradientDrawable; the cast fails for any
          // other drawable type.
          GradientDrawable bgDrawable = (GradientDrawable) holder.mTextStatus.getBackground();
          if (!TextUtils.isEmpty(bean.getStatus_color())) {
            // The server color string is passed straight to Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse; an empty value falls back to
            // grey #777777.
            bgDrawable.setColor(Color.parseColor(bean.getStatus_color()));
          } else {
            bgDrawable.setColor(Color.parseColor("#777777"));
          }
          holder.mTextStatus.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and captures this row's bean, so a recycled row
        // opens the contract for its current item.
        holder.mRLContractLayout.setOnClickListener(v -> indexSign(bean.getElog_id(), bean.getHouse_address()));
      }
    }

    @Override
    public int getItemCount() {
      // Null-safe count, matching the null check in onBindViewHolder.
      return mChildList == null ? 0 : mChildList.size();
    }
  }

  private static class ContractHolder extends RecyclerView.ViewHolder {
    private final RelativeLayout mRLContractLayout;
    private final ImageView mImgContract;
    private final TextView mTextHouseTitle;
    private final TextView mTextHouseArea;
    private final TextView mTextStatus;

    public ContractHolder(View itemView) {
      super(itemView);
      mRLContractLayout = itemView.findViewById(R.id.rl_contract_layout);
      mImgContract = itemView.findViewById(R.id.img_contract);
      mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
      mTextHouseArea = itemView.findViewById(R.id.text_house_area);
      mTextStatus = itemView.findViewById(R.id.text_status);
    }
  }

  //电子签约适配器
  private class EleContractAdapter extends RecyclerView.Adapter<EleContractHolder> {

    private List<ContractEntity> mChildList = new ArrayList<>();

    /**
     * Shares the caller's list by reference; getInfo passes mPowerEleList or mEntrustEleList,
     * which it clears and refills in place.
     */
    void setList(List<ContractEntity> childList) {
      mChildList = childList;
    }

    @NonNull
    @Override
    public EleContractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_home_ele_contract_layout, parent, false);

      return new EleContractHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EleContractHolder holder, int position) {
      if (mChildList != null) {
        ContractEntity bean = mChildList.get(position);
        holder.mTextContractTitle.setText(bean.getTitle());
        // Opens the e-contract page directly from the bound entity, with no extra request, unlike
        // the signed-contract rows.
        holder.mTextLookContract.setOnClickListener(v -> openEleContractPage(bean));
      }
    }

    @Override
    public int getItemCount() {
      return mChildList == null ? 0 : mChildList.size();
    }
  }

  private static class EleContractHolder extends RecyclerView.ViewHolder {
    private final TextView mTextContractTitle;
    private final TextView mTextLookContract;

    public EleContractHolder(View itemView) {
      super(itemView);
      mTextContractTitle = itemView.findViewById(R.id.text_contract_title);
      mTextLookContract = itemView.findViewById(R.id.text_look_contract);
    }
  }
}
