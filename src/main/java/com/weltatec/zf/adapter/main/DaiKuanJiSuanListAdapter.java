/*
 * Feeds a ListView from the list given to the constructor, reading each element as a
 * HuanKuanXiangQingBean and writing its month number and three further values into an
 * activity_daikuanjisuan_xiangqing_item row. Rows follow the view-holder pattern: the holder built
 * on first inflation is stored as the row's tag and fetched again when the row is reused. A year
 * header appears only on rows whose bean carries a non-zero year. The nested holder also owns a
 * handler that steps a progress view up toward baifenbi.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.HuanKuanCalresults;
import com.weltatec.zf.bean.main.HuanKuanXiangQingBean;
import com.weltatec.zf.view.RoundProgressBarWidthNumber;

import java.util.List;

public class DaiKuanJiSuanListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    /**
     * Raw list: getView casts every element to HuanKuanXiangQingBean, so the list must hold only
     * those. It must also be non-null, because getCount reads its size.
     */
    private List ar;
    private int notifyDataSetChangedType = 0;
    /**
     * Upper bound for the progress steps in viewHolder.mHandler; it starts at 0.
     */
    private double baifenbi = 0D;

    private HuanKuanCalresults myHuanKuanCalresults;

    /**
     * Both fields are assigned before notifyDataSetChanged, so any redraw that call starts reads
     * the new values.
     */
    public void setNotifyDataSetChangedType(int notifyDataSetChangedType, HuanKuanCalresults calresults) {
        this.notifyDataSetChangedType = notifyDataSetChangedType;
        this.myHuanKuanCalresults = calresults;
        super.notifyDataSetChanged();
    }

    public DaiKuanJiSuanListAdapter(Context context, List ar) {
        this.context = context;
        this.ar = ar;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ar.size();
    }

    @Override
    public Object getItem(int position) {
        return ar.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay stable when ar changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        viewHolder holder = null;
        // A null convertView means no row is available to reuse. In that case a row is inflated,
        // its children are looked up once and kept in a holder stored as the tag; otherwise the
        // earlier holder is taken from the tag.
        if (convertView == null) {
            holder = new viewHolder();
            convertView = inflater.inflate(R.layout.activity_daikuanjisuan_xiangqing_item, null);
            holder.nianTv = (TextView) convertView.findViewById(R.id.id_daikuanjisuan_xiangqing_item_nian);//年
            holder.yuefenTv = (TextView) convertView.findViewById(R.id.id_daikuanjisuan_xiangqing_item_yuefen);//月
            holder.yuebenjinTv = (TextView) convertView.findViewById(R.id.id_daikuanjisuan_xiangqing_item_yuebenjin);//月供本金
            holder.yuelixiTv = (TextView) convertView.findViewById(R.id.id_daikuanjisuan_xiangqing_item_yuelixi);
            holder.shengyuTv = (TextView) convertView.findViewById(R.id.id_daikuanjisuan_xiangqing_item_shengyu);//剩余还款
            holder.yearLl = (LinearLayout) convertView.findViewById(R.id.year_ll);
            holder.yearLl.setVisibility(View.GONE);

            holder.posA = (LinearLayout) convertView.findViewById(R.id.pos_a);
            holder.monthNum = (TextView) convertView.findViewById(R.id.month_num);//第n期还款：第 1 期
            holder.zhKe = (TextView) convertView.findViewById(R.id.zh_ke);//振华可
            holder.zlx = (TextView) convertView.findViewById(R.id.zlx);//振利息
            holder.zdk = (TextView) convertView.findViewById(R.id.zdk);//振贷款
            holder.monthlySupply = (TextView) convertView.findViewById(R.id.monthly_supply);//月供
            holder.principalTv = (TextView) convertView.findViewById(R.id.principal);//本金
            holder.interestTv = (TextView) convertView.findViewById(R.id.interest);//利息
            holder.progress = (RoundProgressBarWidthNumber) convertView.findViewById(R.id.progress);//进度圆圈

            holder.yearList = (ListView) convertView.findViewById(R.id.year_list);

            convertView.setTag(holder);

        } else {
            holder = (viewHolder) convertView.getTag();

        }
        HuanKuanXiangQingBean bean = (HuanKuanXiangQingBean) ar.get(position);
        bean.getYuegonglixi();

        // Recycled rows may have shown a header before, so both branches set visibility. Example:
        // getNianfen() of 3 shows 第 3 年, and 0 hides the header.
        if (bean.getNianfen() != 0) {
            holder.yearLl.setVisibility(View.VISIBLE);
            holder.nianTv.setText(String.valueOf("第 " + bean.getNianfen() + " 年"));
        } else {
            holder.yearLl.setVisibility(View.GONE);
        }
        // Converting to a String makes setText show the value as text, rather than resolve a
        // number as a resource id.
        holder.yuefenTv.setText(String.valueOf(bean.getYuefen()));
        holder.yuebenjinTv.setText(bean.getYuegongbenjin());
        holder.yuelixiTv.setText(bean.getYuegonglixi());
        holder.shengyuTv.setText(bean.getYuehuankuanbenxi());
        return convertView;
    }

    /**
     * Keeps one row's looked-up child views so reuse skips findViewById. As an inner class, its
     * handler can read the adapter's baifenbi.
     */
    private class viewHolder {
        private TextView nianTv;
        private TextView yuefenTv;
        private TextView yuebenjinTv;
        private TextView yuelixiTv;
        private TextView shengyuTv;
        private LinearLayout posA;
        private TextView monthNum;
        private TextView zhKe;

        private TextView zlx;
        private TextView zdk;
        private TextView monthlySupply;
        private TextView principalTv;
        private TextView interestTv;
        private RoundProgressBarWidthNumber progress;

        private ListView yearList;

        private LinearLayout yearLl;

        private static final int MSG_PROGRESS_UPDATE = 0x110;
        // 利用handler更新UI
        private Handler mHandler = new Handler() {
            // Each message raises the progress by 2 while it is at most baifenbi, then always
            // schedules the next message 100 ms later, so once started the loop keeps running.
            // Example: with baifenbi 50, progress 49 becomes 51, and later messages only
            // reschedule.
            public void handleMessage(android.os.Message msg) {
                int progress = viewHolder.this.progress.getProgress();
                if (progress <= baifenbi) {
                    progress += 2;
                    viewHolder.this.progress.setProgress(progress);
                    // Drops queued updates, so the send below leaves a single pending message.
                    mHandler.removeMessages(MSG_PROGRESS_UPDATE);
                }
                mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_UPDATE, (long) 100);
            }
        };
    }
}
