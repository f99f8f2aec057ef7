/*
 * Fills a horizontal strip of label chips, where each string becomes one item whose text view
 * shows it. BrokerAdapter builds one of these for every broker row, from that broker's
 * agent_labels.
 */
package com.weltatec.zf.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.databinding.ItemLabelBrokerBinding;

import java.util.List;

public class BrokerStringAdapter extends RecyclerView.Adapter<BrokerStringAdapter.ViewHolder>{
	private List<String> list;
	private Context mContext;

	/**
	 * Keeps the given list as is; later changes to it need a notify call to show up.
	 */
	public BrokerStringAdapter(List<String> list, Context mContext) {
		this.list = list;
		this.mContext = mContext;
	}
	
	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		ItemLabelBrokerBinding inflate = ItemLabelBrokerBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);
		ViewHolder viewHolder = new ViewHolder(inflate.getRoot(), inflate);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		String s = list.get(position);
		holder.inflate.popupPrice.setText(s);
	}

	@Override
	public int getItemCount() {
		// A null list, as for a broker whose reply has no agent_labels, gives zero chips.
		return list==null?0:list.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ItemLabelBrokerBinding inflate;
		public ViewHolder(@NonNull View itemView, ItemLabelBrokerBinding inflate) {
			super(itemView);
			this.inflate = inflate;
		}
	}
}
