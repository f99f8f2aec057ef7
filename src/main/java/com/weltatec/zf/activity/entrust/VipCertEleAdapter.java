/*
 * Lists the electronic contracts of one certificate row, showing each contract's title with a view
 * action. Tapping the action reports that contract's title and sign_url through the listener,
 * which VipCertAdapter sets to forward upward. The list is set with setList before the adapter is
 * attached, and the listener may be set afterwards.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.my.ContractEntity;

import java.util.List;

public class VipCertEleAdapter extends RecyclerView.Adapter<VipCertEleAdapter.ViewHolder> {

    private final Context mContext;
    private List<ContractEntity> infoList;

    public interface OnClickLookEleContractListener {
        void onLookEleContractClick(String title, String sign_url);
    }

    private OnClickLookEleContractListener onClickLookEleContractListener;

    public void setOnClickLookEleContractListener(OnClickLookEleContractListener onClickLookEleContractListener) {
        this.onClickLookEleContractListener = onClickLookEleContractListener;
    }

    public VipCertEleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the reference only. VipCertAdapter calls this before setAdapter, so the first layout
     * pass already sees the data.
     */
    public void setList(List<ContractEntity> infoList) {
        this.infoList = infoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_vip_cert_ele_contract_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContractEntity entity = infoList.get(position);
        // A null entry leaves the holder's earlier title and click listener in place.
        if (entity == null) return;

        holder.mTextContractName.setText(entity.getTitle());

        // Captures this position's entity, so the callback receives the title and sign_url of the
        // row that was tapped. Nothing is sent when no listener is set.
        holder.mTextLookContract.setOnClickListener(v -> {
            if (onClickLookEleContractListener != null) {
                onClickLookEleContractListener.onLookEleContractClick(entity.getTitle(), entity.getSign_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when setList was never called or was given null.
        return infoList == null ? 0 : infoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextContractName;
        private final TextView mTextLookContract;

        ViewHolder(View itemView) {
            super(itemView);

            mTextContractName = itemView.findViewById(R.id.text_contract_name);
            mTextLookContract = itemView.findViewById(R.id.text_look_contract);
        }
    }
}
