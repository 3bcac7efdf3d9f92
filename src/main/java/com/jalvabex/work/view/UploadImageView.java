/*
 * A single image slot in an upload flow. setData loads the picture from a local path, else from a
 * URL, else clears it. It then sets the overlays for the bean's UpdateType: 0 uploading, 1 done, 2
 * failed, 3 empty add slot. Finally it rebinds every click listener to the new bean. The listeners
 * call onItemClick with no null check, so setOnItemClick must be called before the user taps.
 */
package com.jalvabex.work.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.UpdateMorePicBean;
import com.jalvabex.work.utils.GlideUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class UploadImageView extends LinearLayout {
    public Context context;
    private RelativeLayout rlPic;
    private RelativeLayout rlUploadView;
    private RelativeLayout rlAgainView;
    private ImageView ivPic;
    private ImageView addPic;
    private ImageView ivDelete;
    private AVLoadingIndicatorView avi;
    private TextView tvAgainUpload;


    private OnItemClick onItemClick;

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent, then added below as this layout's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.update_imge_view, null);
        rlPic = view.findViewById(R.id.rl_pic);
        rlUploadView = view.findViewById(R.id.rl_upload_view);
        rlAgainView = view.findViewById(R.id.rl_again_view);
        ivPic = view.findViewById(R.id.iv_pic);
        addPic = view.findViewById(R.id.add_pic);
        ivDelete = view.findViewById(R.id.iv_delete);
        avi = view.findViewById(R.id.avi);
        tvAgainUpload = view.findViewById(R.id.tv_again_upload);
        // Setting even a null click listener makes a View clickable, so these overlays take taps
        // without doing anything and the taps never reach ivPic beneath them.
        this.rlUploadView.setOnClickListener(null);
        this.rlAgainView.setOnClickListener(null);
        addView(view);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setData(UpdateMorePicBean updateMorePicBean) {
        // A local path wins over a URL when both are set.
        if (!TextUtils.isEmpty(updateMorePicBean.filepath)) {
            GlideUtils.loadLocalRadiuImage(updateMorePicBean.filepath, ivPic);
        } else if (!TextUtils.isEmpty(updateMorePicBean.fileUrl)) {
            GlideUtils.loadUrlCenterImg(BaseApplication.getInstance(), ivPic, updateMorePicBean.fileUrl);
        } else {
            // Clears any earlier image, for example when the view is reused for an empty slot.
            Glide.with(context).clear(ivPic);
        }

        // A value outside 0 to 3 leaves every overlay as it was.
        switch (updateMorePicBean.UpdateType) {
            case 0:
                //正在上传
                rlUploadView.setVisibility(View.VISIBLE);
                avi.setVisibility(View.VISIBLE);
                rlAgainView.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                break;
            case 1:
                //上传成功
                rlUploadView.setVisibility(View.GONE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                break;
            case 2:
                //上传失败
                rlUploadView.setVisibility(View.GONE);
                // A failed upload shows the retry overlay together with the delete icon.
                rlAgainView.setVisibility(View.VISIBLE);
                ivDelete.setVisibility(View.VISIBLE);
                avi.setVisibility(View.GONE);
                addPic.setVisibility(View.GONE);
                break;
            case 3:
                //添加图片
                rlUploadView.setVisibility(View.GONE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                avi.setVisibility(View.GONE);
                // An empty slot shows only the add button.
                addPic.setVisibility(View.VISIBLE);
                break;
        }


        // Listeners are replaced on every setData so each one captures the current bean.
        tvAgainUpload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uploading look is shown at once, without waiting for setData, before the
                // retry callback runs.
                rlUploadView.setVisibility(View.VISIBLE);
                avi.setVisibility(View.VISIBLE);
                rlAgainView.setVisibility(View.GONE);
                ivDelete.setVisibility(View.GONE);
                onItemClick.againUpload(updateMorePicBean);
            }
        });


        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the add button is shown here; the picture and the delete icon stay until
                // setData is called again.
                addPic.setVisibility(View.VISIBLE);
                onItemClick.deletePic();
            }
        });

        addPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.addPic();
            }
        });

        // Passes the current bean so the caller knows which picture was tapped.
        ivPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.showBig(updateMorePicBean);
            }
        });

    }

    /**
     * Callbacks for the four controls: add, delete, tap on the picture and retry.
     */
    public interface OnItemClick {
        void addPic();

        void deletePic();

        void showBig(UpdateMorePicBean separationResultsPic);

        void againUpload(UpdateMorePicBean separationResultsPic);

    }
}
