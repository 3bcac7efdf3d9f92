/*
 * Loads an image whose path arrives as the "imagePath" intent extra and wraps it in a DoodleView
 * placed inside rlEditImage. The user can then draw freehand strokes or add and edit text items on
 * it. The paint and text buttons switch the DoodleView's pen. A gesture listener tracks item
 * selection: it gives the view the selected item's pen, color and size, and restores a snapshot of
 * the earlier settings once nothing is selected. Text is typed in a panel that showEdit swaps with
 * the bottom toolbar. Saving first checks storage permission and CheckPermissionUtils, then calls
 * doodleView.save(); the onSaved callback writes a JPEG, posts its path on EventBus and closes the
 * activity.
 */
package com.jalvabex.work.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.ui.work.presenter.PowerRetifyPresenter;
import com.jalvabex.work.utils.CheckPermissionUtils;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.FileUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.EditImageView;
import com.jalvabex.work.view.popup.GobackPopup;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses PowerRetifyPresenter as its presenter and passes itself back as that presenter's WorkUI.
 */
public class EditImageActivity extends BaseActivity<PowerRetifyPresenter, PowerRetifyPresenter.WorkUI> implements PowerRetifyPresenter.WorkUI {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_edit_image)
    RelativeLayout rlEditImage;
    @BindView(R.id.rl_edit_bottom)
    RelativeLayout rlEditBottom;
    @BindView(R.id.iv_goback)
    ImageView ivGoback;
    @BindView(R.id.bt_paint)
    Button btPaint;
    @BindView(R.id.bt_text)
    Button btText;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private EditImageView editImageView;
    /**
     * Stays null until the image decodes and addBitmap runs, which is why the click handlers and
     * save paths check it before use.
     */
    private DoodleView doodleView;
    /**
     * Set from the return value of FileUtils.saveImage, then posted to listeners inside an
     * EventBusTag.
     */
    private String mFilePath; // 图片保存的完整路径
    /**
     * Kept so onDestroy can dismiss a back-confirmation popup that is still showing.
     */
    private BasePopupView popupView;

    /**
     * Created in addBitmap together with doodleView; it owns the current selection that
     * onViewClicked reads and changes.
     */
    private DoodleOnTouchGestureListener touchGestureListener;

    /**
     * Snapshot of the drawing settings taken when an item first becomes selected, and restored
     * when the selection empties. Null means no snapshot is pending, so each setting is captured
     * at most once per selection session.
     */
    IDoodlePen mLastPen = null;
    IDoodleColor mLastColor = null;
    Float mSize = null;

    /**
     * Attached to an item when it is selected and removed when it is deselected, so only the
     * selected item reports property changes here.
     */
    IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
        @Override
        public void onPropertyChanged(int property) { // 属性改变
            if (touchGestureListener.getSelectedItem() == null) {
            }
        }
    };

    @Override
    protected PowerRetifyPresenter createPresenter() {
        return new PowerRetifyPresenter();
    }

    /**
     * An empty or missing path stops setup with a toast, leaving doodleView null. The decoded
     * bitmap is handed to addBitmap through rlEditImage.post, which queues the work on that view's
     * message queue after the current initialisation step.
     */
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.black));
        String imgPath = getIntent().getStringExtra("imagePath");
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showShort("图片地址为空");
            return;
        }
        // BitmapFactory.decodeFile returns null when the file cannot be read or decoded; that case
        // is reported inside the posted Runnable.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        rlEditImage.post(new Runnable() {
            @Override
            public void run() {
                if (null != bitmap) {
                    addBitmap(bitmap);
                } else {
                    ToastUtils.showShort("图片路径错误");
                }

            }
        });

    }

    /**
     * Builds the DoodleView around the bitmap, wires touch handling and selection, and applies the
     * default brush before adding the view to the screen.
     */
    private void addBitmap(Bitmap bitmap) {
        // The paint button is shown as checked because the defaults set below select the brush
        // pen.
        btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));
        doodleView = new DoodleView(this, bitmap, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle doodle, Bitmap savedBitmap, Runnable callback) {
                // The name is "Jigsaw_" plus fourteen digits (year through seconds) and ".jpg", so
                // two saves within the same second produce the same name.
                String fileName = "Jigsaw_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                //完整文件保存路径
                mFilePath = FileUtils.saveImage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Jigsaw", fileName, savedBitmap, EditImageActivity.this);
                // The path is posted before finish() so subscribers receive the edited image path
                // while this screen is closing.
                EventBusTag busTag = new EventBusTag();
                busTag.EDIT_IMAGE_PATH = mFilePath;
                EventBus.getDefault().post(busTag);
                finish();
            }

            @Override
            public void onReady(IDoodle doodle) {//初始化完成后回调
            }

        });
        // 用这个类根据手势创建涂鸦
        touchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            // On selection, saves the current settings and adopts the item's pen, color and size,
            // and opens the text editor only for text items. On deselection, closes the editor and
            // restores the saved settings.
            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                if (selected) {
                    // The null checks mean that moving straight from one selected item to another
                    // keeps the settings from before the first selection, not those of the first
                    // item.
                    if (mLastPen == null) {
                        mLastPen = doodleView.getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = doodleView.getColor();
                    }
                    if (mSize == null) {
                        mSize = doodleView.getSize();
                    }

                    doodleView.setPen(selectableItem.getPen());
                    doodleView.setColor(selectableItem.getColor());
                    doodleView.setSize(selectableItem.getSize());

                    selectableItem.addItemListener(mIDoodleItemListener);
                    // After setPen above, the doodle's pen equals the item's pen. A TEXT pen
                    // therefore means the selected item is cast to DoodleText and its current text
                    // is loaded into etContent with the cursor at the end.
                    if (doodle.getPen() == DoodlePen.TEXT) {
                        DoodleText item = (DoodleText) touchGestureListener.getSelectedItem();
                        String text = item.getText();
                        if (!TextUtils.isEmpty(text)) {
                            etContent.setText(text);
                            etContent.setSelection(text.length());
                        }
                        //修改文字
                        showEdit(true);

                    } else {
                        showEdit(false);
                    }
                } else {
                    // The listener is detached from the item that lost selection before deciding
                    // whether to restore the settings.
                    selectableItem.removeItemListener(mIDoodleItemListener);
                    showEdit(false);
                    // Settings are restored only when no item is still selected; each value is
                    // then reset to null so the next selection takes a fresh snapshot.
                    if (touchGestureListener.getSelectedItem() == null) {
                        if (mLastPen != null) {
                            doodleView.setPen(mLastPen);
                            mLastPen = null;
                        }
                        if (mLastColor != null) {
                            doodleView.setColor(mLastColor);
                            mLastColor = null;
                        }
                        if (mSize != null) {
                            doodleView.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
            }
        });
        // Without this detector, the DoodleView would not pass touches to the gesture listener, so
        // neither drawing nor selection would work.
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(this, touchGestureListener);
        doodleView.setDefaultTouchDetector(touchDetector);
        // Lets gestures scale a selected item as well as move it.
        touchGestureListener.setSupportScaleItem(true);
        //设置初始化画笔大小
        doodleView.setSize(20);
        // 设置画笔
        doodleView.setPen(DoodlePen.BRUSH);
        // 设置绘制的图形
        doodleView.setShape(DoodleShape.HAND_WRITE);
        // 设置颜色
        doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));

        // Adding to rlEditImage puts the editor on screen; rlEditImage is also the view
        // SavePictureTask renders.
        rlEditImage.addView(doodleView);
    }

    /**
     * Swaps the text panel and the bottom toolbar. Showing the panel focuses etContent and opens
     * the keyboard; hiding it closes the keyboard.
     */
    private void showEdit(boolean show) {
        // Making the field unfocusable while hidden stops it from taking focus or the keyboard
        // behind the drawing.
        etContent.setFocusable(show);
        etContent.setFocusableInTouchMode(show);
        if (show) {
            llContent.setVisibility(View.VISIBLE);
            rlEditBottom.setVisibility(View.GONE);
            etContent.requestFocus();
            openSoftKeyInput();
        } else {
            llContent.setVisibility(View.GONE);
            rlEditBottom.setVisibility(View.VISIBLE);
            closeSoftKeyInput();
        }
    }

    /**
     * One handler for all six bound clickable views, dispatched on view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_goback, R.id.bt_paint, R.id.bt_text, R.id.bt_save, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showBackDialog();
                break;
            // Undo works on the DoodleView's own history; the text panel is closed whether or not
            // anything was undone.
            case R.id.iv_goback:
                if (null != doodleView) {
                    doodleView.undo();
                }
                showEdit(false);
                break;
            case R.id.bt_paint:
                if (null == doodleView) {
                    break;
                }
                if (touchGestureListener.getSelectedItem() != null) { // 没有选中文字就不用判断
                    touchGestureListener.getSelectedItem().setSelected(false);
                }
                // 设置画笔
                doodleView.setPen(DoodlePen.BRUSH);
                // 设置绘制的图形
                doodleView.setShape(DoodleShape.HAND_WRITE);
                //设置画笔大小
                doodleView.setSize(20);
                // 设置颜色
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));
                // The two button backgrounds swap so only the active mode shows as checked.
                btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint_checked));
                btText.setBackground(getResources().getDrawable(R.mipmap.icon_edit_text));
                doodleView.refresh();
                // Leaves the text edit mode that the text button turns on.
                doodleView.setEditMode(false);
                showEdit(false);
                break;

            // Without write permission, both storage permissions are requested with code 1 and
            // saving continues in onRequestPermissionsResult. With permission, a false
            // CheckPermissionUtils.CheckInstallApk calls OpenInstall, and onActivityResult with
            // code 100 repeats that check before saving.
            case R.id.bt_save:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    if (!CheckPermissionUtils.CheckInstallApk(this)) {
                        CheckPermissionUtils.OpenInstall(this);
                    } else {
                        if (null != doodleView) {
                            doodleView.save(); // 只有有选择的图片，doodleview才不为null
                        }
                    }
                }
                break;
            // Clears any selection, switches the pen to TEXT in the red color, and opens the empty
            // text panel so the next confirm adds a new item.
            case R.id.bt_text:
                if (null == doodleView) {
                    break;
                }
                if (touchGestureListener.getSelectedItem() != null) {
                    touchGestureListener.setSelectedItem(null);
                }
                btPaint.setBackground(getResources().getDrawable(R.mipmap.icon_edit_paint));
                btText.setBackground(getResources().getDrawable(R.mipmap.icon_edit_text_checked));
                doodleView.setPen(DoodlePen.TEXT);
                doodleView.setColor(new DoodleColor(getResources().getColor(R.color.cfa5555)));
                doodleView.setEditMode(true);
                showEdit(true);
                break;
            // Empty input returns and keeps the panel open. Otherwise the selected item, which is
            // cast to DoodleText, gets the new text. With no selection, a new size-100 item is
            // placed at the bitmap center; for a 1080×1920 bitmap that is (540, 960).
            case R.id.tv_ok:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    return;
                } else {
                    if (touchGestureListener.getSelectedItem() != null) {
                        ((DoodleText) touchGestureListener.getSelectedItem()).setText(etContent.getText().toString());
                    } else {
                        //添加新的文字，位于图片中心
                        DoodleText text = new DoodleText(doodleView, etContent.getText().toString(), 100, doodleView.getColor(),
                                doodleView.getBitmap().getWidth() / 2, doodleView.getBitmap().getHeight() / 2);
                        // The new item is selected before it is added, so it stays selected for
                        // further edits; the panel is then hidden and the field cleared.
                        touchGestureListener.setSelectedItem(text);    //设置选中文字
                        doodleView.addItem(text);
                    }
                    doodleView.refresh();
                    showEdit(false);
                    etContent.setText("");
                }
                break;


        }
    }

    /**
     * Renders rlEditImage to a bitmap off the main thread, saves it under the Jigsaw pictures
     * folder, posts the path and closes the activity. It returns mFilePath, and a null result
     * leads onPostExecute to show a failure toast.
     */
    private class SavePictureTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            try {
                // 根据视图生成图片
                Bitmap bitmap = FileUtils.createBitmapFromView(rlEditImage);
                //以时间戳命名
                String fileName = "Jigsaw_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
                //完整文件保存路径
                mFilePath = FileUtils.saveImage(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Jigsaw", fileName, bitmap, EditImageActivity.this);
                EventBusTag busTag = new EventBusTag();
                busTag.EDIT_IMAGE_PATH = mFilePath;
                EventBus.getDefault().post(busTag);
                finish();
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
            return mFilePath;
        }

        @Override
        protected void onPostExecute(String context) {
            super.onPostExecute(context);
            // Null means no saved path was recorded, including when the save threw before
            // mFilePath was ever set.
            if (context == null) {
                ToastUtils.showShort("图片保存失败");
            }
        }
    }


    /**
     * 打开软键盘
     */
    private void openSoftKeyInput() {
        // SHOW_FORCED asks for the keyboard right after requestFocus in showEdit, without waiting
        // for the user to tap the field.
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    private void closeSoftKeyInput() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and etContent is still bound,
        // because onDestroy also calls this.
        if (imm.isActive()) {
            if (etContent != null) {
                imm.hideSoftInputFromWindow(etContent.getApplicationWindowToken(),
                        0);
            }
        }
    }

    /**
     * Request code 100 repeats the CheckPermissionUtils check after returning from the screen
     * OpenInstall opened, and saves only if the check now passes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (!CheckPermissionUtils.CheckInstallApk(EditImageActivity.this)) {
                ToastUtils.showShort("拒绝权限将不能进行此操作");
            } else {
                if (null != doodleView) {
                    doodleView.save(); // 只有有选择的图片，doodleview才不为null
                }
            }
        }
    }

    /**
     * Saving continues only when both requested permissions, write and read, are granted;
     * otherwise a toast explains the action cannot proceed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // 权限请求被授予，可以进行相应操作
            if (!CheckPermissionUtils.CheckInstallApk(EditImageActivity.this)) {
                CheckPermissionUtils.OpenInstall(this);
            } else {
                if (null != doodleView) {
                    doodleView.save(); // 只有有选择的图片，doodleview才不为null
                }
            }
        } else {
            ToastUtils.showShort("拒绝权限将不能进行此操作");
        }
    }

    /**
     * The popup's click listener closes the activity; the popup is kept in popupView so onDestroy
     * can dismiss it.
     */
    private void showBackDialog() {
        popupView = new XPopup.Builder(this)
                .asCustom(new GobackPopup(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }))
                .show();
    }


    /**
     * While the DoodleView is in text edit mode, Back only leaves edit mode and consumes the
     * event; otherwise it falls through to normal handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && doodleView != null && doodleView.isEditMode()) { // 文字编辑状态，返回时关闭文字编辑
            doodleView.setEditMode(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Dismisses a popup that is still showing and closes the keyboard, so neither outlives the
     * activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupView != null && popupView.isShow()) {
            popupView.dismiss();
            popupView = null;
        }
        closeSoftKeyInput();
    }

    @Override
    protected int getContentView() {
        return R.layout.layout_edit_image;
    }

    @Override
    protected PowerRetifyPresenter.WorkUI getUI() {
        return this;
    }

    /**
     * Presenter callbacks are left empty, so point lookups have no effect on this screen.
     */
    @Override
    public void getPointFailure(Throwable e) {

    }

    @Override
    public void getPointSuccess(BaseBean<PointResponseBean> baseBean) {

    }
}
