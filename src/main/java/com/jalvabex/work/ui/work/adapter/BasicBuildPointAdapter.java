/*
 * Binds one row per BasicInstallBean, each with a title and a nested two-column photo grid driven
 * by PhotoAdapter1. Photo callbacks from the inner grid are forwarded to one outer
 * TakePhotoListener, tagged with the row's position, so setTakePhotoListener must be called before
 * any photo action fires.
 */
package com.jalvabex.work.ui.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.work.base.adapter.SmartViewHolder;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.view.SpacesItemDecoration;

public class BasicBuildPointAdapter extends BaseRecyclerAdapter<BasicInstallBean> {


    /**
     * Passed to every inner grid's layout manager and photo adapter.
     */
    private Activity context;

    public BasicBuildPointAdapter(Activity context){
        super(R.layout.activity_basic_build_point_item);
        this.context=context;
    }

    /**
     * Both callbacks receive the outer row position, not a photo index within the row.
     */
    public interface TakePhotoListener
    {
        void takePhoto(int pos);
        void remove(int pos,String path);
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * The title uses one label at position 0 and another label plus the position elsewhere, so row
     * 2 reads as that label followed by "2".
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BasicInstallBean data, int position) {


        ((TextView)holder.itemView.findViewById(R.id.tv_main_roof_type)).setText((position==0?"主屋":"副屋"+position)+"原点位置确认（最多两张）");


        RecyclerView recyclerView=holder.itemView.findViewById(R.id.rv_photo);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,2,RecyclerView.VERTICAL,false);

        // A recycled holder keeps its inner RecyclerView, so adding a decoration on every bind
        // would stack the spacing.
        if(recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(new SpacesItemDecoration(0,0,0,12,false));
        }

        recyclerView.setLayoutManager(gridLayoutManager);

        PhotoAdapter1 photoAdapter=new PhotoAdapter1(context);
        photoAdapter.setSelectMax(2);
        photoAdapter.setDes("拍摄原点实物照片");
        // The inner remove index is dropped and only the row position and path are forwarded.
        photoAdapter.setTakePhotoListener(new PhotoAdapter1.TakePhotoListener() {
            @Override
            public void takePhoto() {
                takePhotoListener.takePhoto(position);
            }

            @Override
            public void remove(int pos,String path) {
                takePhotoListener.remove(position,path);
            }
        });
        recyclerView.setAdapter(photoAdapter);

        if(!TextUtils.isEmpty(data.dcdPic)){
            photoAdapter.setDcdPIc(data.dcdPic);
        }

        // A null or empty list leaves the fresh inner adapter with no list set.
        if(data.dotPicList!=null&&data.dotPicList.size()>0){
            photoAdapter.setList(data.dotPicList);
            photoAdapter.notifyDataSetChanged();
        }


    }
}
