/*
 * Settlement screen that switches between a settlement-management fragment and a cash-deposit
 * fragment in one container, driven by the radio group. initView picks up any fragments the
 * FragmentManager already holds, hides them, and shows or adds the settlement one. The radio
 * listener set in addEvent does the same for whichever button is checked. Both fragments are kept
 * once created and toggled with hide and show, so each keeps its state across switches.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.my.fragment.CashDepositFragment;
import com.jalvabex.work.ui.my.fragment.SettleManagerFragment;
import com.jalvabex.work.ui.my.presenter.SettlementPresenter;

/**
 * 结算
 */
public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementPresenter.SettlementUI> implements SettlementPresenter.SettlementUI {

    RadioButton rbSettlement;
    RadioButton rbCashDeposite;
    RadioGroup radioGroup;

    /**
     * Reassigned for every switch, since a committed FragmentTransaction cannot be committed
     * again.
     */
    private FragmentTransaction transaction;
    private FragmentManager manager;

    private CashDepositFragment cashDepositFragment;
    private SettleManagerFragment settleManagerFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_settlement;
    }

    @Override
    protected SettlementPresenter createPresenter() {
        return new SettlementPresenter();
    }

    @Override
    protected SettlementPresenter.SettlementUI getUI() {
        return SettlementActivity.this;
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();
        // After recreation the manager already holds these fragments, so reusing them here avoids
        // adding a second copy of each to main_layout.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SettleManagerFragment) {
                settleManagerFragment = (SettleManagerFragment) fragment;
            } else if (fragment instanceof CashDepositFragment) {
                cashDepositFragment = (CashDepositFragment) fragment;
            }
        }
        transaction = manager.beginTransaction();
        // Hides every fragment that exists before showing one, so only the settlement fragment is
        // visible after this commit.
        hideFragment(transaction);
        if (settleManagerFragment == null) {
            settleManagerFragment = new SettleManagerFragment();
            transaction.add(R.id.main_layout, settleManagerFragment).commit();
        } else {
            transaction.show(settleManagerFragment).commit();
        }
    }

    /**
     * Only adds hide steps to the caller's transaction; the caller commits after adding its own
     * show or add.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (settleManagerFragment != null) {
            transaction.hide(settleManagerFragment);
        }
        if (cashDepositFragment != null) {
            transaction.hide(cashDepositFragment);
        }

    }

    @Override
    protected void addEvent() {
        super.addEvent();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A fresh transaction for each change, committed in whichever case branch runs.
                transaction = manager.beginTransaction();
                switch (checkedId) {
                    case R.id.rb_cash_deposite:
                        hideFragment(transaction);
                        // Created on the first selection of the deposit button, then only shown on
                        // later selections.
                        if (cashDepositFragment == null) {
                            cashDepositFragment = new CashDepositFragment();
                            transaction.add(R.id.main_layout, cashDepositFragment).commit();
                        } else {
                            transaction.show(cashDepositFragment).commit();
                        }
                        break;
                    case R.id.rb_settlement:
                        hideFragment(transaction);
                        hideFragment(transaction);
                        if (settleManagerFragment == null) {
                            settleManagerFragment = new SettleManagerFragment();
                            transaction.add(R.id.main_layout, settleManagerFragment).commit();
                        } else {
                            transaction.show(settleManagerFragment).commit();
                        }
                        break;
                }
            }
        });

    }

    public void onViewClicked(View view) {
        // iv_back is the only view the binder routes here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
