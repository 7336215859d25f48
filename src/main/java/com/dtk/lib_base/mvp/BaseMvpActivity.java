/*
 * Subclasses supply the layout, the presenter and initView, and onCreate calls them in that order,
 * so initView can already use the bound views and getPresenter. Work a page starts should pass its
 * Disposable to addDisposable. That way onDestroy cancels it before the presenter drops its view.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dataoke.shoppingguide.app593931.R;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity base of the MVP pages: binds the views, creates and attaches the presenter, and disposes
 * the page's subscriptions when it goes away.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements BaseView {

    /**
     * Set to the activity itself in onCreate; null before that.
     */
    protected Context context;
    private P presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * The cast to V is unchecked, so each subclass must itself implement its V, as
     * GoodsDetailActivity does.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        presenter = createPresenter();
        presenter.attachView((V) this);
        // initView runs last, after attachView, so a load it starts can already report back to
        // this view.
        initView();
    }

    public P getPresenter() {
        return presenter;
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        // Default for every load failure is a short toast; subclasses may override it to show
        // their own error state.
        Toast.makeText(this, R.string.load_error_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every added subscription so none call back into a finished page;
        // detachView then nulls the presenter's view.
        disposables.clear();
        presenter.detachView();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
