/*
 * Shows a list of certificate records in a RecyclerView, one row per VipCertEntity, with a nested
 * list of electronic contracts in each row. Each bind fills the title, signature label, status
 * badge, agent, start time and validity period, and hides any view whose text is empty. Clicks go
 * out through two listeners set by the host: the certificate button passes the row's image list,
 * and a contract click in the nested VipCertEleAdapter is forwarded through this adapter's own
 * listener. The host must call setList and then refresh the adapter, because setList only stores
 * the list.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.VipCertEntity;
import com.weltatec.zf.bean.my.ContractEntity;
import com.weltatec.zf.utils.MyProfitDecoration;

import java.util.List;

public class VipCertAdapter extends RecyclerView.Adapter<VipCertAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference as passed to setList; it may be null, and getItemCount then reports zero
     * rows.
     */
    private List<VipCertEntity> infoList;

    public interface OnClickLookImgContractListener{
        void onCertClick(List<String> imgList);
    }

    /**
     * Read when the click happens, not when the row is bound, so a listener set after binding
     * still gets clicks.
     */
    private OnClickLookImgContractListener onClickLookImgContractListener;

    public void setOnClickCertBtnListener(OnClickLookImgContractListener onClickLookImgContractListener){
        this.onClickLookImgContractListener = onClickLookImgContractListener;
    }

    public interface OnClickLookEleContractListener {
        void onLookEleContractClick(String title, String sign_url);
    }

    private OnClickLookEleContractListener onClickLookEleContractListener;

    public void setOnClickLookEleContractListener(OnClickLookEleContractListener onClickLookEleContractListener) {
        this.onClickLookEleContractListener = onClickLookEleContractListener;
    }

    public VipCertAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so the caller has to
     * trigger the refresh.
     */
    public void setList(List<VipCertEntity> infoList) {
        this.infoList = infoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_vip_cert_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipCertEntity entity = infoList.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps the content of
        // whatever row it showed before.
        if (entity == null) return;

        holder.mTextCertTitle.setText(entity.getTitle());

        // When a signature label is present, the label replaces the certificate button. When it is
        // absent, the label is cleared and the button is shown.
        String is_self_sign_title = entity.getIs_self_sign_title();
        if (!TextUtils.isEmpty(is_self_sign_title)) {
            // Only the exact text "是" gets the green colour; any other non-empty text is shown in
            // grey.
            if (TextUtils.equals(is_self_sign_title, "是")) {
                holder.mTextCertSignature.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
            } else {
                holder.mTextCertSignature.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
            }
            holder.mTextCertSignature.setText(is_self_sign_title);
            holder.mTextCertBtn.setVisibility(View.GONE);
            holder.mTextCertSignature.setVisibility(View.VISIBLE);
        } else {
            holder.mTextCertSignature.setText("");
            holder.mTextCertBtn.setVisibility(View.VISIBLE);
            holder.mTextCertSignature.setVisibility(View.GONE);
        }

        // The badge appears only when status_title has text. Its colour comes from the separate
        // status field, so a title with an unmatched or null status falls through to grey.
        if (TextUtils.isEmpty(entity.getStatus_title())) {
            holder.mTextCertStatus.setVisibility(View.GONE);
        } else {
            String status = entity.getStatus();
            if (TextUtils.equals(status, "1")) {
                holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                holder.mTextCertStatus.setBackgroundResource(R.drawable.blue_light_all_4);
            } else if (TextUtils.equals(status, "2")) {
                holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
                holder.mTextCertStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
            } else if (TextUtils.equals(status, "3") || TextUtils.equals(status, "4")) {
                holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
                holder.mTextCertStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
            } else {
                holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
                holder.mTextCertStatus.setBackgroundResource(R.drawable.grey_all_4dp_10);
            }
            holder.mTextCertStatus.setText(entity.getStatus_title());
            holder.mTextCertStatus.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(entity.getAgent_info())) {
            holder.mTextCertAgent.setVisibility(View.GONE);
        } else {
            holder.mTextCertAgent.setText(entity.getAgent_info());
            holder.mTextCertAgent.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(entity.getInitiation_time())) {
            holder.mTextCertInitiationTime.setVisibility(View.GONE);
        } else {
            holder.mTextCertInitiationTime.setText("发起时间：" + entity.getInitiation_time());
            holder.mTextCertInitiationTime.setVisibility(View.VISIBLE);
        }

        // Picks one of three texts. With both times it shows "起：start  止：end"; with only a start
        // time it shows "起：start"; with only an end time it shows "止：end". With neither, the view
        // is hidden.
        if (TextUtils.isEmpty(entity.getStart_time()) && TextUtils.isEmpty(entity.getEnd_time())) {
            holder.mTextCertPeriodTime.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(entity.getStart_time()) && !TextUtils.isEmpty(entity.getEnd_time())) {
                holder.mTextCertPeriodTime.setText("起：" + entity.getStart_time() + "  止：" + entity.getEnd_time());
            } else if (!TextUtils.isEmpty(entity.getStart_time())) {
                holder.mTextCertPeriodTime.setText("起：" + entity.getStart_time());
            } else {
                holder.mTextCertPeriodTime.setText("止：" + entity.getEnd_time());
            }
            holder.mTextCertPeriodTime.setVisibility(View.VISIBLE);
        }

        // Runs after the signature branch and sets the button's final visibility from the image
        // list alone, so an empty list hides it and a non-empty list shows it, whatever the
        // signature step chose.
        List<String> img_list = entity.getImg_list();
        if (img_list.size() == 0) {
            holder.mTextCertBtn.setVisibility(View.GONE);
        } else {
            holder.mTextCertBtn.setVisibility(View.VISIBLE);
        }

        List<ContractEntity> electronic_contract = entity.getElectronic_contract();
        if (electronic_contract != null && electronic_contract.size() > 0) {
            // A new LinearLayoutManager is attached on every bind of a row that has contracts.
            holder.mRecyclerCert.setLayoutManager(new LinearLayoutManager(this.mContext));
            // The count check stops recycled holders from stacking one more decoration on each
            // rebind.
            if (holder.mRecyclerCert.getItemDecorationCount() == 0) {
                holder.mRecyclerCert.addItemDecoration(new MyProfitDecoration(mContext.getResources().getDimensionPixelSize(R.dimen._15dp),mContext.getResources().getDimensionPixelSize(R.dimen._10dp),true,20));
            }
            // A fresh child adapter is built for each bind. Its click lambda reads this adapter's
            // listener field at click time and only forwards when that field is set.
            VipCertEleAdapter adapter = new VipCertEleAdapter(mContext);
            adapter.setList(electronic_contract);
            holder.mRecyclerCert.setAdapter(adapter);
            adapter.setOnClickLookEleContractListener((title, sign_url) -> {
                if (onClickLookEleContractListener != null) {
                    onClickLookEleContractListener.onLookEleContractClick(title, sign_url);
                }
            });
            holder.mRecyclerCert.setVisibility(View.VISIBLE);
        } else {
            holder.mRecyclerCert.setVisibility(View.GONE);
        }

        // The lambda captures this row's img_list, and each rebind replaces the click listener, so
        // a click always reports the list of the row currently shown.
        holder.mTextCertBtn.setOnClickListener(v -> {
            if (onClickLookImgContractListener != null) {
                onClickLookImgContractListener.onCertClick(img_list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Looks up every child view once when the row is inflated, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextCertTitle;
        private final TextView mTextCertStatus;
        private final TextView mTextCertAgent;
        private final TextView mTextCertInitiationTime;
        private final TextView mTextCertPeriodTime;
        private final TextView mTextCertBtn;
        private final TextView mTextCertSignature;
        private final RecyclerView mRecyclerCert;

        ViewHolder(View itemView) {
            super(itemView);

            mTextCertTitle = itemView.findViewById(R.id.text_cert_title);
            mTextCertStatus = itemView.findViewById(R.id.text_cert_status);
            mTextCertAgent = itemView.findViewById(R.id.text_cert_agent);
            mTextCertInitiationTime = itemView.findViewById(R.id.text_cert_initiation_time);
            mTextCertPeriodTime = itemView.findViewById(R.id.text_cert_period_time);
            mTextCertBtn = itemView.findViewById(R.id.text_cert_btn);
            mTextCertSignature = itemView.findViewById(R.id.text_cert_signature);
            mRecyclerCert = itemView.findViewById(R.id.recycler_cert);
        }
    }
}
