/*
 * Wallet bill menu with five record rows. Each tap maps the row to a bill type number: 1 gift
 * income, 2 gift spending, 6 silver, 3 recharge, 4 withdrawal. Recharge opens a dedicated records
 * screen, and every other type opens the bill details screen with that number.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.ActivityBillBinding;

public class WalletBillActivity extends ModelVBActivity<ActivityBillBinding, BaseModel, BasePresenter> implements View.OnClickListener {


    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle bundle) {

    }

    @Override
    protected void onEvent() {

        // Click listeners are bound here, not in the empty onInitView, and all five rows use this
        // activity's onClick.
        viewBinding.giftExpandRecord.setOnClickListener(this);
        viewBinding.giftIncomeRecord.setOnClickListener(this);
        viewBinding.putForwardRecord.setOnClickListener(this);
        viewBinding.rechargeRecord.setOnClickListener(this);
        viewBinding.silverRecord.setOnClickListener(this);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.wallet_bill)

                .build(this);
    }

    @Override
    public void onClick(View v) {
        // Bill type; recharge records open their own screen
        int res = 1;

        // An id that is not listed keeps the default 1 and opens the gift-income details.
        if (v.getId() == R.id.gift_income_record) {
            res = 1;
        } else if (v.getId() == R.id.gift_expand_record) {
            res = 2;
        } else if (v.getId() == R.id.silverRecord) {
            res = 6;
        } else if (v.getId() == R.id.recharge_record) {
            res = 3;
        } else if (v.getId() == R.id.put_forward_record) {
            res = 4;
        }


        // Type 3 never reaches BillDetailsActivity, so only types 1, 2, 4 and 6 are passed to it.
        if (res == 3) {
            startActivity(new Intent(this, RechargeRecordsActivity.class));
        } else {
            BillDetailsActivity.start(this, res);
        }
    }

}
