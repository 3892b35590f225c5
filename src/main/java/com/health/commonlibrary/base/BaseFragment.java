/*
 * Base fragment that inflates the layout a subclass names, keeps the host Activity and hands it to
 * the subclass's business hook. Android calls onAttach before onCreateView and onViewCreated, so
 * mActivity is already set when doBusiness receives it. onCreateView passes one EditText list to
 * SensitiveUtils twice: once before inflation, and again from a message posted to the new view.
 * That message runs after onCreateView has returned.
 */
package com.health.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.DeliveryMode;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewInternalViewModel;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.UniqueOnly;
import com.base.util.SensitiveUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.reflect.KProperty1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Subclasses supply bindLayout, initView and doBusiness. mActivity is protected, so subclasses can
 * read the host directly as well as through getHoldingActivity.
 */
public abstract class BaseFragment extends com.base.base.BaseFragment {
    /**
     * Assigned in onAttach and null before that.
     */
    protected Activity mActivity;

    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    private View view = null;
    /**
     * Created with the fragment instance, so both SensitiveUtils calls in onCreateView receive the
     * same list object.
     */
    private ArrayList<EditText> editTexts = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached with a Context that is
        // not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the layout is inflated, with the list in whatever state it has at this
        // point.
        SensitiveUtils.Companion.injectSensitiveListener(editTexts, requireContext());
        // attachToRoot is false because the container only supplies layout params. The fragment
        // framework adds the returned view itself, so passing true would add it twice.
        view = inflater.inflate(bindLayout(), container, false);
        // post defers this step until the main thread reaches the message, which is after
        // onCreateView has returned. It therefore sees the same list after anything done to it in
        // between.
        view.post(() -> {
            SensitiveUtils.Companion.sensitiveHandle(editTexts);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after super so the parent's view setup runs first. It receives the Activity
        // stored in onAttach.
        doBusiness(mActivity);
    }

    /**
     * 获取当前上下文
     */
    protected Activity getHoldingActivity() {
        // Null until onAttach has run.
        return mActivity;
    }


    /**
     * 绑定视图
     */
    public abstract int bindLayout();

    /**
     * Redeclared abstract so that each subclass must provide its own implementation.
     */
    @Override
    public abstract void initView(final View view);

    /**
     * 业务逻辑
     */
    public abstract void doBusiness(Context mContext);

    /**
     * 查找布局中的控件
     */
    public <T extends View> T $(View view, int resId) {
        // The generic return spares callers a cast, as in TextView t = $(root, id). A wrong T
        // fails with ClassCastException at that assignment, and an id missing from the view yields
        // null.
        return view.findViewById(resId);
    }

    @Override
    public <T> Job collectLatest(Flow<? extends T> flow, DeliveryMode deliveryMode,
            Function2<? super T, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public MavericksViewInternalViewModel getMavericksViewInternalViewModel() {
        return null;
    }

    @Override
    public String getMvrxViewId() {
        return null;
    }

    @Override
    public LifecycleOwner getSubscriptionLifecycleOwner() {
        return null;
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public <S extends MavericksState, T> Job onAsync(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends Async<? extends T>> asyncProp, DeliveryMode deliveryMode,
            Function2<? super Throwable, ? super Continuation<? super Unit>, ?> onFail,
            Function2<? super T, ? super Continuation<? super Unit>, ?> onSuccess) {
        return null;
    }

    @Override
    public <S extends MavericksState> Job onEach(MavericksViewModel<S> viewModel, DeliveryMode deliveryMode,
            Function2<? super S, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, DeliveryMode deliveryMode,
            Function2<? super A, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, DeliveryMode deliveryMode,
            Function3<? super A, ? super B, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B, C> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, DeliveryMode deliveryMode,
            Function4<? super A, ? super B, ? super C, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B, C, D> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, DeliveryMode deliveryMode,
            Function5<? super A, ? super B, ? super C, ? super D, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B, C, D, E> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            KProperty1<S, ? extends E> prop5, DeliveryMode deliveryMode,
            Function6<? super A, ? super B, ? super C, ? super D, ? super E, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B, C, D, E, F> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6, DeliveryMode deliveryMode,
            Function7<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public <S extends MavericksState, A, B, C, D, E, F, G> Job onEach(MavericksViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            KProperty1<S, ? extends E> prop5, KProperty1<S, ? extends F> prop6,
            KProperty1<S, ? extends G> prop7, DeliveryMode deliveryMode,
            Function8<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? super G, ? super Continuation<? super Unit>, ?> action) {
        return null;
    }

    @Override
    public void postInvalidate() {
    }

    @Override
    public UniqueOnly uniqueOnly(String customId) {
        return null;
    }

}
