/*
 * Shows one card per roof with a bracket title, a main structure photo and a side view photo, each
 * paired with a reference image. onBindViewHolder reads a ConstructionInfo for the card. Clicking
 * a filled photo opens PicDetailActivity, and clicking an empty one asks the TakePhotoListener for
 * a photo. Deleting clears the bean field in place and reports it. Photo kind 1 means the main
 * photo and kind 2 the side photo, in both takePhoto and remove.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class BracketInstallationAdapter extends RecyclerView.Adapter<BracketInstallationAdapter.ViewHolder> {
	private List<ConstructionInfo> list = new ArrayList<>();
	private Activity               activity;

	/**
	 * Stores the list by reference without a redraw, so the caller must notify the adapter after
	 * setting it.
	 */
	public void setList(List<ConstructionInfo> list) {
		this.list = list;
	}

	public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
		this.takePhotoListener = takePhotoListener;
	}

	/**
	 * Called with no null check, so it must be set before any photo slot is clicked.
	 */
	private TakePhotoListener takePhotoListener;

	public BracketInstallationAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = View.inflate(activity, R.layout.activity_bracket_installation, null);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		final ConstructionInfo model = list.get(position);
		// A null entry leaves the card unbound.
		if (model != null) {

			String textType = "";
			// For example, position 3 gives "副屋3屋顶支架类型：".
			if (position == 0) {
				textType = "主屋顶支架类型：";
			} else {
				textType = "副屋" + position + "屋顶支架类型：";
			}
			// Type 0 shows the bare prefix, type 1 adds "立柱起角度", and any other value adds "延屋面平铺".
			if (model.type == 0) {
				holder.tv_title.setText(textType);
			} else {
				holder.tv_title.setText(textType + (model.type == 1 ? "立柱起角度" : "延屋面平铺"));
			}
			holder.tv_main_des.setText("支架主体架构照片");
			holder.tv_sub_des.setText("支架侧视图照片");
			// Unlike the foundation adapter, the delete icon shows whenever a photo exists; no
			// order state is checked.
			if (!TextUtils.isEmpty(model.msPic)) {
				GlideUtils.circlePhoto(activity, holder.iv_main, model.msPic, 4);
				holder.iv_main_delete.setVisibility(View.VISIBLE);
			} else {
				holder.iv_main_delete.setVisibility(View.GONE);
				holder.iv_main.setImageResource(R.mipmap.photo_default);
			}
			if (!TextUtils.isEmpty(model.sidePic)) {
				GlideUtils.circlePhoto(activity, holder.iv_sub, model.sidePic, 4);
				holder.iv_sub_delete.setVisibility(View.VISIBLE);
			} else {
				holder.iv_sub_delete.setVisibility(View.GONE);
				holder.iv_sub.setImageResource(R.mipmap.photo_default);
			}
			holder.iv_main.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checks msPic at click time, so after a delete the same slot asks for a new
					// photo.
					if (!TextUtils.isEmpty(model.msPic)) {
						Bundle bundle = new Bundle();
						bundle.putString("mPic", model.msPic);
						JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
					} else {
						takePhotoListener.takePhoto(position, 1);
					}
				}
			});
			holder.iv_main_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only the kind number is reported; the old URL is not passed on.
					model.msPic = "";
					holder.iv_main_delete.setVisibility(View.GONE);
					holder.iv_main.setImageResource(R.mipmap.photo_default);
					int adapterPosition = holder.getAdapterPosition();
					if (adapterPosition != RecyclerView.NO_POSITION) {
						// Redraws from this card onward, using the current adapter position; the
						// listener still gets the bind-time position.
						notifyItemRangeChanged(adapterPosition, list.size());
					}
					takePhotoListener.remove(position, 1);
				}
			});
			String mainReference;
			// roof equal to 1 picks the first reference image, and every other value picks the
			// second.
			if (model.roof == 1) {
				mainReference = "https://img.pv-demo.example/shilitu/zj_zhuti_ping.png";
			} else {
				mainReference = "https://img.pv-demo.example/shilitu/zj_zhuti_xie.png";
			}
			GlideUtils.circlePhoto(activity, holder.iv_main_reference, mainReference, 4);
			// Copied into a final local so the click handler can capture it.
			final String mMainRef = mainReference;
			holder.iv_main_reference.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("mPic", mMainRef);
					JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
				}
			});
			holder.iv_sub.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!TextUtils.isEmpty(model.sidePic)) {
						Bundle bundle = new Bundle();
						bundle.putString("mPic", model.sidePic);
						JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
					} else {
						// Kind 2 asks for the side view photo.
						takePhotoListener.takePhoto(position, 2);
					}
				}
			});
			holder.iv_sub_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Mirrors the main delete but clears sidePic and reports kind 2.
					model.sidePic = "";
					holder.iv_sub_delete.setVisibility(View.GONE);
					holder.iv_sub.setImageResource(R.mipmap.photo_default);
					int adapterPosition = holder.getAdapterPosition();
					if (adapterPosition != RecyclerView.NO_POSITION) {
						notifyItemRangeChanged(adapterPosition, list.size());
					}
					takePhotoListener.remove(position, 2);
				}
			});
			// Chosen by roof in the same way as the main reference.
			String sideReference;
			if (model.roof == 1) {
				sideReference = "https://img.pv-demo.example/shilitu/zj_ce_ping.png";
			} else {
				sideReference = "https://img.pv-demo.example/shilitu/zj_ce_xie.png";
			}
			GlideUtils.circlePhoto(activity, holder.iv_sub_reference, sideReference, 4);
			final String mSideRef = sideReference;
			holder.iv_sub_reference.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					bundle.putString("mPic", mSideRef);
					JumperUtils.JumpTo(activity, PicDetailActivity.class, bundle);
				}
			});

		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero cards.
		return list == null ? 0 : list.size();

	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	/**
	 * ButterKnife.bind fills these fields through
	 * BracketInstallationAdapter$ViewHolder$$ViewBinder.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		TextView  tv_title;
		ImageView iv_main;
		ImageView iv_main_delete;
		TextView  tv_main_des;
		ImageView iv_main_reference;
		ImageView iv_sub;
		ImageView iv_sub_delete;
		TextView  tv_sub_des;
		ImageView iv_sub_reference;

		ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Card positions are passed with a kind: 1 for the main photo, 2 for the side photo.
	 */
	public interface TakePhotoListener {
		void takePhoto();

		void takePhoto(int position, int type);

		void remove(int position, int type);
	}
}
