/*
 * Keeps the view between attachView and detachView; getView is null outside that span.
 */
package com.dtk.lib_base.mvp;

public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V v) {
        view = v;
    }

    public void detachView() {
        view = null;
    }

    protected V getView() {
        return view;
    }
}
