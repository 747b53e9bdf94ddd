/*
 * Binds each dialog's inflated content by reflection, using the binding class named as the
 * subclass's type argument.
 */
package com.soltetix.color.messenger.sms.base.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A BaseDialogFragment whose content is bound to the binding class VB (the subclass's type
 * argument): mBinding is set before initView runs.
 */
public abstract class BaseDialogBindingFragment<VB extends ViewBinding> extends BaseDialogFragment {
    protected VB mBinding;

    @Override
    @SuppressWarnings("unchecked")
    void onContentView(View view) {
        try {
            // Invokes the binding class's static bind(View) with a null receiver.
            mBinding = (VB) bindingClass().getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + getClassName(), e);
        }
    }

    private Class<?> bindingClass() {
        Class<?> type = getClass();
        // Walks up to the direct subclass, whose generic superclass holds VB. For FooDialog
        // extends BaseDialogBindingFragment<FooBinding>, this yields FooBinding.
        while (type.getSuperclass() != BaseDialogBindingFragment.class) {
            type = type.getSuperclass();
        }
        Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        // A type variable here, not a class, throws ClassCastException.
        return (Class<?>) argument;
    }
}
