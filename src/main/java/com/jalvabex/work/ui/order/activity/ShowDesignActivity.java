/*
 * Screen that shows a design. It gives BaseActivity its layout, a new ShowDesignPresenter, and
 * itself as that presenter's UI. In initView, after the base setup runs, it sets the title from
 * the show_design string resource.
 */
package com.jalvabex.work.ui.order.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.presenter.ShowDesignPresenter;

public class ShowDesignActivity extends BaseActivity<ShowDesignPresenter,ShowDesignPresenter.ShowDesignUI>implements ShowDesignPresenter.ShowDesignUI{

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected ShowDesignPresenter createPresenter() {
        return new ShowDesignPresenter();
    }

    @Override
    protected ShowDesignPresenter.ShowDesignUI getUI() {
        return this;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_show_design;
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText(R.string.show_design);
    }
}
