/*
 * Shows one card per roof, the main roof first and then secondary roofs, each with a foundation
 * photo, a reference image and two nested photo grids built from PhotoAdapter1. onBindViewHolder
 * fills the texts and images from a BasicInstallBean and wires clicks. A click on an empty photo
 * slot, or a removal, is passed to the outer TakePhotoListener along with the card position, and
 * the listener must then update the list. The single foundation photo is cleared in place in the
 * bean, while the grid photos are only reported through the listener.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.ui.PicDetailActivity;
import com.jalvabex.work.utils.GlideUtils;
import com.jalvabex.work.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class BasicBuildAdapter extends RecyclerView.Adapter<BasicBuildAdapter.ViewHolder> {
	/**
	 * Replaced as a whole by setList; getItemCount treats a null list as empty.
	 */
	private List<BasicInstallBean> list = new ArrayList<>();
	private Activity              context;

	/**
	 * Keeps the caller's list by reference and redraws every card.
	 */
	public void setList(List<BasicInstallBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
		this.takePhotoListener = takePhotoListener;
	}

	private TakePhotoListener takePhotoListener;

	public BasicBuildAdapter(Activity activity) {
		this.context = activity;
	}

	/**
	 * Shared by every bind and overwritten each time, so click handlers read the local copy made
	 * below, not this field.
	 */
	private String mReference = "";

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = View.inflate(context, R.layout.activity_basic_build_item, null);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final BasicInstallBean model = list.get(position);
		// A null entry keeps the card but skips all binding.
		if (model == null) {
			return;
		}
		// A type outside 1 to 4 leaves the label empty, so the title ends after its colon.
		String type = "";
		switch (model.type) {
			case 1:
				type = "大弯钩基础";
				break;
			case 2:
				type = "水泥墩基础";
				break;
			case 3:
				type = "三角支架基础";
				break;
			case 4:
				type = "锚栓基础";
				break;
		}
		// Position 0 reads as the main roof; position 2 gives the prefix "副屋2屋顶基础类型：", followed by
		// the type label.
		holder.tv_title.setText((position == 0 ? "主屋顶基础类型：" : "副屋" + position + "屋顶基础类型：") + type);
		if (!TextUtils.isEmpty(model.basicPic)) {
			GlideUtils.circlePhoto(context, holder.iv_main, model.basicPic, 4);
			// When the cached order_state equals "order_state_view", the delete icon stays hidden
			// even when a photo exists.
			if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && TextUtils.equals
					(BaseApplication.getACache().getAsString("order_state"), "order_state_view")) {
				holder.iv_main_delete.setVisibility(View.GONE);
			} else {
				holder.iv_main_delete.setVisibility(View.VISIBLE);
			}
		} else {
			holder.iv_main_delete.setVisibility(View.GONE);
			holder.iv_main.setImageResource(R.mipmap.photo_default);
		}
		holder.iv_main.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads model.basicPic at click time, so after a delete the same card asks for a
				// new photo instead of opening the viewer.
				if (!TextUtils.isEmpty(model.basicPic)) {
					Bundle bundle = new Bundle();
					bundle.putString("mPic", model.basicPic);
					JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
				} else {
					// Passes the bind-time position, not getAdapterPosition, so the listener must
					// be set before any click.
					takePhotoListener.takePhoto(position);
				}
			}
		});
		holder.iv_main_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The old URL is saved before the bean field is cleared, so the listener can still
				// see which image was removed.
				String url = model.basicPic;
				model.basicPic = "";
				holder.iv_main_delete.setVisibility(View.GONE);
				holder.iv_main.setImageResource(R.mipmap.photo_default);
				int adapterPosition = holder.getAdapterPosition();
				if (adapterPosition != RecyclerView.NO_POSITION) {
					// Redraws from this card to the end of the list. The count list.size() may run
					// past the last item.
					notifyItemRangeChanged(adapterPosition, list.size());
				}
				takePhotoListener.remove(position, url);
			}
		});
		//主基础案例
		if (model.roof == 1) {
			mReference = "https://img.pv-demo.example/shilitu/jichu_ping.png";
		} else {
			mReference = "https://img.pv-demo.example/shilitu/jichu_xie.png";
		}
		if (!TextUtils.isEmpty(mReference)) {
			GlideUtils.circlePhoto(context, holder.iv_main_reference, mReference, 4);
		}
		// A final copy is needed for the click handler, because the mReference field changes on
		// the next bind.
		final String reference = mReference;
		holder.iv_main_reference.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(reference)) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("mPic", reference);
				JumperUtils.JumpTo(context, PicDetailActivity.class, bundle);
			}
		});
		// A new nested adapter is built on every bind, allowing at most three photos.
		PhotoAdapter1 mainAdapter = new PhotoAdapter1(context);
		mainAdapter.setSelectMax(3);
		mainAdapter.setDes("南北两侧基础制作照片");
		// The nested index is dropped; the outer card position and the URL identify the photo.
		mainAdapter.setTakePhotoListener(new PhotoAdapter1.TakePhotoListener() {
			@Override
			public void takePhoto() {
				takePhotoListener.takePhoto(position);
			}

			@Override
			public void remove(int index, String url) {
				takePhotoListener.remove(position, url);
			}
		});
		holder.recycler_view.setAdapter(mainAdapter);
		if (!TextUtils.isEmpty(mReference)) {
			mainAdapter.setDcdPIc(mReference);
		}
		// An empty or null basicPics list leaves the new adapter with its default contents.
		if (model.basicPics != null && model.basicPics.size() > 0) {
			mainAdapter.setList(model.basicPics);
			mainAdapter.notifyDataSetChanged();
		}
		//原点信息
		holder.tv_main_roof_type.setText((position == 0 ? "主屋" : "副屋" + position) + "原点位置确认（最多两张）");
		// The origin photos use a two-column vertical grid, matching the limit of two photos set
		// below.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
		holder.rvPhoto.setLayoutManager(layoutManager);
		PhotoAdapter1 photoAdapter = new PhotoAdapter1(context);
		photoAdapter.setSelectMax(2);
		photoAdapter.setDes("原点实物照片");
		// Origin photos go to takePointPhoto and removePoint, so the listener can tell them apart
		// from foundation photos.
		photoAdapter.setTakePhotoListener(new PhotoAdapter1.TakePhotoListener() {
			@Override
			public void takePhoto() {
				takePhotoListener.takePointPhoto(position);
			}

			@Override
			public void remove(int index, String url) {
				takePhotoListener.removePoint(position, url);
			}
		});
		holder.rvPhoto.setAdapter(photoAdapter);
		if (!TextUtils.isEmpty(model.dcdPic)) {
			photoAdapter.setDcdPIc(model.dcdPic);
		}
		if (model.dotPicList != null && model.dotPicList.size() > 0) {
			photoAdapter.setList(model.dotPicList);
			photoAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public int getItemCount() {
		return list == null ? 0 : list.size();

	}

	/**
	 * Every card shares one view type, so all holders are interchangeable.
	 */
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	/**
	 * The fields are filled by ButterKnife.bind, through the matching ViewBinder, when the holder
	 * is built.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView    iv_main;
		ImageView    iv_main_reference;
		ImageView    iv_main_delete;
		TextView     tv_main_des;
		TextView     tv_title;
		RecyclerView recycler_view;
		TextView     tv_main_roof_type;
		RecyclerView rvPhoto;

		ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * takePhoto and remove serve the foundation photos; takePointPhoto and removePoint serve the
	 * origin photos. Each receives the card position.
	 */
	public interface TakePhotoListener {
		void takePhoto(int position);

		void remove(int position, String url);

		void takePointPhoto(int position);

		void removePoint(int position, String url);
	}
}
