// Stand-in for the data binding of the huifu WeChat-pay module's dialog layout huifu_pay_dialog (not served).
package com.welsalia.huifuwepay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.effectscameratakespictures.R;

/**
 * Its two variables are the click listeners of the cancel and the confirm views.
 */
public class HuifuPayDialogBinding extends ViewDataBinding {
    private final View cancel;
    private final View confirm;
    private View.OnClickListener onClickCancel;
    private View.OnClickListener onClickConfirm;

    public HuifuPayDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cancel = root.findViewById(R.id.huifu_pay_cancel);
        confirm = root.findViewById(R.id.huifu_pay_confirm);
    }

    public View.OnClickListener getOnClickCancel() {
        return onClickCancel;
    }

    public void setOnClickCancel(View.OnClickListener onClickCancel) {
        this.onClickCancel = onClickCancel;
        cancel.setOnClickListener(onClickCancel);
    }

    public View.OnClickListener getOnClickConfirm() {
        return onClickConfirm;
    }

    public void setOnClickConfirm(View.OnClickListener onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
        confirm.setOnClickListener(onClickConfirm);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
