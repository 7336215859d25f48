/*
 * Minimal view contract: presenters report load failures through onError.
 */
package com.dtk.lib_base.mvp;

public interface BaseView {

    void onError(Throwable e);
}
