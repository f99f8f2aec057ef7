/*
 * Binds each BrokerBean to a row showing its name, a company and shop line, an avatar with rounded
 * corners, a marker for video avatars and a horizontal strip of labels. The list is the caller's
 * own instance, so the caller adds rows and notifies. Taps on the row, the details view and the
 * navigate view go to three listeners the caller must set before binding.
 */
package com.weltatec.zf.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.BrokerItemBinding;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.CornerTransform;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;

import java.util.ArrayList;
import java.util.List;

public class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.ViewHolder>{

	/**
	 * Shared with BrokerActivity; it is not copied here.
	 */
	private List<BrokerBean> dataListList;
	private Context mContext;
	private NnSetClickListener clickListener;
	private NnSetClickListener telListener;
	private NnSetClickListener microChatListener;
	public BrokerAdapter(Context mContext, List<BrokerBean> dataList) {
		this.mContext = mContext;
		this.dataListList = dataList;
	}

	public void setClickListener(NnSetClickListener onItemClickListener) {
		this.clickListener = onItemClickListener;
	}

	public void setTelListener(NnSetClickListener telListener) {
		this.telListener = telListener;
	}

	public void setMicroChatListener(NnSetClickListener microChatListener) {
		this.microChatListener = microChatListener;
	}


	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		BrokerItemBinding inflate = BrokerItemBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);
		ViewHolder viewHolder = new ViewHolder(inflate.getRoot(), inflate);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// The address is the company name plus "·" and the shop title when both are non-empty.
		// Example: company "A", shop "B" gives "A·B". If the company is empty, the line stays
		// empty even when a shop title exists.
		BrokerBean dataBean = dataListList.get(position);
		holder.inflate.title.setText(dataBean.getNick_name());
		StringBuilder stringBuilder=new StringBuilder();
		stringBuilder.append(dataBean.getCompany_name());
		String shop_title = dataBean.getShop_title();
		if (!TextUtils.isEmpty(shop_title)&&!TextUtils.isEmpty(stringBuilder.toString())){
			stringBuilder.append("·");
			stringBuilder.append(shop_title);
		}
		holder.inflate.address.setText(stringBuilder.toString());
		String avator = dataBean.getAvatar();
		if (!TextUtils.isEmpty(avator)){
			// The pay view is shown only when the avatar URL contains ".mp4"; both other branches
			// hide it, so a recycled row never keeps a stale marker.
			if (avator.contains(".mp4")){
				holder.inflate.pay.setVisibility(View.VISIBLE);
			}else {
				holder.inflate.pay.setVisibility(View.GONE);
			}
		}else {
			holder.inflate.pay.setVisibility(View.GONE);
		}
		CornerTransform transformation = new CornerTransform(mContext, Q.dip2px(mContext, 8.0f));
		//四个角都绘制圆角
		transformation.setExceptCorner(false, false, false, false);
		// The same default image covers loading, a null avatar and a failed load.
		Glide.with(mContext).asBitmap().load(avator).placeholder(R.mipmap.icon_mrtxx_tow).fallback(R.mipmap.icon_mrtxx_tow).
				error(R.mipmap.icon_mrtxx_tow).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.inflate.img);
		holder.setStringList(dataBean.getAgent_labels(),mContext);
		// The position is read when the tap happens, not at bind time, so rows that insertions
		// have shifted still report their current index.
		holder.inflate.details.setOnClickListener(view -> telListener.onClick(view, holder.getLayoutPosition()));
		holder.inflate.goNavigate.setOnClickListener(view -> microChatListener.onClick(view, holder.getLayoutPosition()));
		holder.inflate.layout.setOnClickListener(view -> clickListener.onClick(view, holder.getLayoutPosition()));
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows.
		return dataListList == null ? 0 : dataListList.size();
	}

	/**
	 * Holds the row binding and that row's label strip.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		BrokerItemBinding inflate;
		BrokerStringAdapter adapter;
		List<String> stringList=new ArrayList<>();

		public ViewHolder(@NonNull View itemView, BrokerItemBinding inflate) {
			super(itemView);
			this.inflate = inflate;
			Context context = itemView.getContext();
			// The layout manager and decoration are added once here, so rebinding a recycled
			// holder does not stack decorations.
			this.inflate.mainCommunity.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL,false));
			this.inflate.mainCommunity.addItemDecoration(new MyProfitDecoration(context.getResources().getDimensionPixelOffset(R.dimen._10dp), true,  1));
		}

		/**
		 * A new BrokerStringAdapter is made on each bind, so the strip always shows the bound
		 * broker's labels.
		 */
		public void setStringList(List<String> stringList, Context context) {
			this.stringList = stringList;
			adapter = new BrokerStringAdapter(stringList,context);
			this.inflate.mainCommunity.setAdapter(adapter);
		}
	}
}
