/*
 * Fragment that shows three two-column grids of photo URIs and two per-item photo lists, loads
 * them through the presenter when the view is built, and submits all five after the user confirms.
 * Adapters report a photo request through takePhoto, which stores the slot's position and type and
 * then calls PhotoUtils.takeAPicture. onActivityResult uploads each picked file through the
 * presenter, and uploadSuccess writes the returned URI into the list chosen by that type.
 * orderState selects between a flow keyed by orderId and a rectification flow keyed by guid, and
 * two of its values block both submitting and photo requests.
 */
package com.jalvabex.work.ui.work.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PicBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.work.activity.PrepareWorkActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;
import com.jalvabex.work.ui.work.adapter.CoverPicAdapter;
import com.jalvabex.work.ui.work.adapter.SouthEastAdapter;
import com.jalvabex.work.ui.work.presenter.PrepareWorkPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.PhotoUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.SpacesItemDecoration;
import com.jalvabex.work.view.UserDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PrepareWorkFragment extends BaseFragment<PrepareWorkPresenter,PrepareWorkPresenter.PrepareWorkUI> implements PrepareWorkPresenter.PrepareWorkUI,CoverPicAdapter.TakePhotoListener, SouthEastAdapter.TakePhotoListener {


    private static final int PREPAREWORK=105;

    @BindView(R.id.rv_southeast_photo)
    RecyclerView rvSouthEastPhoto;
    @BindView(R.id.rv_south_photo)
    RecyclerView rvSouthPhoto;
    @BindView(R.id.rv_southwest_photo)
    RecyclerView rvSouthWestPhoto;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.rv_zaw_photo)
    RecyclerView rvZawPhoto;
    @BindView(R.id.rv_zdw_photo)
    RecyclerView rvZdwPhoto;
    @BindView(R.id.tv_zhedangwu)
    TextView tvZhedangwu;
    @BindView(R.id.cl_zhedangwu)
    ConstraintLayout clZhedangwu;
    @BindView(R.id.cl_zhangaiwu)
    ConstraintLayout clZhangaiwu;

    private SouthEastAdapter southEastAdapter;

    /**
     * URI lists for the three grids, matching adapter types 1, 2 and 3. initViews replaces these
     * initial lists with new empty ones.
     */
    private List<String> southEastList=new ArrayList<>();
    private SouthEastAdapter southAdapter;
    private List<String> southList=new ArrayList<>();
    private SouthEastAdapter southWestAdapter;
    private List<String> southWestList=new ArrayList<>();

    private CoverPicAdapter coverPicAdapter;
    /**
     * obsPics is shown by coverPicAdapter (type 4) and coverPics by obsPicAdapter (type 5).
     * getReadySuccess and uploadSuccess both keep this crossed pairing, so changing only one side
     * would put photos in the wrong list.
     */
    private List<PicBean.ObsPic> coverPics;
    private CoverPicAdapter obsPicAdapter;
    private List<PicBean.ObsPic> obsPics;
    /**
     * Set by takePhoto and sent with the upload as its tag, so the result comes back to the slot
     * it was taken for.
     */
    private int updatePosition;
    /**
     * Type of the pending photo request, set together with updatePosition in takePhoto and read
     * back in onActivityResult.
     */
    private int type;


    @OnClick(R.id.tv_commit)
    public void onclick(View view){
        switch (view.getId()){
            case R.id.tv_commit:
                // mUserDialog is created in initViews and set to null in onDestroy, so a tap
                // outside that span does nothing.
                if (mUserDialog != null) {
                    mUserDialog.showDialogOfTwoButton("确认提交？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mUserDialog != null && mUserDialog.isShowing()){
                                mUserDialog.dismiss();
                            }
                            // Rectification submits against guid. Every other state needs orderId,
                            // and an empty orderId stops here with a toast before any request is
                            // sent. Both paths send all five lists as they currently stand.
                            if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_rectification")) {
                                getPresenter().rectifyBuReady(guid,southList,southEastList,southWestList,obsPics,coverPics);
                            } else {
                                if (TextUtils.isEmpty(orderId)) {
                                    ToastUtils.showShort("订单id不能为空");
                                    return;
                                }
                                getPresenter().uploadReady(orderId, southList, southEastList, southWestList, obsPics, coverPics);
                            }

                        }
                    });
                }
                break;

        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prepare_work, container, false);
    }

    @Override
    protected PrepareWorkPresenter createPresenter() {
        return new PrepareWorkPresenter();
    }

    @Override
    protected PrepareWorkPresenter.PrepareWorkUI getUI() {
        return this;
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Starts from WorkActivity. For the rectification states it is overwritten below with the
        // value from the host PrepareWorkActivity.
        orderId=WorkActivity.getOrderId();
        // && binds tighter than ||, so this reads as (non-empty and view state) or
        // (rectification-and-view state). TextUtils.equals is false for a null orderState, so
        // exactly these two states disable submit and every other value enables it.
        if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view") || TextUtils.equals(orderState,"order_state_rectification_and_view")){
            tv_commit.setSelected(false);
            tv_commit.setClickable(false);
        }else {
            tv_commit.setSelected(true);
            tv_commit.setClickable(true);
        }
        // Fresh lists on each initViews call, so data from an earlier view of this fragment is
        // dropped before the fetch below appends to them.
        obsPics=new ArrayList<>();
        coverPics=new ArrayList<>();
        southEastList=new ArrayList<>();
        southList=new ArrayList<>();
        southWestList=new ArrayList<>();
        rvSouthEastPhoto.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvSouthEastPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        // The second argument is the type that the adapter passes to takePhoto, and it decides
        // which list uploadSuccess updates: 1 south-east, 2 south, 3 south-west, and 4 and 5 the
        // two per-item adapters.
        southEastAdapter=new SouthEastAdapter(getActivity(),1);
        southEastAdapter.setTakePhotoListener(this);
        rvSouthEastPhoto.setAdapter(southEastAdapter);
        rvSouthPhoto.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvSouthPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        southAdapter=new SouthEastAdapter(getActivity(),2);
        southAdapter.setTakePhotoListener(this);
        rvSouthPhoto.setAdapter(southAdapter);
        rvSouthWestPhoto.setLayoutManager(new GridLayoutManager(getActivity(),2));
        rvSouthWestPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        southWestAdapter=new SouthEastAdapter(getActivity(),3);
        southWestAdapter.setTakePhotoListener(this);
        rvSouthWestPhoto.setAdapter(southWestAdapter);
        rvZawPhoto.setLayoutManager(new LinearLayoutManager(getActivity()));
        coverPicAdapter=new CoverPicAdapter(getActivity(),4);
        coverPicAdapter.setTakePhotoListener(this);
        rvZawPhoto.setAdapter(coverPicAdapter);
        rvZdwPhoto.setLayoutManager(new LinearLayoutManager(getActivity()));
        obsPicAdapter = new CoverPicAdapter(getActivity(),5);
        obsPicAdapter.setTakePhotoListener(this);
        rvZdwPhoto.setAdapter(obsPicAdapter);
        mUserDialog=new UserDialog(getActivity());
        // Both rectification states cast getActivity() to PrepareWorkActivity, so the host must be
        // that activity. guid and orderId are read from it, and existing photos are fetched by
        // guid only when guid is non-empty.
        if (!TextUtils.isEmpty(orderState) && (TextUtils.equals(orderState,"order_state_rectification") || TextUtils.equals(orderState,"order_state_rectification_and_view"))){
            guid  = ((PrepareWorkActivity)getActivity()).getGuid();
            orderId = ((PrepareWorkActivity)getActivity()).getOrderId();
            if (!TextUtils.isEmpty(guid)){
                getPresenter().getRectifyBuRealyPic(guid);
            }
        }else if (!TextUtils.isEmpty(orderState) && TextUtils.equals(orderState,"order_state_view")){
            if (!TextUtils.isEmpty(orderId)){
                getPresenter().getBupBasic(orderId);
            }
        }else {
            if (!TextUtils.isEmpty(orderId)){
                getPresenter().getBupBasic(orderId);
            }
        }
    }

    private UserDialog mUserDialog = null;

    @Override
    public void getReadySuccess(BaseBean<PicBean> baseBean) {
        // Results are appended to the current lists instead of replacing them, so a second
        // successful load would list each photo twice. A null data object leaves the screen
        // unchanged.
        if (baseBean.getData()!=null){
            southEastList.addAll(baseBean.getData().eastPics);
            southEastAdapter.setList(southEastList);
            southList.addAll(baseBean.getData().pics);
            southAdapter.setList(southList);
            southWestList.addAll(baseBean.getData().westPics);
            southWestAdapter.setList(southWestList);
            // Each per-item panel is hidden when its list arrives empty and is filled only when
            // the list has entries.
            if (baseBean.getData().obsPics.size()==0){
                clZhangaiwu.setVisibility(View.GONE);
            }else {
                clZhangaiwu.setVisibility(View.VISIBLE);
                obsPics.addAll(baseBean.getData().obsPics);
                coverPicAdapter.setList(obsPics);
            }
            if (baseBean.getData().coverPics.size()==0){
                clZhedangwu.setVisibility(View.GONE);
            }else {
                clZhedangwu.setVisibility(View.VISIBLE);
                coverPics.addAll(baseBean.getData().coverPics);
                obsPicAdapter.setList(coverPics);
            }
        }
    }

    @Override
    public void getReadyFailure(Throwable e) {
        // Load, submit and upload failures are only printed, and the screen keeps its current
        // state.
        e.printStackTrace();
    }

    @Override
    public void uploadReadySuccess(BaseBean baseBean, int type) {
        // Nothing is shown or posted when JsonUtils.getResult rejects the response.
        if(JsonUtils.getResult(baseBean)) {
            ToastUtils.showShort("提交成功");
            EventBusTag eventBusTag = new EventBusTag();
            // Type 1 posts the refreshPoint key and type 2 posts rectifyPrepareWorkSuccess. Any
            // other type still posts the tag, with its KEY left unset.
            if (type == 1)
                eventBusTag.KEY = "refreshPoint";
            else if(type == 2)
                eventBusTag.KEY = "rectifyPrepareWorkSuccess";
            EventBus.getDefault().post(eventBusTag);
        }
    }

    @Override
    public void uploadReadyFail(Throwable e) {
        e.printStackTrace();
    }


    @Override
    public void uploadSuccess(int updatePosition, BaseBean<UploadResultBean> baseBean, int type) {
        if (type==1){
            southEastList.add(baseBean.getData().uri);
            southEastAdapter.setList(southEastList);
        }else if (type==2){
            southList.add(baseBean.getData().uri);
            southAdapter.setList(southList);
        }else if (type==3){
            southWestList.add(baseBean.getData().uri);
            southWestAdapter.setList(southWestList);
        }else if (type==4){
            if (baseBean!=null && baseBean.getData()!=null && !TextUtils.isEmpty(baseBean.getData().uri)){
                obsPics.get(updatePosition).removePic=baseBean.getData().uri;
            }
            coverPicAdapter.notifyItemChanged(updatePosition);
            coverPicAdapter.notifyDataSetChanged();
        }else {
            if (baseBean!=null && baseBean.getData()!=null && !TextUtils.isEmpty(baseBean.getData().uri)){
                coverPics.get(updatePosition).removePic=baseBean.getData().uri;
            }
            obsPicAdapter.notifyItemChanged(updatePosition);
            obsPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remove(int updatePosition, String mimg, int mtype) {

    }



    @Override
    public void uploadFailure(int updatePosition, Throwable e) {
        e.printStackTrace();
    }

    private String orderId;
    private String guid;

    @Override
    protected void onNetReload() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result that reaches this fragment is read
        // as a picture selection for the stored type and updatePosition.
        if (resultCode == Activity.RESULT_OK) {
            getPath(data,type);
        }
    }


    private void getPath(Intent data,int type) {
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        if (mSelectList != null && mSelectList.size() > 0) {
            // Every selected file is uploaded with the same updatePosition. For the per-item
            // types, several files therefore target one item, and each response that arrives
            // overwrites the previous removePic.
            for (LocalMedia m : mSelectList){
                // Android 10 uses the copied sandbox path instead of the compressed one
                if (Build.VERSION.SDK_INT==29){
                    getPresenter().uploadFile(updatePosition,new File(m.getAndroidQToPath()),orderId,type);
                }else {
                    getPresenter().uploadFile(updatePosition,new File(m.getCompressPath()),orderId,type);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed during destruction so the dialog does not stay attached to the host window.
        // Nulling it makes later commit taps do nothing.
        if (mUserDialog != null && mUserDialog.isShowing()){
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    @Override
    public void takePhoto(int updatePosition,int type) {
        // The state checked here is read from the application cache under order_state, not from
        // the orderState field used in initViews. Requests in the view and rectification-and-view
        // states are ignored.
        if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("order_state")) && (TextUtils.equals(BaseApplication.getACache().getAsString("order_state"),"order_state_view") || TextUtils.equals(BaseApplication.getACache().getAsString("order_state"),"order_state_rectification_and_view"))){
            return;
        }
        // Stored before the picture request is launched, because the result arrives later in
        // onActivityResult, and these fields are the only record of which slot it belongs to.
        this.updatePosition=updatePosition;
        this.type=type;
        PhotoUtils.takeAPicture(getActivity(),updatePosition);
    }

}
