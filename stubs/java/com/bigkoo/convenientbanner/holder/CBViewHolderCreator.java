// Stand-in for ConvenientBanner (not served): makes a page's view (from getLayoutId()) into a Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
