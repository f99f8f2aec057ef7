/*
 * Binds a list of certificate entries into rows, each showing a title, a status badge, a remark
 * and an optional action button. setList stores the caller's list without notifying, so the caller
 * must call a notify method afterward. onBindViewHolder picks the badge colors from the entry's
 * type and status, and the button's label and style from its action type. Clicking the button
 * passes the entry's type, action, file URLs, id and ID-card data to the one registered listener.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.AgreeCertEntity;
import com.weltatec.zf.bean.entrust.OcrCheckEntity;

import java.util.List;

public class AgreeCertAdapter extends RecyclerView.Adapter<AgreeCertAdapter.ViewHolder> {

    private final Context mContext;

    /**
     * Held by reference and null until setList is called; getItemCount reports 0 in that case, so
     * no bind runs on a null list.
     */
    private List<AgreeCertEntity> infoList;

    /**
     * Can be set before or after binding, because the click lambda reads the field at click time
     * and so uses the latest listener.
     */
    public void setOnClickCertBtnListener(OnClickCertBtnListener onClickCertBtnListener) {
        this.onClickCertBtnListener = onClickCertBtnListener;
    }

    /**
     * Null by default; button clicks do nothing until a listener is set.
     */
    private OnClickCertBtnListener onClickCertBtnListener;

    public AgreeCertAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Does not notify the RecyclerView, so callers must call notifyDataSetChanged (as the activity
     * does) or the rows will not refresh.
     */
    public void setList(List<AgreeCertEntity> list){
        this.infoList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_agree_cert_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips all binding, so the recycled row keeps whatever its previous binding
        // showed.
        AgreeCertEntity entity = infoList.get(position);
        if (entity != null) {
            holder.mTextCertTitle.setText(entity.getTitle());
            String status = entity.getStatus();
            // Type "10" has its own status table, in which "1" and "2" fall through to the grey
            // default. For every other type, "1" is yellow and "2" shares green with "4". Example:
            // type "10" with status "2" is grey, while type "1" with status "2" is green.
            if (TextUtils.equals(entity.getType(), "10")) {
                if (TextUtils.equals(status, "0")) {
                    // Every branch sets both the text color and the background, so a recycled
                    // holder never keeps the previous row's badge style.
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
                } else if (TextUtils.equals(status, "4")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
                } else if (TextUtils.equals(status, "3")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.blue_light_all_4);
                } else {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.grey_all_4dp_10);
                }
            } else {
                if (TextUtils.equals(status, "0")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
                } else if (TextUtils.equals(status, "1")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qFD9D27));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                } else if (TextUtils.equals(status, "2") || TextUtils.equals(status, "4")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
                } else if (TextUtils.equals(status, "3")) {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.blue_light_all_4);
                } else {
                    holder.mTextCertStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
                    holder.mTextCertStatus.setBackgroundResource(R.drawable.grey_all_4dp_10);
                }
            }
            // The badge text comes from the entry's status title and does not depend on the color
            // chosen above.
            holder.mTextCertStatus.setText(entity.getStatus_title());
            holder.mTextCertTips.setText(entity.getRemark());
            // Action "upload" gets a filled button, "consult" and "view" get an outlined one, and
            // any other value, including null, hides the button.
            if (TextUtils.equals(entity.getAction_type(), "upload")) {
                holder.mTextCertBtn.setText("去上传");
                holder.mTextCertBtn.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.mTextCertBtn.setBackgroundResource(R.drawable.blue_all_4);
                holder.mTextCertBtn.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.equals(entity.getAction_type(), "consult")) {
                    holder.mTextCertBtn.setText("去咨询");
                    holder.mTextCertBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                    holder.mTextCertBtn.setBackgroundResource(R.drawable.blue_line_4);
                    holder.mTextCertBtn.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.equals(entity.getAction_type(), "view")) {
                        holder.mTextCertBtn.setText("查看");
                        holder.mTextCertBtn.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                        holder.mTextCertBtn.setBackgroundResource(R.drawable.blue_line_4);
                        holder.mTextCertBtn.setVisibility(View.VISIBLE);
                    }  else {
                        // Hiding it explicitly matters because holders are recycled: a row that
                        // showed a button must lose it when rebound to an entry without an action.
                        holder.mTextCertBtn.setVisibility(View.GONE);
                    }
                }
            }
            // The listener is reassigned on every bind so the lambda captures the current entry
            // rather than one bound earlier to this recycled holder. A hidden button cannot be
            // clicked, so only the three shown action types reach the callback.
            holder.mTextCertBtn.setOnClickListener(v -> {
                if (onClickCertBtnListener != null) {
                    onClickCertBtnListener.onCertClick(entity.getType(), entity.getAction_type(), entity.getFile_urls(), entity.getId(), entity.getIdcard_info());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextCertTitle;
        private final TextView mTextCertStatus;
        private final TextView mTextCertTips;
        private final TextView mTextCertBtn;

        ViewHolder(View v) {
            super(v);
            mTextCertTitle = v.findViewById(R.id.text_cert_title);
            mTextCertStatus = v.findViewById(R.id.text_cert_status);
            mTextCertTips = v.findViewById(R.id.text_cert_tips);
            mTextCertBtn = v.findViewById(R.id.text_cert_btn);
        }
    }

    /**
     * The fourth argument receives the entry's id; the activity passes it on as the sign id for
     * type "10".
     */
    public interface OnClickCertBtnListener {
        void onCertClick(String type, String actionType, List<String> fileUrls, String sign_id, OcrCheckEntity ocrCheckEntity);
    }
}
