// Stand-in for the AMap search SDK's PoiSearch (the SDK is served, but its search service sits on
// AMap's own hosts, which it names itself and which can't be pointed at this machine): a keyword
// search over the small place list below, answered on the main thread with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** Places: title, address, province, city, district, latitude, longitude. */
    private static final String[][] PLACES = {
            {"城北村村委会", "玉山镇城北村1号", "江苏省", "苏州市", "昆山市", "31.4108", "120.9602"},
            {"城北村12号", "玉山镇城北村12号", "江苏省", "苏州市", "昆山市", "31.4121", "120.9588"},
            {"城南村村委会", "玉山镇城南村8号", "江苏省", "苏州市", "昆山市", "31.3702", "120.9655"},
            {"东阳澄湖村6号", "巴城镇东阳澄湖村6号", "江苏省", "苏州市", "昆山市", "31.4470", "120.8831"},
            {"巴城镇人民政府", "巴城镇正仪街1号", "江苏省", "苏州市", "昆山市", "31.4436", "120.8713"},
            {"淞南村村委会", "甪直镇淞南村25号", "江苏省", "苏州市", "吴中区", "31.2587", "120.8675"},
            {"玄武湖公园", "玄武巷1号", "江苏省", "南京市", "玄武区", "32.0744", "118.7941"},
    };

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> hits = new ArrayList<>();
        String key = query.keyword;
        for (String[] p : PLACES) {
            if (!(p[0] + p[1] + p[4]).contains(key) || !(query.city.isEmpty() || p[3].contains(query.city))) continue;
            PoiItem item = new PoiItem("p" + hits.size(), new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6])), p[0], p[1]);
            item.setProvinceName(p[2]);
            item.setCityName(p[3]);
            item.setAdName(p[4]);
            hits.add(item);
        }
        int from = Math.min(hits.size(), query.pageNum * query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(hits.subList(from, Math.min(hits.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(result, 1000);
        });
    }

    public static class Query {
        final String keyword, city;
        int pageSize = 20, pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
