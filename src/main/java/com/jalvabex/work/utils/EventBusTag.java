package com.jalvabex.work.utils;

import com.jalvabex.work.bean.TaoCanListBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.Map;

/**
 * The one EventBus event of the app. A sender creates an instance, fills the field(s) of its
 * message and posts it; each subscriber looks only at its own field, which is null (or 0 / false)
 * when the event is about something else.
 */
public class EventBusTag {
    /** Network state from NetworkListener: "GPRS", "wifi" or "error". */
    public String NETWORK;
    /** Role chosen: the main screen rebuilds its tabs. */
    public String CHOOSE_ROLE;
    /** Closes the role-selection screen. */
    public String CLOSE_ROLE;
    /** WeChat pay succeeded, with the SDK's response. */
    public String WXPAY;
    public BaseResp WXRESPONSE;
    /** Construction-side refresh key, e.g. "refreshPoint", "completeOrder". */
    public String KEY;
    /** Path of the picture EditImageActivity saved. */
    public String EDIT_IMAGE_PATH;
    /** O&M company certification done. */
    public String OPERATION_CERTIFY;
    public String REFRESH_CLOSE_HANDLE;
    public String REFRESH_OPERATION_DETAIL;
    public String REFRESH_OPERATION_LIST;
    public String REFRESH_PATROL_LIST;
    /** Compass reading: the value text and its type (1 south angle, other roof slope). */
    public String SOUTH_SLOOP;
    public int SOUTH_SLOOP_TYPE;
    /** Survey submitted. */
    public String TAKAN_SUCCESS;
    /** Grid-connection rectification submitted. */
    public boolean isCommitGrid;
    /** Face-check result images, Base64 by name. */
    public Map<String, String> base64ImageMap;
    /** Packages picked in SelectTaocanListActivity. */
    public ArrayList<TaoCanListBean.DataBean> TAO_SELECT_LIST;
}
